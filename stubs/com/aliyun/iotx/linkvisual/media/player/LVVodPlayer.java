package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

/**
 * Stand-in for the LinkVisual media SDK's recording player: plays a recording on a camera's SD card
 * (by file name or by time) or a cloud clip, through standin.CameraStream, keeping position, speed,
 * pause and mute; it reports states, errors (6 "设备不在线" for an offline camera, 8 for a missing
 * recording) and the end of the recording to its listeners on the main looper.
 */
public class LVVodPlayer extends StreamPlayer {
    private LVPlayerStoppedDrawingMode stoppedDrawingMode;
    private LVVideoScalingMode scalingMode;

    public LVVodPlayer(Context context) {
        stream.offlineMessage = "设备不在线";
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

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        events.completion = listener;
    }

    public void setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode mode) {
        stoppedDrawingMode = mode;
    }

    public void setVideoScalingMode(LVVideoScalingMode mode) {
        // The scaling mode is only stored in this stub and never changes the picture, while the
        // LinkVisual SDK uses it to fit the video to the view.
        scalingMode = mode;
    }

    public void pause() {
        stream.pause();
    }

    public void resume() {
        stream.resume();
    }

    public void seekTo(long positionMs) {
        stream.seekTo(positionMs);
    }

    /** Speeds from above 0 up to 16 are played. */
    public LVPlayerCode setPlaybackSpeed(float speed) {
        return stream.setSpeed(speed) ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
    }

    /** The recording's length; 0 before it is playing. */
    public long getDurationMs() {
        return stream.durationMs();
    }

    public long getCurrentPositionMs() {
        return stream.positionMs();
    }
}
