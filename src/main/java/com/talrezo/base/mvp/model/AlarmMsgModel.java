/*
 * Reaches device messages through the LinkVisual IPC device looked up by id, and queries commodity
 * status through RequestManager3. Replies go to the caller's IoTCallback or HttpResponseListener.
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

public class AlarmMsgModel {


    public static final String PRODUCT_TYPE = "ColorSEE";
    /**
     * Stored but not read by any method.
     */
    private Context mContext;

    public AlarmMsgModel(Context pContext) {
        mContext = pContext;
    }

    /**
     * If IPCManager does not know deviceId, nothing is sent and mCallback is never called.
     */
    public void getDeviceMessage(String deviceId, String method, IoTCallback mCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        if (ipcDevice != null) {
            ipcDevice.BaseActionControl(method, mCallback);
        }
    }

    /**
     * 商品状态详情
     */
    public void getCloudStates(JSONObject jsonObject, HttpResponseListener mCallback) {
        // Same endpoint as AlarmMessageNotifiModel.getCloudStates; the caller's JSON is sent
        // unchanged.
        RequestManager3.getInstance().getCommodityStatus(jsonObject, mCallback);
    }

    /**
     * 只构造请求参数，不发送请求
     */
    public void listBynewAccount(HttpResponseListener mCallback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", "");
    }

}
