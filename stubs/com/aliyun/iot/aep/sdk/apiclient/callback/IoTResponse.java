package com.aliyun.iot.aep.sdk.apiclient.callback;

/**
 * Stand-in for the Aliyun IoT app SDK's API response. getData() is an org.json JSONObject or
 * JSONArray, a String or a number, as the cloud answered it.
 */
public interface IoTResponse {
    int getCode();

    Object getData();

    String getLocalizedMsg();

    String getMessage();

    Object getRawData();

    String getId();
}
