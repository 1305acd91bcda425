package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's player states. */
public enum LVPlayerState {
    STATE_IDLE, STATE_BUFFERING, STATE_READY, STATE_ENDED
}
