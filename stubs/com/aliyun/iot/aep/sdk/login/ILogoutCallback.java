package com.aliyun.iot.aep.sdk.login;

/**
 * Stand-in for the Aliyun IoT app SDK's sign-out callback.
 */
public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}
