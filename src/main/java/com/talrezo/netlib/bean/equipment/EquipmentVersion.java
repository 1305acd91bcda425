/*
 * Request body asking about a device's version by serial, with appType set to "enxun" by the
 * constructor.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class EquipmentVersion extends BasePostBean {
    private String appType;
    /**
     * equipment_sn : 124ABCDDC4D
     */

    private String equipment_sn;

    public EquipmentVersion(String equipment_sn) {
        this.appType = "enxun";
        this.equipment_sn = equipment_sn;
    }
}
