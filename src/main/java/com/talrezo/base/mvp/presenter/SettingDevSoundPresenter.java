/*
 * Presenter for a device's alarm sound screen. It fetches the alarm sound list, plays a chosen
 * sound and writes motion or person detection parameters. Each is a JSON command sent through
 * SettingsModel.getDeviceMessage to the device named by devNo. A 200 reply is parsed by Gson and
 * must carry an error object; errorcode 0 leads to a success callback on the SettingDevSoundView
 * read at call time, and any other errorcode passes the device's message to getAlarmSoundsFailed.
 * Transport failures are only logged.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingDevSoundView;
import com.talrezo.bean.AlarmSoundsBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

public class SettingDevSoundPresenter extends BaseMvpPresenter<SettingDevSoundView> {
    private String TAG = "SettingDevSoundPresenter";
    private SettingsModel settingsModel;

    public SettingDevSoundPresenter(BaseMvpMvpActivity activity) {
        settingsModel = new SettingsModel(activity);
    }

    /**
     * Builds the command with a bare method key instead of starting from
     * SettingUtils.getOctBaseData, and names the sound by bean.file_name, giving {method:
     * alarm_sound_play, param: {channelid: 0, file_name: …}}.
     */
    public void playAlarmSound(DeviceInfoNewBean.DataBean dataBean, AlarmSoundsBean.ResultBean.AlarmSoundBean bean) {
        SettingDevSoundView attachView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "alarm_sound_play");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("file_name", bean.file_name);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean alarmSoundsBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (alarmSoundsBean.error.errorcode == 0) {
                        attachView.setAlarmSoundSuccess();

                    } else {
                        attachView.getAlarmSoundsFailed(alarmSoundsBean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Chooses the command from mode: "person" gives pdetect_set_param under key pd. "remove" and
     * every other value fall to the default and give mdetect_set_param under key md. A null mode
     * makes the String switch throw NullPointerException.
     */
    public void setAlarmSound(DeviceInfoNewBean.DataBean dataBean, String mode, SettingAlarmMsgBean bean) {
        SettingDevSoundView attachView = getMvpView();
        // Every path through the switch below assigns key, so this initial value is never sent.
        String key = "";
        String method;
        switch (mode) {
            case "person":
                method = "pdetect_set_param";
                key = "pd";
                break;
            case "remove":
            default:
                method = "mdetect_set_param";
                key = "md";
                break;
        }
        JSONObject jsonObject = SettingUtils.getOctBaseData(method);
        JSONObject subData = new JSONObject();
        // bean.result is serialized and parsed back so it nests as a JSON object rather than a
        // quoted string. For mode "person" the param becomes {pd: {fields of result}, channelid:
        // 0}.
        subData.put(key, JSONObject.parseObject(JSON.toJSONString(bean.result)));
        subData.put("channelid", 0);
        jsonObject.put("param", subData);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe 1111  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean alarmSoundsBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (alarmSoundsBean.error.errorcode == 0) {
                        attachView.setParamSuccess();

                    } else {
                        attachView.getAlarmSoundsFailed(alarmSoundsBean.error.message);
                    }
                }
            }
        });

    }

    /**
     * Requests alarm_soundlist_get for channel 0. The AlarmSoundsBean parsed from a 200 reply goes
     * to getAlarmSoundsSuccess; its nested AlarmSoundBean entries are the type that playAlarmSound
     * takes.
     */
    public void getAlarmSound(DeviceInfoNewBean.DataBean dataBean) {
        SettingDevSoundView attachView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "alarm_soundlist_get");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    AlarmSoundsBean alarmSoundsBean = gson.fromJson(response.getData().toString(), AlarmSoundsBean.class);
                    if (alarmSoundsBean.error.errorcode == 0) {
                        attachView.getAlarmSoundsSuccess(alarmSoundsBean);

                    } else {
                        attachView.getAlarmSoundsFailed(alarmSoundsBean.error.message);
                    }
                }
            }
        });
    }
}
