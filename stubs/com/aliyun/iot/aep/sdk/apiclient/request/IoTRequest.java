package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Map;

/**
 * Stand-in for the Aliyun IoT app SDK's API request, built by IoTRequestBuilder.
 */
public interface IoTRequest {
    Map<String, Object> getParams();

    String getId();

    String getAPIVersion();

    String getHost();

    String getAuthType();

    String getMockType();

    String getPath();

    String getMethod();

    Scheme getScheme();
}
