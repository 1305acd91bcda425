/*
 * Reads and writes a device's time settings and reports the results to the attached
 * SettingTimeView. Every call builds its command from SettingUtils.getOctBaseData and sends it
 * through SettingsModel.getDeviceMessage with the device's devNo. dev_gtime reads, and all three
 * writers use dev_stime. The writers send back a copy of a SettingTimeBean result, the type
 * dev_gtime parses, either with one field changed or whole, so a read has to supply it first. When
 * a write fails in transport or returns a non-200 code, the view gets no callback and only
 * closeLoadDialog is called.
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
import com.talrezo.base.mvp.view.SettingTimeView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingTimeBean;
import com.talrezo.utils.SettingUtils;

import org.json.JSONException;

public class SettingTimePresenter extends BaseMvpPresenter<SettingTimeView> {
    private SettingsModel settingsModel;


    public SettingTimePresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        settingsModel = new SettingsModel(baseMvpMvpActivity);
    }

    public void dev_gtime(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
        SettingTimeView settingTimeView = getMvpView();

        JSONObject dataJaon = SettingUtils.getOctBaseData("dev_gtime");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();

        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Every failure path calls getTimeFailed with no message: transport error, a
                // non-200 code, or a non-zero errorcode.
                settingTimeView.getTimeFailed();
                Log.e("yanglinYBLLLDATAREQUEST", "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingTimeBean settingTimeBean = gson.fromJson(response.getData().toString(), SettingTimeBean.class);
                    if (settingTimeBean.error.errorcode == 0) {
                        settingTimeView.getTimeSuccess(settingTimeBean);
                    } else {
                        settingTimeView.getTimeFailed();
                    }

                } else {
                    settingTimeView.getTimeFailed();
                }
            }

        });

    }

    public void setDevTime(DeviceInfoNewBean.DataBean dataBean, SettingTimeBean.ResultBean resultBean, String name) {

        SettingTimeView settingTimeView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("dev_stime");
        // fastjson serializes the bean and parses it back, giving a separate JSONObject that can
        // be edited without changing resultBean. tminfo is then removed and tz set to name, so the
        // remaining fields go out along with the new zone.
        JSONObject param = JSONObject.parseObject(JSON.toJSONString(resultBean));
        param.remove("tminfo");
        param.put("tz", name);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingTimeBean settingTimeBean = gson.fromJson(response.getData().toString(), SettingTimeBean.class);
                    if (settingTimeBean.error.errorcode == 0) {
                        // Only this writer checks errorcode itself and passes the device's message
                        // to setDevTimeFailed.
                        settingTimeView.setDevTimeSuccess(settingTimeBean);
                    } else {
                        settingTimeView.setDevTimeFailed(settingTimeBean.error.message);
                    }

                } else {
                    closeLoadDialog();
                }
            }

        });


    }

    /**
     * Like setDevTime, tminfo is dropped, so the earlier time values are not sent again along with
     * the new timeFormat.
     */
    public void setDevFormat(DeviceInfoNewBean.DataBean dataBean, SettingTimeBean.ResultBean resultBeans, String hour) {
        SettingTimeView settingTimeView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("dev_stime");
        JSONObject param = JSONObject.parseObject(JSON.toJSONString(resultBeans));
        param.remove("tminfo");
        param.put("timeFormat", hour);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingTimeBean settingTimeBean = gson.fromJson(response.getData().toString(), SettingTimeBean.class);
                    // errorcode is not checked here; setDevTimeSuccess checks it and shows the
                    // failure.
                    settingTimeView.setDevTimeSuccess(settingTimeBean);

                } else {
                    closeLoadDialog();
                }
            }

        });
    }

    public void setTimeData(DeviceInfoNewBean.DataBean dataBean, SettingTimeBean settingTimeBean) {
        SettingTimeView settingTimeView = getMvpView();

        JSONObject dataJaon = SettingUtils.getOctBaseData("dev_stime");
        // Unlike setDevTime and setDevFormat, the whole result is sent, tminfo included, with no
        // field removed or added.
        dataJaon.put("param", JSONObject.parseObject(JSON.toJSONString(settingTimeBean.result)));
        String dataStr = dataJaon.toString();
        Log.e("yanglinYBLLLDATAMODEL", "    dataJaon   " + dataStr);
        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                closeLoadDialog();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    // This local shadows the settingTimeBean parameter, so the view receives the
                    // device's reply, not the bean that was sent. Its errorcode is not checked
                    // here.
                    SettingTimeBean settingTimeBean = gson.fromJson(response.getData().toString(), SettingTimeBean.class);
                    settingTimeView.setDevTimeSuccess(settingTimeBean);

                } else {
                    closeLoadDialog();
                }
            }

        });
    }
}
