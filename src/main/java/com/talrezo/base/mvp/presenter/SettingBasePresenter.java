/*
 * Reads and writes a device's audio attributes (ao_get_param and ao_set_param) through
 * SettingBaseModel, keyed by the devNo of the DataBean passed in. Each request puts a channel 0
 * param object into the base data from SettingUtils.getOctBaseData, and the callback parses the
 * reply with Gson. Success needs code 200 and error code 0, and it gives getAoSuccess with the
 * parsed settings or setAoSuccess. Every other outcome, including a transport failure, a nonzero
 * error code and any non-200 code, calls getNetFaile on the view captured at call time.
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
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.base.mvp.view.SettingBaseView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAoDataBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

//录音设置
public class SettingBasePresenter extends BaseMvpPresenter<SettingBaseView> {
    public String TAG = this.getClass().getSimpleName();
    private SettingBaseModel settingsModel;

    public SettingBasePresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }

    /**
     * item must not be null; only its devNo is read.
     */
    public void getAoParam(DeviceInfoNewBean.DataBean item) {
        final SettingBaseView attachView = getMvpView();
        JSONObject baseData = SettingUtils.getOctBaseData("ao_get_param");
        JSONObject parmJsonObject = new JSONObject();
        parmJsonObject.put("channelid", 0);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        settingsModel.getDeviceMessage(item.devNo, jsonStr, new IoTCallback() {
            // Transport failures are reported to the view as a network failure.
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.getNetFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // The whole reply is read as SettingAoDataBean, so the view receives the
                    // current settings and not only the error block.
                    SettingAoDataBean settingAoDataBean = gson.fromJson(ioTResponse.getData().toString(), SettingAoDataBean.class);

                    if (settingAoDataBean.error.errorcode == 0) {
                        attachView.getAoSuccess(settingAoDataBean);
                    } else {
                        attachView.getNetFaile();
                    }
                } else if (ioTResponse.getCode() == 401) {
                    attachView.getNetFaile();
                } else {
                    attachView.getNetFaile();
                }
            }
        });
    }

    /**
     * result holds the audio attributes to write; it is serialized with fastjson, while the reply
     * is parsed with Gson.
     */
    public void setAoParam(DeviceInfoNewBean.DataBean item, SettingAoDataBean.ResultBean result) {
        final SettingBaseView attachView = getMvpView();

        JSONObject baseData = SettingUtils.getOctBaseData("ao_set_param");
        JSONObject parmJsonObject = new JSONObject();
        // The round trip through a fastjson string turns the bean into a JSONObject, so it nests
        // under audioAttr as an object. The param then holds channelid 0 and audioAttr:{...}.
        String audioAttr = JSON.toJSONString(result);
        JSONObject audioAttr1 = JSONObject.parseObject(audioAttr);

        parmJsonObject.put("channelid", 0);
        parmJsonObject.put("audioAttr", audioAttr1);
        baseData.put("param", parmJsonObject);
        String jsonStr = baseData.toString();
        Log.i(TAG, "   jsonStr  " + jsonStr);
        settingsModel.getDeviceMessage(item.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.getNetFaile();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());

                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    // Only the error block is checked, so the reply is read as SettingBaseBean.
                    SettingBaseBean settingBaseBean = gson.fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);

                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setAoSuccess();
                    } else {
                        attachView.getNetFaile();
                    }
                } else if (ioTResponse.getCode() == 401) {
                    attachView.getNetFaile();
                } else {
                    attachView.getNetFaile();
                }
            }
        });
    }
}
