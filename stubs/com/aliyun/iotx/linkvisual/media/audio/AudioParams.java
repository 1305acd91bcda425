package com.aliyun.iotx.linkvisual.media.audio;

/** Stand-in for the LinkVisual media SDK's audio format of a talk (mono 8 kHz, G.711 A-law). */
public class AudioParams {
    public static final AudioParams AUDIOPARAM_MONO_8K_G711A = new AudioParams(8000, 1, "G711A");

    private final int sampleRate;
    private final int channels;
    private final String encoding;

    private AudioParams(int sampleRate, int channels, String encoding) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioParams{" + sampleRate + "Hz x" + channels + " " + encoding + "}";
    }
}
