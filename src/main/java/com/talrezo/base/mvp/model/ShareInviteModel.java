/*
 * Requests a QR code for a device by wrapping its number in a JSON body under devNo and delegating
 * to the RequestManager3 singleton. The result arrives asynchronously through the supplied
 * listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;


public class ShareInviteModel {


    public ShareInviteModel(Context context) {
        this.context = context;
    }

    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";



    /**
     * A JSONException from put reaches the caller before any request is made.
     */
    public void createQR(String iotId, final HttpResponseListener httpResponseListener) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", iotId);

        RequestManager3.getInstance().createQR(jsonObject, httpResponseListener);
    }









}
