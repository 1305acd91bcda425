/*
 * The server's reply with the bind code.
 */
package com.talrezo.bean;

/**
 * A bind code for adding a 4G device: the app shows it as a QR code for the device to scan.
 */
public class BindReverseCodeBean {

    public DataBean data;

    public static class DataBean {

        /**
         * The text the app turns into a QR code.
         */
        public String bindCode;
    }
}
