package com.aliyun.alink.linksdk.channel.mobile.api;

/**
 * Stand-in for the Aliyun link SDK's mobile channel connection state.
 */
public enum MobileConnectState {
    CONNECTED, CONNECTING, DISCONNECTED, CONNECTFAIL
}
