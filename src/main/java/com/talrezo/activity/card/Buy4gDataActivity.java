/*
 * Shows a page for buying data for a device's card inside a web view. onCreate reads the "device"
 * extra. For status 1 it asks the device for detail info over the IoT API, then loads a page built
 * from the returned 4G ICCID and the logged-in user's id on the UI thread. Any other status calls
 * getCardInfo with an empty card id, whose parsed reply is only logged. The back key walks the web
 * history before leaving, and onDestroy tears the web view down.
 */
package com.talrezo.activity.card;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ComponentActivity;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.bean.CardInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingDevHwInfoBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class Buy4gDataActivity extends ComponentActivity {
    private WebView webView;
    private String url;
    private SettingBaseModel settingBaseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_4g_data_activity);
        settingBaseModel = new SettingBaseModel(this);
        initView();
    }

    private void initView() {
        webView = findViewById(R.id.buy_4g_data_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the loaded purchase page.
        webSettings.setJavaScriptEnabled(true);

        // The caller must supply a DeviceInfoNewBean.DataBean under "device". toString is called
        // on it right away.
        DeviceInfoNewBean.DataBean device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");

        UtilsLog.LOGE("DeviceInfoNewBean.DataBean = " + device.toString());
        UtilsLog.LOGE("device.status = " + device.status);
        try {
            // Only status 1 takes the device query path. For example, status 0 goes to
            // getCardInfo("").
            if (device.status == 1) {
                getDeviceNetMessage(device.devNo);
            } else {
                getCardInfo("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a logged-in user. When userId is null, nothing is loaded and the web view stays empty.
     */
    private void setUrlWebView(String iccid) {
        MainApplication application = (MainApplication) MainApplication.getInstance();
        String userId = LoginBusiness.getUserInfo().userId;
        UtilsLog.LOGE( " userId = " + userId);
        if (userId != null) {
            // Only iccid and userId vary; page=6 and the other query parameters are fixed.
            url = "https://ssc.combmobile.com/h5/website/page?enterpriseId=YOUR_ENTERPRISE_ID&iccid=" +
                    iccid + "&page=6&userId=" + userId;
            UtilsLog.LOGE("url = " + url);
            webView.loadUrl(url);
            // The page and the links it opens stay in this web view until the user goes back.
            webView.setWebViewClient(new WebViewClient());
        }
    }

    /**
     * Sends {"cardId": iccid} to getMost4GInfo. A non-null reply is parsed into CardInfoBean and
     * only written to the log.
     */
    public void getCardInfo(String iccid) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardId", iccid);
        settingBaseModel.getMost4GInfo(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int tag, Object obj) {
                if (obj != null) {
                    CardInfoBean cloudPayBean = new Gson().fromJson(obj.toString(), CardInfoBean.class);
                    UtilsLog.LOGE("cloudPayBean = " + cloudPayBean);
                }
            }

            @Override
            public void onResponseError(Throwable error) {

            }
        });
    }

    public void getDeviceNetMessage(String devNo) throws JSONException {
        // The base command object for dev_get_detail_info gets a "param" entry holding the text
        // {"channelid":0}, a nested JSON string rather than an object.
        com.alibaba.fastjson.JSONObject retObj = SettingUtils.getOctBaseData("dev_get_detail_info");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channelid", 0);
        retObj.put("param", jsonObject.toString());
        String jsonStr = retObj.toString();
        UtilsLog.LOGE("jsonStr = " + jsonStr);
        // The web view is touched only inside runOnUiThread, so this callback's thread does not
        // matter for the UI.
        settingBaseModel.getDeviceMessage(devNo, jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only code 200 is handled. Other codes and failures do nothing, so no page loads.
                if (response.getCode() == 200) {
                    // The parsed bean is also stored on the application object as
                    // settingDevHwInfoBean. An errorcode of 0 is treated as success.
                    SettingDevHwInfoBean bean = new Gson().fromJson(response.getData().toString(), SettingDevHwInfoBean.class);
                    ((MainApplication) MainApplication.getAppContext()).settingDevHwInfoBean = bean;
                    if (bean.error.errorcode == 0) {
                        UtilsLog.LOGE("-------------------1------\n           onResponse = " + bean.result._4G.iccid);
                        runOnUiThread(() -> {
                            // A null ICCID leaves the web view without a page.
                            if (bean.result._4G.iccid != null) {
                                setUrlWebView(bean.result._4G.iccid);
                            }
                        });
                    } else {
                        UtilsLog.LOGE("-------------------2------\n           onResponse = " + bean);
                    }

                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilsLog.LOGE("url = " + webView.getUrl());
        // Back first moves through the web view's history. Only when there is none does the
        // activity handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //webview销毁要加代码
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Steps run in order: blank the content, clear history, detach from the parent, then
            // destroy. The field is then nulled so the view is not reused.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
