/*
 * Builds login bodies for account/password sign-in and for wechat sign-in, and sends both through
 * RequestManager3.login with the same first argument. The server therefore tells the two apart
 * only by the body fields.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.MD5Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    public void login(final String account, final String pwd, final HttpResponseListener listener) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // productName and loginPlt carry the same fixed values in both login methods.
        jsonObject.put("productName", PRODUCT_TYPE);
        jsonObject.put("loginPlt", "app");
        jsonObject.put("userName", account);
        // The password is sent as the MD5Utils.encrypt32 digest of pwd, not as the user typed it.
        jsonObject.put("password", MD5Utils.encrypt32(pwd));
        RequestManager3.getInstance().login("01", jsonObject, listener);
    }

    public void loginForWX(String code, final HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productName", PRODUCT_TYPE);
        jsonObject.put("loginPlt", "app");
        // platform and authCode take the place of userName and password; code is sent as-is.
        jsonObject.put("platform", "wechat");
        jsonObject.put("authCode", code);
        RequestManager3.getInstance().login("01", jsonObject, listener);
    }
}
