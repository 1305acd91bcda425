/*
 * Creates, renames and deletes device groups through RequestManager3; each reply goes to the
 * caller's listener.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGroupModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public AppGroupModel(Context context) {
        this.context = context;
    }

    /**
     * 创建分组
     *
     * @param jsonObject
     * @param mCallback
     */
    public void createDeviceGroup(JSONObject jsonObject, final HttpResponseListener mCallback) {
        // The caller builds the full request body; it is forwarded unchanged, as in updateGroup.
        RequestManager3.getInstance().addGroup(jsonObject, mCallback);
    }

    public void updateGroup(JSONObject jsonObject, final HttpResponseListener mCallback) {
        RequestManager3.getInstance().updateGroup(jsonObject, mCallback);
    }

    public void deleteGroup(int groupId, HttpResponseListener mCallback) throws JSONException {
        // The delete body holds only the numeric groupId, e.g. {"groupId": 7}.
        JSONObject postRequest = new JSONObject();
        postRequest.put("groupId", groupId);
        RequestManager3.getInstance().deleteGroup(postRequest, mCallback);
    }

}
