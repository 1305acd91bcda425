/*
 * Holder whose ResultDTO extends DeviceParams and goes through DeviceParams.Adapter for Gson;
 * channelName is its only declared field.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

/**
 * Reply of chnosd_get_param; the result goes back whole as the attr of chnosd_set_param.
 */
public class SettingOsdBean extends SettingBaseBean {

    public ResultDTO result;

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultDTO extends DeviceParams {

        /**
         * The channel name shown on the picture.
         */
        public String channelName;
    }
}
