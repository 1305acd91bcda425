/*
 * Serializable holder mapping only code and the headPortrait nested in data.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * The user on the vendor server; headPortrait is the avatar URL.
 */
public class UserInfoBean implements Serializable {

    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String headPortrait;
    }
}
