/*
 * Device registration and management calls. The two addDevice methods build the add request
 * bodies, BaseActionControl renames a device through the Aliyun IoT API client, and the other
 * methods forward caller-built JSON to RequestManager3 endpoints. Every call reports through the
 * caller's listener or IoTCallback.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ilop.demo.page.device.bean.Device;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAndUseModel {
    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";

    public BindAndUseModel(Context context) {
        this.context = context;
    }

    /**
     * 保存设备  的信息
     */
    public void addDevice(ItemDeviceBean deviceBean, HttpResponseListener mCallback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Maps bean fields to request keys: iotId to devNo, dn to nickName, pk to productKey.
        // Under org.json, a null value passed to put removes the key rather than storing null.
        jsonObject.put("devNo", deviceBean.iotId);
        jsonObject.put("nickName", deviceBean.dn);
        // chsum is always 1 in both add methods.
        jsonObject.put("chsum", 1);
        jsonObject.put("user", deviceBean.userName);
        jsonObject.put("pwd", deviceBean.password);
        jsonObject.put("productKey", deviceBean.pk);
        // shareCode is sent only when set.
        if (deviceBean.shareCode != null) {
            jsonObject.put("shareCode", deviceBean.shareCode);
        }
        // A groupId of 0 means no group, so the key is left out. ChannelNoDeviceModel.addDevice
        // always sends it.
        if (deviceBean.groupId != 0) {
            jsonObject.put("groupId", deviceBean.groupId);
        }
        jsonObject.put("accessProtocol", "Ali");
        RequestManager3.getInstance().getAddDevice(jsonObject, mCallback);
    }

    /**
     * 保存4G 设备
     */
    public void addDevice4G(String iotId, String dn, HttpResponseListener mCallback) throws JSONException {
        // Same endpoint and key set as addDevice, but built from just an id and a name; shareCode
        // and groupId are never sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", iotId);
        jsonObject.put("nickName", dn);
        jsonObject.put("chsum", 1);
        jsonObject.put("user", "");
        jsonObject.put("pwd", "");
        jsonObject.put("productKey", "");
        jsonObject.put("accessProtocol", "Ali");
        RequestManager3.getInstance().getAddDevice(jsonObject, mCallback);
    }

    /**
     * 修改设备昵称
     */
    public void BaseActionControl(String iotId, String strBuf, IoTCallback mCallback) {
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("iotId", iotId);
        map1.put("nickName", strBuf);
        // Builds a direct IoT API request: HTTPS path /uc/setDeviceNickName, API version 1.0.6,
        // iotAuth authentication, with iotId and nickName as parameters.
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(map1)
                .build();

        // A new factory client is obtained on each call; the outcome arrives through mCallback.
        new IoTAPIClientFactory().getClient().send(request, mCallback);
    }

    /**
     * 获取设备的形态
     */
    public void getNetModeConfig(JSONObject jsonObject, final HttpResponseListener mCallback) {
        RequestManager3.getInstance().getNetModeConfig(jsonObject, mCallback);
    }

    /**
     * 获取设备是否在线
     */
    public void getDeviceOnlineState(JSONObject jsonObject, final HttpResponseListener mCallback) {
        RequestManager3.getInstance().getDeviceOnlineState(jsonObject, mCallback);
    }

    /**
     * 删除设备
     */
    public void getDeleteDevice(JSONObject jsonObject, HttpResponseListener mCallback) {
        // Same endpoint as ChannelModel.getDeleteDevice; the caller supplies the body.
        RequestManager3.getInstance().getDeleteDevice(jsonObject, mCallback);
    }

    /**
     * 获取绑定设备反控的 bindCode
     */
    public void getBindReverseCode(JSONObject pJSONObject, final HttpResponseListener mCallback) {
        // Used together with getBindResultReverse below: the caller first obtains the bindCode
        // here, then queries the bind result.
        RequestManager3.getInstance().getBindReverseCode(pJSONObject, mCallback);
    }

    /**
     * 获取绑定设备反控的结果
     *
     * @param pJSONObject
     * @param mCallback
     */
    public void getBindResultReverse(JSONObject pJSONObject, final HttpResponseListener mCallback) {
        RequestManager3.getInstance().getBindResultReverse(pJSONObject, mCallback);
    }

    public void getToken(Device device, final HttpResponseListener mCallback) throws JSONException {
    }
}
