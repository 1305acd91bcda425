/*
 * Holds a device id, event name and time as public strings, all set by the constructor.
 */
package com.talrezo.netlib.bean;

public class PushBean {
    public String devId;
    public String event;
    public String time;

    public PushBean(String devId, String event, String time) {
        this.devId = devId;
        this.event = event;
        this.time = time;
    }
}
