/*
 * Holder extending SettingBaseBean; date_list keeps the days as boxed Integer values, in reply
 * order.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of get_record_date_list: the days of a month with SD card recordings.
 */
public class QueryMonthCardBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public List<Integer> date_list;
    }
}
