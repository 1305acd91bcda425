/*
 * Sends two requests through RequestManager3, the device list and the commodity status; each
 * answers through the caller's listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmMessageNotifiModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public AlarmMessageNotifiModel(Context context) {
        this.context = context;
    }

    /**
     * 查询设备列表
     */
    public void listBynewAccount(HttpResponseListener mCallback) throws JSONException {
        // The device list request is sent with an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getDeviceList(jsonObject, mCallback);
    }

    /**
     * 商品状态详情
     */
    public void getCloudStates(JSONObject jsonObject, HttpResponseListener mCallback) {
        // The caller's JSON is forwarded unchanged as the request body.
        RequestManager3.getInstance().getCommodityStatus(jsonObject, mCallback);
    }

}
