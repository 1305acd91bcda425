package com.aliyun.iot.aep.sdk.apiclient.emuns;

/**
 * Stand-in for the Aliyun IoT app SDK's request scheme enum (the SDK's package really is spelled "emuns").
 */
public enum Scheme {
    HTTP, HTTPS
}
