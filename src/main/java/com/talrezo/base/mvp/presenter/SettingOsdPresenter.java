/*
 * Builds device commands for on-screen display and picture flip settings, sends them over the IoT
 * API and reports the parsed replies to the attached SettingOsdView. The OSD calls start from the
 * envelope SettingUtils.getOctBaseData returns for a method name, add a param object with
 * channelid 0, and pass the text to SettingsModel.getDeviceMessage with the device's devNo. The
 * picture flip calls skip SettingsModel and invoke the privateCommand service at
 * /thing/service/invoke themselves, carrying method and param as a JSON string under args.request.
 * Wherever a reply is parsed, code 200 is required first, and the OSD reads then split on
 * error.errorcode, 0 meaning success. The view is read once per call, before the request goes out,
 * and the callback reports to that reference.
 */
package com.talrezo.base.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingOsdView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingOsdBean;
import com.talrezo.bean.ali.PictureFlipBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-request state: each method builds its command from scratch, so the calls can be
 * made in any order and more than once.
 */
public class SettingOsdPresenter extends BaseMvpPresenter<SettingOsdView> {
    public static final String TAG = "SettingOsdPresenter";
    private SettingsModel settingsModel;
    /**
     * Kept so that settingsModel can be rebuilt from the same activity if it is found null before
     * a request.
     */
    private BaseMvpMvpActivity baseActivity;


    public SettingOsdPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
        this.baseActivity = baseActivity;
    }


    public void getOsdAbility(DeviceInfoNewBean.DataBean dataBean) {
        // Taken before sending so that the callback, which runs when the reply arrives, reports to
        // the view that was attached when the call was made.
        SettingOsdView osdView = getMvpView();
        // The envelope for the named method comes from getOctBaseData; only param is added here,
        // and channelid is always 0.
        JSONObject dataJaon = SettingUtils.getOctBaseData("osd_get_ability");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();

        UtilsLog.LOGE("   iotRe   " + dataStr);
        // The same null guard comes before every SettingsModel call in this class, so the send
        // below always has a model to go through.
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }

        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                // Two levels are checked: the transport code first, then the device's own
                // errorcode inside a 200 reply. Example: code 200 with errorcode -1 goes to
                // getAbilityFailed with error.message, while code 500 goes there with the SDK's
                // localized text.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();

                    // The whole SettingBaseBean, error part included, is what getAbilitySuccess
                    // receives.
                    SettingBaseBean settingBaseBean = gson.fromJson(response.getData().toString(), SettingBaseBean.class);

                    if (settingBaseBean.error.errorcode == 0) {
                        osdView.getAbilitySuccess(settingBaseBean);
                    } else {
                        osdView.getAbilityFailed(settingBaseBean.error.message);
                    }
                } else {
                    osdView.getAbilityFailed(response.getLocalizedMsg());
                }
            }

        });

    }

    public void getChnosd(DeviceInfoNewBean.DataBean dataBean) {
        SettingOsdView osdView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("chnosd_get_param");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        dataJaon.put("param", param);
        String dataStr = dataJaon.toString();
        UtilsLog.LOGE("   iotRe   " + dataStr);
        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }

        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());
                // Only code 200 is acted on here; unlike getOsdAbility, any other code reaches
                // neither view method.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingOsdBean settingBaseBean = gson.fromJson(response.getData().toString(), SettingOsdBean.class);

                    if (settingBaseBean.error.errorcode == 0) {

                        // Only the result part of SettingOsdBean is passed on, not its error
                        // wrapper.
                        osdView.getChnosdSuccess(settingBaseBean.result);
                    } else {
                        osdView.getChnosdFailed(settingBaseBean.error.message);
                    }

                }

            }

        });

    }

    /**
     * Sends the channel name as the channelName of param's attr, as chnosd_set_param takes it.
     * Every response is only logged, so the view gets neither success nor failure.
     */
    public void setChnosd(DeviceInfoNewBean.DataBean dataBean, String name) {
        SettingOsdView osdView = getMvpView();
        JSONObject dataJaon = SettingUtils.getOctBaseData("chnosd_set_param");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);

        JSONObject attr = new JSONObject();
        attr.put("channelName", name);
        param.put("attr", attr);
        dataJaon.put("param", param);

        String dataStr = dataJaon.toString();
        Log.i(TAG, "   iotRe   " + dataStr);

        if (settingsModel == null) {
            settingsModel = new SettingsModel(baseActivity);
        }

        settingsModel.getDeviceMessage(dataBean.devNo, dataStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

                Log.i(TAG, "   iotRe 222  " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                Log.i(TAG, "   iotRe 222   " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {


                }

            }

        });

    }

    public void getPictureFlip(DeviceInfoNewBean.DataBean deviceInfoBean) {

        SettingOsdView settingOsdView = getMvpView();

        // Raw maps form the request params: iotId picks the device, identifier names the
        // privateCommand service, and args carries the device command.
        Map param = new HashMap();
        Map args = new HashMap();
        param.put("iotId", deviceInfoBean.devNo);

        param.put("identifier", "privateCommand");

        // The device command is a small envelope of method and param; for this read, param stays
        // an empty object.
        JSONObject request = new JSONObject();
        JSONObject initParam = new JSONObject();
        request.put("param", initParam);
        request.put("method", "video_frame_rotation_get");


        // The command is stored as JSON text rather than as a nested object, so args.request is a
        // string holding both method and param.
        args.put("request", request.toString());
        param.put("args", args);

        UtilsLog.LOGE(" param = " + param.toString());

        IoTRequest request1 = new IoTRequestBuilder().setApiVersion("1.0.0").setScheme(Scheme.HTTPS)
                .setPath("/thing/service/invoke")
                .setAuthType("iotAuth")
                .setParams(param).build();
        // A new client from IoTAPIClientFactory sends the invoke directly, so the SettingsModel
        // null guard does not apply here.
        new IoTAPIClientFactory().getClient().send(request1, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                IotRequestUtil.printLogs("画面翻转信息请求", request, response);
                // No errorcode check is made: any 200 reply is parsed into PictureFlipBean and
                // handed on, and any other code calls getPictureFlipFailed with no message.
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    PictureFlipBean pictureFlipBean = gson.fromJson(response.getData().toString(), PictureFlipBean.class);
                    UtilsLog.LOGE("pictureFlipBean = " + pictureFlipBean.toString());

                    settingOsdView.getPictureFlipSuccess(pictureFlipBean);

                } else {
                    settingOsdView.getPictureFlipFailed();
                }
            }
        });
    }


    public void setPictureFlip(DeviceInfoNewBean.DataBean deviceInfoBean, int bMirror, int bTurn) {

        SettingOsdView settingOsdView = getMvpView();

        Map param = new HashMap();
        Map args = new HashMap();
        param.put("iotId", deviceInfoBean.devNo);

        param.put("identifier", "privateCommand");

        JSONObject request = new JSONObject();
        JSONObject initParam = new JSONObject();
        // bMirror and bTurn go out unchanged as ints; this method checks no range.
        initParam.put("bMirror", bMirror);
        initParam.put("bTurn", bTurn);
        request.put("param", initParam);
        request.put("method", "video_frame_rotation_set");


        args.put("request", request.toString());
        param.put("args", args);

        UtilsLog.LOGE(" param = " + param.toString());

        IoTRequest request1 = new IoTRequestBuilder().setApiVersion("1.0.0").setScheme(Scheme.HTTPS)
                .setPath("/thing/service/invoke")
                .setAuthType("iotAuth")
                .setParams(param).build();
        new IoTAPIClientFactory().getClient().send(request1, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                IotRequestUtil.printLogs("画面翻转信息请求", request, response);
                if (response.getCode() == 200) {
                    Gson gson = new Gson();
                    // The reply to the set is parsed into the same PictureFlipBean type as the
                    // read and goes to setPictureFlipSuccess on code 200.
                    PictureFlipBean pictureFlipBean = gson.fromJson(response.getData().toString(), PictureFlipBean.class);
                    UtilsLog.LOGE("pictureFlipBean = " + pictureFlipBean.toString());

                    settingOsdView.setPictureFlipSuccess(pictureFlipBean);

                } else {
                    settingOsdView.setPictureFlipFailed();
                }
            }
        });
    }

}
