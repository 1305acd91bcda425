package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

import standin.CameraStream;

/**
 * Stand-in for the LinkVisual media SDK's recording player: plays a recording on a camera's SD card
 * (by file name or by time) or a cloud clip, through standin.CameraStream, keeping position, speed,
 * pause and mute; it reports states, errors (6 "设备不在线" for an offline camera, 8 for a missing
 * recording) and the end of the recording to its listeners on the main looper.
 */
public class LVVodPlayer {
    private final CameraStream stream = new CameraStream();
    private final PlayerEvents events = new PlayerEvents();
    private TextureView textureView;
    private LVPlayerStoppedDrawingMode stoppedDrawingMode;
    private LVVideoScalingMode scalingMode;

    public LVVodPlayer(Context context) {
        stream.offlineMessage = "设备不在线";
        stream.setEvents(events);
    }

    public void setDataSourceByLocalRecordFileName(String iotId, String fileName, long seekMs) {
        stream.setSdFile(iotId, fileName, seekMs);
    }

    /** Plays the SD card from beginTime to endTime (epoch seconds), from seekSeconds into that span. */
    public void setDataSourceByLocalRecordTime(String iotId, int beginTime, int endTime, int seekSeconds, int recordType) {
        stream.setSdTime(iotId, beginTime, endTime, seekSeconds * 1000L);
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName) {
        stream.setCloudFile(iotId, fileName, 0);
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName, long seekMs) {
        stream.setCloudFile(iotId, fileName, seekMs);
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        events.listener = listener;
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        events.completion = listener;
    }

    public void setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode mode) {
        stoppedDrawingMode = mode;
    }

    public void setVideoScalingMode(LVVideoScalingMode mode) {
        scalingMode = mode;
    }

    public LVPlayerCode start() {
        return stream.start() ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }

    public void stop() {
        stream.stop();
    }

    public void pause() {
        stream.pause();
    }

    public void resume() {
        stream.resume();
    }

    public void release() {
        stream.release();
        textureView = null;
    }

    public void seekTo(long positionMs) {
        stream.seekTo(positionMs);
    }

    /** Speeds from above 0 up to 16 are played. */
    public LVPlayerCode setPlaybackSpeed(float speed) {
        return stream.setSpeed(speed) ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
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

    /** The recording's length; 0 before it is playing. */
    public long getDurationMs() {
        return stream.durationMs();
    }

    public long getCurrentPositionMs() {
        return stream.positionMs();
    }

    public long getCurrentRecordingContentDurationInMs() {
        return stream.recordingMs();
    }

    public LVPlayerState getPlayerState() {
        return PlayerEvents.state(stream.state());
    }
}
