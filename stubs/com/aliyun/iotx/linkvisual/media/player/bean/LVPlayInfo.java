package com.aliyun.iotx.linkvisual.media.player.bean;

/** Stand-in for the LinkVisual media SDK's live play information (the app only passes it on). */
public class LVPlayInfo {
}
