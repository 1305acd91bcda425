package com.aliyun.iotx.linkvisual.media.audio.audiotrack;

/** Stand-in for the LinkVisual media SDK's player of a camera's audio stream: it keeps whether it was stopped or released. */
public class SimpleStreamAudioTrack {
    private boolean stopped;
    private boolean released;

    public void stop() {
        stopped = true;
    }

    public void release() {
        stopped = true;
        released = true;
    }
}
