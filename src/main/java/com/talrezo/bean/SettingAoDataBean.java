/*
 * Holder whose ResultBean extends DeviceParams and goes through DeviceParams.Adapter for Gson;
 * aoGain is its only declared field.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

/**
 * Reply of ao_get_param (speaker); the result goes back whole as the audioAttr of ao_set_param.
 */
public class SettingAoDataBean extends SettingBaseBean {

    public ResultBean result;

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultBean extends DeviceParams {

        /**
         * Speaker volume.
         */
        public int aoGain;
    }
}
