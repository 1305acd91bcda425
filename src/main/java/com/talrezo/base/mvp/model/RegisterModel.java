/*
 * Handles sign-up requests. signUpCode asks RequestManager3 for a verification code, register
 * forwards a body the caller has built, and needVerify reports through AppConfig whether a code is
 * required. needVerify lets a caller decide whether signUpCode must run before register, but
 * nothing here enforces that order.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.netlib.constant.AppConfig;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;

    public RegisterModel(Context context) {
        this.mContext = context;
    }

    public void signUpCode(String phone, int type, HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productName", PRODUCT_TYPE);
        jsonObject.put("mobile", phone);
        // type is sent as a JSON number under usage; which values it takes is up to the callers.
        jsonObject.put("usage", type);
        RequestManager3.getInstance().getVerifyCode(jsonObject, listener);

    }

    public boolean needVerify() {
        // Reads the setting straight from AppConfig on each call, so a change there is seen
        // immediately.
        return AppConfig.needVerifyCode();
    }

    public void register(JSONObject jsonObject, final HttpResponseListener listener) throws JSONException {
        // The body is passed through unchanged, so the caller must already have put in every field
        // the registration request needs.
        RequestManager3.getInstance().getRegister(jsonObject, listener);
    }

    private HttpResponseListener getListener(final String name, final String pwd,
                                             final HttpResponseListener listener) {
        return new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int responsesCode, Object content) {
                if (responsesCode == 200) {
                    AccountConfig.setUserAccount(name);
                    AccountConfig.setUserLoginPassword(pwd);
                }
                listener.onResponseSuccess(responsesCode, content);
            }

            @Override
            public void onResponseError(Throwable e) {
                listener.onResponseError(e);
            }
        };
    }
}
