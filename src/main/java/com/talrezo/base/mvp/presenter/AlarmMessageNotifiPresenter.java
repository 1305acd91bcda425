/*
 * Presenter for the alarm-message notification screen: it looks up and deletes device pictures,
 * finds, downloads and deletes cloud event videos, pages through the event list, reads SD card
 * info and checks cloud storage state, then hands each parsed result to the view. Each public
 * method reads the view once with getMvpView and starts one asynchronous request through an
 * IPCManager device handle, the generic IoT API client, SettingsModel or AlarmMessageNotifiModel.
 * Its callback parses the response data with Gson or fastjson into a bean and calls one success or
 * failure method on the view. Both model fields are built in the constructor and are used by
 * getSDCardInfo and getCloudStates. Where an onFailure body is empty, a transport failure reaches
 * the view as no call at all.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AlarmMessageNotifiModel;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.AlarmMessageNotifiView;
import com.talrezo.bean.DeleteEventByFileBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds no per-request state: every result travels from callback to view directly, so calls may
 * overlap and finish in any order.
 */
public class AlarmMessageNotifiPresenter extends BaseMvpPresenter<AlarmMessageNotifiView>{

    public String TAG = getClass().getSimpleName();

    /**
     * Set once in the constructor; only getCloudStates uses it.
     */
    AlarmMessageNotifiModel alarmMessageNotifiModel;



    /**
     * The activity goes only to the two models; the view is not attached here and is read later
     * with getMvpView in each method.
     */
    public AlarmMessageNotifiPresenter(BaseMvpMvpActivity activity) {
        alarmMessageNotifiModel = new AlarmMessageNotifiModel(activity);
        settingsModel = new SettingsModel(activity);
    }

    /**
     * 根据图片文件id获取图片
     */
    public void getImageUrl(String iotId, List<String> fileIds) {
        // Kept in a local variable so the anonymous callback uses the view that was current when
        // the request started.
        AlarmMessageNotifiView mvpView = getMvpView();
        // The file ids go to the device handle for this iotId; onFailure below is empty, so a
        // transport failure gives the view no callback.
        IPCManager.getInstance().getDevice(iotId).getDevPictureFileById(fileIds, 0, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                UtilsLog.LOGE("   iotRe  getAlarmInfo 2222"+iotResponse.getData()+"    "+iotResponse.getCode());
               // Only code 200 is parsed; any other code goes to getMainPicFailed.
               if (iotResponse.getCode()==200){
                   Gson gson = new Gson();
                   MainPicBean mainPicBean = gson.fromJson(iotResponse.getData().toString(), MainPicBean.class);
                   mvpView.getMainPicSuccess(mainPicBean);
               }else {
                   mvpView.getMainPicFailed();
               }
            }
        });
    }

    /**
     * 根据事件id获取文件名称
     */
    public void getFileNameByEventId(String iotId, String eventId) {
        AlarmMessageNotifiView mvpView = getMvpView();
        // Both a transport failure and a non-200 code end in queryEventFileFailed, so the view
        // always gets exactly one answer from this call.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE(e.toString() + "    time eeeee  " + ioTRequest.toString());
                mvpView.queryEventFileFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iot code 222   " + ioTResponse.getCode());
                UtilsLog.LOGE("   iot 2222 " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    QueryEventBean queryEventBean = gson.fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                    mvpView.queryEventFile(queryEventBean);
                } else {
                    mvpView.queryEventFileFailed();
                }
            }
        });
    }

    //查询云存事件ID的播放地址
    public void queryEventIdPlayUrl(String eventId, String iotId) {
        AlarmMessageNotifiView mvpView = getMvpView();

        // These two keys become the body params of the request; both strings are sent as given.
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("eventId", eventId);
        //请求参数，IoT系统的所有API调用都使用统一的请求参数。
        IoTRequest request = new IoTRequestBuilder()
                //服务端API版本，查询文档首页查看最新版本
                .setApiVersion("2.1.1")
                //所有的请求固定使用https的请求协议类型
                .setScheme(Scheme.HTTPS)
                //设置云端请求的url
                .setPath("/vision/customer/vod/getbyeventid")
                //设置请求的认证协议类型，请始终使用：Arms、iotAuth、2PAuth
                .setAuthType("iotAuth")
                //设置请求参数，默认是post请求，将参数设置到params中
                .setParams(map)
                .build();
// 发送api请求
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            // Empty, so a network failure leaves the view without a setFailed call.
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                IotRequestUtil.printLogs("根据事件ID获取云存录像文件播放地址",request,response);
                // Three outcomes: 200 parses the body into QueryEventBean for queryEventFileUrl,
                // code 9418 gives a fixed "video does not exist" text, and every other code gives
                // a fixed file-error text.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    QueryEventBean queryEventBean = gson.fromJson(response.getData().toString(), QueryEventBean.class);
                    // This logs the list size before the view is called. A body without vodList
                    // logs a size of 0.
                    UtilsLog.LOGE(" queryEventBean = "+(queryEventBean.vodList == null ? 0 : queryEventBean.vodList.size()));
                    mvpView.queryEventFileUrl(queryEventBean);
                }else if (response.getCode() == 9418){
                    mvpView.setFailed("视频不存在");
                }else {
                    mvpView.setFailed("文件出现错误");
                }
            }
        });

    }

    /**
     * 删除图片
     */
    public void deletePic(String devId, ArrayList<String> lst) {
        AlarmMessageNotifiView mvpView = getMvpView();
        // Deletes by the device-level batch call on IPCManager, not through getDevice.
        IPCManager.getInstance().batchDeleteDevPictureFile(devId, lst, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mvpView.onDeletePicFailed("");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                UtilsLog.LOGE("   iotRe  deletePic  " + iotResponse.getData() + "    " + iotResponse.getCode());
                // For a 200 response the result hangs on the deleteCount field: with 3 ids sent, a
                // count of 3 or 2 reports success, while 0 or 4 reports failure; if the data has
                // no deleteCount key, the view is not called at all.
                if (iotResponse.getCode() == 200) {
                    if (iotResponse.getData() != null && !"".equals(iotResponse.getData().toString().trim())){
                        JSONObject jsonObj = JSON.parseObject(iotResponse.getData().toString());
                        if (jsonObj != null && jsonObj.containsKey("deleteCount")) {
                            int deleteCount = jsonObj.getIntValue("deleteCount");
                            if (deleteCount == lst.size()) {
                                mvpView.onDeletePicSuccess();
                            } else if (deleteCount <= lst.size() && deleteCount > 0) {
                                mvpView.onDeletePicSuccess();
                            } else {
                                mvpView.onDeletePicFailed("");
                            }
                        }
                    }else{
                        // Blank or absent data shows a toast through the presenter, not a view
                        // method, so the view's delete callbacks are not called in this case.
                        showToast(R.string.ipc_album_delete_fail_null);
                    }
                } else {
                    String localizedMsg = iotResponse.getLocalizedMsg();
                    String message = iotResponse.getMessage();
                    // The localized message is passed to the view; the plain message is only
                    // logged.
                    mvpView.onDeletePicFailed(localizedMsg);
                    UtilsLog.LOGE("   iotRe  deletePic  " + localizedMsg + "  localizedMsg  " + message);
                }
            }
        });
    }

    /**
     * 根据文件名删除云存视频
     */
    public void deleteEventByFileName(String iotId, ArrayList<String> strings) {
        AlarmMessageNotifiView mvpView = getMvpView();
        // Deletes cloud video files by name through the device handle; onFailure is empty, so only
        // a received response reaches the view.
        IPCManager.getInstance().getDevice(iotId).deleteFile(strings, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                UtilsLog.LOGE(iotResponse.getCode() + "    deleteEventByFileName       " + iotResponse.getData());
                if (iotResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    DeleteEventByFileBean deleteEventByFileBean = gson.fromJson(iotResponse.getData().toString(), DeleteEventByFileBean.class);
                    // The deleted count parsed from the data is handed to the view as a plain
                    // number.
                    mvpView.deleFileSuccess(deleteEventByFileBean.deletedCount);
                } else {
                    // On a non-200 response, the raw data string is handed to the view as the
                    // failure text. Without data, the localized message is passed instead.
                    mvpView.deleFileFailed(iotResponse.getData() != null ? iotResponse.getData().toString() : iotResponse.getLocalizedMsg());
                }
            }
        });
    }

    //下载事件列表的视频
    public void downloadEventVideo(String iotId, String fileId) {
        UtilsLog.LOGE(fileId + "   fileName     ");
        AlarmMessageNotifiView mvpView = getMvpView();
        // The fileId argument is passed straight to downloadVideoByEventId.
        IPCManager.getInstance().getDevice(iotId).downloadVideoByEventId(fileId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   onFailure     ");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                UtilsLog.LOGE("    iot   " + iotResponse.getCode() + "    " + iotResponse.getData());
                if (iotResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    EventDownloadBean eventDownloadBean = gson.fromJson(iotResponse.getData().toString(), EventDownloadBean.class);

//                0：任务已完成，可下载
//                1：任务处理中
                    if (eventDownloadBean.status == 0) {
                        mvpView.queryEventDownLoadUrlSuccess(eventDownloadBean);
                    } else if (eventDownloadBean.status == 1) {
                        mvpView.queryEventDownLoadUrlLoading(eventDownloadBean);
                    }
                }
            }
        });

    }

    /**
     * 根据事件id删除云存视频
     */
    public void deleteEventId(String iotId, ArrayList<String> strings) {
        UtilsLog.LOGE(strings.toString() + "    devNo       " + iotId);
        AlarmMessageNotifiView mvpView = getMvpView();
        // A 200 response hands the whole parsed DeleteEventIDBean to the view; other codes call
        // deleEventFailed, and a transport failure calls nothing.
        IPCManager.getInstance().getDevice(iotId).deleteEventId(strings, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                UtilsLog.LOGE(iotResponse.getCode() + "    deleteEventId   222    " + iotResponse.getData());
                if (iotResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    DeleteEventIDBean deleteEventIDBean = gson.fromJson(iotResponse.getData().toString(), DeleteEventIDBean.class);
                    mvpView.deleEventSuccess(deleteEventIDBean);
                } else {
                    mvpView.deleEventFailed();
                }
            }
        });
    }

    /**
     * Assigned in the constructor even though it is declared here; only getSDCardInfo uses it.
     */
    private SettingsModel settingsModel ;

    /**
     * 获取SD卡信息
     */
    public void getSDCardInfo(DeviceInfoNewBean.DataBean currentDeviceBean) {
        AlarmMessageNotifiView mvpView = getMvpView();
        //1 准备数据
        JSONObject dataAll = SettingUtils.getOctBaseData("storage_get_info");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        dataAll.put("param",params);
        String  data  =  dataAll.toString();
        //3 调用Model发送数据
        UtilsLog.LOGE(" 3  iotRe  333 "+data);
        // The device is addressed by currentDeviceBean.devNo, so the bean must be non-null before
        // anything is sent.
        settingsModel.getDeviceMessage(currentDeviceBean.devNo,data,new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                //4返回给页面
                UtilsLog.LOGE("   iotRe  sdcard  "+iotResponse.getData()+"    "+iotResponse.getCode());
                if (iotResponse.getCode()==200){
                    Gson gson = new Gson();
                    SettingGetSDCardBean settingGetSDCardBean = gson.fromJson(iotResponse.getData().toString(), SettingGetSDCardBean.class);
                    // Inside a 200 response, errorcode 0 means success and any other value passes
                    // the device's error message to setFailed; a non-200 code gives no view call.
                    if (settingGetSDCardBean.error.errorcode==0) {
                        mvpView.getSDInfoSuccess(settingGetSDCardBean);
                    }else {
                        mvpView.setFailed(settingGetSDCardBean.error.message);
                    }
                }
            }
        });
    }


    /**
     * 查询事件列表
     */
    public void queryEvent(long startTimeTest, long endTimeTest, String deviceId, int pageIndex,int pageSize) {
        AlarmMessageNotifiView mvpView = getMvpView();
        UtilsLog.LOGE(deviceId + "    time 3333333  " + pageIndex+"  pageSize  "+pageSize);
        // pageIndex and pageSize go through unchanged with the time range; the constant third
        // argument is passed as 0.
        IPCManager.getInstance().getDevice(deviceId).queryEventLst(startTimeTest, endTimeTest, 0, pageIndex, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                UtilsLog.LOGE(e.toString() + "    time eeeee  " + request.toString());
                mvpView.queryEventFailed();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    try {
                        QureyEventBean qureyEventBean = gson.fromJson(response.getData().toString(), QureyEventBean.class);
                        // A body that parses but has no eventList counts as a failure, the same as
                        // a JsonSyntaxException below.
                        if (qureyEventBean.eventList != null) {
                            mvpView.queryEventSuccess(qureyEventBean);
                        } else {
                            mvpView.queryEventFailed();
                        }
                    } catch (JsonSyntaxException e) {
                        mvpView.queryEventFailed();
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 code is reported to the view as a failure.
                    response.getCode();
                    mvpView.queryEventFailed();
                }
                // Logging runs after the view has been called, for every response code.
                UtilsLog.LOGE("   iot code 222   " + response.getCode());
                UtilsLog.LOGE("   iot 2222 " + response.getData());
            }
        });
    }


    /**
     * 获取云存储状态
     */
    public void getCloudStates(String value) throws JSONException {
        AlarmMessageNotifiView mvpView = getMvpView();
        // Fully qualified because the imported JSONObject is fastjson's; the body sent is
        // {"devList":[value]}, and put can throw the declared JSONException.
        org.json.JSONObject devJSON = new org.json.JSONObject();
        JSONArray devArray = new JSONArray();
        devArray.put(value);
        devJSON.put("devList", devArray);
        alarmMessageNotifiModel.getCloudStates(devJSON, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int what, Object response) {
                UtilsLog.LOGE("    param    " + response.toString());
                Gson gson = new Gson();
                DevCloudStateBean devCloudStateBean = gson.fromJson(response.toString(), DevCloudStateBean.class);
                // Code 0 in the parsed body means success; onResponseError below is empty, so an
                // HTTP error gives the view no call.
                if (devCloudStateBean.code == 0) {
                    mvpView.updateCloudState(devCloudStateBean);
                } else {
                    mvpView.updateFailed();
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
            }

        });

    }

}
