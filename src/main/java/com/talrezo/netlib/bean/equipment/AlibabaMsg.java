/*
 * Message holder with four public strings set by the constructor. context is a String, so a nested
 * object like the sample below stays raw text.
 */
package com.talrezo.netlib.bean.equipment;

public class AlibabaMsg {

    /**
     * context : {"DEV_TYPE":"ZJCAS311","TOKEN":"","DEV_OFFLINE_TIME":572,"productName":"enxun123"}
     * event : notify
     * sn : 5A17A93000F9
     * time : 1524564577422
     */

    public String context;
    public String event;
    public String sn;
    public String time;

    public AlibabaMsg(String context, String event, String sn, String time) {
        this.context = context;
        this.event = event;
        this.sn = sn;
        this.time = time;
    }
}
