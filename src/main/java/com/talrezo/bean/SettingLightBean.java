/*
 * Plain holder; the current mode and the offered modes stay strings, as the device sends them,
 * with no enum.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of image_get_lightmode: the light mode in use and the modes the device offers.
 */
public class SettingLightBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public String lightMode;
        public List<String> lightModeSupport;
    }
}
