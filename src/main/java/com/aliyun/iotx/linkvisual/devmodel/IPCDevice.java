/*
 * Holds only an iotId and turns each call into one IoT API request. params() starts every
 * parameter map with iotId, each method adds its own keys, and send builds an HTTPS iotAuth
 * request for a fixed path and API version. Device commands and card-record queries go through
 * invoke, which wraps their arguments under identifier and args. Most methods hand the caller's
 * IoTCallback the raw response, while the two card queries wrap it into JSON for an
 * IPanelCallback. Nothing is kept between calls, so the methods can be used independently and in
 * any order.
 */
package com.aliyun.iotx.linkvisual.devmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一台摄像头：设备命令、云端事件/录像/图片、卡录像查询和 OTA，全部经 IoT API 发到云端。
 * 设备命令与各设置页手写的一样：/thing/service/invoke，identifier "privateCommand"，
 * args.request 为命令 JSON 字符串。
 */
public class IPCDevice {

    private final Context context;
    private final String iotId;

    public IPCDevice(Context context, String iotId) {
        this.context = context;
        this.iotId = iotId;
    }

    /**
     * 构造后在主线程回调 callback：设备是否可用
     */
    public IPCDevice(Context context, String iotId, IPanelCallback callback) {
        this(context, iotId);
        if (callback != null) {
            // Posting to the main looper defers the callback until after the constructor has
            // returned, even on the main thread, so the caller's assignment is already done when
            // onComplete runs; the data argument is always null.
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(isValid(), null));
        }
    }

    public boolean isValid() {
        // Only checks that an iotId was given; it does not ask the cloud whether the device
        // exists.
        return !TextUtils.isEmpty(iotId);
    }

    //-------------------------------- 设备命令 --------------------------------

    /**
     * 发送设备命令，json 为 {method, param...}；回复 data 为设备应答 {method, error, result}
     */
    public void BaseActionControl(String json, IoTCallback callback) {
        Map<String, Object> args = new HashMap<>();
        // The command is sent as a string, unparsed, so the device receives exactly the text
        // passed in.
        args.put("request", json);
        invoke("privateCommand", args, callback);
    }

    /**
     * 查询卡录像列表（秒），onComplete 的结果为 {"code":..,"data":{"RecordList":[...]}}
     */
    public void queryCardRecordList(long beginTime, long endTime, int querySize, int type, IPanelCallback callback) {
        // The two card queries differ only in identifier; the arguments and the result format come
        // from queryCard.
        queryCard("QueryRecordList", beginTime, endTime, querySize, type, callback);
    }

    /**
     * 按时间查询卡录像，结果与 queryCardRecordList 相同
     */
    public void queryCardTimeList(long beginTime, long endTime, int querySize, int type, IPanelCallback callback) {
        queryCard("QueryRecordTimeList", beginTime, endTime, querySize, type, callback);
    }

    private void queryCard(String identifier, long beginTime, long endTime, int querySize, int type, IPanelCallback callback) {
        // Without a callback nothing is sent at all, since the result would have nowhere to go.
        if (callback == null) {
            return;
        }
        Map<String, Object> args = new HashMap<>();
        // These capitalised keys are the named service's arguments and must keep this exact
        // spelling.
        args.put("BeginTime", beginTime);
        args.put("EndTime", endTime);
        args.put("QuerySize", querySize);
        args.put("Type", type);
        invoke(identifier, args, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                JSONObject result = new JSONObject();
                // String.valueOf turns a null exception message into the text "null" rather than
                // storing a null.
                result.put("message", String.valueOf(e.getMessage()));
                callback.onComplete(false, result);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                JSONObject result = new JSONObject();
                result.put("code", response.getCode());
                // Only 200 counts as success. Its data is parsed from the text of the response
                // data, giving code plus data. Any other code gives code plus message, and
                // onComplete receives false.
                if (response.getCode() == 200) {
                    result.put("data", JSONObject.parse(String.valueOf(response.getData())));
                } else {
                    result.put("message", response.getMessage());
                }
                callback.onComplete(response.getCode() == 200, result);
            }
        });
    }

    private void invoke(String identifier, Map<String, Object> args, IoTCallback callback) {
        // Because invoke reuses params(), every service call has exactly three top-level keys:
        // iotId, identifier and args.
        Map<String, Object> params = params();
        params.put("identifier", identifier);
        params.put("args", args);
        send("/thing/service/invoke", "1.0.0", params, callback);
    }

    //-------------------------------- 云端事件、录像、图片 --------------------------------

    /**
     * 事件列表（毫秒），data 为 {eventList, nextValid}
     */
    public void queryEventLst(long beginTime, long endTime, int eventType, int pageStart, int pageSize, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("eventType", eventType);
        params.put("pageStart", pageStart);
        params.put("pageSize", pageSize);
        // The API version is sent with each request and is chosen separately for every path.
        send("/vision/customer/event/query", "2.1.5", params, callback);
    }

    /**
     * 云录像列表（秒），data 为 {recordFileList, nextValid}
     */
    public void queryVideoLst(int streamType, long beginTime, long endTime, int recordType, int pageStart, int pageSize, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("streamType", streamType);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("recordType", recordType);
        params.put("pageStart", pageStart);
        params.put("pageSize", pageSize);
        send("/vision/customer/record/query", "2.1.0", params, callback);
    }

    /**
     * 某月（yyyyMM）每天有无云录像，data 为 {recordFlags}
     */
    public void queryMonthVideos(String yearMonth, IoTCallback callback) {
        Map<String, Object> params = params();
        // The month string is sent as given; there is no format check here.
        params.put("month", yearMonth);
        send("/vision/customer/monthrecord/query", "2.0.0", params, callback);
    }

    /**
     * 事件的录像，data 为 {vodList}
     */
    public void queryVideoByEventId(String eventId, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("eventId", eventId);
        send("/vision/customer/vod/getbyeventid", "2.1.1", params, callback);
    }

    /**
     * 事件录像（事件 id 或录像文件名）的下载地址，data 为 {status, progress, url}
     */
    public void downloadVideoByEventId(String eventId, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("eventId", eventId);
        send("/vision/customer/vod/download", "2.0.0", params, callback);
    }

    /**
     * 删除事件，data 为 {deleteNum}
     */
    public void deleteEventId(List<String> eventIds, IoTCallback callback) {
        Map<String, Object> params = params();
        // Every method that takes a list sends an empty list in place of null, so the key is
        // always present.
        params.put("eventIds", eventIds == null ? new ArrayList<String>() : eventIds);
        send("/vision/customer/event/delete", "2.0.0", params, callback);
    }

    /**
     * 按文件名删除云录像，data 为 {deletedCount}
     */
    public void deleteFile(List<String> fileNames, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("fileNames", fileNames == null ? new ArrayList<String>() : fileNames);
        send("/vision/customer/record/delete", "2.0.0", params, callback);
    }

    /**
     * 按图片 id 取图片，data 为 {pictureList}
     */
    public void getDevPictureFileById(List<String> pictureIdList, int type, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("pictureIdList", pictureIdList == null ? new ArrayList<String>() : pictureIdList);
        params.put("type", type);
        send("/vision/customer/picture/getbyid", "2.0.0", params, callback);
    }

    /**
     * 触发抓拍，data 为 {pictureId}
     */
    public void capture(IoTCallback callback) {
        // Needs nothing beyond the camera's iotId.
        send("/vision/customer/picture/capture", "2.0.0", params(), callback);
    }

    /**
     * 把推送设备 id 绑定到这台摄像头的告警推送
     */
    public void bindPush(String deviceId, IoTCallback callback) {
        Map<String, Object> params = params();
        // deviceId is the push client's id, sent next to the camera's iotId.
        params.put("deviceId", deviceId);
        send("/vision/customer/push/bind", "2.0.0", params, callback);
    }

    //-------------------------------- OTA --------------------------------

    /**
     * 查询待升级固件，data 为 {status, currentVersion, firmwareVersion, moduleName, size}
     */
    public void BaseOTAActionControl(IoTCallback callback) {
        // Every OTA call uses API version 1.0.2, with iotId as its only common key.
        send("/thing/ota/info/queryByUser", "1.0.2", params(), callback);
    }

    /**
     * 确认升级
     */
    public void BaseOtaConfime(IoTCallback callback) {
        send("/thing/ota/confirmByUser", "1.0.2", params(), callback);
    }

    /**
     * 查询升级进度，data 为 {status, step, firmwareVersion, moduleName}
     */
    public void BaseOTAGetProgress(String moduleName, String currentVersion, String firmwareVersion, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("moduleName", moduleName);
        params.put("currentVersion", currentVersion);
        params.put("firmwareVersion", firmwareVersion);
        // These three values correspond to fields of BaseOTAActionControl's reply.
        send("/thing/ota/progress/getByUser", "1.0.2", params, callback);
    }

    /**
     * 上报 App 看到的升级进度
     */
    public void BaseUpdateProgress(String firmwareVersion, int step, String moduleName, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("firmwareVersion", firmwareVersion);
        params.put("step", step);
        params.put("moduleName", moduleName);
        send("/thing/ota/progress/reportByUser", "1.0.2", params, callback);
    }

    /**
     * 升级完成后上报新版本
     */
    public void BaseUpdateVersion(String firmwareVersion, int step, IoTCallback callback) {
        Map<String, Object> params = params();
        // On this path the firmware version goes under the key version, not firmwareVersion.
        params.put("version", firmwareVersion);
        send("/thing/ota/version/reportByUser", "1.0.2", params, callback);
    }

    /**
     * 取消升级
     */
    public void BaseUpdatecancle(String firmwareVersion, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("firmwareVersion", firmwareVersion);
        send("/thing/ota/cancelByUser", "1.0.2", params, callback);
    }

    //-------------------------------- 请求 --------------------------------

    private Map<String, Object> params() {
        // A fresh map is made per call, so keys added for one request never carry into another.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        return params;
    }

    private static void send(String path, String apiVersion, Map<String, Object> params, IoTCallback callback) {
        // All requests share the scheme and auth type; only the path, version and params differ.
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion(apiVersion)
                .setScheme(Scheme.HTTPS)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new client is obtained for each request, and the answer arrives through the callback.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
