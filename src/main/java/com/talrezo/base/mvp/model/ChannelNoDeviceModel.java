/*
 * Builds the add-device request from an ItemDeviceBean and sends it through RequestManager3.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelNoDeviceModel {
    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";

    public ChannelNoDeviceModel(Context context) {
        this.context = context;
    }

    /**
     * 保存设备  的信息
     */
    public void addDevice(ItemDeviceBean deviceBean, HttpResponseListener mCallback) throws JSONException {
        // Same key mapping as BindAndUseModel.addDevice, with iotId to devNo, dn to nickName and
        // pk to productKey, and chsum fixed at 1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", deviceBean.iotId);
        jsonObject.put("nickName", deviceBean.dn);
        jsonObject.put("chsum", 1);
        jsonObject.put("user", deviceBean.userName);
        jsonObject.put("pwd", deviceBean.password);
        jsonObject.put("productKey", deviceBean.pk);
        // Unlike BindAndUseModel.addDevice, groupId is always sent, even when 0, and shareCode is
        // never sent.
        jsonObject.put("groupId", deviceBean.groupId);
        jsonObject.put("accessProtocol", "Ali");
        RequestManager3.getInstance().getAddDevice(jsonObject, mCallback);
    }
}
