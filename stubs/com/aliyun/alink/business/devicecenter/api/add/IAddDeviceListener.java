package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

/** Stand-in for the device-center SDK's provisioning listener; AddDeviceBiz calls it on the main looper. */
public interface IAddDeviceListener {
    void onPreCheck(boolean success, DCErrorCode errorCode);

    void onProvisionPrepare(int prepareType);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    void onProvisionedResult(boolean success, DeviceInfo deviceInfo, DCErrorCode errorCode);
}
