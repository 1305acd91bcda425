/*
 * Reads and writes a device's motion or person detection settings, and reads its alarm sound,
 * through the IoT API client. Each request is a JSON object with a method name and a param object
 * fixed at channel 0. It is sent with the device number through SettingBaseModel.getDeviceMessage,
 * and the callback parses the reply data with Gson. A reply succeeds only when the code is 200 and
 * the parsed error code is 0. Results and failures go to the view that was attached when the
 * method was called.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.base.mvp.view.SettingAlarmMsgView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingSoundGetBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

//消息提醒
public class SettingAlarmMsgPresenter extends BaseMvpPresenter<SettingAlarmMsgView> {
    public String TAG = this.getClass().getSimpleName();
    /**
     * Sends every request in this presenter and is built once from the activity in the
     * constructor; getDetectParam, setParam and getAlarmSound all share it.
     */
    private SettingBaseModel settingsModel;

    public SettingAlarmMsgPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }


    /**
     * @param alarmType remove 移动侦测
     */
    public boolean getDetectParam(String alarmType, String devNo) {
        Log.e("kestrelYBLLLDATASETTING getDetectParam ", "   alarmType   " + alarmType);
        // The view is read once and captured by the callback, so the reply goes to the view that
        // was attached at call time.
        final SettingAlarmMsgView attachView = getMvpView();
        String method = "mdetect_get_param";
        // alarmType must not be null, because a switch on a null String throws
        // NullPointerException. For example, "person" gives pdetect_get_param, while "remove" or
        // any unlisted value such as "sound" keeps mdetect_get_param.
        switch (alarmType) {

            case "person":
                method = "pdetect_get_param";
                break;
            case "remove":
                method = "mdetect_get_param";
                break;
        }
        // Copied into a final local so that the anonymous callback can read it and route the reply
        // to the matching view method.
        final String finalMethod = method;
        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        // The param object is attached to the base object that getOctBaseData returns for this
        // method name, and only then is the whole object serialized.
        final JSONObject baseData = SettingUtils.getOctBaseData(method);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("111STR_METHOD_MDETECT_GET_PARAM getCode = \n " + ioTResponse.getCode());

                // Only code 200 is parsed; any other code reports a fixed failure message through
                // getMdetctParamFailed.
                if (ioTResponse.getCode() == 200) {
                    // Malformed JSON from Gson and a reply without an error block both throw here.
                    // Both end in the fixed message asking the user to check the device version.
                    try {
                        Gson gson = new Gson();
                        // Both branches parse into SettingAlarmMsgBean and differ only in the
                        // success callback. A nonzero error code from either branch goes to
                        // getMdetctParamFailed with the device's message.
                        if (finalMethod.equals("mdetect_get_param")) {
                            SettingAlarmMsgBean settingAlarmMsgBean = gson.fromJson(ioTResponse.getData().toString(), SettingAlarmMsgBean.class);
                            UtilsLog.LOGE("222STR_METHOD_MDETECT_GET_PARAM ioTResponse.getData() = \n " + ioTResponse.getData());
                            if (settingAlarmMsgBean.getError().getErrorcode() == 0) {
                                attachView.getMdetctParamSuccess(settingAlarmMsgBean);
                            } else {
                                attachView.getMdetctParamFailed(settingAlarmMsgBean.getError().getMessage());
                            }
                        } else if (finalMethod.equals("pdetect_get_param")) {
                            UtilsLog.LOGE("STR_METHOD_PDETECT_GET_PARAM ioTResponse.getData() = \n" + ioTResponse.getData());
                            SettingAlarmMsgBean settingAlarmMsgBean = gson.fromJson(ioTResponse.getData().toString(), SettingAlarmMsgBean.class);
                            if (settingAlarmMsgBean.getError().getErrorcode() == 0) {
                                attachView.getPMdetctParamSuccess(settingAlarmMsgBean);
                            } else {
                                attachView.getMdetctParamFailed(settingAlarmMsgBean.getError().getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        attachView.getMdetctParamFailed("请检查设备版本");
                    }

                } else {
                    attachView.getMdetctParamFailed("请求失败");
                }
            }
        });
        // Returns true in every case; the caller learns the outcome of the request only through
        // the view callbacks.
        return true;
    }

    public void setMdetectParam(String alarmType, String devNo) {
    }

    /**
     * settingAlarmMsgBean must be a string holding a JSON object with the detection settings to
     * write.
     */
    public void setParam(String alarmType, String devNo, String settingAlarmMsgBean) {
        SettingAlarmMsgView attachView;
        // When no view is attached, the method returns before showing loading or sending anything.
        if ((attachView = getMvpView()) == null) return;
        attachView.showLoading("设置中");
        String pmd = "md";
        String method = "mdetect_set_param";
        // Uses the same type mapping as getDetectParam and also picks the key the settings go
        // under. "person" gives pdetect_set_param with key "pd"; any other value gives
        // mdetect_set_param with key "md".
        switch (alarmType) {

            case "person":
                method = "pdetect_set_param";
                pmd = "pd";
                break;
            case "remove":
                method = "mdetect_set_param";
                pmd = "md";
                break;
        }
        final JSONObject baseData = SettingUtils.getOctBaseData(method);
        JSONObject param = new JSONObject();

        // The string is parsed so that it nests as a JSON object rather than as a quoted string.
        // For example, "{\"a\":1}" with type "person" gives a param holding "pd":{"a":1} and
        // "channelid":0.
        param.put(pmd, JSONObject.parseObject(settingAlarmMsgBean));
        param.put("channelid", 0);
        baseData.put("param", param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   iotRe   " + e.toString());
                attachView.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("settingBaseBean" + "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                // Non-200 codes give no callback, so the loading shown
                // above is not cleared by this presenter on that path.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    // Success needs both code 200 and error code 0; a nonzero error code calls
                    // setParamFailed.
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setParamSuccess();
                    } else {
                        attachView.setParamFailed();
                    }
                }
            }
        });
    }

    //获得报警音乐
    public void getAlarmSound(DeviceInfoNewBean.DataBean dataBean) {
        final SettingAlarmMsgView attachView = getMvpView();
        // Built directly instead of through SettingUtils.getOctBaseData, so the request holds only
        // the method alarm_sound_get and the channel 0 param.
        JSONObject baseData = new JSONObject();

        baseData.put("method", "alarm_sound_get");
        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        // dataBean must not be null; only its devNo is read.
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                UtilsLog.LOGE("   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                // Codes other than 200 and transport failures are only logged, so the view gets no
                // callback on those paths.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingSoundGetBean settingSoundGetBean = gson.fromJson(ioTResponse.getData().toString(), SettingSoundGetBean.class);

                    if (settingSoundGetBean.error.errorcode == 0) {
                        attachView.getAlarmSoundSuccess(settingSoundGetBean);
                    } else {
                        // A nonzero error code is reported with the device's message through
                        // getMdetctParamFailed, the same callback the detection reads use.
                        attachView.getMdetctParamFailed(settingSoundGetBean.error.message);
                    }
                }
            }
        });
    }
}
