/*
 * Requests a device's PTZ ability description through SettingsModel and reports the result to the
 * attached PTZMainView. getability builds a ptz_ability_get request for channel 0 on top of
 * SettingUtils' base JSON. The parsed AblityScanBean is stored so that later calls send nothing.
 * Transport failures, non-200 codes and non-zero device error codes each reach the view as a
 * message.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.PTZMainView;
import com.talrezo.bean.AblityScanBean;
import com.talrezo.utils.SettingUtils;

public class PTZMainPresenter extends BaseMvpPresenter<PTZMainView> {
    /**
     * Set by any 200 response, including one whose errorcode is non-zero; once set, getability
     * returns without a request.
     */
    private AblityScanBean ablityScanBean = null;
    private Context mContext;
    private SettingsModel settingsModel;

    public PTZMainPresenter(Context baseActivity) {
        mContext = baseActivity;
        settingsModel = new SettingsModel(baseActivity);
    }

    public void getability(String IOTID) {
        if (ablityScanBean == null) {
            PTZMainView attachView = getMvpView();

            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_ability_get");
            JSONObject channel = new JSONObject();
            // The request carries {"channelid":0} under the "param" key.
            channel.put("channelid", 0);
            jsonObject.put("param", channel);
            String jsonStr = jsonObject.toString();
            settingsModel.getDeviceMessage(IOTID,jsonStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.e("yanglinYBLLLDATAPTZREQUESTPTZ", "  ptz iotRe   " + e.toString());
                    attachView.scanFailed("加载失败");
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.e("yanglinYBLLLDATAPTZREQUESTPTZ", "  ptz iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    // Success needs both a 200 code and errorcode 0. A non-zero errorcode shows
                    // the device's message, and a non-200 code shows the response's localized
                    // message.
                    if (ioTResponse.getCode() == 200) {
                        ablityScanBean = new Gson().fromJson(ioTResponse.getData().toString(), AblityScanBean.class);
                        if (ablityScanBean.error.errorcode == 0) {
                            attachView.getAbilitySuccess(ablityScanBean);
                        } else {
                            attachView.scanFailed(ablityScanBean.error.message);
                        }

                    } else {
                        attachView.scanFailed(ioTResponse.getLocalizedMsg());
                    }
                }
                });
        }
    }


}
