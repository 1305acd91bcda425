/*
 * Holder of the recording settings: ResultBean holds a list of RecordParamsBean, and both extend
 * DeviceParams and go through DeviceParams.Adapter for Gson.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * Reply of record_get; the result goes back whole with record_set.
 */
public class SettingSaveBean extends SettingBaseBean {

    public ResultBean result;

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultBean extends DeviceParams {

        /**
         * One entry per channel; the app uses the first.
         */
        public List<RecordParamsBean> record_params;

        @JsonAdapter(DeviceParams.Adapter.class)
        public static class RecordParamsBean extends DeviceParams {

            /**
             * These are two independent booleans, so both may be on at once.
             */
            public boolean normal_record;
            public boolean alarm_record;
            /**
             * Length of one record file in minutes.
             */
            public int packettimelen;
        }
    }
}
