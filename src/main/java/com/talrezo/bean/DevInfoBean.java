/*
 * The dev_get_detail_info reply. The fields of the shared base reply sit beside result, and result
 * holds the device's support flags, its product and firmware, and the SIM block under the key
 * "4G".
 */
package com.talrezo.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of dev_get_detail_info: what the device supports, its product and firmware, and the SIM
 * of a 4G device.
 */
public class DevInfoBean extends SettingBaseBean {

    public ResultBean result;

    /**
     * Serializable, so the details can be passed between screens. The _4G field carries both
     * Gson's SerializedName and fastjson's JSONField, so either parser maps it to the key "4G",
     * which cannot be a Java field name.
     */
    public static class ResultBean implements Serializable {

        public boolean bCloudSupport;
        public boolean b4GSupport;
        public boolean bAlarmLightSupport;
        public boolean bAlarmLedSupport;
        public String product;
        public String firmware;
        /**
         * The key "4G"; null on a device without a SIM.
         */
        @SerializedName("4G")
        @JSONField(name = "4G")
        public FourGBean _4G;

        public static class FourGBean implements Serializable {

            /**
             * The SIM card's ICCID; it is what the card requests ask with.
             */
            public String iccid;
        }
    }
}
