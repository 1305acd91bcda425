/*
 * Request body naming a device serial and an account; the constructor sets both and fixes appType
 * to "enxun".
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class AdminQueryPartners extends BasePostBean {
    private String appType;

    private String equipment_sn;
    private String account;

    public AdminQueryPartners(String equipment_sn, String account) {
        this.equipment_sn = equipment_sn;
        this.account = account;
        this.appType = "enxun";
    }
}
