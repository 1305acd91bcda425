package com.alibaba.sdk.android.push.noonesdk;

/**
 * Stand-in for the Alibaba push SDK's push service: gives this install's push device id.
 */
public interface CloudPushService {
    String getDeviceId();
}
