/*
 * The reply with a page of the account's cloud orders.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * A page of cloud storage orders.
 */
public class CloudOrderListBean {

    public DataBean data;

    public static class DataBean {

        /**
         * Uses the OrderItem of CloudStorageOrderListBean, so both order lists share one item
         * type.
         */
        public List<CloudStorageOrderListBean.OrderItem> orderList;
    }
}
