package com.aliyun.iotx.linkvisual.media.player.listener;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;

/** Stand-in for the LinkVisual media SDK's player listener; the players call it on the main looper. */
public interface ILVPlayerListener {
    void onPlayerStateChange(LVPlayerState state);

    void onError(LVPlayerError error);

    void onSeiInfoUpdate(byte[] data, int size, long pts);

    void onVideoJitterBufferEmpty();

    void onStandardSeiInfoUpdate(byte[] data, int size, long pts);

    void onVideoSizeChanged(int width, int height);

    void onRenderedFirstFrame(int elapsedMs);
}
