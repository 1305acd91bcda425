/*
 * Plain holder of the answer's numeric code and msg text.
 */
package com.talrezo.bean;

/**
 * Answer of the verification code and account requests.
 */
public class RegisterBean {

    public int code;
    public String msg;
}
