package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's video scaling on the texture view. */
public enum LVVideoScalingMode {
    LV_VIDEO_SCALING_MODE_FIT
}
