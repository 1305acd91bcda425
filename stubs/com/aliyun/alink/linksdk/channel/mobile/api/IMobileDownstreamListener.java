package com.aliyun.alink.linksdk.channel.mobile.api;

/**
 * Stand-in for the Aliyun link SDK's listener for messages the cloud pushes down the channel.
 */
public interface IMobileDownstreamListener {
    boolean shouldHandle(String topic);

    void onCommand(String method, String data);
}
