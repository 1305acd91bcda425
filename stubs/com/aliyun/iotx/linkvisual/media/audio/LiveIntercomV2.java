package com.aliyun.iotx.linkvisual.media.audio;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;

import standin.CameraTalk;

/**
 * Stand-in for the LinkVisual media SDK's older intercom, made for one camera: start opens a talk
 * with the camera of standin.Camera (standin.CameraTalk) and reports ready and the recorder's start,
 * stop reports its end; an offline camera is reported as an error.
 */
public class LiveIntercomV2 {
    /** The talk modes. */
    public enum LiveIntercomMode {
        DoubleTalk
    }

    private final String iotId;
    private final LiveIntercomMode mode;
    private final AudioParams audioParams;
    private final CameraTalk talk = new CameraTalk();
    private LiveIntercomV2Listener listener;

    public LiveIntercomV2(Context context, String iotId, LiveIntercomMode mode, AudioParams audioParams) {
        this.iotId = iotId;
        this.mode = mode;
        this.audioParams = audioParams;
        talk.setEvents(new CameraTalk.Events() {
            @Override
            public void onReady() {
                if (listener != null) listener.onTalkReady();
            }

            @Override
            public void onRecordStart() {
                if (listener != null) listener.onRecordStart();
            }

            @Override
            public void onRecordEnd() {
                if (listener != null) listener.onRecordEnd();
            }

            @Override
            public void onError(int code, int subCode, String message) {
                if (listener != null) listener.onError(new LiveIntercomException(code, subCode, message));
            }
        });
    }

    public void setGainLevel(int level) {
        talk.gainLevel = level;
    }

    public void setLiveIntercomV2Listener(LiveIntercomV2Listener listener) {
        this.listener = listener;
    }

    public void start() {
        talk.start(iotId);
    }

    public void stop() {
        talk.stop();
    }
}
