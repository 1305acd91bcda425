/*
 * Plain holder with code, msg and the shareCode nested in data.
 */
package com.talrezo.bean;

/**
 * A device share QR code: shareCode is the text of the code.
 */
public class ShareQRBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String shareCode;
    }
}
