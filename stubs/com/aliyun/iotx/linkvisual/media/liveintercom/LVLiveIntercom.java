package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

import standin.CameraTalk;

/**
 * Stand-in for the LinkVisual media SDK's live intercom: start(iotId) opens a talk with a camera of
 * standin.Camera (standin.CameraTalk) and reports ready and the recorder's start, stop reports the
 * recorder's end; an offline camera is reported as an error.
 */
public class LVLiveIntercom {
    private final AudioParams audioParams;
    private final CameraTalk talk = new CameraTalk();
    private LVLiveIntercomMode mode = LVLiveIntercomMode.DoubleTalkWithLive;
    private ILVLiveIntercomListener listener;

    public LVLiveIntercom(Context context, AudioParams audioParams) {
        // The audio format is kept but never handed to the talk in this stub, while the LinkVisual
        // SDK records and sends the voice in it.
        this.audioParams = audioParams;
        // No recorder volume is ever passed on here, unlike the LinkVisual SDK.
        talk.setEvents(new CameraTalk.Events() {
            @Override
            public void onReady() {
                if (listener != null) listener.onTalkReady();
            }

            @Override
            public void onRecordStart() {
                if (listener != null) listener.onRecorderStart();
            }

            @Override
            public void onRecordEnd() {
                if (listener != null) listener.onRecorderEnd();
            }

            @Override
            public void onError(int code, int subCode, String message) {
                if (listener != null) listener.onError(new LVLiveIntercomError(code, subCode, message));
            }
        });
    }

    public void setGainLevel(int level) {
        talk.gainLevel = level;
    }

    public void setLiveIntercomMode(LVLiveIntercomMode mode) {
        this.mode = mode;
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        this.listener = listener;
    }

    public void start(String iotId) {
        talk.start(iotId);
    }

    public void stop() {
        talk.stop();
    }

    public void release() {
        talk.release();
        listener = null;
    }
}
