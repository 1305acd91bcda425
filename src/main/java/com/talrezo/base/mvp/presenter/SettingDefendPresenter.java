/*
 * Presenter for a device's maintenance screen. It sends reboot and factory-reset commands to a
 * device and drives the over-the-air firmware update steps, reporting each outcome to the attached
 * SettingDefendView. Each method reads the view from getMvpView, sends one asynchronous request,
 * and answers the view from the callback. Requests go through SettingsModel, except in
 * BaseUpdateVersion, which calls the IoT API client directly. Beans flow between the OTA calls:
 * the OTAConfirmBean parsed in queryOTAEvent is what baseOTAGetProgress and otaConfime take, and
 * the OTAConfimeProgressBean parsed in baseOTAGetProgress is what the update, cancel and progress
 * calls take.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingDefendView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.OTAConfimeProgressBean;
import com.talrezo.bean.OTAConfirmBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class SettingDefendPresenter extends BaseMvpPresenter<SettingDefendView> {

    /**
     * Uses the runtime simple class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Built once per presenter from the activity; every method except BaseUpdateVersion sends its
     * request through it.
     */
    private SettingsModel settingsModel;

    public SettingDefendPresenter(BaseMvpMvpActivity activity) {

        settingsModel = new SettingsModel(activity);
    }

    /**
     * Sends the dev_reboot command, for channel 0 with zero delay, as a JSON string to the device
     * named by dataBean.devNo. The view is read before the request, so the callbacks report to the
     * view attached at call time. A 200 reply is parsed into SettingBaseBean, whose error object
     * must be present: errorcode 0 calls rebootSuccess, and any other errorcode passes the
     * device's own message to onFailed.
     */
    public void rebootDevice(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
        SettingDefendView attachView = getMvpView();
        // Starts from the base command object that SettingUtils builds for this method name, then
        // attaches the param block below.
        JSONObject jsonObject = SettingUtils.getOctBaseData("dev_reboot");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("delaymSec", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                // The view gets a fixed message rather than the exception text; the exception only
                // goes to the log.
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   rebootDevice   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean alarmSoundsBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (alarmSoundsBean.error.errorcode == 0) {
                        attachView.rebootSuccess(alarmSoundsBean);

                    } else {
                        attachView.onFailed(alarmSoundsBean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Same request shape and reply handling as rebootDevice, with two differences: it sends the
     * dev_factory_default command, and it calls recoverySuccess on errorcode 0.
     */
    public void recoveryDevice(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
        SettingDefendView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("dev_factory_default");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("delaymSec", 0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        settingsModel.getDeviceMessage(dataBean.devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   recoveryDevice   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingBaseBean alarmSoundsBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);
                    if (alarmSoundsBean.error.errorcode == 0) {
                        attachView.recoverySuccess(alarmSoundsBean);

                    } else {
                        attachView.onFailed(alarmSoundsBean.error.message);
                    }
                }
            }
        });

    }


    /**
     * Asks SettingsModel for the device's pending OTA event. A 200 reply is parsed into
     * OTAConfirmBean and given to getOTAConfirmSuccess with no errorcode check. Any other code, or
     * a transport failure, calls onFailed with the fixed message.
     */
    public void queryOTAEvent(DeviceInfoNewBean.DataBean dataBean) {
        SettingDefendView attachView = getMvpView();
        settingsModel.BaseOTAActionControl(dataBean.devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   queryOTAEvent   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    OTAConfirmBean data = gson.fromJson(response.getData().toString(), OTAConfirmBean.class);
                    attachView.getOTAConfirmSuccess(data);
                } else {
                    attachView.onFailed("内容加载失败");
                }
            }
        });

    }

    /**
     * Requests upgrade progress using moduleName, currentVersion and firmwareVersion from the
     * OTAConfirmBean, so that bean must be filled by an earlier query. Only a 200 reply reaches
     * the view, parsed into OTAConfimeProgressBean for getOtaProgressSuccess.
     */
    public void baseOTAGetProgress(DeviceInfoNewBean.DataBean dataBean, OTAConfirmBean otaConfirmBean) {
        SettingDefendView attachView = getMvpView();
        settingsModel.BaseOTAGetProgress(dataBean.devNo, otaConfirmBean.moduleName, otaConfirmBean.currentVersion, otaConfirmBean.firmwareVersion, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                Log.e("otaDebugDATAPROGRESS", "   baseOTAGetProgress  222 " + response.getData() + "    " + response.getCode());

                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    OTAConfimeProgressBean data = gson.fromJson(response.getData().toString(), OTAConfimeProgressBean.class);
                    attachView.getOtaProgressSuccess(data);
                }
            }
        });
    }

    /**
     * Sends the upgrade confirmation with only the device number. otaConfirmBean is not sent; on a
     * 200 reply it is handed back unchanged to otaConfimeUpdateSuccess, so the view gets the bean
     * it confirmed.
     */
    public void otaConfime(DeviceInfoNewBean.DataBean dataBean, OTAConfirmBean otaConfirmBean) throws JSONException {
        SettingDefendView attachView = getMvpView();
        settingsModel.BaseOtaConfime(dataBean.devNo, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

                Log.e("otaDebugDATAPROGRESS", "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                Log.e("otaDebugDATAPROGRESS", "   otaConfime   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    attachView.otaConfimeUpdateSuccess(otaConfirmBean);

                }
            }
        });


    }

    /**
     * Reports the device's firmware version to the cloud by building the request here instead of
     * through SettingsModel. The params map holds iotId taken from devNo and version taken from
     * the progress bean's firmwareVersion. A 200 reply calls otaConfimeUpdateTimeSuccess, the same
     * view callback that UpdateProgress uses, so the view cannot tell which of the two requests
     * succeeded.
     */
    public void BaseUpdateVersion(DeviceInfoNewBean.DataBean dataBean, OTAConfimeProgressBean otaConfimeProgressBean) {
        SettingDefendView attachView = getMvpView();
        Map maps = new HashMap();
        maps.put("iotId", dataBean.devNo);
        maps.put("version", otaConfimeProgressBean.firmwareVersion);

        IoTAPIClientFactory ioTAPIClientFactory = new IoTAPIClientFactory();
        IoTAPIClient ioTAPIClient = ioTAPIClientFactory.getClient();
        // Path, API version and auth type are fixed here, and the untyped map becomes the request
        // params; the client sends over HTTPS.
        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.2")
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/ota/version/reportByUser")
                .setAuthType("iotAuth")
                .setParams(maps).build();

        UtilsLog.LOGE("1111111111 maps = " + maps);
        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Unlike the other methods, this failure path reports to the view without logging
                // the exception.
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                UtilsLog.LOGE("   BaseUpdateVersion   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    attachView.otaConfimeUpdateTimeSuccess();

                }
            }
        });

    }

    /**
     * Cancels the pending upgrade by passing the whole progress bean to SettingsModel. A 200 reply
     * calls otaConfimeCannelSuccess; any other code calls onFailed with the fixed message.
     */
    public void BaseUpdatecancle(DeviceInfoNewBean.DataBean dataBean, OTAConfimeProgressBean otaConfimeProgressBean) {
        SettingDefendView attachView = getMvpView();
        settingsModel.BaseUpdatecancle(dataBean.devNo, otaConfimeProgressBean, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   BaseUpdateVersion   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    attachView.otaConfimeCannelSuccess();

                } else {
                    attachView.onFailed("内容加载失败");
                }
            }
        });

    }

    /**
     * Sends the progress bean through SettingsModel.BaseUpdateProgress. A 200 reply calls
     * otaConfimeUpdateTimeSuccess, the callback it shares with BaseUpdateVersion.
     */
    public void UpdateProgress(DeviceInfoNewBean.DataBean dataBean, OTAConfimeProgressBean otaConfimeProgressBean) {
        SettingDefendView attachView = getMvpView();
        settingsModel.BaseUpdateProgress(dataBean.devNo, otaConfimeProgressBean, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
                attachView.onFailed("内容加载失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   UpdateProgress   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    attachView.otaConfimeUpdateTimeSuccess();
                }
            }
        });

    }
}
