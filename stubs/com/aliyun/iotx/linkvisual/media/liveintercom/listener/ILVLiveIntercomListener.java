package com.aliyun.iotx.linkvisual.media.liveintercom.listener;

import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;

/** Stand-in for the LinkVisual media SDK's intercom listener; called on the main looper. */
public interface ILVLiveIntercomListener {
    void onTalkReady();

    void onRecorderStart();

    void onRecorderVolume(int volume);

    void onRecorderEnd();

    void onError(LVLiveIntercomError error);
}
