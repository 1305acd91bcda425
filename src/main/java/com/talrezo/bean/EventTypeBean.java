/*
 * The alarm_ability_get reply, with result beside the shared base fields.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of alarm_ability_get: whether detection is on and the detection types the device has.
 */
public class EventTypeBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public boolean bEnable;
        /**
         * The type names as the device sent them, one per detection type.
         */
        public List<String> detTypeSupport;
    }
}
