package com.aliyun.alink.linksdk.channel.core.base;

/**
 * Stand-in for the Aliyun link SDK's channel error (a parameter type of the channel listeners).
 */
public class AError {
}
