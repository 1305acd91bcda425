/*
 * Builds request bodies for device and group operations and sends them over two channels.
 * listByAccount goes through the Aliyun IoT API client with an IoTCallback; the other methods go
 * through the RequestManager3 singleton with an HttpResponseListener. Methods fill fixed keys such
 * as groupId, devNo and groupName from their arguments, so callers pass plain values rather than
 * JSON. initChannelData runs the IoT query only after checking the login state, while
 * initChannelNewData simply delegates to listBynewAccount. Nothing is cached: every call starts a
 * new request, and the result arrives only through the listener or callback.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabNewModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public HomeTabNewModel(Context context) {
        this.context = context;
    }

    public void initChannelData(IoTCallback ioTCallback) {
        // When LoginBusiness reports no login, nothing is sent and ioTCallback is never invoked,
        // so the caller must not wait on it in that case.
        if (LoginBusiness.isLogin()) {
            listByAccount(ioTCallback);
        }
    }

    /**
     * @param ioTCallback
     */
    public void listByAccount(IoTCallback ioTCallback) {
        // The request carries no parameters, so its result depends only on the path, API version
        // and auth type set below.
        HashMap<String, Object> params = new HashMap<>();
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new factory and client are created on every call, and the response reaches ioTCallback
        // rather than a return value.
        new IoTAPIClientFactory().getClient().send(request, ioTCallback);
    }

    /**
     * 获取设备列表
     *
     * @throws JSONException
     */
    public void listBynewAccount(HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The groupId key is written with an empty string instead of being left out;
        // MsgModel.listBynewAccount sends the identical body.
        jsonObject.put("groupId", "");
        RequestManager3.getInstance().getDeviceList(jsonObject, listener);
    }

    public void getDeviceGroupList(HttpResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getDevGroupList(jsonObject, listener);
    }

    /**
     * 获取设备列表
     *
     * @throws JSONException
     */
    public void initChannelNewData(HttpResponseListener listener) throws JSONException {
        // Sends exactly the request of listBynewAccount; only the entry point differs.
        listBynewAccount(listener);
    }

    /**
     * 获取分组列表
     *
     * @param listener
     */
    public void getGroupListData(HttpResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        RequestManager3.getInstance().getDeviceGroup(jsonObject, listener);
    }

    /**
     * 新增分组
     *
     * @throws JSONException
     */
    public void addCommonGroup(HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The group name is a fixed literal, so repeated calls ask for groups with the same name;
        // how the server treats a repeated name is not decided here.
        jsonObject.put("groupName", "我的设备");
        RequestManager3.getInstance().addGroup(jsonObject, listener);
    }

    /**
     * 删除分组
     *
     * @throws JSONException
     */
    public void deleteGroup(int id, HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // id is sent as a JSON number under groupId; setTop builds the same body for a different
        // request.
        jsonObject.put("groupId", id);
        RequestManager3.getInstance().deleteGroup(jsonObject, listener);
    }

    /**
     * 置顶
     *
     * @throws JSONException
     */
    public void setTop(int id, HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", id);
        RequestManager3.getInstance().setGroupTop(jsonObject, listener);
    }

    /**
     * 设备分组
     *
     * @throws JSONException
     */
    public void changeGroup(String iotId, int id, HttpResponseListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The key is devNo even though the parameter is named iotId; the server receives only
        // devNo and groupId.
        jsonObject.put("devNo", iotId);
        jsonObject.put("groupId", id);
        RequestManager3.getInstance().changeGroup(jsonObject, listener);
    }

    public void getCloudStates(JSONObject jsonObject, HttpResponseListener listener) {
        // Makes the same RequestManager3 call as CloudBaseModel.getCloudMessage.
        RequestManager3.getInstance().getCommodityStatus(jsonObject, listener);
    }

    public void checkVersion(String version, final HttpResponseListener listener) throws com.alibaba.fastjson.JSONException, JSONException {

        JSONObject jsonObject = new JSONObject();
        // appName comes from PRODUCT_TYPE and appType is fixed to android, so version is the only
        // value that changes between calls.
        jsonObject.put("appName", PRODUCT_TYPE);
        jsonObject.put("appVersion", version);
        jsonObject.put("appType", "android");
        RequestManager3.getInstance().getAppVersionCheck(jsonObject, listener);
    }
}
