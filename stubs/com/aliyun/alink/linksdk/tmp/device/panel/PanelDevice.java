package com.aliyun.alink.linksdk.tmp.device.panel;

/**
 * Stand-in for the Aliyun link SDK's panel device (the app only declares a field of this type).
 */
public class PanelDevice {
}
