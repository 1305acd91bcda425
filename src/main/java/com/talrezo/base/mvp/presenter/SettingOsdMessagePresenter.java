/*
 * Sends a chnosd setting to a device. setChnosd turns the caller's SettingOsdBean.ResultDTO into
 * JSON and wraps it under attr with channelid 0 in the chnosd_set_param command from SettingUtils.
 * It sends that text through SettingsModel.getDeviceMessage for the device number and reports the
 * device's answer to the view attached at send time.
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
import com.talrezo.base.mvp.view.SettingOsdMessageView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingOsdBean;
import com.talrezo.utils.SettingUtils;

public class SettingOsdMessagePresenter extends BaseMvpPresenter<SettingOsdMessageView> {

    private static final String TAG = "SettingOsdMessagePresenter";

    private SettingsModel settingsModel;

    /**
     * The activity is kept so setChnosd can build a new SettingsModel if the field has become
     * null.
     */
    private BaseMvpMvpActivity baseActivity;

    public SettingOsdMessagePresenter(BaseMvpMvpActivity baseActivity) {

        settingsModel = new SettingsModel(baseActivity);

        this.baseActivity = baseActivity;
    }

    /**
     * 设置chnosd.
     */
    public void setChnosd(DeviceInfoNewBean.DataBean dataBean, SettingOsdBean.ResultDTO result) {

        SettingOsdMessageView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("chnosd_set_param");

        // Serialising the DTO to a string and parsing it back gives a fastjson JSONObject holding
        // the DTO's fields, which can then be nested as the attr value.
        JSONObject param = JSONObject.parseObject(JSON.toJSONString(result));// Json字符串转换对象

        JSONObject param1 = new JSONObject();
        param1.put("channelid", 0);
        param1.put("attr", param);

        jsonObject.put("param", param1);

        String jsonStr = jsonObject.toString();

        Log.i(TAG, "   iotRe   " + jsonStr);

        if(settingsModel == null){
            settingsModel = new SettingsModel(baseActivity);
        }

        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe 222  " + e.toString());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.i(TAG, "   iotRe 222   " + response.getData() + "    " + response.getCode());
                // Only a 200 code reaches the view: setChnosdSuccess when errorcode is 0, the
                // device's message otherwise. Other codes and transport exceptions are only
                // logged.
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingBaseBean result = gson.fromJson(response.getData().toString(), SettingBaseBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.setChnosdSuccess();
                    } else {
                        attachView.setChnosdFailed(result.error.message);
                    }
                }
            }
        });

    }
}
