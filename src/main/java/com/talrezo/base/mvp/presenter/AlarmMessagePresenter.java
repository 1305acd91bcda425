/*
 * Presenter for the alarm-message list screen: it pages through device events, finds the file for
 * an event, deletes cloud videos by file name or event id, deletes pictures, fetches the cloud
 * storage package state and asks for the device's binding list. Most methods read the view once
 * with getMvpView, start one asynchronous request through an IPCManager device handle, and in the
 * callback parse the response data with Gson or fastjson before calling one view method.
 * getCloudMessage uses an OkHttp call instead, and listBindingByDev hands the whole job to
 * IotRequestUtil. The presenter keeps no models or request state between calls.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.AlarmMessageView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DeleteEventByFileBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

public class AlarmMessagePresenter extends BaseMvpPresenter<AlarmMessageView> {

    public String TAG = getClass().getSimpleName();

    /**
     * The activity argument is not used; this presenter builds no models.
     */
    public AlarmMessagePresenter(BaseMvpMvpActivity activity) {

    }


    /**
     * 根据文件名删除云存视频
     */
    public void deleteEventByFileName(String iotId, List<String> strings) {
        AlarmMessageView mvpView = getMvpView();
        // A non-200 code passes the response data's text to deleFileFailed; onFailure is empty, so
        // a transport failure reaches no view method.
        IPCManager.getInstance().getDevice(iotId).deleteFile(strings, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                Log.i(TAG, iotResponse.getCode() + "    deleteEventByFileName       " + iotResponse.getData());
                if (iotResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    DeleteEventByFileBean deleteEventByFileBean = gson.fromJson(iotResponse.getData().toString(), DeleteEventByFileBean.class);
                    mvpView.deleFileSuccess(deleteEventByFileBean.deletedCount);
                } else {
                    mvpView.deleFileFailed(iotResponse.getData().toString());
                }
            }
        });
    }


    /**
     * 查询事件列表
     */
    public void queryEvent(long startTimeTest, long endTimeTest, String deviceId, int pageIndex,int pageSize) {
        AlarmMessageView mvpView = getMvpView();
        Log.i(TAG, deviceId + "    time 3333333  " + pageIndex+"  pageSize  "+pageSize);
        // Transport failures and unparsable bodies pass an empty string to queryEventFailed, and a
        // body without eventList passes the raw data text; a non-200 code only logs and calls no
        // view method.
        IPCManager.getInstance().getDevice(deviceId).queryEventLst(startTimeTest, endTimeTest, 0, pageIndex, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, e.toString() + "    time eeeee  " + request.toString());
                mvpView.queryEventFailed("");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    try {
                        QureyEventBean qureyEventBean = gson.fromJson(response.getData().toString(), QureyEventBean.class);
                        Log.e("alarmDebugDATAUSEREVENT","    time eeeee 22222 "+qureyEventBean.toString());
                        if (qureyEventBean.eventList != null) {
                            mvpView.queryEventSuccess(qureyEventBean);
                        } else {
                            mvpView.queryEventFailed(response.getData().toString());
                        }
                    } catch (JsonSyntaxException e) {
                        mvpView.queryEventFailed("");
                        e.printStackTrace();
                    }
                }
                Log.i(TAG, "   iot code 222   " + response.getCode());
                Log.i(TAG, "   iot 2222 " + response.getData());
            }
        });
    }

    /**
     * 获取云存储状态
     */
    public void getCloudMessage(String devNo,String ownerIdentityId) throws JSONException {
        AlarmMessageView mvpView = getMvpView();
        // Builds a POST to "/current_and_pending_order" with iotId and ownerIdentityId; if
        // requestCall returns null, nothing is sent and the view gets no callback.
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall()
                .add("iotId", devNo)
                .add("ownerIdentityId", ownerIdentityId)
                .setPostRequestUrl("/current_and_pending_order");
        final Call call = builderCall.requestCall();
        UtilsLog.LOGE("devNo = "+devNo);
        if (call != null) {
            // OkHttp runs enqueue callbacks on a background thread, so both view methods here are
            // called off the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mvpView.getAvalableFailed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Gson gson = new Gson();
                    // The body string can be read only once, so it is parsed straight into
                    // CloudStoragePackageBean; code 0 means success, any other value calls
                    // getAvalableFailed.
                    CloudStoragePackageBean cloudStoragePackageBean = gson.fromJson(response.body().string(), CloudStoragePackageBean.class);
                    UtilsLog.LOGE("cloudStoragePackageBean = " + cloudStoragePackageBean.toString());
                    if (cloudStoragePackageBean.code == 0) {
                        mvpView.updateCloudState(cloudStoragePackageBean);
                    } else {
                        mvpView.getAvalableFailed();
                    }
                }
            });
        }
    }


    /**
     * 根据事件id删除云存视频
     */
    public void deleteEventId(String iotId, ArrayList<String> strings) {
        AlarmMessageView mvpView = getMvpView();
        // Unlike the notification presenter, a transport failure here also calls deleEventFailed.
        IPCManager.getInstance().getDevice(iotId).deleteEventId(strings, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mvpView.deleEventFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                Log.i(TAG, iotResponse.getCode() + "    deleteEventId    111   " + iotResponse.getData());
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
     * 根据事件id获取文件名称
     */
    public void getFileNameByEventId(String iotId, String fileId) {
        AlarmMessageView mvpView = getMvpView();
        // A transport failure calls queryEventFailed with an empty string, while a non-200 code
        // calls queryEventFileFailed, so the view must handle both methods for this one request.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(fileId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, e.toString() + "    time eeeee  " + ioTRequest.toString());
                mvpView.queryEventFailed("");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iot code 222   " + ioTResponse.getCode());
                Log.i(TAG, "   iot 2222 " + ioTResponse.getData());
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


    /**
     * 删除图片
     */
    public void deletePic(String devId, ArrayList<String> lst) {
        AlarmMessageView mvpView = getMvpView();
        IPCManager.getInstance().batchDeleteDevPictureFile(devId, lst, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure shows a toast built from the format string and the exception
                // text; no view method is called.
                showToast(String.format(getString(R.string.ipc_reg_album_delete_err_info), e.toString()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                Log.i(TAG, iotResponse.getCode() + "   deletePic        " + iotResponse.getData());
                if (iotResponse.getCode() == 200) {
                    if (iotResponse.getData() != null && !"".equals(iotResponse.getData().toString().trim())){
                        JSONObject jsonObj = JSON.parseObject(iotResponse.getData().toString());
                        // Same count rule as a full or partial delete: a deleteCount from 1 up to
                        // the list size is success, other values fail, and a missing deleteCount
                        // key gives no call.
                        if (jsonObj != null && jsonObj.containsKey("deleteCount")) {
                            int deleteCount = jsonObj.getIntValue("deleteCount");
                            if (deleteCount == lst.size()) {
                                mvpView.onDeletePicSuccess();
                            } else if (deleteCount <= lst.size() && deleteCount > 0) {
                                mvpView.onDeletePicSuccess();
                            } else {
                                mvpView.onDeletePicFailed();
                            }
                        }
                    }else{
                        mvpView.onDeletePicFailed();
                    }
                } else {
                    String localizedMsg = iotResponse.getLocalizedMsg();
                    String message = iotResponse.getMessage();
                    mvpView.onDeletePicFailed();
                }
            }
        });
    }

    /**
     * 获取设备绑定列表
     */
    public void listBindingByDev(String devNo) {
        // The lookup and its result handling are left to IotRequestUtil; an exception while
        // starting it is only logged, and the view gets no failure call.
        try {
            AlarmMessageView v = getMvpView();
            IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
            iotRequestUtil.ucListBindingByDev(TAG, devNo, v, getActivity(), false);
        }catch (Exception e){
            UtilsLog.LOGE("listBindingByDev error : "+e);
        }
    }
}
