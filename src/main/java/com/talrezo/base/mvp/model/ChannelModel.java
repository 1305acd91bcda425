/*
 * Device deletion, commodity listing and 4G info requests through RequestManager3, plus device
 * messages through the LinkVisual IPC device. Each result goes to the caller's listener or
 * callback.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class ChannelModel {
    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";

    public ChannelModel(Context context) {
        this.context = context;
    }

    public void getDeleteDevice(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // Same endpoint as BindAndUseModel.getDeleteDevice.
        RequestManager3.getInstance().getDeleteDevice(pJSONObject, mCallback);
    }

    public void getCommodityList(JSONObject pJSONObject, HttpResponseListener mCallback) {
        RequestManager3.getInstance().getCommodityList(pJSONObject, mCallback);
    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback mCallback) {
        // If IPCManager does not know deviceId, nothing is sent and mCallback is never called.
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, mCallback);
        }
    }

    /**
     * 4G 商品的更新信息
     *
     * @param jsonObject
     * @param mCallback
     */
    public void getMost4GInfo(JSONObject jsonObject, final HttpResponseListener mCallback) throws JSONException {
        // The caller's JSON is forwarded unchanged.
        RequestManager3.getInstance().getMost4GInfo(jsonObject, mCallback);
    }
}
