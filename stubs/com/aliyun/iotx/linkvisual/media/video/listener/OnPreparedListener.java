package com.aliyun.iotx.linkvisual.media.video.listener;

/** Stand-in for a listener of the LinkVisual media SDK's older players; called on the main looper. */
public interface OnPreparedListener {
    void onPrepared();
}
