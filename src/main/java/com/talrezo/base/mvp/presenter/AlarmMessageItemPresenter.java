/*
 * Turns view requests about alarm events into calls on the device SDK or the cloud API, and hands
 * the parsed replies back to the AlarmMessageItemView. The requests cover an event's video files,
 * play URL and download, deleting events, files and pictures, fetching picture files and reading
 * SD card storage info. Each public method reads the view once with getMvpView() before sending,
 * and the asynchronous callback later reports to that captured view. Code 200 replies are parsed
 * into bean classes, by Gson everywhere except deletePic, which uses fastjson; other codes go to a
 * failure method on the view. The only state shared between methods is the SettingsModel built in
 * the constructor, which only getSDCardInfo uses.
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
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.AlarmMessageItemView;
import com.talrezo.bean.DeleteEventByFileBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmMessageItemPresenter extends BaseMvpPresenter<AlarmMessageItemView> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Built once per presenter from the activity; getSDCardInfo is the only method that sends
     * through it.
     */
    private SettingsModel settingsModel;

    /**
     * The activity is used only to build the SettingsModel; no view is bound here, so the methods
     * below must be called once a view is attached for getMvpView() to return it.
     */
    public AlarmMessageItemPresenter(BaseMvpMvpActivity baseActivity) {

        settingsModel = new SettingsModel(baseActivity);
    }


    /**
     * Asks the device found by deviceSN for the video files linked to eventId. A 200 reply's data
     * is parsed into a QueryEventBean for queryEventFile, while a failure callback or any other
     * code calls queryEventFileFailed.
     */
    public void getFileNameByEventId(String deviceSN, String eventId) {
        // Read into a local before the call so the anonymous callback, which runs later, can reach
        // it as an effectively final variable.
        AlarmMessageItemView alarmMessageItemView = getMvpView();

        IPCManager.getInstance().getDevice(deviceSN).queryVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE(e.toString() + "    time eeeee  " + ioTRequest.toString());
                alarmMessageItemView.queryEventFileFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iot code 222   " + ioTResponse.getCode());
                UtilsLog.LOGE("   iot 2222 " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    QueryEventBean queryEventBean = new Gson().fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                    alarmMessageItemView.queryEventFile(queryEventBean);
                } else {
                    alarmMessageItemView.queryEventFileFailed();
                }
            }
        });
    }


    /**
     * Unlike the device-object calls, this builds its own HTTPS request with iotAuth, API version
     * 2.1.1 and the vod getbyeventid path, passes iotId and eventId as parameters, and sends it
     * through a new client from IoTAPIClientFactory.
     */
    public void queryEventIdPlayUrl(String eventId, String iotId) {

        AlarmMessageItemView alarmMessageItemView = getMvpView();

        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("eventId", eventId);

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("2.1.1")
                .setScheme(Scheme.HTTPS).setPath("/vision/customer/vod/getbyeventid").setAuthType("iotAuth")
                .setParams(map)
                .build();


        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                IotRequestUtil.printLogs("根据事件ID获取云存录像文件播放地址", ioTRequest, ioTResponse);
                // Four outcomes. Code 200 parses the data into a QueryEventBean for
                // queryEventFileUrl. Codes 9418 and 20056 each send their own fixed message to
                // setFailed, and any other code sends a general file-error message.
                if (ioTResponse.getCode() == 200) {
                    QueryEventBean queryEventBean = new Gson().fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                    // This log line reads vodList.size() only when the reply carries a vodList.
                    UtilsLog.LOGE(" queryEventBean = " + (queryEventBean.vodList == null ? 0 : queryEventBean.vodList.size()));
                    alarmMessageItemView.queryEventFileUrl(queryEventBean);
                } else if (ioTResponse.getCode() == 9418) {
                    alarmMessageItemView.setFailed("视频不存在");
                } else if (ioTResponse.getCode() == 20056) {
                    alarmMessageItemView.setFailed("请求过于频繁，请稍后再试");
                } else {
                    alarmMessageItemView.setFailed("文件出现错误");
                }
            }
        });
    }

    /**
     * Deletes the named files on the device. On code 200 only the deletedCount field of the parsed
     * DeleteEventByFileBean reaches deleFileSuccess, not the whole bean.
     */
    public void deleteEventByFileName(String deviceSN, ArrayList<String> fileName) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();

        IPCManager.getInstance().getDevice(deviceSN).deleteFile(fileName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE(ioTResponse.getCode() + "    deleteEventByFileName       " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    DeleteEventByFileBean deleteEventByFileBean = new Gson().fromJson(ioTResponse.getData().toString(), DeleteEventByFileBean.class);
                    alarmMessageItemView.deleFileSuccess(deleteEventByFileBean.deletedCount);
                } else {
                    // The raw reply data, or the reply message when there is no data, is passed
                    // to the view as the failure text.
                    alarmMessageItemView.deleFileFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * Logs the id list with the device id, then asks that device to delete the listed event ids. A
     * 200 reply is parsed into a DeleteEventIDBean and passed whole to deleEventSuccess, and any
     * other code calls deleEventFailed.
     */
    public void deleteEventId(String deviceID, ArrayList<String> eventIdList) {
        UtilsLog.LOGE(eventIdList.toString() + "    devNo       " + deviceID);
        AlarmMessageItemView alarmMessageItemView = getMvpView();

        IPCManager.getInstance().getDevice(deviceID).deleteEventId(eventIdList, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE(ioTResponse.getCode() + "    deleteEventId   222    " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    DeleteEventIDBean deleteEventIDBean = new Gson().fromJson(ioTResponse.getData().toString(), DeleteEventIDBean.class);
                    alarmMessageItemView.deleEventSuccess(deleteEventIDBean);
                } else {
                    alarmMessageItemView.deleEventFailed();
                }
            }
        });
    }

    /**
     * The fileName argument is handed to downloadVideoByEventId as its id argument; the reply
     * carries a status that tells the view which stage the download is at.
     */
    public void downloadEventVideo(String deviceID, String fileName) {

        UtilsLog.LOGE(fileName + "   fileName     ");

        AlarmMessageItemView alarmMessageItemView = getMvpView();

        IPCManager.getInstance().getDevice(deviceID).downloadVideoByEventId(fileName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   onFailure     ");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("    iot   " + ioTResponse.getCode() + "    " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {
                    EventDownloadBean eventDownloadBean = (new Gson()).fromJson(ioTResponse.getData().toString(), EventDownloadBean.class);
                    // The parsed status picks the view call: 0 goes to
                    // queryEventDownLoadUrlSuccess and 1 goes to queryEventDownLoadUrlLoading,
                    // both with the same bean.
                    if (eventDownloadBean.status == 0) {
                        alarmMessageItemView.queryEventDownLoadUrlSuccess(eventDownloadBean);
                    } else if (eventDownloadBean.status == 1) {
                        alarmMessageItemView.queryEventDownLoadUrlLoading(eventDownloadBean);
                    }

                }
            }
        });
    }

    /**
     * Builds a storage_get_info command on the base JSON from SettingUtils.getOctBaseData and adds
     * a param object holding channelid 0. Its string form is sent through
     * settingsModel.getDeviceMessage to the device named by deviceBean.devNo.
     */
    public void getSDCardInfo(DeviceInfoNewBean.DataBean deviceBean) {

        AlarmMessageItemView alarmMessageItemView = getMvpView();

        JSONObject ioTBaseData = SettingUtils.getOctBaseData("storage_get_info");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        // The param object must be in place before toString() below, because the string sent to
        // the device is a snapshot of the object at that moment.
        ioTBaseData.put("param", param);
        String iotRe = ioTBaseData.toString();
        UtilsLog.LOGE(" 3  iotRe  333 " + iotRe);
        settingsModel.getDeviceMessage(deviceBean.devNo, iotRe, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmMessageItemView.setFailed("请求失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iotRe  sdcard  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Success needs two layers: transport code 200 and error.errorcode 0 inside the
                // parsed SettingGetSDCardBean. A 200 reply with a nonzero errorcode passes the
                // device's error.message to setFailed. Code 20056 gets a fixed message, and any
                // other code passes the reply's localized message.
                if (ioTResponse.getCode() == 200) {
                    SettingGetSDCardBean settingGetSDCardBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingGetSDCardBean.class);
                    if (settingGetSDCardBean.error.errorcode == 0) {
                        alarmMessageItemView.getSDInfoSuccess(settingGetSDCardBean);
                    } else {
                        alarmMessageItemView.setFailed(settingGetSDCardBean.error.message);
                    }


                } else if (ioTResponse.getCode() == 20056) {
                    alarmMessageItemView.setFailed("请求过于频繁，请稍后再试");
                } else {
                    alarmMessageItemView.setFailed(ioTResponse.getLocalizedMsg());
                }

            }
        });
    }

    /**
     * Requests the device's picture files for the ids in pictureList, passing 0 as the second
     * argument. A 200 reply becomes a MainPicBean for getMainPicSuccess, and any other code calls
     * getMainPicFailed.
     */
    public void getImageUrl(String devNo, List<String> pictureList) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(devNo).getDevPictureFileById(pictureList, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iotRe  getAlarmInfo 2222" + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    MainPicBean mainPicBean = new Gson().fromJson(ioTResponse.getData().toString(), MainPicBean.class);
                    alarmMessageItemView.getMainPicSuccess(mainPicBean);
                } else {
                    alarmMessageItemView.getMainPicFailed();
                }
            }
        });
    }

    /**
     * 删除   相册图片
     *
     * @param devNo
     */
    public void deletePic(String devNo, ArrayList<String> lst) {

        // Batch-deletes the pictures in lst for devNo through IPCManager. The reply is read with
        // fastjson and judged by its deleteCount field rather than by the code alone.
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().batchDeleteDevPictureFile(devNo, lst, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure reports a fixed failure message to the view without showing
                // a toast.
                alarmMessageItemView.onDeletePicFailed("删除失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iotRe  deletePic  " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                if (ioTResponse.getCode() == 200) {
                    // An absent or blank data body on code 200 only shows the delete-failed toast
                    // and calls neither view method.
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                        if (jsonObject != null) {
                            // With lst holding 3 entries, a deleteCount of 1, 2 or 3 calls
                            // onDeletePicSuccess, while 0, 4 or a negative count calls
                            // onDeletePicFailed with an empty message. A partial delete is
                            // therefore reported as success. A reply without deleteCount reaches
                            // neither view method.
                            if (jsonObject.containsKey("deleteCount")) {
                                int deleteCount = jsonObject.getIntValue("deleteCount");
                                if (deleteCount == lst.size()) {
                                    alarmMessageItemView.onDeletePicSuccess();
                                } else if (deleteCount <= lst.size() && deleteCount > 0) {
                                    alarmMessageItemView.onDeletePicSuccess();
                                } else {
                                    alarmMessageItemView.onDeletePicFailed("");
                                }
                            }
                        }
                    } else {
                        showToast(R.string.ipc_album_delete_fail_null);
                    }
                } else {
                    // For non-200 codes the raw reply message goes to onDeletePicFailed, the
                    // localized message is only logged, and the same toast as the blank-data case
                    // is shown.
                    String localizedMsg = ioTResponse.getLocalizedMsg();
                    String message = ioTResponse.getMessage();
                    alarmMessageItemView.onDeletePicFailed(message);
                    UtilsLog.LOGE("   iotRe  deletePic  " + localizedMsg + "  localizedMsg  " + message);
                    showToast(R.string.ipc_album_delete_fail_null);
                }

            }
        });
    }


}
