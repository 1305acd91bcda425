package com.alibaba.sdk.android.push.noonesdk;

import java.util.UUID;

/**
 * Stand-in for the Alibaba push SDK's factory. The push device id is made once per process.
 */
public class PushServiceFactory {
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");
    private static final CloudPushService SERVICE = () -> DEVICE_ID;

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
