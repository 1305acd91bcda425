package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's result codes of player calls. */
public enum LVPlayerCode {
    LV_PLAYER_SUCCESS, LV_PLAYER_ERROR_FAILED, LV_PLAYER_ERROR_INVALID_PARAMETER, LV_PLAYER_ERROR_UNSUPPORTED
}
