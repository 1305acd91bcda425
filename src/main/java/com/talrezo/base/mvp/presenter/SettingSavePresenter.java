/*
 * Reads and changes a device's recording settings and SD card storage, and reports each parsed
 * reply to the attached SettingSaveView. Most calls build a command from
 * SettingUtils.getOctBaseData with channelid 0 in param and send it through
 * SettingsModel.getDeviceMessage with the device's devNo. Formatting instead invokes the
 * privateCommand service directly through the IoT API client. setFormattingDevice and
 * getSDCardPressInfo take a SettingGetSDCardBean, the type getSDCardInfo parses, and read its
 * first disk, so storage info has to be fetched before either of them. Replies are handled only on
 * code 200, parsed with Gson, and split on error.errorcode, 0 meaning success.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingSaveView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.bean.SettingGetSDCardProgressBean;
import com.talrezo.bean.SettingSaveBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import org.json.JSONException;

public class SettingSavePresenter extends BaseMvpPresenter<SettingSaveView> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Built once in the constructor and never replaced; there is no null guard before use as in
     * the OSD presenter.
     */
    private SettingsModel settingsModel;

    public SettingSavePresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        settingsModel = new SettingsModel(baseMvpMvpActivity);
    }


    public void getRecord(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
        // Read before the request so the callback reports to the view that was attached when the
        // call was made.
        SettingSaveView settingSaveView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("record_get");


        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();
        // Only a 200 reply with errorcode 0 reaches getSaveSuccess, and a non-zero errorcode goes
        // to setFailed. Transport failures and other codes reach neither view method.
        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Log.e("yanglinYBLLLDATAMODEL", response.getCode() + "    " + response.getData().toString());
                    Gson gson = new Gson();
                    SettingSaveBean settingSaveBean = gson.fromJson(response.getData().toString(), SettingSaveBean.class);
                    if (settingSaveBean.error.errorcode == 0) {
                        settingSaveView.getSaveSuccess(settingSaveBean);
                    } else {
                        settingSaveView.setFailed(settingSaveBean.error.message);
                    }

                }
            }

        });

    }

    public void setRecord(DeviceInfoNewBean.DataBean dataBean, String param) throws JSONException {
        SettingSaveView settingSaveView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("record_set");

        // param must be JSON object text. Its channelid is then forced to 0, so a caller's value
        // is overwritten: {"channelid":2} is sent with channelid 0.
        JSONObject paramJSon = JSONObject.parseObject(param);
        paramJSon.put("channelid", 0);
        dataJaon.put("param", paramJSon);

        String dataStr = dataJaon.toString();
        Log.e("yanglinYBLLLDATAMODEL", " 33333   " + dataStr);
        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Transport failures and non-200 codes both show the same fixed failure text,
                // while device errors pass on the device's own message.
                settingSaveView.setFailed("设置失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        settingSaveView.setSaveSuccess(settingBaseBean);
                    } else {
                        settingSaveView.setFailed(settingBaseBean.error.message);
                    }

                } else {
                    settingSaveView.setFailed("设置失败");
                }
            }

        });

    }

    /**
     * isFromQuanBu plays no part in the request; it is only handed back, unchanged, with the
     * success result.
     */
    public void getSDCardInfo(DeviceInfoNewBean.DataBean dataBean, boolean isFromQuanBu) {
        SettingSaveView settingSaveView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("storage_get_info");


        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();

        UtilsLog.LOGE("  2 iotRe  333 " + dataStr);


        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Every failure path ends in getSDInfoFailed with no message: a transport error, a
                // non-200 code, or a non-zero errorcode.
                settingSaveView.getSDInfoFailed();

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                UtilsLog.LOGE("   iotRe  sdcard  " + response.getData() + "    " + response.getCode());

                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingGetSDCardBean settingGetSDCardBean = gson.fromJson(response.getData().toString(), SettingGetSDCardBean.class);
                    if (settingGetSDCardBean.error.errorcode == 0) {
                        settingSaveView.getSDInfoSuccess(settingGetSDCardBean, isFromQuanBu);
                    } else {
                        settingSaveView.getSDInfoFailed();
                    }

                } else {
                    settingSaveView.getSDInfoFailed();
                }
            }

        });

    }

    public void setFormattingDevice(DeviceInfoNewBean.DataBean deviceInfoBean, SettingGetSDCardBean sdCardBean) {

        SettingSaveView settingSaveView = getMvpView();
        JSONObject dataJson = SettingUtils.getOctBaseData("storage_format");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJson.put("param", param);

        String dataStr = dataJson.toString();
        Log.i(TAG, "   iotRe   " + dataStr);
        JSONObject paramDev = new JSONObject();
        JSONObject args = new JSONObject();

        JSONObject request = new JSONObject();
        JSONObject diskName = new JSONObject();

        // Only the first disk of the info result is used, so the bean must hold at least one disk
        // or get(0) throws. devName goes out as diskName and partitionCount as partionNum.
        diskName.put("diskNum", sdCardBean.result.disk.get(0).diskNum);
        diskName.put("diskName", sdCardBean.result.disk.get(0).devName);
        diskName.put("partionNum", sdCardBean.result.disk.get(0).partitionCount);

        // param holds the disk object already turned to text, and request is turned to text again
        // under args, so the disk fields travel as a string nested inside another string.
        request.put("param", diskName.toString());
        request.put("method", "storage_format");


        args.put("request", request.toString());
        paramDev.put("iotId", deviceInfoBean.devNo);

        paramDev.put("args", args);
        paramDev.put("identifier", "privateCommand");

        UtilsLog.LOGE(" params = " + paramDev.toString());
        // Sent straight through the IoT API client as a privateCommand service invoke, not through
        // SettingsModel.
        IoTRequest request1 = new IoTRequestBuilder().setApiVersion("1.0.0").setScheme(Scheme.HTTPS)
                .setPath("/thing/service/invoke")
                .setAuthType("iotAuth")
                .setParams(paramDev).build();
        new IoTAPIClientFactory().getClient().send(request1, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                settingSaveView.setFailed("设置失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                UtilsLog.LOGE("   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        settingSaveView.setFormattingDeviceSuccess(settingBaseBean);
                    } else {
                        // -32003 is replaced by a fixed busy message, and any other non-zero code
                        // passes the device's message on. Example: errorcode -32003 shows the busy
                        // text, while errorcode -1 shows error.message.
                        if (settingBaseBean.error.errorcode == -32003) {
                            settingSaveView.setFailed("设备繁忙，请稍后再试");
                        } else {
                            settingSaveView.setFailed(settingBaseBean.error.message);
                        }
                    }

                } else {
                    settingSaveView.setFailed("设置失败");
                }
            }
        });

    }


    /**
     * Asks the device how far formatting the first disk has come (storage_format_get_progress).
     */
    public void getSDCardPressInfo(DeviceInfoNewBean.DataBean deviceInfoBean, SettingGetSDCardBean settingGetSDCardBean) {
        SettingSaveView settingSaveView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("storage_format_get_progress");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        // These are the same first-disk fields setFormattingDevice sends, here sent through
        // SettingsModel next to channelid 0. Given the same bean, both calls name the same disk.
        param.put("diskNum", settingGetSDCardBean.result.disk.get(0).diskNum);
        param.put("diskName", settingGetSDCardBean.result.disk.get(0).devName);
        param.put("partionNum", settingGetSDCardBean.result.disk.get(0).partitionCount);

        dataJaon.put("param", param);

        UtilsLog.LOGE(" 1  iotRe  333 " + dataJaon.toString());
        settingsModel.getDeviceMessage(deviceInfoBean.devNo, dataJaon.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                settingSaveView.setFailedProgress(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // bean stays null for any non-200 code, and that selects the message below.
                // Example: code 500 gives setFailedProgress(response.getMessage()), code 200 with
                // errorcode 3 gives the device's error.message, and code 200 with errorcode 0
                // gives getSDInfoProgressSuccess.
                SettingGetSDCardProgressBean bean = response.getCode() == 200
                        ? new Gson().fromJson(response.getData().toString(), SettingGetSDCardProgressBean.class) : null;
                if (bean != null && bean.error.errorcode == 0) {
                    settingSaveView.getSDInfoProgressSuccess(bean);
                } else {
                    settingSaveView.setFailedProgress(bean != null ? bean.error.message : response.getMessage());
                }
            }
        });

    }

}
