/*
 * Writes and reads the alarm duration settings kept in a device's person or motion detection
 * parameters, using SettingsModel. setParam nests the caller's JSON object under "pd" or "md" in a
 * set request, and getDetectParam sends a get request for the matching method. Both methods fix
 * the channel at 0 and send through getDeviceMessage with the device number. Replies are parsed
 * with Gson and reported to the view captured at call time; a reply succeeds only when the code is
 * 200 and the error code is 0.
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
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingAlarmTimeView;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

public class SettingAlarmTimePresenter extends BaseMvpPresenter<SettingAlarmTimeView> {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Built from the activity in the constructor and shared by both request methods.
     */
    private SettingsModel settingsModel;

    public SettingAlarmTimePresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * 设定报警时长
     */
    public void setParam(String devNo, String settingAlarmMsgBean, String alarmType) {
        // Read once and captured by the callback, so the reply goes to the view that was attached
        // when setParam was called.
        final SettingAlarmTimeView attachView = getMvpView();
        String method = "pdetect_set_param";
        String pmd = "pd";
        // In this method the person family is the default. "person" or an unlisted value such as
        // "sound" gives pdetect_set_param with key "pd"; only "remove" gives mdetect_set_param
        // with "md". alarmType must not be null, or the switch throws NullPointerException.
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

        // settingAlarmMsgBean must be a JSON object string. Parsing it nests it as an object, so
        // type "remove" gives a param holding "md":{...} and "channelid":0.
        param.put(pmd, JSONObject.parseObject(settingAlarmMsgBean));
        param.put("channelid", 0);
        baseData.put("param", param);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                // Non-200 codes give no callback to the view.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // Only the error block is checked, so the generic SettingBaseBean is enough.
                    SettingBaseBean settingAlarmSwitchBean = gson.fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);

                    if (settingAlarmSwitchBean.error.errorcode == 0) {
                        //setSuccess
                        attachView.setParamSuccess();
                    } else {
                        attachView.setParamFailed();
                    }
                }
            }
        });
    }
    /**
     * 获得报警时长
     */
    public void getDetectParam(String devNo,String alarmType) {
        final SettingAlarmTimeView attachView = getMvpView();
        String method="mdetect_get_param";
        // In this method the motion family is the default: only "person" selects
        // pdetect_get_param, and "remove" or any other value gives mdetect_get_param.
        switch (alarmType){
            case "person":
                method="pdetect_get_param";
                break;
            case "remove":
                method="mdetect_get_param";
                break;
            default: break;
        }
        final JSONObject baseData = SettingUtils.getOctBaseData(method);
        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is only logged, and the view gets no callback.
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe 1111  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    // Malformed JSON or a missing error block throws inside this block and ends in
                    // the fixed message asking the user to check the device version.
                    try {
                        Gson gson = new Gson();
                        SettingAlarmMsgBean settingAlarmMsgBean = gson.fromJson(ioTResponse.getData().toString(), SettingAlarmMsgBean.class);
                        if (settingAlarmMsgBean.getError().getErrorcode()==0) {
                            // Person and motion reads both go to getPMdetctParamSuccess, whatever
                            // the alarm type was.
                            attachView.getPMdetctParamSuccess(settingAlarmMsgBean);
                        } else {
                            attachView.getMdetctParamFailed(settingAlarmMsgBean.getError().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        attachView.getMdetctParamFailed("请检查设备版本");
                    }
                } else {
                    // On a non-200 code the raw response data is shown as the failure message;
                    // null data is shown as "null".
                    attachView.getMdetctParamFailed(String.valueOf(ioTResponse.getData()));
                }
            }
        });
    }
}
