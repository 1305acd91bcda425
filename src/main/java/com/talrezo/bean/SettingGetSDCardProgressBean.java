/*
 * Holder extending SettingBaseBean whose result carries only a finished flag and a progress
 * percentage.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * Reply of storage_format_get_progress.
 */
public class SettingGetSDCardProgressBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public boolean finished;
        /**
         * 0 to 100.
         */
        public int progress;
    }
}
