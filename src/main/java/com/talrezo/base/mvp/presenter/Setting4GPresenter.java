/*
 * Fetches a device's detailed info through the dev_get_detail_info method and passes the decoded
 * result or an error message to the 4G settings view. The body is the base envelope from
 * SettingUtils with a param object for channel 0. It is sent through
 * SettingBaseModel.getDeviceMessage, and the reply arrives in an IoTCallback.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.base.mvp.view.Setting4GView;
import com.talrezo.bean.SettingDevHwInfoBean;
import com.talrezo.utils.SettingUtils;

import org.json.JSONException;

public class Setting4GPresenter extends BaseMvpPresenter<Setting4GView> {

    public String TAG = this.getClass().getSimpleName();

    private SettingBaseModel settingsModel;

    public Setting4GPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }

    public void getDeviceNetMessage(String devNo) throws JSONException {

        Setting4GView attachView = getMvpView();

        String methodType = "dev_get_detail_info";

        JSONObject result = SettingUtils.getOctBaseData(methodType);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channelid", 0);
        // A fastjson object is put into the fastjson request, so the parameters serialize as written.
        result.put("param", jsonObject);

        String param = result.toString();

        settingsModel.getDeviceMessage(devNo, param, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure passes a fixed message to the view, not the exception text.
                attachView.getNetFailed("获取内容失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only a 200 response is decoded. Any other code reaches the view neither as
                // success nor as failure.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingDevHwInfoBean settingDevHwInfoBean = gson.fromJson(ioTResponse.getData().toString(), SettingDevHwInfoBean.class);

                    // The outcome rests on the embedded error.errorcode: 0 gives getNetSuccess,
                    // and any other value passes error.message to getNetFailed.
                    if (settingDevHwInfoBean.error.errorcode == 0) {
                        attachView.getNetSuccess(settingDevHwInfoBean);
                    } else {
                        attachView.getNetFailed(settingDevHwInfoBean.error.message);
                    }
                }
            }
        });

    }


}
