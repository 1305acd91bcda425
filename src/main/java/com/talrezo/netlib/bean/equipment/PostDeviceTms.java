/*
 * Request body holding a tmsIp, serial and int flag in package-private fields set only by the
 * constructor.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class PostDeviceTms extends BasePostBean {


    String tmsIp;
    String sn;
    int flag;

    public PostDeviceTms(String tmsIp, String sn, int flag) {
        this.tmsIp = tmsIp;
        this.sn = sn;
        this.flag = flag;
    }

}
