/*
 * Request body for binding a device to an account; each constructor fills a different subset of
 * fields, and getSn reconciles the two serial fields.
 */
package com.talrezo.netlib.bean.equipment;

import android.text.TextUtils;

import com.talrezo.netlib.bean.base.BasePostBean;

public class AddEquipment extends BasePostBean {

    /**
     * account	String		账号
     * sn	String		设备序列号
     * option	String		注回调=sl
     * utc
     */

    public String equipment_sn;
    public String option;
    public String account;
    public String appType;
    public int userId;
    public String utc;
    public String sn;

    public AddEquipment(String equipment_sn, String account, String utc, int userId) {
        // Sets appType to "enxun" and equipment_sn, but leaves sn and option null.
        this.appType = "enxun";
        this.equipment_sn = equipment_sn;
        this.account = account;
        this.utc = utc;
        this.userId = userId;
    }

    /**
     * sl视频播放特制
     *
     * @param account String		账号
     * @param option  String		注回调=sl
     * @param sn      String		设备序列号
     * @param utc
     */
    public AddEquipment(String account, String option, String sn, String utc) {
        // This constructor and the next copy the serial into both sn and equipment_sn and set
        // option, leaving appType null and userId 0.
        this.account = account;
        this.sn = sn;
        this.equipment_sn = sn;
        this.option = option;
        this.utc = utc;
    }

    public AddEquipment(String account, String option, String sn) {
        this.account = account;
        this.sn = sn;
        this.equipment_sn = sn;
        this.option = option;
    }

    public String getSn() {
        // Falls back to equipment_sn when sn is null or empty and keeps that value in sn, so an
        // object built by the first constructor returns its equipment_sn.
        if (TextUtils.isEmpty(sn)) {
            sn = equipment_sn;
        }
        return sn;
    }

    public String getUtc() {
        return utc;
    }
}
