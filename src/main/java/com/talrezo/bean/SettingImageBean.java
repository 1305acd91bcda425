/*
 * Holder whose ResultBean extends DeviceParams and is read and written through
 * DeviceParams.Adapter; it declares only the installation mode switch and the flag telling whether
 * that mode exists.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

/**
 * Reply of image_get_param; the result goes back whole with image_set_param.
 */
public class SettingImageBean extends SettingBaseBean {

    public ResultBean result;

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultBean extends DeviceParams {

        /**
         * Installation mode (ceiling) on or off.
         */
        public boolean bEnableST;
        /**
         * 1 when the device has an installation mode.
         */
        public int supportInstallation;
    }
}
