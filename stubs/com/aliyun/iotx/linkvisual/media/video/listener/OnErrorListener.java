package com.aliyun.iotx.linkvisual.media.video.listener;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;

/** Stand-in for the error listener of the LinkVisual media SDK's older players; called on the main looper. */
public interface OnErrorListener {
    void onError(PlayerException e);
}
