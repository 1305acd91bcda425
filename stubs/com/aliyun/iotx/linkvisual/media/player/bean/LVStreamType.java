package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's live stream choice (the main stream). */
public enum LVStreamType {
    LV_STREAM_TYPE_MAJOR
}
