package com.aliyun.alink.linksdk.tmp.device.panel.listener;

/**
 * Stand-in for the Aliyun link SDK's panel device callback.
 */
public interface IPanelCallback {
    void onComplete(boolean success, Object result);
}
