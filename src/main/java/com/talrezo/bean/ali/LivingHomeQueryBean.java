/*
 * Plain holder mapping only the homeId of each home in data.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * Answer of the IoT API /living/home/query: the account's homes; the app uses the first.
 */
public class LivingHomeQueryBean {

    public List<DataBean> data;

    public static class DataBean {

        public String homeId;
    }
}
