/*
 * The stream_get_video_quality reply, with the quality level under result.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * Reply of stream_get_video_quality: "fhd", "hd" or "ld".
 */
public class DevQuerySteamBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /**
         * Kept as the string the device sent.
         */
        public String video_quality;
    }
}
