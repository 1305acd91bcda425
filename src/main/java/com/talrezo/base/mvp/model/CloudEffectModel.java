/*
 * Sends two cloud-storage queries through the RequestManager3 singleton, passing the caller's JSON
 * body and listener straight through.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class CloudEffectModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public CloudEffectModel(Context context) {
        this.context = context;
    }

    public void getCommodityAvailable(JSONObject jsonObject, HttpResponseListener listener) {
        // Same RequestManager3 call as CloudBaseModel.getCommodityAvailable, so both models give
        // identical results for identical bodies.
        RequestManager3.getInstance().getCommodityAvailable(jsonObject, listener);
    }
    public void getCommodityEnable(JSONObject jsonObject, HttpResponseListener listener) {
        // Forwards to getCommodityEnable, which is a separate request from getCommodityAvailable
        // above.
        RequestManager3.getInstance().getCommodityEnable(jsonObject, listener);
    }
}
