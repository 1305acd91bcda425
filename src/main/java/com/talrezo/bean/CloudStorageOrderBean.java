/*
 * The server's reply describing a single cloud order.
 */
package com.talrezo.bean;

/**
 * A cloud storage order: orderStatus 1 unpaid, 2 or 5 paid; it expires expireDuration ms after
 * createTime.
 */
public class CloudStorageOrderBean {

    public int code;
    public String message;
    public BodyBean body;

    public static class BodyBean {

        public String orderNo;
        public int orderStatus;
        public float realPrice;
        public long createTime;
        /**
         * The expiry is createTime plus expireDuration; createTime 1000000 and expireDuration
         * 900000 expire at 1900000 ms.
         */
        public long expireDuration;
    }
}
