/*
 * Sends a settings object to a device and tells the alarm-area view whether the device accepted
 * it. setParam picks a method name and wrapping key from type and nests the given settings under
 * that key with channel 0. It then posts the envelope through SettingBaseModel.getDeviceMessage.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.base.mvp.view.SettingAlarmAreaView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

import org.json.JSONObject;

public class SettingAlarmAreaPresenter extends BaseMvpPresenter<SettingAlarmAreaView> {

    public String TAG = this.getClass().getSimpleName();

    private SettingBaseModel settingsModel;


    public SettingAlarmAreaPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }

    public void setParam(String type, String devNo, JSONObject result) {

        Log.e("yanglinYBLLLDATAALARMA", "   result   " + result.toString());

        SettingAlarmAreaView attachView = getMvpView();

        String methodType;
        String key;
        // Only "person" selects pdetect_set_param with key pd. "remove" and every other string
        // fall into the md branch, so an unrecognized type is sent as md settings.
        switch (type) {
            case "person":
                methodType = "pdetect_set_param";
                key = "pd";
                break;

            case "remove":
            default:
                methodType = "mdetect_set_param";
                key = "md";
        }

        com.alibaba.fastjson.JSONObject octBaseData = SettingUtils.getOctBaseData(methodType);

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The org.json input is turned into a fastjson object by re-parsing its string form. For
        // example, result {"x":1} with type person gives a param holding pd set to {"x":1} and
        // channelid 0.
        jsonObject.put(key, com.alibaba.fastjson.JSONObject.parseObject(String.valueOf(result)));

        jsonObject.put("channelid", 0);
        octBaseData.put("param", jsonObject);


        String param = octBaseData.toString();

        settingsModel.getDeviceMessage(devNo, param, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Non-200 responses are not reported either. For a 200 response, error.errorcode 0
                // means the device accepted the settings, and anything else gives setParamFailed.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);

                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setParamSuccess();
                    } else {
                        attachView.setParamFailed();
                    }
                }
            }
        });
    }

}
