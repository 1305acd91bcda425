/*
 * Thin wrappers for the card and 4G package endpoints of RequestManager3. They cover status,
 * package list, recharge, payment, payment result and cancel. Each method forwards the
 * caller-built JSON unchanged, and the reply goes to the caller's listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class CardBaseModel {
    Context context;

    public CardBaseModel(Context context) {
        this.context = context;
    }

    public static final String PRODUCT_TYPE = "ColorSEE";

    /**
     * 查询卡的一个基本状态
     */
    public void getCloudMessage(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // Uses the same commodity status endpoint as AlarmMsgModel.getCloudStates.
        RequestManager3.getInstance().getCommodityStatus(pJSONObject, mCallback);
    }


    /**
     * 查询商品列表
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getMost4gList(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // The caller builds every request field; nothing is added or checked here, as in the
        // payment methods below.
        RequestManager3.getInstance().getMost4gList(pJSONObject, mCallback);
    }

    /**
     * 商品充值
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getMost4GBuy(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // Creates the recharge request; the following methods handle payment, its result and
        // cancellation.
        RequestManager3.getInstance().getMost4GBuy(pJSONObject, mCallback);
    }


    /**
     * 支付
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getMost4GPage(JSONObject pJSONObject, HttpResponseListener mCallback) {
        RequestManager3.getInstance().getMost4GPage(pJSONObject, mCallback);
    }

    /**
     * 获取支付结果
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getMost4GSign(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // Queries the payment outcome; the caller decides when to poll.
        RequestManager3.getInstance().getMost4GSign(pJSONObject, mCallback);
    }

    /**
     * 取消支付
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getMost4GClose(JSONObject pJSONObject, HttpResponseListener mCallback) {
        // Cancel request; the caller's JSON is forwarded unchanged.
        RequestManager3.getInstance().getMost4GClose(pJSONObject, mCallback);
    }
}
