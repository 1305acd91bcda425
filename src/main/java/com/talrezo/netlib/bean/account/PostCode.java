package com.talrezo.netlib.bean.account;

import com.talrezo.netlib.bean.base.BasePostBean;
import com.talrezo.netlib.constant.AppConfig;

public class PostCode extends BasePostBean {
    public String account;
    public String appType;
    public String appProj = "";

    /**
     * This constructor leaves appType and option null.
     */
    public PostCode(String account) {
        this.account = account;
    }

    /**
     * option
     * EmailRegister	String		邮件注册
     * MobRegister	String		手机注册
     * AutoRegister	String		自动注册
     * ForgetPassword	String		忘记密码
     * RankNumber	String		取验证码
     * QueryPhoneVerification	String		查询手机是否可注册
     * QueryUserInfo	String		查询用户信息 查询邮箱是否可注册
     */
    public String option;

    /**
     * appProj stays "" unless AppConfig.SIMPLE_NAME equals "zjsl".
     */
    public PostCode(String account, String option) {
        this.account = account;
        this.appType = "enxun";
        //zjsl 版本需要带 appProj 字段
        if (AppConfig.SIMPLE_NAME.equals("zjsl")) {
            appProj = "zjsl";
        }
        this.option = option;
    }
}
