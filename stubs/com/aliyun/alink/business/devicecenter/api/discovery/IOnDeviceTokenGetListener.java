package com.aliyun.alink.business.devicecenter.api.discovery;

/** Stand-in for the device-center SDK's listener of a device's binding token; called on the main looper. */
public interface IOnDeviceTokenGetListener {
    void onSuccess(String token);

    void onFail(String error);
}
