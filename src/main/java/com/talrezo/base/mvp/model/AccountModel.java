/*
 * Device log action through the LinkVisual IPC device, plus user-info get and set requests through
 * RequestManager3.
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

public class AccountModel {
    Context context;

    public AccountModel(Context context) {
        this.context = context;
    }

    public void updateLog(String iotId, String pTopic, IoTCallback mCallback) {
        // If IPCManager does not know iotId, nothing is sent and mCallback is never called.
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(iotId);
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(pTopic, mCallback);
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(final HttpResponseListener responseListener) throws JSONException {
        // The user-info request is sent with an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getUserInfo(jsonObject, responseListener);
    }

    public void setUserInfo(JSONObject jsonObject, final HttpResponseListener responseListener) throws JSONException {
        // The caller's JSON object is forwarded unchanged as the request body.
        RequestManager3.getInstance().setUserInfo(jsonObject, responseListener);
    }

}
