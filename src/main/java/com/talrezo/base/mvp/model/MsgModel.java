/*
 * Fetches the device list through RequestManager3, using the same body as
 * HomeTabNewModel.listBynewAccount.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    Context context;

    public MsgModel(Context context) {
        this.context = context;
    }

    /**
     * 获取设备列表
     *
     * @throws JSONException
     */
    public void listBynewAccount(HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The groupId key is present with an empty string value rather than being left out;
        // HomeTabNewModel sends the identical body.
        jsonObject.put("groupId", "");
        RequestManager3.getInstance().getDeviceList(jsonObject, listener);
    }
}
