/*
 * Sends device-settings commands and queries, then reports the results to the attached
 * SettingsView. Most methods follow the same path: SettingUtils.getOctBaseData builds an envelope
 * for a named command, a param object with channelid 0 is attached, the envelope is serialized,
 * and SettingsModel.getDeviceMessage sends it to the given devNo. The IoT callback then parses the
 * response data with Gson into a bean and calls a view method. deleteDevice instead hands
 * unbinding to IotRequestUtil and wipes the device's local preferences, and getCardInfo posts to
 * an HTTP endpoint through OkHttp3Util.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.SettingsView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.bean.SettingLightBean;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {

  public static final String PRODUCT_TYPE = "ColorSEE";
  /**
   * Serves as the log tag and is also passed to IotRequestUtil as the caller name.
   */
  public String TAG = getClass().getSimpleName();
  public static final String UN_BIND = "/uc/unbindAccountAndDev";
  /**
   * Created in the constructor; each request method recreates it only if it has become null.
   */
  private SettingsModel settingsModel;
  private BaseMvpMvpActivity baseActivity;

  public SettingsPresenter(BaseMvpMvpActivity baseActivity) {
    settingsModel = new SettingsModel(baseActivity);
  }

  /**
   * Unbinds the device from the account and then removes the preferences file that is keyed by the
   * device number. The unbind result goes to the view through IotRequestUtil, so local data is
   * wiped right after that call returns, whatever the server replies.
   */
  public void deleteDevice(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
    SettingsView attachView = getMvpView();
    JSONObject param = new JSONObject();
    param.put("devNo", dataBean.devNo);
    // Passes an empty string as the fourth argument and the device's isAdmin flag, so the utility
    // can choose how to unbind.
    IotRequestUtil.ucUnbindAccountAndDev(
        TAG, dataBean.devNo, dataBean.ownerIdentityId, "", dataBean.isAdmin, attachView);
    // Each device keeps its own preferences file named after its devNo, so this opens only that
    // device's data.
    SharedPreferences sharedPreferences =
        getActivity().getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.clear();
    // commit writes the cleared file to disk synchronously, so the write has finished before the
    // file is deleted below; apply would write it in the background.
    editor.commit();
    //清除本地app保存
    File file = new File(
        "/data/data/" + MainApplication.getAppContext().getPackageName() + "/shared_prefs/"
            + dataBean.devNo + ".xml");
    // The file is deleted only if it exists, and the boolean result of delete is not checked.
    if (file.exists()) {
      file.delete();
    }
  }

  /**
   * paramObject must be JSON object text. For example, "{\"a\":1}" becomes {"a":1,"channelid":0}
   * under the envelope's "param" key.
   */
  public void setImageParam(DeviceInfoNewBean.DataBean dataBean, String paramObject) {
    SettingsView attachView = getMvpView();
    com.alibaba.fastjson.JSONObject iotRequest = SettingUtils.getOctBaseData("image_set_param");
    com.alibaba.fastjson.JSONObject param = JSON.parseObject(paramObject);
    // Overwrites any channelid the caller put in paramObject, so the command always targets
    // channel 0.
    param.put("channelid", 0);
    iotRequest.put("param", param);
    String str = iotRequest.toString();
    Log.i(TAG, "   iotRe   " + str);
    if (settingsModel == null) {
      settingsModel = new SettingsModel(baseActivity);
    }
    settingsModel.getDeviceMessage(dataBean.devNo, str, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest ioTRequest, Exception e) {

      }

      @Override
      public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        // A 200 response goes straight to setImageParamSuccess without checking the bean's error
        // code. Any other code, and the failure callback, produce no view call.
        if (ioTResponse.getCode() == 200) {
          SettingBaseBean paramsBean =
              new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
          attachView.setImageParamSuccess(paramsBean);
        }
      }
    });
  }

  /**
   * Asks the device for its detail info and reports through getInfoSuccess or onFailed. It is the
   * only query here whose transport failure also reaches the view.
   */
  public void getDevInfo(String devNo) throws JSONException {
    SettingsView attachView = getMvpView();

    com.alibaba.fastjson.JSONObject iotRequest =
        SettingUtils.getOctBaseData("dev_get_detail_info");
    com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
    param.put("channelid", 0);
    iotRequest.put("param", param);
    String str = iotRequest.toString();
    if (settingsModel == null) {
      settingsModel = new SettingsModel(baseActivity);
    }
    settingsModel.getDeviceMessage(devNo, str, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest ioTRequest, Exception e) {
        Log.i(TAG, "   iotRe   " + e.toString());
        attachView.onFailed("内容加载失败");
      }

      @Override
      public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        if (ioTResponse.getCode() == 200) {
          DevInfoBean devBean =
              new Gson().fromJson(ioTResponse.getData().toString(), DevInfoBean.class);
          // A 200 transport code can still carry a device-side error, so errorcode 0 is needed
          // before success is reported; otherwise the device's own message is shown.
          if (devBean.error.errorcode == 0) {
            attachView.getInfoSuccess(devBean);
          } else {
            attachView.onFailed(devBean.error.message);
          }
        } else {
          // A non-200 transport code shows the SDK's localized message instead of a device
          // message.
          attachView.onFailed(ioTResponse.getLocalizedMsg());
        }
      }
    });
  }

  /**
   * Requests the current image parameters. The param object holds only channelid, so the device
   * returns the settings for channel 0.
   */
  public void getImageParam(DeviceInfoNewBean.DataBean dataBean) {
    SettingsView attachView = getMvpView();
    com.alibaba.fastjson.JSONObject iotRequest = SettingUtils.getOctBaseData("image_get_param");
    com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
    param.put("channelid", 0);
    iotRequest.put("param", param);
    String str = iotRequest.toString();
    Log.i(TAG, "   iotRe   " + str);
    if (settingsModel == null) {
      settingsModel = new SettingsModel(baseActivity);
    }
    settingsModel.getDeviceMessage(dataBean.devNo, str, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest ioTRequest, Exception e) {

      }

      @Override
      public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        if (ioTResponse.getCode() == 200) {
          SettingImageBean paramsBean =
              new Gson().fromJson(ioTResponse.getData().toString(), SettingImageBean.class);
          // Success is reported only when both the transport code is 200 and the device errorcode
          // is 0. A non-200 response or a transport failure is only logged or ignored.
          if (paramsBean.error.errorcode == 0) {
            attachView.getImageParamSuccess(paramsBean);
          } else {
            attachView.onFailed(paramsBean.error.message);
          }
        }
      }
    });
  }

  /**
   * Queries the current light mode. The result arrives as a SettingLightBean through
   * getgetLightmodeSuccess, the same bean type setLight later reads from.
   */
  public void getLightmode(String devNo) {
    SettingsView attachView = getMvpView();
    com.alibaba.fastjson.JSONObject iotRequest =
        SettingUtils.getOctBaseData("image_get_lightmode");
    com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
    param.put("channelid", 0);
    iotRequest.put("param", param);
    String str = iotRequest.toString();
    Log.i(TAG, "   iotRe   " + str);
    if (settingsModel == null) {
      settingsModel = new SettingsModel(baseActivity);
    }
    settingsModel.getDeviceMessage(devNo, str, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest ioTRequest, Exception e) {
        Log.i(TAG, "   iotRe   " + e.toString());
      }

      @Override
      public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        Log.i(TAG, "   getLightmode     " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        if (ioTResponse.getCode() == 200) {
          SettingLightBean paramsBean =
              new Gson().fromJson(ioTResponse.getData().toString(), SettingLightBean.class);
          if (paramsBean.error.errorcode == 0) {
            attachView.getgetLightmodeSuccess(paramsBean);
          } else {
            attachView.onFailed(paramsBean.error.message);
          }
        } else {
          ioTResponse.getCode();
        }
      }
    });
  }

  /**
   * Only result.lightMode is copied from paramObject into the command, so paramObject.result must
   * be non-null. A bean received from getLightmode can be edited and passed back here.
   */
  public void setLight(String devNo, SettingLightBean paramObject) {
    SettingsView attachView = getMvpView();
    com.alibaba.fastjson.JSONObject iotRequest =
        SettingUtils.getOctBaseData("image_set_lightmode");
    com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
    param.put("channelid", 0);
    param.put("lightMode", paramObject.result.lightMode);
    iotRequest.put("param", param);
    String str = iotRequest.toString();
    Log.i(TAG, "   iotRe   " + str);
    if (settingsModel == null) {
      settingsModel = new SettingsModel(baseActivity);
    }
    settingsModel.getDeviceMessage(devNo, str, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest ioTRequest, Exception e) {
        Log.i(TAG, "   iotRe   " + e.toString());
      }

      @Override
      public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
        Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
        if (ioTResponse.getCode() == 200) {
          SettingBaseBean paramsBean =
              new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
          // Same two-level check as the getters: transport 200 and then device errorcode 0 before
          // setLightmodeSuccess is called.
          if (paramsBean.error.errorcode == 0) {
            attachView.setLightmodeSuccess(paramsBean);
          } else {
            attachView.onFailed(paramsBean.error.message);
          }
        }
      }
    });
  }

  /**
   * Asks the vendor server for the iccid of the device's 4G card; item is handed back to the view.
   */
  public void getCardInfo(DeviceInfoNewBean.DataBean item) {
    SettingsView attachView = getMvpView();
    new OkHttp3Util.BuilderCall().add("iotId", item.devNo)
        .setPostRequestUrl("/get_device_iccid")
        .requestCall()
        .enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            attachView.getCardInfoFailed(item);
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            String iccid;
            if (response.code() == 200) {
              try {
                // The body can be read only once, so the text is kept in responseInfo for both
                // logging and parsing.
                String responseInfo = response.body().string();
                UtilsLog.LOGE("  response =  " + responseInfo);
                JSONObject jsonObject = new JSONObject(responseInfo);
                // A non-200 status, a non-zero "code", a null iccid under "body", and a JSON parse
                // error (including a missing "body") each call getCardInfoFailed with the same
                // item, so the view can match the result to the row.
                if (jsonObject.getInt("code") == 0) {
                  // isNull is true both when iccid is absent and when it is JSON null, which keeps
                  // getString from returning the text "null".
                  if (jsonObject.getJSONObject("body").isNull("iccid")) {
                    attachView.getCardInfoFailed(item);
                    return;
                  }
                  iccid = jsonObject.getJSONObject("body").getString("iccid");
                  attachView.getCardInfoSuccess(item, iccid);
                } else {
                  attachView.getCardInfoFailed(item);
                }
              } catch (JSONException e) {
                attachView.getCardInfoFailed(item);
                UtilsLog.LOGE("getIccId error : " + e.getMessage());
              }
            } else {
              attachView.getCardInfoFailed(item);
            }
          }
        });
  }
}
