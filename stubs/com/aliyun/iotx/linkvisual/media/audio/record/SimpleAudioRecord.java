package com.aliyun.iotx.linkvisual.media.audio.record;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;

/**
 * Stand-in for the LinkVisual media SDK's microphone recorder (there is no microphone here): start
 * and stop report the recorder's start and end to the listener on the main looper.
 */
public class SimpleAudioRecord {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int audioSource;
    private final AudioParams audioParams;
    private AudioRecordListener listener;
    private boolean recording;

    public SimpleAudioRecord(int audioSource, AudioParams audioParams) {
        this.audioSource = audioSource;
        this.audioParams = audioParams;
    }

    public void setAudioRecordListener(AudioRecordListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (recording) return;
        recording = true;
        main.post(() -> {
            if (listener != null) listener.onRecordStart();
        });
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        main.post(() -> {
            if (listener != null) listener.onRecordEnd();
        });
    }
}
