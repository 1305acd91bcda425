package com.aliyun.iot.aep.sdk.apiclient;

/**
 * Stand-in for the Aliyun IoT app SDK's client factory; every factory hands out the one client.
 */
public class IoTAPIClientFactory {
    private static final IoTAPIClient CLIENT = new IoTAPIClient();

    public IoTAPIClient getClient() {
        return CLIENT;
    }
}
