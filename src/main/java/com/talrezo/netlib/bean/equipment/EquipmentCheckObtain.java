/*
 * Response object for a device check, extending BaseObtain; its fields are private, and only sn,
 * head and type have getters.
 */
package com.talrezo.netlib.bean.equipment;

import android.text.TextUtils;

import com.talrezo.netlib.bean.base.BaseObtain;

public class EquipmentCheckObtain extends BaseObtain {
    private String sn;
    /**
     * head defaults to an empty string, so getHead returns "" rather than null when it was never
     * filled.
     */
    private String head = "";
    /**
     * 序列号
     *
     * @return
     */
    public String getSn() {
        return sn;
    }

    public String getHead() {
        return head;
    }

    /**
     * 获取设备类型
     *
     * @return
     */
    public String getType() {
        // A non-empty type wins and is copied into devType; otherwise a non-empty devType is
        // copied into type. For example, type null and devType "A" return "A", and both empty
        // return type as is.
        if (!TextUtils.isEmpty(type)) {
            devType = type;
        } else if (!TextUtils.isEmpty(devType)) {
            type = devType;
        }
        return type;
    }

    private String devType;
    private String type;
    private String name;
    private String password;
    private String initString;
    private String did;
    private String didcheck;
    private int awsS3Time;
    private String currentVersion;
    private String newVersion;
    private long time;
    private String serverIP;
    private String appType;
}
