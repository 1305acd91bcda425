package com.aliyun.iot.aep.sdk.apiclient.callback;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

/**
 * Stand-in for the Aliyun IoT app SDK's API callback. IoTAPIClient calls it on the main looper:
 * onResponse with the cloud's answer, onFailure when the cloud cannot be reached.
 */
public interface IoTCallback {
    void onFailure(IoTRequest request, Exception e);

    void onResponse(IoTRequest request, IoTResponse response);
}
