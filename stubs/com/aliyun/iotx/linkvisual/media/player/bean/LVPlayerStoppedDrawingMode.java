package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's choice of what a stopped player leaves on screen. */
public enum LVPlayerStoppedDrawingMode {
    LV_ALWAYS_KEEP_LAST_FRAME
}
