package com.aliyun.iot.aep.sdk.credential.listener;

/**
 * Stand-in for the Aliyun IoT app SDK's listener told when the session token stops being valid
 * (for example after a sign-in elsewhere).
 */
public interface IoTTokenInvalidListener {
    void onIoTTokenInvalid();
}
