/*
 * The server's reply to creating a cloud order: a code, a message and the payment fields.
 */
package com.talrezo.bean;

/**
 * A created order with its WeChat pay request (mchId is the partner id, packageStr the package).
 */
public class CloudPayBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String orderNo;
        public String mchId;
        public String prepayId;
        public String packageStr;
        public String nonceStr;
        public String timestamp;
        /**
         * sign is the server's signature over the pay request; the app passes it on as is.
         */
        public String sign;

        /**
         * The only getter here; every other field is read directly.
         */
        public String getSign() {
            return sign;
        }
    }
}
