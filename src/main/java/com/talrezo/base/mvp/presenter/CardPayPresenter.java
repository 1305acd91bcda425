/*
 * Presenter for buying data plans for a card: it fetches the card's plan list, places a WeChat
 * purchase for a chosen plan, and sends a sign request for an order number. Each method builds an
 * org.json body, sends it through CardBaseModel, parses the response text with Gson, and calls the
 * view only when the parsed code is known. getCardPayList reports only success, while cardPay and
 * cardSign report both success and failure through the same pair of view methods. The view is read
 * through getMvpView when each method starts.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CardBaseModel;
import com.talrezo.base.mvp.view.CardPayView;
import com.talrezo.bean.CardPayListBean;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPayPresenter extends BaseMvpPresenter<CardPayView> {

    public String TAG = getClass().getSimpleName();

    /**
     * Only declared here; no method in this class reads it.
     */
    public static final String PRODUCT_TYPE = "CloudPayPresenter";
    private CardBaseModel cloudBaseModel;

    public CardPayPresenter(Context baseActivity) {
        cloudBaseModel = new CardBaseModel(baseActivity);
    }

    /**
     * 获取套餐列表
     * @param cardId 卡id
     * @throws JSONException
     */
    public void getCardPayList(String cardId) throws JSONException {
        final CardPayView cardPayView = getMvpView();

        JSONObject jsonObject = new JSONObject();
        // The card id is the only field in the request body.
        jsonObject.put("cardId", cardId);

        cloudBaseModel.getMost4gList(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int requestCode, Object obj) {
                // The response object is turned back into text with toString, and that text is
                // what Gson parses.
                Log.i(TAG, "    paramObject   " + obj.toString());
                CardPayListBean cardPayListBean = new Gson().fromJson(obj.toString(), CardPayListBean.class);
                // A non-zero code produces no view call, so the view gets no failure signal for
                // the plan list.
                if (cardPayListBean.code == 0) {//判断获取套餐列表是否成功
                    cardPayView.getCardPayListSuccess(cardPayListBean);
                }
            }

            @Override
            public void onResponseError(Throwable e) {

            }
        });

    }

    public void cardPay(DeviceInfoNewBean.DataBean item,
                        String cardId,
                        CardPayListBean.DataBean dataBean) throws JSONException {
        final CardPayView cardPayView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardId", cardId);
        // The device number comes from the device record, while the commodity code, specification
        // and price come from the plan the user chose in the list.
        jsonObject.put("devNo", item.devNo);
        jsonObject.put("commodityCode", dataBean.commodityCode);
        jsonObject.put("specification", dataBean.specification);
        // The payment method and scene are fixed for every purchase made here.
        jsonObject.put("payType", "WXPay");
        jsonObject.put("payScene", "APP");
        // The plan's price is sent as the amount exactly as it is, with no conversion.
        jsonObject.put("payAmounts", dataBean.price);
        cloudBaseModel.getMost4GBuy(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int requestCode, Object obj) {
                Log.i(TAG, "    paramObject   " + obj.toString());
                CloudPayBean cloudPayBean = new Gson().fromJson(obj.toString(), CloudPayBean.class);
                if (cloudPayBean.code == 0) {//判断套餐购买是否成功
                    cardPayView.cardPaySuccess(cloudPayBean);
                } else {
                    // The failure message shown comes from the server's msg field.
                    cardPayView.cardPayFaile(cloudPayBean.msg);
                }
            }

            @Override
            public void onResponseError(Throwable e) {

            }
        });
    }

    public void cardSign(String orderNo) throws JSONException {
        final CardPayView cardPayView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        // The order number is the only field in the sign request body.
        jsonObject.put("orderNo", orderNo);
        cloudBaseModel.getMost4GSign(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int requestCode, Object obj) {
                Log.i(TAG, "    paramObject 2222  " + obj.toString());
                // The response is parsed into the same CloudPayBean type as a purchase and
                // reported through the same view methods, so the view cannot tell a sign result
                // from a purchase result by callback alone.
                CloudPayBean cloudPayBean = new Gson().fromJson(obj.toString(), CloudPayBean.class);
                if (cloudPayBean.code == 0) {//判断套餐购买是否成功
                    cardPayView.cardPaySuccess(cloudPayBean);
                } else {
                    cardPayView.cardPayFaile(cloudPayBean.msg);
                }
            }
            @Override
            public void onResponseError(Throwable e) {

            }
        });
    }


}
