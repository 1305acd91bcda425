/*
 * Holder whose method and error come from SettingBaseBean; result maps only movespeed.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * Reply of ptz_move_stat_get: the pan-tilt speed.
 */
public class PTZMoveSpeedBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public int movespeed;
    }
}
