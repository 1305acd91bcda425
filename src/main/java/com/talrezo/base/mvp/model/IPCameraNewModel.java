/*
 * Looks up a device's IPCDevice through the IPCManager singleton and runs the named action on it,
 * reporting through the supplied IoTCallback.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

public class IPCameraNewModel {
    Context context;

    public IPCameraNewModel(Context context) {
        this.context = context;
    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        // If no device matches deviceId, nothing is sent and the callback receives no response or
        // error.
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, ioTCallback);
        }
    }


}
