/*
 * Presenter for the alarm-message screen that sends requests for event lists, event types, event
 * and picture deletion, cloud-storage status, cloud-storage plans and device bindings, then passes
 * each outcome to the view. Every method reads the view through getMvpView when it is called and
 * keeps it in a local, so the asynchronous callbacks report to the view that was attached when the
 * request started. Device-side work goes through AlarmMsgModel, IPCManager and IotRequestUtil.
 * Cloud-storage queries are OkHttp POSTs built by OkHttp3Util, and their callbacks run on OkHttp's
 * background thread, so the view methods they call are invoked off the main thread.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AlarmMsgModel;
import com.talrezo.base.mvp.view.AlarmMsgView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.CloudStorageStateBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 消息提醒具体逻辑处理
 */
public class AlarmMsgPresenter extends BaseMvpPresenter<AlarmMsgView> {

    /**
     * Used only by queryEventType, to send the device command.
     */
    private AlarmMsgModel alarmMsgModel;
    private MainApplication mApp;

    /**
     * Only the model is built here; the view is not passed in but read through getMvpView in each
     * method.
     */
    public AlarmMsgPresenter(Context baseActivity) {
        alarmMsgModel = new AlarmMsgModel(baseActivity);
    }

    /**
     * Delegates the whole query to IotRequestUtil, handing it the view so results reach the view
     * directly rather than coming back through this presenter.
     */
    public void queryEvent(final long beginTime, final long endTime, final int eventType, final int pictureType, final String iotId,
                           final int pageStart, final int pageSize) {

        AlarmMsgView iAlarmMsgView = getMvpView();
        UtilsLog.LOGE(" queryEvent iotId = " + iotId);
        new IotRequestUtil(getActivity()).visionCustomerEventQuery(getActivity(), beginTime, endTime, eventType,
                pictureType, pageStart, pageSize, iotId, iAlarmMsgView
        );
    }



    public void queryEventType(String iotId) {

        final AlarmMsgView alarmMsgView = getMvpView();
        // Starts from the base command that SettingUtils builds for the "alarm_ability_get"
        // method, then adds a param object before it is serialized and sent.
        JSONObject jsonobject = SettingUtils.getOctBaseData("alarm_ability_get");
        JSONObject empty = new JSONObject();
        // Channel 0 is the only channel asked about.
        empty.put("channelid", 0);
        jsonobject.put("param", empty);
        String s = jsonobject.toString();
        alarmMsgModel.getDeviceMessage(iotId, s, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                // A response whose code is not 200 produces no view call at all.
                if (ioTResponse.getCode() == 200) {
                    UtilsLog.LOGE("  AlarmMsgPresenter ioTResponse.code = " + ioTResponse.getCode());
                    EventTypeBean eventTypeBean = new Gson().fromJson(ioTResponse.getData().toString(), EventTypeBean.class);
                    // Even with HTTP 200 the device payload has its own error code; only 0 counts
                    // as success, and anything else goes to queryTypeFaile.
                    if (eventTypeBean.error.errorcode == 0) {
                        alarmMsgView.getqueryTypeSuccess(eventTypeBean);
                    } else {
                        alarmMsgView.queryTypeFaile();
                    }
                }


            }
        });

    }


    //删除事件方法
    public void deleteEventId(String iotid, ArrayList<String> deviceMessageArray) {
        final AlarmMsgView alarmMsgView = getMvpView();
        // The device is looked up by iotid each call; a non-200 response or a failed request
        // gives deleEventFailed.
        IPCManager.getInstance().getDevice(iotid).deleteEventId(deviceMessageArray, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmMsgView.deleEventFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                if (ioTResponse.getCode() == 200) {
                    // The raw data is parsed into DeleteEventIDBean without checking it for
                    // errors, and the bean is handed to the view unchanged.
                    DeleteEventIDBean deleteEventIDBean = new Gson().fromJson(ioTResponse.getData().toString(), DeleteEventIDBean.class);
                    alarmMsgView.deleEventSuccess(deleteEventIDBean);
                } else {
                    alarmMsgView.deleEventFailed();

                }


            }
        });

    }



    /**
     * 删除图片列表
     */
    public void deletePic(String iotId, ArrayList<String> arrayList) {
        final AlarmMsgView alarmMsgView = getMvpView();
        // Deletes the listed picture files for one device in a batch and reports the outcome
        // through onDeletePicSuccess or onDeletePicFailed.
        IPCManager.getInstance().batchDeleteDevPictureFile(iotId, arrayList, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmMsgView.onDeletePicFailed(e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {//批量删除返回200也需判断返回值


                    // Null or blank data with code 200 shows a toast instead of calling the view,
                    // so the view is not told the outcome.
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {

                        JSONObject jo = JSON.parseObject(ioTResponse.getData().toString());

                        // If the payload has no deleteCount key, nothing is reported to the view.
                        if (jo != null && jo.containsKey("deleteCount")) {

                            int deleteCount = jo.getIntValue("deleteCount");//删除成功的个数

                            // For 5 requested files: a deleteCount of 5 is full success, 3 is a
                            // partial delete and also reported as success, and 0 or 6 is reported
                            // as failure with an empty message.
                            if (deleteCount == arrayList.size()) {//全部删除成功
                                alarmMsgView.onDeletePicSuccess();
                            } else if (deleteCount > arrayList.size() || deleteCount <= 0) {
                                alarmMsgView.onDeletePicFailed("");

                            } else {//部分删除
                                alarmMsgView.onDeletePicSuccess();
                            }

                        }

                    } else {
                        showToast(R.string.ipc_album_delete_fail_null);
                    }

                } else {
                    // The toast shows the code together with both the localized and raw messages,
                    // while the view gets only the raw message.
                    String lMsg = ioTResponse.getLocalizedMsg();
                    String msg = ioTResponse.getMessage();

                    alarmMsgView.onDeletePicFailed(msg);

                    showToast(String.format(getString(R.string.ipc_album_reg_delete_fail_code), ioTResponse.getCode(), lMsg, msg));

                }
            }
        });

    }


    /**
     * 初始化云存储状态
     */
    public void getCloudStates(String iotId, String OwnerIdentityId) throws JSONException {
        final AlarmMsgView alarmMsgView = getMvpView();
        final JSONArray jsonArray = new JSONArray();
        // The server expects lists, so the single device id is wrapped in a one-element array.
        jsonArray.put(iotId);

        final JSONArray jsonArray1 = new JSONArray();
        jsonArray1.put(OwnerIdentityId);
        Call call = new OkHttp3Util.BuilderCall().
                add("iotIdList", jsonArray).
                add("ownerIdentityIdList", OwnerIdentityId)
                .setPostRequestUrl("/batch_query_device_cloudstorage_status")
                .requestCall();
        // Logs the body OkHttp3Util assembled for this request.
        UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
        // requestCall can return null; in that case no request is sent and the view gets no
        // callback.
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    String body = response.body().string();
                    UtilsLog.LOGE(" response = " + body);
                    // An HTML error page (one with a DOCTYPE marker) is not JSON, so it is treated
                    // as a failure before Gson tries to parse it.
                    if (body.contains("DOCTYPE") || body.contains("doctype")){
                        UtilsLog.LOGE(" response = " + body);
                        alarmMsgView.updateCloudFailed();
                        return;
                    }
                    CloudStorageStateBean cloudstorageStateBean = new Gson().fromJson(body, CloudStorageStateBean.class);
                    //显示开通的套餐信息
                    if (cloudstorageStateBean.code == 0 && cloudstorageStateBean.body != null) {//判断异常
                        alarmMsgView.updateCloudState(cloudstorageStateBean);
                    } else {
                        alarmMsgView.updateCloudFailed();
                    }
                }


            });
        }

        org.json.JSONObject jsonObject = new org.json.JSONObject();

        JSONArray devArray = new JSONArray();
        devArray.put(iotId);

        jsonObject.put("devList", devArray);

        UtilsLog.LOGE("TODO 查询云存储服务 ");

    }

    public void initChannelData(DeviceInfoNewBean.DataBean deviceInfoBean) throws JSONException {
        final AlarmMsgView alarmMsgView = getMvpView();

    }


    //查询云存储套餐
    public void getCloudMessage(String iotId, String ownerIdentityId) throws JSONException {

        final AlarmMsgView alarmMsgView = getMvpView();
        // Posts the device id and owner id to fetch the current and pending cloud-storage orders.
        Call call = new OkHttp3Util.BuilderCall().add("iotId", iotId).add("ownerIdentityId", ownerIdentityId)
                .setPostRequestUrl("/current_and_pending_order")
                .requestCall();
        UtilsLog.LOGE("devNo = " + iotId);
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    alarmMsgView.getCloudMessageFailed();
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {

                    // The body is read only for HTTP 200; any other status, or a transport failure
                    // in onFailure, gives getCloudMessageFailed.
                    if (response.code() == 200) {
                        String string = response.body().string();
                        UtilsLog.LOGD("getCloudMessage response string = " + string);
                        CloudStoragePackageBean cloudStoragePackageBean = new Gson().fromJson(string, CloudStoragePackageBean.class);
                        UtilsLog.LOGE("cloudStoragePackageBean = " + cloudStoragePackageBean.toString());
                        //api 接口错误
                        if (cloudStoragePackageBean.code == 0) {

                            // Code 0 in the parsed bean is the service's success marker; a
                            // non-zero code is an API error even when HTTP returned 200.
                            alarmMsgView.getCloudMessageSuccess(cloudStoragePackageBean);
                        } else {
                            alarmMsgView.getCloudMessageFailed();
                        }

                    } else {
                        alarmMsgView.getCloudMessageFailed();
                    }

                }
            });
        }
    }


    public void listBindingByDev(String devNo) {
        // Exceptions thrown while the request is being set up are only logged and not rethrown;
        // results are delivered to the view by IotRequestUtil.
        try {
            AlarmMsgView alarmMsgView = getMvpView();
            new IotRequestUtil(getActivity())
                    .ucListBindingByDev(
                            "AlarmMsgPresenter",
                            devNo, alarmMsgView,
                            getActivity(), false);


        } catch (Exception e) {
            UtilsLog.LOGE("listBindingByDev error : " + e);
        }
    }
}
