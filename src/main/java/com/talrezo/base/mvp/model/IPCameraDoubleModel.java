/*
 * Routes a named action for one device to the IPCDevice that the IPCManager singleton holds for
 * it; results come back through the IoTCallback.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

public class IPCameraDoubleModel {
    Context context;
    public IPCameraDoubleModel(Context context) {
        this.context = context;
    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        // An id that IPCManager does not resolve is skipped silently, so ioTCallback is never
        // called in that case.
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, ioTCallback);
        }
    }


}
