/*
 * Holder extending SettingBaseBean; of the result, only the iccid inside the 4G object is mapped.
 */
package com.talrezo.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of dev_get_detail_info read for the SIM card (ICCID) of a 4G device.
 */
public class SettingDevHwInfoBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /**
         * 4G is no legal Java name, so SerializedName and JSONField map that key onto _4G for Gson
         * and for fastjson.
         */
        @SerializedName("4G")
        @JSONField(name = "4G")
        public FourGBean _4G;

        public static class FourGBean implements Serializable {

            public String iccid;
        }
    }
}
