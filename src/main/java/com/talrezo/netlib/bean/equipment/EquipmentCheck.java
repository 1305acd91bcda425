/*
 * Request body carrying one device serial, with appType set to "enxun" by the constructor.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class EquipmentCheck extends BasePostBean {
    private String appType;
    /**
     * appType : ayaz
     * equipment_sn : 123456ABCDE
     */

    private String equipment_sn;

    public EquipmentCheck(String sn) {
        appType = "enxun";
        this.equipment_sn = sn;
    }
}
