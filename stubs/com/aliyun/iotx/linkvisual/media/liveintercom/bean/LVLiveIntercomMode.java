package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

/** Stand-in for the LinkVisual media SDK's intercom modes (two-way talk beside the live view). */
public enum LVLiveIntercomMode {
    DoubleTalkWithLive
}
