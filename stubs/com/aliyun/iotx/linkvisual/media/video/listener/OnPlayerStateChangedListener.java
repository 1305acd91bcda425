package com.aliyun.iotx.linkvisual.media.video.listener;

/**
 * Stand-in for the state listener of the LinkVisual media SDK's older players: 1 idle, 2 buffering,
 * 3 ready, 4 ended; called on the main looper.
 */
public interface OnPlayerStateChangedListener {
    void onPlayerStateChange(int playerState);
}
