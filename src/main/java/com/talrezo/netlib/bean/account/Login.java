/*
 * Login request body; the constructors and static factories differ only in the loginType they
 * store, and every path sets appType to "enxun".
 */
package com.talrezo.netlib.bean.account;

import com.talrezo.netlib.bean.base.BasePostBean;

public class Login extends BasePostBean {

    private String loginType;
    private String account;
    private String password;
    private String appType;
    private String country;

    private String macAddress;

    /**
     * This form leaves loginType, country and macAddress null.
     */
    public Login(String account, String password) {
        this.appType = "enxun";
        this.account = account;
        this.password = password;
    }

    /**
     * The loginType argument is stored, so the "02" and "" variants build distinct objects.
     */
    public Login(String account, String password, String loginType) {
        this.loginType = loginType;
        this.account = account;
        this.appType = "enxun";
        this.password = password;
    }

    public static Login getVerifyCodeLogin(String account, String password) {
        // Verification-code login passes loginType "02".
        return new Login(account,password,"02");
    }

    public static Login getAccountLogin(String account, String password) {
        // Stores an empty loginType, unlike the two-argument constructor, which leaves it null.
        return new Login(account,password,"");
    }

    public static Login getAccountLogin(String account, String password, String loginType) {
        return new Login(account, password, loginType);
    }
}
