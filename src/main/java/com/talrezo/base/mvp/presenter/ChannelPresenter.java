/*
 * Drives a device channel screen: it sends device commands through ChannelModel and the IPCManager
 * camera SDK, makes HTTP calls through OkHttp3Util and RequestManager3, and reports each outcome
 * to the attached ChannelView. Every public method reads the view from getMvpView() when it is
 * called and uses that same reference inside its asynchronous callback. getDevInfo caches device
 * details in a SharedPreferences file named after the device number, and checkIccId reads the
 * cached "iccId" from that file when the fresh details have none. Several callbacks do not report
 * a response code of 401 to the view, while other non-200 codes become a failure callback.
 * getPictureTrigger hands the view a picture id list of the same type that getImageUrl accepts.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.card.CardMessageActivity;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ChannelModel;
import com.talrezo.base.mvp.view.ChannelView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.PictureMainBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.PermissionUtils;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.TimeUtils;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class ChannelPresenter extends BaseMvpPresenter<ChannelView> {

    private static final String TAG = "ChannelPresenter";
    private ChannelModel channelModel;
    /**
     * Tag string passed as the first argument to IotRequestUtil.ucUnbindAccountAndDev in unBind.
     */
    public static final String PRODUCT_TYPE = "ChannelPresenter";
    /**
     * Set by showDialogPermission and closed by dismissDialog, so at most the latest permission
     * dialog is tracked.
     */
    private Dialog dialog;
    private String promess;
    /**
     * Used to build dialogs, start CardMessageActivity and open the per-device SharedPreferences
     * files.
     */
    private Context mContext;

    public ChannelPresenter(Context context) {
        channelModel = new ChannelModel(context);
        mContext = context;
    }

    /**
     * Passes the current view to unBind; a JSONException is printed and not passed to the view.
     */
    public void deleteDevice(DeviceInfoNewBean.DataBean dataBean) {
        Log.i(TAG, "   deleteDevice   ");
        ChannelView attach = getMvpView();
        try {
            unBind(dataBean, attach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The command is built from getOctBaseData("dev_get_detail_info") with channelid 0. The two
     * layouts are not touched here; they are handed back to the view on success or on a non-200
     * response.
     */
    public void getDevInfo(DeviceInfoNewBean.DataBean dataBean, LinearLayout ll4g, LinearLayout llCloud) throws JSONException {
        ChannelView attachView = getMvpView();
        JSONObject request = SettingUtils.getOctBaseData("dev_get_detail_info");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        request.put("param", param);
        String jsonStr = request.toString();

        channelModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                IotRequestUtil.printLogs(TAG, ioTRequest, ioTResponse);

                // The result is checked at two levels: an IoT code of 200, then the device's own
                // errorcode of 0. A nonzero errorcode reports the device message through onFailed,
                // and a non-200 code goes to onDeviceFailed with the device and both layouts.
                if (ioTResponse.getCode() == 200) {
                    DevInfoBean devInfoBean = new Gson().fromJson(ioTResponse.getData().toString(), DevInfoBean.class);
                    UtilsLog.LOGE(" devInfoBean = " + devInfoBean.toString());
                    if (devInfoBean.error.errorcode == 0) {
                        UtilsLog.LOGE("onResponse: attachView.getInfoSuccess(devInfoBean,iotId,tvCloudState,llCloud,i);" + devInfoBean.toString());
                        attachView.getInfoSuccess(devInfoBean, dataBean, ll4g, llCloud);

                        // Each device has its own preferences file named after devNo, so cached
                        // values from different devices do not overwrite each other.
                        SharedPreferences.Editor editor = mContext.getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE).edit();
                        editor.putString("product", devInfoBean.result.product);
                        editor.putString("sn", dataBean.devNo);
                        editor.putString("firmware", devInfoBean.result.firmware);
                        editor.putBoolean("b4GSupport", devInfoBean.result.b4GSupport);
                        editor.putBoolean("bCloudSupport", devInfoBean.result.bCloudSupport);

                        // The card id exists only when the 4G block is present. When it is, the id
                        // is cached under "iccId" for checkIccId and also uploaded to the server.
                        if (devInfoBean.result._4G != null) {
                            editor.putString("iccId", devInfoBean.result._4G.iccid);
                            updateIccid(dataBean, devInfoBean.result._4G.iccid);
                        }

                        // apply() writes to disk asynchronously, but the in-memory values can be
                        // read at once.
                        editor.apply();

                    } else {
                        attachView.onFailed(devInfoBean.error.message);
                    }

                } else {
                    attachView.onDeviceFailed(dataBean, ll4g, llCloud);
                }
            }
        });

    }

    /**
     * 上传物联网卡号
     */
    private void updateIccid(DeviceInfoNewBean.DataBean dataBean, String iccid) {
        // Posts iotId and iccid to /set_device_iccid without waiting for a reply. The outcome is
        // only logged and never reaches the view.
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        Call call = builderCall.add("iotId", dataBean.devNo)
                .add("iccid", iccid)
                .setPostRequestUrl("/set_device_iccid").requestCall();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                UtilsLog.LOGE("上传iccid失败， e = " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so both branches can log it; an OkHttp
                // body can be read only once.
                String responseBody = response.body().string();
                UtilsLog.LOGE("  response =  " + responseBody);
                if (response.code() == 200) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responseBody);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            UtilsLog.LOGD("上传iccid成功");
                        }
                    } catch (Exception e) {
                        UtilsLog.LOGE("上传iccid： code = 200， e = " + e);
                    }
                } else {
                    UtilsLog.LOGE("上传iccid失败： code != 200, " + "response.message() = " + response.message());
                }
            }
        });
    }

    /**
     * Unbinding is delegated to IotRequestUtil, which gets the device number, owner identity id,
     * an empty string, the admin flag and this view as arguments.
     */
    public void unBind(DeviceInfoNewBean.DataBean dataBean, ChannelView attachView) throws JSONException {
        org.json.JSONObject data = new org.json.JSONObject();
        data.put("devNo", dataBean.devNo);
        IotRequestUtil.ucUnbindAccountAndDev(PRODUCT_TYPE, dataBean.devNo, dataBean.ownerIdentityId, "", dataBean.isAdmin, attachView);
    }

    /**
     * Sends a body of the form {"devList":[iotId]}, a one-element array. Success calls
     * deleteForGroupSuccess; an error is only logged.
     */
    public void removeDeviceForGroup(String iotId) {
        Log.i(TAG, "   removeDeviceForGroup   ");
        ChannelView attach = getMvpView();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(iotId);
            jsonObject.put("devList", jsonArray);
            RequestManager3.getInstance().getDeleteGroupForDevice(jsonObject, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int i, Object o) {
                    Log.i(TAG, "   paramInt   " + i + "    param   " + o.toString());
                    attach.deleteForGroupSuccess();
                }

                @Override
                public void onResponseError(Throwable throwable) {
                    Log.i(TAG, "   paramInt 2222  " + throwable.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The commodity list reply is only logged and errors are ignored, so the view never hears
     * about this call.
     */
    public void getCommodityList(String devNo) throws JSONException {
        org.json.JSONObject commodityLisJson = new org.json.JSONObject();
        commodityLisJson.put("deviceNo", devNo);
        channelModel.getCommodityList(commodityLisJson, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                Log.i(TAG, "    paramObject   " + o.toString());

            }

            @Override
            public void onResponseError(Throwable throwable) {

            }
        });

    }

    /**
     * Asks the camera for events between TimeUtils.getOtherDay() and TimeUtils.getToDay(). A 200
     * reply is parsed into QureyEventBean for the view, and a 401 reply or a transport failure
     * produces no view callback.
     */
    public void queryEvent(String iotId) {
        ChannelView attach = getMvpView();
        long endTime = TimeUtils.getToDay();
        long startTime = TimeUtils.getOtherDay();
        Log.i(TAG, "    time 2222  " + startTime + "    " + endTime);
        IPCManager.getInstance().getDevice(iotId).queryEventLst(startTime, endTime, 0, 0, 4
                , new IoTCallback() {
                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        if (ioTResponse.getCode() == 200) {
                            QureyEventBean eventBean = new Gson().fromJson(ioTResponse.getData().toString(), QureyEventBean.class);
                            attach.queryEventSuccess(eventBean);
                        }else if(ioTResponse.getCode() != 401){
                            attach.onFailed(ioTResponse.getMessage());
                        }
                        Log.i(TAG, "   iot code 222   " + ioTResponse.getCode());
                        Log.i(TAG, "   iot 2222 " + ioTResponse.getData());
                    }

                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                    }
                });
    }

    /**
     * Runs when EasyPermissions grants request code 1. It forwards every argument except the
     * activity to the view's checkPermissionSuccess.
     */
    @AfterPermissionGranted(1)
    public void doOnRequestPermission(FragmentActivity mContext, TextView textView, ImageView imageView, String fileName, DeviceInfoNewBean.DataBean deviceInfo, DeviceGroupListBean.DataBean.DevGroupListBean dataBean, int position) {
        getMvpView().checkPermissionSuccess(textView, imageView, fileName, deviceInfo, dataBean, position);
    }

    /**
     * Storage permission set for older Android releases.
     */
    private static final String[] PERMISSIONS_READ_WRITE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set for API level 33 and later, where READ_MEDIA_IMAGES takes the place of
     * READ_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_READ_WRITE_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean isPermission = false;

    /**
     * Shows a cancelable dialog explaining that storage permission is needed. Its setting button
     * opens the app's system settings page through the application context.
     */
    private void showDialogPermission() {
        dialog = DialogWhiteUtil.createDialogWhiteNote(mContext,
                mContext
                        .getString(R.string.tips),
                mContext
                        .getString(R.string.permission_need_sdcard),
                mContext
                        .getString(R.string.cancel),
                mContext
                        .getString(R.string.setting),
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.toAppSetting(MainApplication
                                .getAppContext());
                    }
                });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 关闭弹出框
     */
    @Override
    public void dismissDialog() {
        // The null check covers a call made before any dialog was created, and isShowing avoids
        // dismissing one the user already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sends "alarm_switch" for channel 0 with bEnable set to the requested state. "checkWarn" in
     * the given preferences is written only after the device answers with errorcode 0, so the
     * stored flag follows the device's confirmed state. A transport failure is only logged.
     */
    public void setAlarmSwitch(String iotId, boolean isEnable, SharedPreferences sp) {
        ChannelView attachView = getMvpView();
        JSONObject request = SettingUtils.getOctBaseData("alarm_switch");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("bEnable", isEnable);
        request.put("param", param);
        String jsonStr = request.toString();
        Log.e("AlarmSwitchDebug", "    jsonStr   " + jsonStr);
        channelModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e("AlarmSwitchDebug", "   iotRe   " + e.toString());

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e("AlarmSwitchDebug", "   iotRe  setAlarmSwitch " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SharedPreferences.Editor editor = sp.edit();
                    SettingBaseBean baseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    // The editor is created before this check but applied only on success, so a
                    // device error leaves "checkWarn" as it was.
                    if (baseBean.error.errorcode == 0) {
                        attachView.setAalarmSwitchSuccess();
                        editor.putBoolean("checkWarn", isEnable);
                        editor.apply();
                    }else {
                        attachView.onFailed(baseBean.error.message);
                    }

                }else if(ioTResponse.getCode() != 401){
                    attachView.onFailed(ioTResponse.getMessage());
                }


            }
        });
    }

    /**
     * Sends "alarm_ability_get" for channel 0 and passes the parsed EventTypeBean to the view.
     * Both failure branches report the response's localized message rather than the message in the
     * bean.
     */
    public void getAlarmInfo(String iotId) {
        ChannelView attachView = getMvpView();
        JSONObject request = SettingUtils.getOctBaseData("alarm_ability_get");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        request.put("param", param);
        String jsonStr = request.toString();
        Log.i(TAG, "   iotRe  jsonStr " + jsonStr);
        channelModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // asked (a delayed refresh) after the page's view had gone: nobody to tell
                if (null == attachView) return;
                Log.i(TAG, "   iotRe  getAlarmInfo " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    EventTypeBean alarmBean = new Gson().fromJson(ioTResponse.getData().toString(), EventTypeBean.class);
                    if (alarmBean.error.errorcode == 0) {
                        attachView.getAlarmInfoSuccess(alarmBean);
                    } else {
                        attachView.onFailed(ioTResponse.getLocalizedMsg());
                    }
                }else if(ioTResponse.getCode() != 401){
                    attachView.onFailed(ioTResponse.getLocalizedMsg());
                }



            }
        });
    }

    /**
     * 触发抓拍
     */
    public void getPictureTrigger(String iotId, int position, String pictureName, ImageView mIvRecord) {
        // A new list is made for each call, so the view gets exactly one picture id: the one
        // returned by this capture. A transport failure gives no view callback.
        List<String> pictureList = new ArrayList<>();
        ChannelView attachView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).capture(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe  getAlarmInfo " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    PictureMainBean pictureMainBean = new Gson().fromJson(ioTResponse.getData().toString(), PictureMainBean.class);
                    pictureList.add(pictureMainBean.pictureId);
                    Log.i(TAG, "   " + pictureList.toString());
                    attachView.getMainAmageSuccess(iotId, pictureList, position, pictureName, mIvRecord);
                }else if(ioTResponse.getCode() != 401){
                    attachView.getMainAmageFailed();
                }


            }
        });
    }

    /**
     * Looks up the picture files for the given ids with 0 as the second argument. Position, name
     * and image view are only passed back so the view can match the reply to the right item.
     */
    public void getImageUrl(String iotId, List<String> pictureList, int position, String pictureName, ImageView mIvRecord) {
        ChannelView attachView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).
                getDevPictureFileById(pictureList, 0, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {

                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        Log.i(TAG, "   iotRe  getAlarmInfo 2222" + ioTResponse.getData() + "    " + ioTResponse.getCode());
                        // The callback can arrive after the presenter has no view, so a null view
                        // is skipped without reporting anything.
                        if (null != attachView) {
                            if (ioTResponse.getCode() == 200) {
                                MainPicBean mainPicBean = new Gson().fromJson(ioTResponse.getData().toString(), MainPicBean.class);
                                attachView.getMainPicSuccess(mainPicBean, position, pictureName, mIvRecord);
                            }else if(ioTResponse.getCode() != 401){
                                attachView.getMainPicFailed(position, pictureName);
                            }

                        }

                    }
                });
    }

    /**
     * Chooses the card id in this order: the one in the fresh device info, then the one cached
     * under "iccId", then a server lookup. For example, if devInfoBean has a null _4G and the
     * cache holds "", neither branch matches and getCardInfo is called.
     */
    public void checkIccId(DevInfoBean devInfoBean, DeviceInfoNewBean.DataBean dataBean) {
        SharedPreferences sp = mContext.getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
        String iccId = sp.getString("iccId", "");
        if (devInfoBean != null && devInfoBean.result != null && devInfoBean.result._4G != null
                && !TextUtils.isEmpty(devInfoBean.result._4G.iccid)) {
            Intent intent = new Intent();
            intent.setClass(mContext, CardMessageActivity.class);
            intent.putExtra("device", dataBean);
            intent.putExtra("iccid", devInfoBean.result._4G.iccid);
            mContext.startActivity(intent);
        } else if (!TextUtils.isEmpty(iccId)) {
            Intent intent = new Intent();
            intent.setClass(mContext, CardMessageActivity.class);
            intent.putExtra("device", dataBean);
            intent.putExtra("iccid", iccId);
            mContext.startActivity(intent);
        } else {
            getCardInfo(dataBean);
        }
    }

    /**
     * Posts iotId to /get_device_iccid. getCardInfoSuccess is called only for HTTP 200 with code 0
     * and a non-null body.iccid; every other outcome calls getCardInfoFailed, including a
     * transport failure, a JSON error and an error code.
     */
    public void getCardInfo(DeviceInfoNewBean.DataBean dataBean) {
        ChannelView attach = getMvpView();
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        Call call = builderCall.add("iotId", dataBean.devNo).
                setPostRequestUrl("/get_device_iccid").requestCall();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                attach.getCardInfoFailed(dataBean);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    try {
                        String responseBody = response.body().string();
                        UtilsLog.LOGE("  response =  " + responseBody);
                        org.json.JSONObject object = new org.json.JSONObject(responseBody);
                        int code = object.getInt("code");
                        if (code == 0) {
                            // isNull is true both when the key is absent and when it holds JSON
                            // null, so both count as failure.
                            if (object.getJSONObject("body").isNull("iccid")) {
                                attach.getCardInfoFailed(dataBean);
                            } else {
                                String iccId = object.getJSONObject("body").getString("iccid");
                                attach.getCardInfoSuccess(dataBean, iccId);
                            }
                        } else {
                            attach.getCardInfoFailed(dataBean);
                        }
                    } catch (JSONException e) {
                        attach.getCardInfoFailed(dataBean);
                        UtilsLog.LOGE("getIccId error : " + e.getMessage());
                    }
                } else {
                    attach.getCardInfoFailed(dataBean);
                }
            }
        });
    }
}
