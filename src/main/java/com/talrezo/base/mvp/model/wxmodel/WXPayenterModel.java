/*
 * Passes caller-built JSON to four RequestManager3 order calls. Two fetch order details and two
 * close orders, and each reply comes back through the caller's HttpResponseListener.
 */
package com.talrezo.base.mvp.model.wxmodel;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class WXPayenterModel {
    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";


    public WXPayenterModel(Context context) {
        this.context = context;
    }

    /**
     * Fetches order details through getOrderMSG, while getOrderCardMSG below uses
     * getMost4GOrderGet. The two methods therefore reach different requests for the same shape of
     * input.
     */
    public void getOrderCloudMSG(JSONObject obj, HttpResponseListener httpResponseListener) {

        RequestManager3.getInstance().getOrderMSG(obj, httpResponseListener);


    }

    public void getOrderCardMSG(JSONObject obj, HttpResponseListener httpResponseListener) {
        RequestManager3.getInstance().getMost4GOrderGet(obj, httpResponseListener);
    }

    /**
     * Closes an order through getOrderClose. getMost4GClose below is the matching close call for
     * the other order kind.
     */
    public void getOrderClose(JSONObject object, HttpResponseListener httpResponseListener) {
        RequestManager3.getInstance().getOrderClose(object, httpResponseListener);
    }

    public void getMost4GClose(JSONObject object, HttpResponseListener httpResponseListener) {
        RequestManager3.getInstance().getMost4GClose(object, httpResponseListener);
    }


}
