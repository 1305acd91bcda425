package com.aliyun.alink.linksdk.channel.mobile.api;

/**
 * Stand-in for the Aliyun link SDK's connection state listener.
 */
public interface IMobileConnectListener {
    void onConnectStateChange(MobileConnectState state);
}
