/*
 * Requests the device group list through RequestManager3 and reports the result to the caller's
 * listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class AddDeviceChoiceGroupModel {
    Context context;
    public static final String PRODUCT_TYPE = "AddDeviceChoiceGroupModel";

    public AddDeviceChoiceGroupModel(Context context) {
        this.context = context;
    }

    public void getDeviceGroupList(HttpResponseListener mCallback) {
        // Sent with an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getDevGroupList(jsonObject, mCallback);
    }

    //增加设备
    public void getAddDevice() {

    }

}
