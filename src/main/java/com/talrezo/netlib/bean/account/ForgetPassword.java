/*
 * Request body for resetting a password with an account and rankNumber; appType starts as "enxun".
 */
package com.talrezo.netlib.bean.account;

import com.talrezo.netlib.bean.base.BasePostBean;
import com.talrezo.netlib.utils.Md5;

public class ForgetPassword extends BasePostBean {
    private String account;
    private String newPassword;
    private String rankNumber;
    private String appType = "enxun";

    public ForgetPassword(String account, String newPassword, String rankNumber) {
        this.account = account;
        // The field holds the Md5.md5 result, so the hash is stored, not the text passed in.
        this.newPassword = Md5.md5(newPassword);
        this.rankNumber = rankNumber;
    }
}
