/*
 * The server's reply listing paid orders as switch targets.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * Answer of /available_orderlist: the paid plans a device can switch to.
 */
public class CloudStorageSwitchOrderBean {

    public int code;
    public List<OrderItem> body;

    /**
     * Its own item type, smaller than the OrderItem in CloudStorageOrderListBean.
     */
    public static class OrderItem {

        public String orderNo;
        public String orderName;
        public long createTime;
        public int status;
    }
}
