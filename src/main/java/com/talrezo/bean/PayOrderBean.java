/*
 * Plain holder of the answer's numeric code and msg text.
 */
package com.talrezo.bean;

/**
 * Answer of the order state check after a WeChat payment.
 */
public class PayOrderBean {

    public int code;
    public String msg;
}
