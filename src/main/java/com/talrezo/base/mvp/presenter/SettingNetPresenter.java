/*
 * Reads and changes a device's network settings: its current interfaces, the access points it can
 * see, a Wi-Fi join, and the Ethernet address. Every method follows one pattern: start from the
 * object SettingUtils.getOctBaseData gives for a command name and add a param object that always
 * carries channelid 0. It then sends the text through SettingsModel.getDeviceMessage and parses
 * the callback data with Gson into a bean, where an error.errorcode of 0 means success. The only
 * state shared between calls is the SettingsModel made in the constructor, and each call captures
 * the view attached at send time for its callback.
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
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.utils.SettingUtils;

import org.json.JSONException;

public class SettingNetPresenter extends BaseMvpPresenter<SettingNetView> {

    public String TAG = this.getClass().getSimpleName();

    private SettingsModel settingsModel;

    public SettingNetPresenter(Context baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * 获取网络信息
     */
    public void getDeviceNetMessage(String devNo) {

        Log.i(TAG, "   getDeviceNetMessage 2222  ");
        SettingNetView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ifconfig_get_inet");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();

        // Every outcome other than a 200 code with errorcode 0 ends in getNetFaile with no reason
        // given: a transport exception, a device error, a 401 or any other code. The 401 branch
        // does the same as the final else.
        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe 2222  " + e.toString());
                attachView.getNetFaile();
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.i(TAG, "   iotRe 2222  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    // The data is turned back into a string and parsed as SettingGetNetBean. Its
                    // ResultBean is the type changeAddress takes, so a fetched eth block can be
                    // edited and sent back.
                    SettingGetNetBean result = gson.fromJson(response.getData().toString(), SettingGetNetBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.getNetSuccess(result);
                    } else {
                        attachView.getNetFaile();
                    }
                }else if (response.getCode() == 401) {
                    attachView.getNetFaile();
                } else {
                    attachView.getNetFaile();
                }
            }
        });
    }

    /**
     * 获得连接列表
     */
    public void getDeviceWifiMessage(String devNo) {

        Log.i(TAG, "   getDeviceNetMessage 2222  ");
        SettingNetView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("ifconfig_wifi_list_ap");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();

        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe 2222  " + e.toString());
                attachView.getWifiListFailed("获取列表失败,请重试");
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.i(TAG, "   iotRe 2222  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingWifiListApBean result = gson.fromJson(response.getData().toString(), SettingWifiListApBean.class);

                    // Device errors pass the device's own message to getWifiListFailed, while
                    // transport failures and non-200 codes use one fixed retry text.
                    if (result.error.errorcode == 0) {
                        attachView.getWifiListSuccess(result);
                    } else {
                        attachView.getWifiListFailed(result.error.message);
                    }
                } else {
                    attachView.getWifiListFailed("获取列表失败,请重试");
                }
            }
        });
    }

    /**
     * 设置通信参数
     */
    public void setDeviceWifiMessage(String devNo, String ssid, String passwrod) {

        SettingNetView attachView = getMvpView();

        // The Wi-Fi join uses ifconfig_wifi_connect. The param carries the SSID as name, the
        // password as passwd and bDHCP fixed to true, so every join made here asks for DHCP.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ifconfig_wifi_connect");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);

        param.put("name", ssid);
        param.put("passwd", passwrod);
        param.put("bDHCP", true);

        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();

        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport exception is only logged, and the view gets no callback in this
                // case.
                Log.i(TAG, "   iotRe 2222  " + e.toString());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.i(TAG, "   iotRe 2222  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingBaseBean result = gson.fromJson(response.getData().toString(), SettingBaseBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.setWifiListSuccess();
                    } else {
                        attachView.setWifiListFailed(result.error.message);
                    }
                } else {
                    // A non-200 code reports a fixed list-failure text through setWifiListFailed,
                    // the same callback used for device errors.
                    attachView.setWifiListFailed("获取列表失败");
                }
            }
        });
    }

    /**
     * 连接wifi
     */
    public void connectWifi(String devNo, String ssid, String passwrod) {

        Log.i(TAG, "   getDeviceNetMessage 2222  " + ssid);
        SettingNetView attachView = getMvpView();
        // The request has the same shape and callbacks as setDeviceWifiMessage but uses the
        // ifconfig_wifi_apconfig command. The view therefore cannot tell from a callback which of
        // the two commands it answers, and calls to both at once would be indistinguishable.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ifconfig_wifi_apconfig");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("name", ssid);
        param.put("passwd", passwrod);
        param.put("bDHCP", true);
        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();

        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe 2222  " + e.toString());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.i(TAG, "   iotRe 2222  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingBaseBean result = gson.fromJson(response.getData().toString(), SettingBaseBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.setWifiListSuccess();
                    } else {
                        attachView.setWifiListFailed(result.error.message);
                    }
                } else {
                    attachView.setWifiListFailed("获取列表失败");
                }
            }
        });
    }

    /**
     * 修改静态地址
     *
     * @throws JSONException
     */
    public void changeAddress(String iotId, SettingGetNetBean.ResultBean resultBean) throws JSONException {
        SettingNetView attachView = getMvpView();

        // The Ethernet settings are written back with ifconfig_eth_set. clienttype and product are
        // fixed to app, and every other field is copied from resultBean.eth, so resultBean and its
        // eth must be non-null or reading them throws before anything is sent.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ifconfig_eth_set");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("clienttype", "app");
        param.put("product", "app");
        param.put("name", resultBean.eth.name);
        param.put("bDHCP", resultBean.eth.bDHCP);
        param.put("bAutoAdapt", resultBean.eth.bAutoAdapt);
        param.put("bSmartOnline", resultBean.eth.bSmartOnline);
        param.put("bEnableOnline", resultBean.eth.bEnableOnline);
        param.put("bIPLock", resultBean.eth.bIPLock);
        param.put("addr", resultBean.eth.addr);
        param.put("mask", resultBean.eth.mask);
        param.put("gateway", resultBean.eth.gateway);
        param.put("dns", resultBean.eth.dns);
        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();

        Log.i(TAG, "   iotRe  jsonStr   " + jsonStr);

        // The key passed to getDeviceMessage here is the iotId parameter, where the other methods
        // pass devNo.
        settingsModel.getDeviceMessage(iotId, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {

                Log.i(TAG, "   iotRe   " + response.getData() + "    " + response.getCode());

                // Only a 200 code reaches the view: changeSuccess with the parsed bean when
                // errorcode is 0, changeError with the device message otherwise. Other codes and
                // exceptions are only logged.
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingBaseBean result = gson.fromJson(response.getData().toString(), SettingBaseBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.changeSuccess(result);
                    } else {
                        attachView.changeError(result.error.message);
                    }
                }

            }
        });


    }

}
