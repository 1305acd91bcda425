/*
 * The server's reply with a page of orders, under body.listData.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /list_order: a page of the account's cloud storage orders.
 */
public class CloudStorageOrderListBean {

    public int code;
    public String message;
    public Body body;

    public static class Body {

        public List<OrderItem> listData;
    }

    /**
     * Shared with CloudOrderListBean and Serializable, so one order can be passed to a detail
     * screen.
     */
    public static class OrderItem implements Serializable {

        public int id;
        public String orderNo;
        public String orderName;
        public String userId;
        /**
         * iotId and deviceName name the device the plan is for.
         */
        public String iotId;
        public String deviceName;
        public String commodityCode;
        public String specification;
        public float originalPrice;
        /**
         * What was charged, beside originalPrice before any discount.
         */
        public float realPrice;
        /**
         * orderStatus is the order's state; status is a separate field from it.
         */
        public int orderStatus;
        /**
         * payChannel says how the order was paid.
         */
        public int payChannel;
        public int status;
        public long createTime;
        /**
         * createTime and expireDuration are both in milliseconds, as in CloudStorageOrderBean.
         */
        public long expireDuration;
    }
}
