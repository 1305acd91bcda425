package com.aliyun.iot.aep.sdk.credential.data;

/**
 * Stand-in for the Aliyun IoT app SDK's IoT credential: the token and identity of the session.
 */
public class IoTCredentialData {
    public String iotToken;
    public String identity;

    public IoTCredentialData(String iotToken, String identity) {
        this.iotToken = iotToken;
        this.identity = identity;
    }

    @Override
    public String toString() {
        return "IoTCredentialData{iotToken=" + iotToken + ", identity=" + identity + "}";
    }
}
