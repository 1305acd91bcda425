/*
 * The alarm_soundlist_get reply, with the device's sound files under result.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of alarm_soundlist_get: the sound files on the device.
 */
public class AlarmSoundsBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /**
         * One entry per sound file on the device.
         */
        public List<AlarmSoundBean> alarm_sound;

        public static class AlarmSoundBean implements Serializable {

            /**
             * Only the file name comes back, not the sound data.
             */
            public String file_name;
        }
    }
}
