/*
 * Carries device settings requests over three paths. Named actions and firmware update steps go to
 * the IPCDevice that IPCManager holds for the id. Deletion and nickname edits go through
 * RequestManager3, and BaseActionControl sends a nickname change straight to the IoT API. The OTA
 * methods take version, step and module values from an OTAConfimeProgressBean and pass them
 * positionally to the matching IPCDevice method. Results arrive only through the supplied callback
 * or listener; no method returns data.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;
import com.talrezo.bean.OTAConfimeProgressBean;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    private Context mContext;

    public SettingsModel(Context context) {
        this.mContext = context;
    }

    public void getDeviceMessage(String deviceId, String method, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(deviceId);
        if (ipcDevice != null) {
            // This lookup is guarded: an unknown id sends nothing and leaves ioTCallback uncalled.
            ipcDevice.BaseActionControl(method, ioTCallback);
        }
    }

    public void getDeleteDevice(JSONObject jsonObject, HttpResponseListener listener) {
        RequestManager3.getInstance().getDeleteDevice(jsonObject, listener);
    }

    public void setDeviceNikeName(JSONObject jsonObject, HttpResponseListener listener) {
        // Renames through RequestManager3; BaseActionControl below renames through the IoT API
        // path instead.
        RequestManager3.getInstance().setDeviceNikeName(jsonObject, listener);
    }

    public void BaseOTAActionControl(String devIotId, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        // Unlike getDeviceMessage, this uses the device without a null check, so devIotId must
        // already be known to IPCManager; the same precondition holds for every OTA method below.
        ipcDevice.BaseOTAActionControl(ioTCallback);
    }

    public void BaseOTAGetProgress(String devIotId, String moduleName, String currentVersion, String firmwareVersion, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        ipcDevice.BaseOTAGetProgress(moduleName, currentVersion, firmwareVersion, ioTCallback);
    }

    public void BaseOtaConfime(String devIotId, IoTCallback ioTCallback) throws JSONException {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        ipcDevice.BaseOtaConfime(ioTCallback);
    }

    public void BaseUpdateProgress(String devIotId, OTAConfimeProgressBean otaConfimeProgressBean, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        // Argument order matters: firmwareVersion, then step, then moduleName are passed
        // positionally to BaseUpdateProgress.
        ipcDevice.BaseUpdateProgress(otaConfimeProgressBean.firmwareVersion, otaConfimeProgressBean.step,
                otaConfimeProgressBean.moduleName, ioTCallback);
    }

    public void BaseUpdateVersion(String devIotId, OTAConfimeProgressBean otaConfimeProgressBean, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        // Only firmwareVersion and step are taken from the bean; moduleName is not passed.
        ipcDevice.BaseUpdateVersion(otaConfimeProgressBean.firmwareVersion, otaConfimeProgressBean.step,
                ioTCallback);
    }

    public void BaseUpdatecancle(String devIotId, OTAConfimeProgressBean otaConfimeProgressBean, IoTCallback ioTCallback) {
        IPCDevice ipcDevice = IPCManager.getInstance().getDevice(devIotId);
        // Cancellation needs only firmwareVersion from the bean.
        ipcDevice.BaseUpdatecancle(otaConfimeProgressBean.firmwareVersion, ioTCallback);
    }

    public void BaseActionControl(String deviceId, String devName, IoTCallback ioTCallback) {
        Map<String, Object> params = new HashMap<>();
        // devName is sent as nickName for the device identified by deviceId.
        params.put("iotId", deviceId);
        params.put("nickName", devName);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        // This call uses API version 1.0.6, unlike the 1.0.2 of HomeTabNewModel's binding query,
        // so each path keeps its own version; the response reaches ioTCallback.
        new IoTAPIClientFactory().getClient().send(request, ioTCallback);
    }

}
