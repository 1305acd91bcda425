/*
 * Battery report request: the constructor stores an int battery level, the device serial and a utc
 * string, and sets appType to "enxun".
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class EquipmentBattery extends BasePostBean {
    private String appType;
    /**
     * battery : 0
     * equipment_sn : 124ABCDDC4D
     * utc : 1527996103
     */

    private int battery;
    private String equipment_sn;
    private String utc;

    public EquipmentBattery(int battery, String equipment_sn, String utc) {
        this.battery = battery;
        this.equipment_sn = equipment_sn;
        this.utc = utc;
        this.appType = "enxun";
    }
}
