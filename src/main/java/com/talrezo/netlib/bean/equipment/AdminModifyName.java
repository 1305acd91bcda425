/*
 * Request body carrying a device's new name and serial, with appType set to "enxun" by the
 * constructor; all fields are private.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class AdminModifyName extends BasePostBean {
    private String equipment_name;

    private String equipment_sn;
    private String appType;

    public AdminModifyName(String name, String sn) {
        this.equipment_name = name;
        this.equipment_sn = sn;
        this.appType = "enxun";
    }
}
