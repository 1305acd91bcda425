/*
 * Presenter for a device's image settings. It reads and writes image parameters by sending
 * image_get_param and image_set_param commands for channel 0 through
 * SettingsModel.getDeviceMessage. The JSON sent is logged before each request. Replies with code
 * 200 are parsed by Gson and passed to the SettingImageView read at call time, with no errorcode
 * check here.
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
import com.talrezo.base.mvp.view.SettingImageView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.utils.SettingUtils;

public class SettingImagePresenter extends BaseMvpPresenter<SettingImageView> {
    private String TAG = getClass().getSimpleName();
    private SettingsModel settingsModel;

    public SettingImagePresenter(BaseMvpMvpActivity activity) {
        settingsModel = new SettingsModel(activity);
    }

    /**
     * A 200 reply becomes a SettingImageBean for getImageParamSuccess; other codes reach no view
     * callback.
     */
    public void getImageParam(DeviceInfoNewBean.DataBean dataBean) {
        SettingImageView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("image_get_param");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        Log.i(TAG, "   iotRe   " + jsonStr);
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingImageBean settingImageBean = gson.fromJson(response.getData().toString(), SettingImageBean.class);
                    attachView.getImageParamSuccess(settingImageBean);
                }
            }
        });
    }

    /**
     * imageJsonStr must be the text of a JSON object. After fastjson parses it, channelid is set
     * to 0, overwriting any channelid it carried; for example {"k":1} is sent as param {k: 1,
     * channelid: 0}.
     */
    public void setImageParam(DeviceInfoNewBean.DataBean dataBean, String imageJsonStr) {
        SettingImageView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("image_set_param");

        JSONObject param = JSON.parseObject(imageJsonStr);
        param.put("channelid", 0);

        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        Log.i(TAG, "   iotRe   " + jsonStr);
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    // The reply, including its error object, is passed to the view as
                    // SettingBaseBean without any check of errorcode.
                    attachView.setImageParamSuccess(settingBaseBean);
                }
            }
        });
    }
}
