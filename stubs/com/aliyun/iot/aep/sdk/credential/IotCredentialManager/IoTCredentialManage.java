package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;

/**
 * Stand-in for the Aliyun IoT app SDK's credential manager interface.
 */
public interface IoTCredentialManage {
    void setIotTokenInvalidListener(IoTTokenInvalidListener listener);

    void asyncRefreshIoTCredential(IoTCredentialListener listener);
}
