/*
 * Looks up a device's SIM details and opens a browser page for buying mobile data for that SIM.
 * buy4gData only continues when the device status is 1, then getDeviceNetMessage sends a
 * "dev_get_detail_info" request with channel 0 through SettingBaseModel. On a 200 reply it parses
 * SettingDevHwInfoBean and caches it on the application. If an ICCID is present, it launches a
 * VIEW intent carrying that ICCID and the logged-in user id. The static isOpenWeb flag records
 * whether that page was launched.
 */
package com.talrezo.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingDevHwInfoBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import org.json.JSONException;

public class BuyUtil {
    /**
     * Shared application object; it holds the last parsed hardware info so other screens can read
     * it.
     */
    private MainApplication mApp = (MainApplication) MainApplication.getInstance();
    private DeviceInfoNewBean.DataBean mDevice;
    private SettingBaseModel settingBaseModel;

    /**
     * Static, so every BuyUtil instance shares one value; a failed request or a non-200 code
     * leaves it unchanged.
     */
    public static boolean isOpenWeb = false;

    private Context context;

    /**
     * The same context serves the model and startActivity, so it must be able to start an
     * activity.
     */
    public BuyUtil(Context context) {
        this.context = context;
        settingBaseModel = new SettingBaseModel(context);
    }

    public void buy4gData(final DeviceInfoNewBean.DataBean device) {
        UtilsLog.LOGE("DeviceInfoNewBean.DataBean = " + device.toString());
        UtilsLog.LOGE("device.status = " + device.status);
        try {
            // Any status other than 1 does nothing, and no request is sent.
            if (device.status == 1) {
                getDeviceNetMessage(device.devNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void getDeviceNetMessage(String deviceName) throws JSONException {
        JSONObject jsonObject = SettingUtils.getOctBaseData("dev_get_detail_info");
        org.json.JSONObject object = new org.json.JSONObject();
        // The inner object is serialized to a string before nesting, so "param" holds the text
        // {"channelid":0} rather than a JSON object.
        object.put("channelid", 0);
        jsonObject.put("param", object.toString());
        UtilsLog.LOGE("jsonStr = " + jsonObject.toString());
        settingBaseModel.getDeviceMessage(deviceName, jsonObject.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    SettingDevHwInfoBean settingDevHwInfoBean = gson.fromJson(ioTResponse.getData().toString(), SettingDevHwInfoBean.class);
                    // Cached before the errorcode check, then cleared again when the device
                    // reports an error.
                    mApp.settingDevHwInfoBean = settingDevHwInfoBean;
                    if (settingDevHwInfoBean.error.errorcode == 0) {
                        UtilsLog.LOGE("settingDevHwInfoBean.error.errorcode == " + settingDevHwInfoBean.toString());
                        // Each level is checked because any part of the reply may be absent.
                        if (settingDevHwInfoBean.result != null
                                && settingDevHwInfoBean.result._4G != null
                                && settingDevHwInfoBean.result._4G.iccid != null) {

                            // Open the 4G data purchase page for the device's SIM card in a browser
                            String url = "https://ssc.combmobile.com/h5/website/page?enterpriseId=YOUR_ENTERPRISE_ID&iccid="
                                    + settingDevHwInfoBean.result._4G.iccid + "&page=6&userId=" + LoginBusiness.getUserInfo().userId;
                            UtilsLog.LOGE("url = " + url);

                            // Set before the browser launches, so the flag is already true when
                            // the activity is left.
                            isOpenWeb = true;
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            context.startActivity(intent);

                        } else {
                            isOpenWeb = false;
                        }

                    } else {
                        mApp.settingDevHwInfoBean = null;
                        isOpenWeb = false;
                    }
                }
            }
        });
    }

}
