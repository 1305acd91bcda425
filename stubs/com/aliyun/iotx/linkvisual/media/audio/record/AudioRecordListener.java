package com.aliyun.iotx.linkvisual.media.audio.record;

/** Stand-in for the LinkVisual media SDK's microphone recorder listener; called on the main looper. */
public interface AudioRecordListener {
    void onRecordStart();

    void onRecordEnd();

    void onError(int errorCode, String errorMessage);

    void onBufferReceived(byte[] buffer, int offset, int length);
}
