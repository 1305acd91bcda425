/*
 * Plain holder of an account's identityId, nick name, login name, phone and avatar.
 */
package com.talrezo.bean.ali;

/**
 * An account as the IoT account API gives it; avatarUrl is AES-encrypted.
 */
public class UserAccountIdentityQueryBean {

    public String identityId;
    public String nickName;
    public String loginName;
    public String phone;
    public String avatarUrl;
}
