package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's picture rotation on the texture view. */
public enum LVVideoRotationMode {
    LV_VIDEO_ROTATE_0_CLOCKWISE
}
