/*
 * Carries account and login data on top of BasePostBean; most fields are public and filled
 * directly, and getUserID adds small logic over the raw fields.
 */
package com.talrezo.netlib.bean.account;

import android.text.TextUtils;

import com.talrezo.netlib.bean.base.BasePostBean;

public class AccountInfo extends BasePostBean {

    /**
     * macAddr	String		Mac地址
     country	String		国家名称cn/en
     loginSecond			登陆时间秒
     appleSound
     appleIRSound
     xm
     hw
     gcm

     */
    public String macAddr;
    public String country;
    public Object loginSecond;

    public String userName;
    public String userPassword;

    public Object appleSound;
    public String appleIRSound;
    public Object xm;
    public Object hw;
    public Object gcm;


    public String phone;
    public String mail;
    public int userID;

    public int userId;
    public String loginTime;

    public String status;
    public String mode;

    public String getAppleIRSound() {
        if ((TextUtils.isEmpty(appleIRSound))&&(TextUtils.isEmpty(mode))) {
            return appleIRSound;
        }
        return appleIRSound;
    }

    public String account;
    public Object initString;

    /**
     * Keeps userID and userId in step. If userID is 0 it takes userId, else if userId is 0 it
     * takes userID, and then userID is returned. For example, userID 0 and userId 42 leave both at
     * 42 and return 42; two nonzero values stay unchanged.
     */
    public int getUserID() {
        if (this.userID == 0) {
            this.userID = this.userId;
        } else if (this.userId == 0) {
            this.userId = this.userID;
        }
        return this.userID;
    }
}
