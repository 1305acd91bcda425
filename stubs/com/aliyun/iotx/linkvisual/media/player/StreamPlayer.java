package com.aliyun.iotx.linkvisual.media.player;

import android.graphics.Bitmap;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import standin.CameraStream;

/**
 * Part of the LinkVisual player stand-ins: what LVLivePlayer and LVVodPlayer share, one
 * standin.CameraStream and its events, with start and stop, mute, snapshot, recording and state.
 */
abstract class StreamPlayer {
    final CameraStream stream = new CameraStream();
    final PlayerEvents events = new PlayerEvents();
    TextureView textureView;

    StreamPlayer() {
        stream.setEvents(events);
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        events.listener = listener;
    }

    public LVPlayerCode start() {
        return stream.start() ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }

    public void stop() {
        stream.stop();
    }

    public void release() {
        stream.release();
        textureView = null;
    }

    public void mute(boolean mute) {
        stream.mute(mute);
    }

    public boolean isMute() {
        return stream.isMuted();
    }

    public Bitmap snapShot() {
        return stream.snapshot();
    }

    public LVPlayerCode startRecordingContent(String path) {
        if (path == null || path.isEmpty()) return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        return stream.startRecording(path) ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }

    public LVPlayerCode stopRecordingContent() {
        return stream.stopRecording() ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }

    public long getCurrentRecordingContentDurationInMs() {
        return stream.recordingMs();
    }

    public LVPlayerState getPlayerState() {
        return PlayerEvents.state(stream.state());
    }
}
