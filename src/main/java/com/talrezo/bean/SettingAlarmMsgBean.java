/*
 * Holder of the detection settings: ResultBean and its nested alarm sound, lights and guard plan
 * are DeviceParams subclasses that Gson reads and writes through DeviceParams.Adapter. Apart from
 * getResult and the sensitivity accessors, all data sits in public fields that are edited
 * directly.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of mdetect_get_param / pdetect_get_param (motion or person detection). The result is
 * changed in place and sent back whole as the param of the matching set command.
 */
public class SettingAlarmMsgBean extends SettingBaseBean {

    public ResultBean result;

    /**
     * Returns the held instance itself, so edits made through it change this reply's result.
     */
    public ResultBean getResult() {
        return result;
    }

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultBean extends DeviceParams {

        public boolean bEnable;
        public boolean bBuzzing;
        /**
         * An int as the device sends it; getSensitivity and setSensitivity both work on this same
         * field.
         */
        public int sensitivity;
        public AlarmsoundBean alarmsound;
        /**
         * The device keys are capitalised; public fields keep the names for Gson and fastjson.
         */
        public LightBean WhiteLight;
        public LightBean AlarmLight;
        public boolean bPtzAutoTraceObject;
        public boolean bIndependentTrace;
        public TaskBean task;

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        @JsonAdapter(DeviceParams.Adapter.class)
        public static class AlarmsoundBean extends DeviceParams {

            public boolean enable;
            public String sound_name;
        }

        /**
         * WhiteLight and AlarmLight: on/off and Strength (0, 50 or 100 in the app).
         */
        @JsonAdapter(DeviceParams.Adapter.class)
        public static class LightBean extends DeviceParams {

            public boolean bEnable;
            public int Strength;
        }

        /**
         * The guard plan: all day, or the sections in time (week is "Sun", "Mon", "Tues", "Wed",
         * "Thur", "Fri" or "Sat"); maxTime is the most sections the device takes.
         */
        @JsonAdapter(DeviceParams.Adapter.class)
        public static class TaskBean extends DeviceParams {

            public boolean bAllTime;
            public int maxTime;
            public List<TimeBean> time;

            /**
             * Only Serializable, with no adapter, so Gson maps its fields by name with plain
             * reflection.
             */
            public static class TimeBean implements Serializable {

                public String week;
                /**
                 * Begin and end are split into hour, minute and second ints, e.g. 08:30:00 to
                 * 18:00:00 is begin 8, 30, 0 and end 18, 0, 0.
                 */
                public int begin_hour;
                public int begin_min;
                public int begin_sec;
                public int end_hour;
                public int end_min;
                public int end_sec;
            }
        }
    }
}
