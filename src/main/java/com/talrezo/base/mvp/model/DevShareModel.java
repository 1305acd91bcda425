/*
 * Requests the device group list through RequestManager3.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONObject;

public class DevShareModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    Context context;

    public DevShareModel(Context context) {
        this.context = context;
    }

    public void getDeviceGroupList(HttpResponseListener listener) {
        // The body is empty because this request takes no parameters from the caller;
        // HomeTabNewModel.getDeviceGroupList sends the same body.
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getDevGroupList(jsonObject, listener);
    }
}
