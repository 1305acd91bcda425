/*
 * Reads a device's alarm capabilities and turns its alarm switch on or off through
 * SettingBaseModel. Both methods build a request from SettingUtils.getOctBaseData with a param
 * object on channel 0, and both parse the reply data with Gson. A reply succeeds only with code
 * 200 and an error code of 0. Every other outcome, for the read and the switch alike, calls
 * getAlarmInfoFaile on the view captured when the method was called.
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
import com.talrezo.base.mvp.view.SettingAlarmView;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

import org.json.JSONException;

//报警侦测设置
public class SettingAlarmPresenter extends BaseMvpPresenter<SettingAlarmView> {
    public String TAG = this.getClass().getSimpleName();
    /**
     * Sends both requests and is built once from the activity in the constructor.
     */
    private SettingBaseModel settingsModel;

    public SettingAlarmPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }

    public void getAlarmInfo(String devNo) throws JSONException {
        // Captured once, so the callback reports to the view that was attached at call time.
        final SettingAlarmView attachView = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("alarm_ability_get");
        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                // A transport failure uses the same callback as a rejected reply or a non-200
                // reply.
                attachView.getAlarmInfoFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // The reply is read as EventTypeBean and handed whole to the view on success.
                    EventTypeBean settingAlarmSwitchBean = gson.fromJson(ioTResponse.getData().toString(), EventTypeBean.class);
                    if (settingAlarmSwitchBean.error.errorcode == 0) {
                        attachView.getAlarmInfoSuccess(settingAlarmSwitchBean);
                    } else {
                        attachView.getAlarmInfoFaile();
                    }
                } else {
                    attachView.getAlarmInfoFaile();
                }
            }
        });
    }

    public void setAlarmSwitch(String devNo, final boolean isChecked) {
        final SettingAlarmView attachView = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("alarm_switch");

        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        // isChecked is sent unchanged as bEnable, next to channelid 0.
        parmJsonObject.put("bEnable", isChecked);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        Log.e("setAlarmSwitch kestrelYBLLLDATAALARM", "   jsonStr   " + jsonStr);
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e("kestrelYBLLLDATAALARM", "   iotRe   " + e.toString());
                // A transport failure here reports through getAlarmInfoFaile, the same failure
                // callback that getAlarmInfo uses.
                attachView.getAlarmInfoFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e("setAlarmSwitch kestrelYBLLLDATAALARM", "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                // A non-200 code reports through getAlarmInfoFaile as well.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // Only the error block is checked, so the generic SettingBaseBean is enough to
                    // read the reply.
                    SettingBaseBean settingBaseBean = gson.fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setAalarmSwitchSuccess();
                    } else {
                        attachView.getAlarmInfoFaile();
                    }
                } else {
                    attachView.getAlarmInfoFaile();
                }
            }
        });
    }
}
