package com.aliyun.iotx.linkvisual.media.audio.listener;

import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;

/** Stand-in for the LinkVisual media SDK's (older) intercom listener; called on the main looper. */
public interface LiveIntercomV2Listener {
    void onTalkReady();

    void onError(LiveIntercomException e);

    void onRecordStart();

    void onRecordEnd();

    void onRecordBufferReceived(byte[] buffer, int offset, int length);
}
