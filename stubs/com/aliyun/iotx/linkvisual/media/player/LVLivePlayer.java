package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import standin.CameraStream;

/**
 * Stand-in for the LinkVisual media SDK's live player: plays the live view of a camera of
 * standin.Camera by iotId (through standin.CameraStream) and reports its states and errors to the
 * listener on the main looper; an offline camera is error 6 "device offline".
 */
public class LVLivePlayer {
    private final Context context;
    private final CameraStream stream = new CameraStream();
    private final PlayerEvents events = new PlayerEvents();
    private TextureView textureView;

    public LVLivePlayer(Context context) {
        this.context = context.getApplicationContext();
        stream.setEvents(events);
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        stream.setLive(iotId);
    }

    public void setTextureView(TextureView textureView, LVVideoRotationMode rotationMode) {
        this.textureView = textureView;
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

    /** Takes the audio focus for the stream's sound. */
    public void audioFocus() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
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

    public LVPlayerCode snapShotToFile(String path) {
        if (path == null || path.isEmpty()) return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        return stream.snapshotToFile(path) ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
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

    /** Information on the stream being played; null when none is. */
    public LVPlayInfo getCurrentPlayInfo() {
        return stream.state() == CameraStream.READY ? new LVPlayInfo() : null;
    }

    public LVPlayerState getPlayerState() {
        return PlayerEvents.state(stream.state());
    }
}
