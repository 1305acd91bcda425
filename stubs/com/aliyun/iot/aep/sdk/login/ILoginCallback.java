package com.aliyun.iot.aep.sdk.login;

/**
 * Stand-in for the Aliyun IoT app SDK's sign-in callback.
 */
public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
