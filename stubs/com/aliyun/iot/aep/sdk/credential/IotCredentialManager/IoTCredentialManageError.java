package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

/**
 * Stand-in for the Aliyun IoT app SDK's credential refresh error.
 */
public class IoTCredentialManageError {
    public int errorCode;

    public IoTCredentialManageError(int errorCode) {
        this.errorCode = errorCode;
    }
}
