/*
 * Forwards caller-built JSON bodies to RequestManager3 for two account steps: sending a
 * verification code and deleting the user. The caller chooses the fields, and this model passes
 * the same object on as given.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;


public class UsercenterLogoutUserModel {

    Context context;

    public UsercenterLogoutUserModel(Context context) {
        this.context = context;
    }

    public void sendVertifyCode(JSONObject jsonObject, HttpResponseListener httpResponseListener) {


        RequestManager3.getInstance().getVerifyCode(jsonObject, httpResponseListener);
    }


    public void deleteUser(JSONObject jsonObject, HttpResponseListener httpResponseListener) {

        RequestManager3.getInstance().deleteUser(jsonObject, httpResponseListener);

    }
}
