/*
 * Combines two channels for device settings. Named device actions go to the IPCDevice that
 * IPCManager holds for the id and report through an IoTCallback. The 4G info query goes through
 * RequestManager3 and reports through an HttpResponseListener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingBaseModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    private Context mContext;

    public SettingBaseModel(Context context) {
        this.mContext = context;
    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        // If IPCManager has no device for deviceId, the call is dropped and ioTCallback never
        // fires.
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, ioTCallback);
        }
    }

    public void getMost4GInfo(JSONObject jsonObject, final HttpResponseListener listener) throws JSONException {
        // The caller builds the body, and it is forwarded unchanged.
        RequestManager3.getInstance().getMost4GInfo(jsonObject, listener);
    }
}
