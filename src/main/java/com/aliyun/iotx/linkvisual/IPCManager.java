/*
 * A single, eagerly created instance hands out cameras from DevManager. It initialises DevManager
 * with the application the first time a device is requested, and sends the picture-delete request
 * straight to the IoT API.
 */
package com.aliyun.iotx.linkvisual;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.devmodel.DevManager;
import com.aliyun.iotx.linkvisual.devmodel.IPCDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 摄像头入口：按 iotId 取得 IPCDevice（由 DevManager 缓存），以及批量删除云端告警图片。
 */
public class IPCManager {

    private static final IPCManager instance = new IPCManager();

    /**
     * Guarded by getDevice's lock, so DevManager.init runs once even when two threads ask for a
     * device at the same time.
     */
    private boolean devManagerReady;

    private IPCManager() {
    }

    public static IPCManager getInstance() {
        return instance;
    }

    /**
     * 获取设备实体。DevManager 第一次使用前用应用上下文初始化。
     */
    public synchronized IPCDevice getDevice(String iotId) {
        if (!devManagerReady) {
            // The flag is set only after init returns, so an init that throws is tried again on
            // the next call.
            DevManager.getDevManager().init(AApplication.getInstance());
            devManagerReady = true;
        }
        return DevManager.getDevManager().getIPCDevice(iotId);
    }

    /**
     * 批量删除设备的图片文件，回复 data 为 {deleteCount}
     */
    public void batchDeleteDevPictureFile(String iotId, List<String> pictureIdList, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // A null list is sent as an empty one, so the request always carries pictureIdList; the
        // callback receives the raw IoT response.
        params.put("pictureIdList", pictureIdList == null ? new ArrayList<String>() : pictureIdList);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/picture/delete")
                .setApiVersion("2.0.0")
                .setScheme(Scheme.HTTPS)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
