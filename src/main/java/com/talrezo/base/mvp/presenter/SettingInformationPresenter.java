/*
 * Fetches and changes device information for the settings information view, and asks a device to
 * upload its logs. getDevInfo calls the IoT API client directly with a service-invoke request.
 * updateLog goes through SettingsModel.getDeviceMessage, changeNickNameForAL uses
 * SettingsModel.BaseActionControl, and updateDeviceNikeName hands off to IotRequestUtil. Each
 * method reads the attached view before sending, and its asynchronous callback reports to that
 * captured view rather than to whichever view is attached when the answer arrives.
 */
package com.talrezo.base.mvp.presenter;

import android.app.Activity;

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
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingInformationView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import org.json.JSONException;

public class SettingInformationPresenter extends BaseMvpPresenter<SettingInformationView> {

    private final String TAG = getClass().getSimpleName();

    public static final String PRODUCT_TYPE = "ColorSEE";

    private SettingsModel settingsModel;

    /**
     * The SettingsModel built here from the activity is used by updateLog and changeNickNameForAL;
     * getDevInfo and updateDeviceNikeName do not touch it.
     */
    public SettingInformationPresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * 修改设备昵称
     *
     * @throws JSONException
     */
    public void updateDeviceNikeName(Activity mActivity, DeviceInfoNewBean.DataBean dataBean, String nikeName) throws JSONException {
        // The view is passed straight to IotRequestUtil, and this presenter sets no callback of
        // its own, so reporting the rename is left to that call.
        SettingInformationView mvpView = this.getMvpView();
        UtilsLog.LOGE("-------------------------updateDeviceNikeName---------------------------");
        IotRequestUtil iotRequestUtil = new IotRequestUtil(mActivity);
        iotRequestUtil.ucSetDeviceNickName("", dataBean.devNo, nikeName, mvpView);
    }

    /**
     * 获取设备详细信息
     *
     * @param iotId
     * @throws JSONException
     */

    public void getDevInfo(String iotId) throws JSONException {
        SettingInformationView attachView = getMvpView();

        JSONObject object = new JSONObject();
        JSONObject jsonParam = new JSONObject();
        object.put("method", "dev_get_detail_info");
        jsonParam.put("channelid", 0);
        object.put("param", jsonParam.toString());

        // The body that is sent nests the command as text: args.request holds the string form of
        // {param:{channelid:0}, method:dev_get_detail_info}, while iotId and identifier
        // privateCommand sit at the top level beside args.
        JSONObject args = new JSONObject();
        JSONObject jsonParamOut = new JSONObject();
        JSONObject jsonParamIn = new JSONObject();
        JSONObject jsonParamOutParam = new JSONObject();

        jsonParamOutParam.put("channelid", 0);
        jsonParamIn.put("param", jsonParamOutParam);
        jsonParamIn.put("method", "dev_get_detail_info");
        jsonParamOut.put("request", jsonParamIn.toString());
        args.put("args", jsonParamOut);
        args.put("iotId", iotId);
        args.put("identifier", "privateCommand");


        // The request uses API version 1.0.0 on the /thing/service/invoke path over HTTPS with
        // iotAuth authentication.
        final IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/service/invoke")
                .setAuthType("iotAuth")
                .setParams(args)
                .build();

        IoTAPIClient client = new IoTAPIClientFactory().getClient();
        UtilsLog.LOGE(" getDevInfo params = " + args.toString());

        client.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("   iotRe   " + e.toString());
                // A transport failure falls back to the view's getInfoFromSharedPreferences for
                // the same iotId, the same path a non-200 code takes below.
                attachView.getInfoFromSharedPreferences(iotId);

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {

                UtilsLog.LOGE("   iotRe   " + response.getData() + "  getCode =  " + response.getCode());

                // Success is checked at two levels: the response code must be 200, then
                // error.errorcode inside the parsed data must be 0. A 200 with a nonzero errorcode
                // shows the device's message, while any other code takes the same fallback as a
                // failure.
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    DevInfoBean result = gson.fromJson(response.getData().toString(), DevInfoBean.class);

                    if (result.error.errorcode == 0) {
                        attachView.getInfoSuccess(result);
                    } else {
                        attachView.getInfoFaile(result.error.message);
                    }
                } else {
                    attachView.getInfoFromSharedPreferences(iotId);
                }
            }
        });


    }




    /**
     * 上传设备日志
     */
    public void updateLog(String devNo) {

        SettingInformationView attachView = getMvpView();

        // The command body starts from the object SettingUtils builds for log_upload, with param
        // set to channelid 0.
        JSONObject jsonObject = SettingUtils.getOctBaseData("log_upload");

        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);

        String jsonStr = jsonObject.toString();
        UtilsLog.LOGE("   iotRe   " + jsonStr);

        settingsModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {

                // Only a 200 code reaches the view, and upLogSuccess gets the parsed bean whatever
                // its errorcode, so the view has to read result.error itself; exceptions and other
                // codes report nothing.
                if (response.getCode() == 200) {

                    Gson gson = new Gson();
                    SettingBaseBean result = gson.fromJson(response.getData().toString(), SettingBaseBean.class);


                    attachView.upLogSuccess(result);

                }

            }
        });

    }

    public void changeNickNameForAL(String iotId, String newName) {

        SettingInformationView attachView = getMvpView();

        // newName goes to BaseActionControl with the iotId, and success is judged only by the
        // response code. A non-200 code passes the response message to onUpdateNickNameFailed,
        // while a transport exception reports nothing to the view.
        settingsModel.BaseActionControl(iotId, newName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                Log.e("YBLLLDATANICKNAME", response.getCode() + "    ioTResponse.getCode() =  " + response.getCode());
                if (response.getCode() == 200) {
                    attachView.addDeviceUpdateUserNameSuccess();
                } else {
                    attachView.onUpdateNickNameFailed(response.getMessage());
                }
            }
        });


    }


}
