/*
 * Password-change request body with two constructors that fill different subsets of its fields.
 */
package com.talrezo.netlib.bean.account;

import com.talrezo.netlib.bean.base.BasePostBean;

public class UpdatePassword extends BasePostBean {

    private String account;
    private String userPassword;
    private String newPassword;
    private String option;//用于区分校验密码与重置密码
    private String password;
    public UpdatePassword(String account, String userPassword, String newPassword) {
        this.appType = "enxun";
        this.account = account;
        this.userPassword = userPassword;
        this.newPassword = newPassword;
    }

    private String appType;

    /**
     * 用于检测密码
     */
    public UpdatePassword(String account, String newPassword, String password, String option) {
        // Unlike the three-argument constructor, this one sets no appType, so it stays null; it
        // leaves userPassword null and fills password and option instead.
        this.account = account;
        this.password = password;
        this.newPassword = newPassword;
        this.option = option;
    }

}
