/*
 * Builds commands for a pan-tilt-zoom camera and its detection settings, sends each one through
 * SettingsModel.getDeviceMessage, and reports the result to the attached PTZView. Every method
 * starts from SettingUtils.getOctBaseData with a command name. It puts a param object under
 * "param", with channelid 0 and the fields for that command, and sends the object's string form.
 * Each callback counts a result as success only when the HTTP code is 200 and the parsed errorcode
 * is 0; other results go to the view's failure methods or only to the log. Nothing tracks whether
 * a move or focus is running, so each start and stop is a separate request.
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
import com.talrezo.base.mvp.view.PTZView;
import com.talrezo.bean.PTZMoveSpeedBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;

/**
 * Some methods send to the device id given to the constructor; others send to a device id passed
 * on each call.
 */
public class PTZPresenter extends BaseMvpPresenter<PTZView> {
    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Device id taken from the constructor's mDevNo. PTZActionControl, ptzMoveStop, ptzFocusStop,
     * ptzFocusStart and ptzAuto use it. The methods that take an iotId or devNo parameter use that
     * parameter and not this field.
     */
    private String iotId;
    /**
     * Created per presenter from the same context. Every request goes through its getDeviceMessage
     * with a device id, a JSON string and a callback.
     */
    private SettingsModel settingsModel;
    /**
     * Written only by ptzFocusStart. It is reset to false before the request is sent and set to
     * true in the callback when the device reports errorcode 0.
     */
    private boolean isRequest;

    public PTZPresenter(Context baseActivity, String mDevNo) {
        this.mContext = baseActivity;
        this.iotId = mDevNo;
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * Sends ptz_move_start with the three arguments passed through unchanged, with no range check.
     * For example, (1, 0, 0) produces param {channelid 0, panLeft 1, tiltUp 0, zoomIn 0}. Unlike
     * the stop methods it has no try block, so an exception while building or sending reaches the
     * caller.
     */
    public void PTZActionControl(int panLeft, int tiltUp, int zoomIn) {
        // The view is read once, here, and the callback captures it, so the result goes to
        // whichever view was attached when the request was built.
        final PTZView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_move_start");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("panLeft", panLeft);
        jsonMessage.put("tiltUp", tiltUp);
        jsonMessage.put("zoomIn", zoomIn);
        // The command fields sit in a nested object under "param", not at the top level of the
        // base object.
        obj.put("param", jsonMessage);

        String dataJson = obj.toString();
        Log.e(TAG, "   dataJson   " + dataJson);
        settingsModel.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is only logged; the view is not told.
                Log.e(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Success needs both layers: HTTP code 200, and errorcode 0 inside the body. The
                // body is read back from its string form with Gson into SettingBaseBean.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData()
                            .toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    } else {
                        // A non-zero errorcode passes the device's own message text to scanFailed.
                        attachView.scanFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.scanFailed("ioTResponse.getData().toString()");
                }
            }
        });
    }

    /**
     * Sends ptz_move_stop with only channelid 0, so it carries no direction. It reports through
     * the same scanSuccess and scanFailed methods as PTZActionControl.
     */
    public void ptzMoveStop() {
        final PTZView attachView = getMvpView();
        try {
            JSONObject obj = SettingUtils.getOctBaseData("ptz_move_stop");
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put("channelid", 0);
            obj.put("param", jsonMessage);
            String jsonMessageStr = obj.toString();
            settingsModel.getDeviceMessage(iotId, jsonMessageStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.e(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == 200) {
                        SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                        if (settingBaseBean.error.errorcode == 0) {
                            attachView.scanSuccess();
                        } else {
                            attachView.scanFailed(settingBaseBean.error.message);
                        }
                    } else {
                        attachView.scanFailed("ioTResponse.getData().toString()");
                    }
                }
            });
        } catch (Exception e) {
            // An exception raised while building or sending the request is printed and then
            // swallowed, so in that case the view hears nothing.
            e.printStackTrace();
        }
    }

    /**
     * Sends ptz_fi_stop with only channelid 0. On a non-200 code it passes the string form of the
     * response data to scanFailed.
     */
    public void ptzFocusStop() {
        final PTZView attachView = getMvpView();
        try {
            JSONObject obj = SettingUtils.getOctBaseData("ptz_fi_stop");
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put("channelid", 0);
            obj.put("param", jsonMessage);
            String jsonMessageStr = obj.toString();
            settingsModel.getDeviceMessage(iotId, jsonMessageStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.e(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == 200) {
                        SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                        if (settingBaseBean.error.errorcode == 0) {
                            attachView.scanSuccess();
                        } else {
                            attachView.scanFailed(settingBaseBean.error.message);
                        }
                    } else {
                        attachView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends ptz_fi_start with focusFar and irisOpen passed through unchanged next to channelid 0.
     * Its callback reports to the same scanSuccess and scanFailed methods as the move commands.
     */
    public boolean ptzFocusStart(int focusFar, int irisOpen) {
        final PTZView attachView = getMvpView();
        isRequest = false;
        try {
            JSONObject obj = SettingUtils.getOctBaseData("ptz_fi_start");
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put("channelid", 0);
            jsonMessage.put("focusFar", focusFar);
            jsonMessage.put("irisOpen", irisOpen);
            obj.put("param", jsonMessage);
            String jsonMessageStr = obj.toString();
            settingsModel.getDeviceMessage(iotId, jsonMessageStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.e(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == 200) {
                        SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                        if (settingBaseBean.error.errorcode == 0) {
                            attachView.scanSuccess();
                            isRequest = true;
                        } else {
                            attachView.scanFailed(settingBaseBean.error.message);
                        }
                    } else {
                        attachView.scanFailed("ioTResponse.getData().toString()");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRequest;
    }


    /**
     * 获取云台相机运行速度
     *
     * @param iotId
     */
    public void setMoveStat(String iotId) {
        // Sends ptz_move_stat_get and passes the parsed PTZMoveSpeedBean to setSpeedSuccess, or
        // the device message to setSpeedFailed. The iotId parameter hides the field of the same
        // name, so the request goes to the device passed in.
        final PTZView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_move_stat_get");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        obj.put("param", jsonMessage);
        String jsonMessageStr = obj.toString();
        settingsModel.getDeviceMessage(iotId, jsonMessageStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only a 200 response reaches the view. Any other code is logged and then dropped.
                if (ioTResponse.getCode() == 200) {
                    PTZMoveSpeedBean bean = new Gson().fromJson(ioTResponse.getData()
                            .toString(), PTZMoveSpeedBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.setSpeedSuccess(bean);
                    } else {
                        attachView.setSpeedFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends ptz_auto with speed 10 to the device passed in, not to the field's device. ptzAuto
     * sends the same command with speed 254 to the constructor's device.
     */
    public void setptzScanStart(String iotId) {
        final PTZView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_auto");
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        jsonMessage.put("speed", 10);
        obj.put("param", jsonMessage);
        String jsonStr = obj.toString();
        Log.e("YBLLLDATASCAN", "   jsonStr  " + jsonStr);
        settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e("YBLLLDATASCAN", "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e("YBLLLDATASCAN", "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // As in setMoveStat, a code other than 200 ends with only the log line.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (bean.error.errorcode == 0) {
                        attachView.scanSuccess();
                    } else {
                        attachView.scanFailed(bean.error.message);
                    }
                }
            }
        });
    }

    /**
     * Sends the same ptz_auto command as setptzScanStart, with four differences: speed 254, the
     * constructor's device id, a try block around building and sending, and non-200 data passed to
     * scanFailed.
     */
    public void ptzAuto() {
        final PTZView attachView = getMvpView();
        try {
            JSONObject obj = SettingUtils.getOctBaseData("ptz_auto");
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put("channelid", 0);
            jsonMessage.put("speed", 254);
            obj.put("param", jsonMessage);
            String jsonMessageStr = obj.toString();
            settingsModel.getDeviceMessage(iotId, jsonMessageStr, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.e(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == 200) {
                        SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                        if (settingBaseBean.error.errorcode == 0) {
                            attachView.scanSuccess();
                        } else {
                            attachView.scanFailed(settingBaseBean.error.message);
                        }
                    } else {
                        attachView.scanFailed(ioTResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests pdetect_get_param for the device passed in and parses the body into
     * SettingAlarmMsgBean. That bean is read through getters, whereas SettingBaseBean is read
     * through its error field.
     */
    public void getDetectParam(String iotId) {
        final PTZView attachView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("pdetect_get_param");

        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("channelid", 0);
        obj.put("param", jsonMessage);
        String jsonStr= obj.toString();
        settingsModel.getDeviceMessage(iotId,jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e(TAG, "   iotRe 1111  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    // If parsing the body or reading its error fields throws, the catch reports a
                    // fixed message that asks the user to check the device version.
                    try {
                        if ("pdetect_get_param".equals("pdetect_get_param")) {
                            SettingAlarmMsgBean bean1 = new Gson().fromJson(ioTResponse.getData()
                                    .toString(), SettingAlarmMsgBean.class);
                            if (bean1.getError().getErrorcode() == 0) {
                                attachView.getPMdetctParamSuccess(bean1);
                            } else {
                                attachView.getMdetctParamFailed(bean1.getError().getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        attachView.getMdetctParamFailed("请检查设备版本");
                    }
                } else {
                    // On a non-200 code the view gets the SDK's localized message, not the body.
                    attachView.getMdetctParamFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    /**
     * Writes detection settings for the device passed as devNo. Every failure path, including a
     * transport failure, calls setParamFailed with no message.
     */
    public void setParam(String devNo, String settingAlarmMsgBean) {
        final PTZView attachView = getMvpView();

        JSONObject obj = SettingUtils.getOctBaseData("pdetect_set_param");

        JSONObject jsonMessage = new JSONObject();
        // The string is parsed by fastjson and nested as the "pd" object, so the device receives
        // structured JSON rather than a quoted string. A malformed string makes parseObject throw
        // before any request is sent, and nothing here catches it.
        jsonMessage.put("pd",JSONObject.parseObject(settingAlarmMsgBean));
        jsonMessage.put("channelid", 0);
        obj.put("param", jsonMessage);
        String jsonMessageStr = obj.toString();
        settingsModel.getDeviceMessage(devNo, jsonMessageStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e(TAG, "   iotRe   " + e.toString());
                // Unlike the other methods in this class, a transport failure here also reaches
                // the view.
                attachView.setParamFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean bean_alarm = new Gson().fromJson(ioTResponse.getData()
                            .toString(), SettingBaseBean.class);
                    if (bean_alarm.error.errorcode == 0) {
                        attachView.setParamSuccess();
                    } else {
                        attachView.setParamFailed();
                    }
                } else {
                    attachView.setParamFailed();
                }
            }
        });
    }

}
