package com.aliyun.iotx.linkvisual.media.video.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;

import java.io.File;

import standin.CameraStream;

/**
 * Part of the stand-ins for the LinkVisual media SDK's older players: what LivePlayer, VodPlayer and
 * HlsPlayer share. prepare() reports onPrepared once a source is set, start() plays it through
 * standin.CameraStream; states are 1 idle, 2 buffering, 3 ready, 4 ended; an offline camera is
 * error 6 "设备不在线".
 */
abstract class PlayerBase {
    final CameraStream stream = new CameraStream();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean sourceSet;
    private float volume = 1f;
    private TextureView textureView;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private OnPlayerStateChangedListener onState;
    private OnCompletionListener onCompletion;

    PlayerBase() {
        stream.offlineMessage = "设备不在线";
        stream.setEvents(new CameraStream.Events() {
            @Override
            public void onState(int state) {
                if (onState != null) onState.onPlayerStateChange(state);
            }

            @Override
            public void onError(int code, int subCode, String message) {
                if (onError != null) onError.onError(new PlayerException(code, subCode, message));
            }

            @Override
            public void onFirstFrame(int width, int height) {
            }

            @Override
            public void onCompletion() {
                if (onCompletion != null) onCompletion.onCompletion();
            }
        });
    }

    void sourceSet() {
        sourceSet = true;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener l) {
        onState = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void prepare() {
        if (!sourceSet) return;
        main.post(() -> {
            if (onPrepared != null) onPrepared.onPrepared();
        });
    }

    public void start() {
        stream.start();
    }

    public void stop() {
        stream.stop();
    }

    public void release() {
        stream.release();
        sourceSet = false;
        textureView = null;
    }

    public int getPlayState() {
        return stream.state();
    }

    public long getDuration() {
        return stream.durationMs();
    }

    public long getCurrentPosition() {
        return stream.positionMs();
    }

    public void seekTo(long positionMs) {
        stream.seekTo(positionMs);
    }

    public void setPlaybackSpeed(float speed) {
        stream.setSpeed(speed);
    }

    /** 0 silences the stream. */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, volume);
        stream.mute(this.volume == 0f);
    }

    public float getVolume() {
        return volume;
    }

    public Bitmap snapShot() {
        return stream.snapshot();
    }

    public boolean snapShotToFile(File file) {
        return file != null && stream.snapshotToFile(file.getAbsolutePath());
    }

    public boolean startRecordingContent(File file) {
        return file != null && stream.startRecording(file.getAbsolutePath());
    }

    public boolean stopRecordingContent() {
        return stream.stopRecording();
    }
}
