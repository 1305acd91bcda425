package com.aliyun.alink.linksdk.channel.mobile.api;

import com.aliyun.alink.linksdk.channel.core.base.AError;

/**
 * Stand-in for the Aliyun link SDK's mobile channel request listener.
 */
public interface IMobileRequestListener {
    void onSuccess(String data);

    void onFailure(AError error);
}
