/*
 * Forwards cloud-storage commodity, order and device-list requests to the RequestManager3
 * singleton, one method per request. Each method passes the caller's JSONObject body and
 * HttpResponseListener through unchanged. The caller therefore builds every request field and
 * receives the result only through the listener; nothing is returned or kept here.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class CloudBaseModel {
    /**
     * Same value as the PRODUCT_TYPE constants in LoginModel and HomeTabNewModel, which put it
     * into their request bodies.
     */
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public CloudBaseModel(Context context) {
        this.context = context;
    }

    /**
     * Makes the same RequestManager3.getCommodityStatus call as HomeTabNewModel.getCloudStates, so
     * both give the same response for the same body.
     */
    public void getCloudMessage(JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCommodityStatus(jsonObject, listener);
    }

    /**
     * 获取云存储是否可用
     */
    public void getCommodityAvailable(JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCommodityAvailable(jsonObject, listener);
    }

    /**
     * 获取云存储商品列表
     */
    public void getCommodityList  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCommodityList(jsonObject, listener);
    }

    /**
     * 获取商品购买链接
     */
    public void getCommodityBUY  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCommodityBUY(jsonObject, listener);
    }

    /**
     * 获取预签名链接
     */
    public void getCommoditySign  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCommoditySign(jsonObject, listener);
    }

    /**
     * 获取购买成功后信息
     */
    public void getOrderMSG  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getOrderMSG(jsonObject, listener);
    }

    /**
     * 查询云存储订单状态
     */
    public void getOrderPage  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getOrderPage(jsonObject, listener);
    }

    // 关闭订单 orderClose
    public void getOrderClose  (JSONObject jsonObject, HttpResponseListener listener) {
        // Despite the get prefix, this sends the close request; the fields that identify the order
        // come entirely from the caller's body.
        RequestManager3.getInstance().getOrderClose(jsonObject, listener);
    }

    /**
     * 获取云存储设备列表
     */
    public void getCloudStorageList  (JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getCloudStorageList(jsonObject, listener);
    }

}
