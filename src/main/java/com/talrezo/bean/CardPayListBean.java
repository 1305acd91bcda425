/*
 * The list of data plans for sale for a SIM card, with a code.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * The data plans for sale for a 4G SIM card.
 */
public class CardPayListBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * commodityCode names the plan when it is ordered.
         */
        public String commodityCode;
        public String specification;
        /**
         * A float price, as in the cloud plan list.
         */
        public float price;
    }
}
