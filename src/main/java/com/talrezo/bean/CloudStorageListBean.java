/*
 * The server's reply listing the cloud plans for sale, with a code and a message.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the cloud plan list: one entry per plan; a plan with price 0 is the free trial.
 */
public class CloudStorageListBean {

    public int code;
    public String message;
    public List<DataBean> body;

    /**
     * Serializable, so the chosen plan can be passed to the order screen.
     */
    public static class DataBean implements Serializable {

        public String commodityCode;
        public String commodityName;
        public String specification;
        /**
         * The list price. With discountPrice 0 the price stands, so price 30 and discountPrice 0
         * means 30 is charged.
         */
        public float price;
        /**
         * 0 when there is no discount.
         */
        public float discountPrice;
        /**
         * Days the recordings are kept.
         */
        public int lifecycle;
        /**
         * months is how long the plan runs; lifecycle is how long each recording is kept.
         */
        public int months;
        public int recordType;
    }
}
