package com.aliyun.iotx.linkvisual.media.player;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

import standin.CameraStream;

/** Part of the LinkVisual player stand-ins: hands what the camera stream reports to the app's listeners. */
class PlayerEvents implements CameraStream.Events {
    ILVPlayerListener listener;
    ILVVodPlayerCompletionListener completion;
    private long startedAt;

    static LVPlayerState state(int s) {
        switch (s) {
            case CameraStream.BUFFERING: return LVPlayerState.STATE_BUFFERING;
            case CameraStream.READY: return LVPlayerState.STATE_READY;
            case CameraStream.ENDED: return LVPlayerState.STATE_ENDED;
            default: return LVPlayerState.STATE_IDLE;
        }
    }

    @Override
    public void onState(int s) {
        if (s == CameraStream.BUFFERING) startedAt = System.currentTimeMillis();
        if (listener != null) listener.onPlayerStateChange(state(s));
    }

    @Override
    public void onError(int code, int subCode, String message) {
        if (listener != null) listener.onError(new LVPlayerError(code, subCode, message));
    }

    @Override
    public void onFirstFrame(int width, int height) {
        if (listener == null) return;
        listener.onVideoSizeChanged(width, height);
        listener.onRenderedFirstFrame((int) (System.currentTimeMillis() - startedAt));
    }

    @Override
    public void onCompletion() {
        if (completion != null) completion.onCompletion();
    }
}
