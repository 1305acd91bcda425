/*
 * Builds the version-check request for this app and sends it through RequestManager3; the server's
 * reply reaches the caller's listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class AboutUsModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public AboutUsModel(Context context) {
        this.context = context;
    }

    /**
     * 检查版本更新
     *
     * @param versionName
     * @param mCallback
     * @throws JSONException
     */
    public void checkVersion(String versionName, final HttpResponseListener mCallback) throws JSONException, org.json.JSONException {
        // Request body: appName is the fixed PRODUCT_TYPE, appVersion is the caller's versionName,
        // and appType is always "android".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appName", PRODUCT_TYPE);
        jsonObject.put("appVersion", versionName);
        jsonObject.put("appType", "android");
        RequestManager3.getInstance().getAppVersionCheck(jsonObject, mCallback);
    }

}
