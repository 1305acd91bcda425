/*
 * Starts and stops preset camera scan patterns on a device named on each call, and reports each
 * reply to the attached PTZScanView through scanSuccess or scanFailed. Every start method builds
 * the same param object (channelid 0, groupid 1 and speed 64) and differs only in the command name
 * passed to SettingUtils.getOctBaseData. The stop method sends the same channel and group without
 * a speed. Requests go through SettingsModel.getDeviceMessage, and success needs HTTP code 200
 * plus a parsed errorcode of 0. Transport failures and non-200 codes are only logged at info
 * level, so the view hears nothing in those cases.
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
import com.talrezo.base.mvp.view.PTZScanView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

/**
 * Unlike PTZPresenter it keeps no device id. Every method takes devNo, so one instance can send to
 * any device.
 */
public class PTZScanPresenter extends BaseMvpPresenter<PTZScanView> {
    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Built from the constructor's context. Every command in this class goes through its
     * getDeviceMessage.
     */
    private SettingsModel settingsModel;

    public PTZScanPresenter(Context baseActivity) {
        this.mContext = baseActivity;
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * Sends ptz_scan_start. The values channelid 0, groupid 1 and speed 64 are fixed, and a caller
     * cannot change them.
     */
    public void setptzScanStart(String devNo) {
        // The view is read once and captured by the callback, so the result goes to whichever view
        // was attached when the request was built.
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_scan_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        // setptzScanStop sends the same groupid 1. Changing the group here but not there would
        // make the start and stop requests name different groups.
        jsonMessage.put("groupid", 1);
        jsonMessage.put("speed", 64);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // A code other than 200 ends with only the log line above.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_ver_scan_start with the same fixed channel, group and speed as setptzScanStart.
     * Only the command name differs.
     */
    public void setptzScanVertical(String devNo) {
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_ver_scan_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("groupid", 1);
        jsonMessage.put("speed", 64);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Same check as the other methods: code 200 first, then errorcode 0 in the
                // Gson-parsed body.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_frame_scan_start with channelid 0, groupid 1 and speed 64.
     */
    public void setptzScanFrame(String devNo) {
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_frame_scan_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("groupid", 1);
        jsonMessage.put("speed", 64);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // A non-zero errorcode passes the device's message text to scanFailed; a non-200
                // code reaches only the log.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_wave_scan_start with channelid 0, groupid 1 and speed 64.
     */
    public void setptzScanPattern(String devNo) {
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_wave_scan_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("groupid", 1);
        jsonMessage.put("speed", 64);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // The reply is handled exactly as in the other start methods.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_random_scan_start with channelid 0, groupid 1 and speed 64.
     */
    public void setptzScanRandom(String devNo) {
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_random_scan_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("groupid", 1);
        jsonMessage.put("speed", 64);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_scan_stop with channelid 0 and groupid 1 but no speed. It is the only stop request
     * in this class, and it is the same whichever start method was used.
     */
    public void setptzScanStop(String devNo) {
        final PTZScanView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_scan_stop");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("groupid", 1);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // The reply is judged the same way as for a start, so a successful stop also calls
                // scanSuccess.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    }else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }


}
