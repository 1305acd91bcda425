/*
 * The server's reply with the order string under body.
 */
package com.talrezo.bean;

/**
 * Answer of /getpayorder: body is the Alipay order string.
 */
public class CloudStoragePayOrderBean {

    public int code;
    public String body;
}
