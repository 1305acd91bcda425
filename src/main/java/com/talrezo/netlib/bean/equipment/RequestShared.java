/*
 * Request body carrying one devId, with appType fixed to "enxun" by the constructor.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class RequestShared extends BasePostBean {
    private String appType;
    /**
     * devId : 59ccfd3b80c1
     */

    private String devId;

    public RequestShared(String devId) {
        this.devId = devId;
        this.appType = "enxun";
    }
}
