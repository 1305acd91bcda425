/*
 * Sends a password change, old and new passwords together, through RequestManager3.modifiPass.
 */
package com.talrezo.base.mvp.model;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordModel {
    public void updatePassword(String pwdOld, final String password, HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Unlike LoginModel, both passwords go into the body as given, without MD5Utils hashing.
        jsonObject.put("oldPwd", pwdOld);
        jsonObject.put("newPwd", password);
        RequestManager3.getInstance().modifiPass(jsonObject, listener);
    }

    public void updateNewPassword(String account, String verifyCode, String pwd, HttpResponseListener listener) {
    }
}
