/*
 * Request body with account, equipment_sn and appType, each private behind a getter and setter;
 * with no explicit constructor, callers fill it through the setters.
 */
package com.talrezo.netlib.bean.equipment;

import com.talrezo.netlib.bean.base.BasePostBean;

public class AdminoPerationPartner extends BasePostBean {

    /**
     * Starts as "enxun" from this initializer; setAppType can replace it.
     */
    private String appType = "enxun";//0不用改变 是APP 是app主账号类型  APP校验接口使用

    private String account;

    private String equipment_sn;






    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getEquipment_sn() {
        return equipment_sn;
    }

    public void setEquipment_sn(String equipment_sn) {
        this.equipment_sn = equipment_sn;
    }







}
