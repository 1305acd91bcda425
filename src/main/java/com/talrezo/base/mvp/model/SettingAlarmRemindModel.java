/*
 * Keeps no state: the constructor discards its Context, and getDeviceMessage routes a named action
 * to the device's IPCDevice.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

public class SettingAlarmRemindModel {
    public SettingAlarmRemindModel(Context mContext) {

    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        // Unknown ids are ignored, and the callback is not invoked for them.
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, ioTCallback);
        }
    }
}
