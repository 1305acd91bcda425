/*
 * Reads three required extras and stops early if any is missing, then sends one bind request
 * through the IoT API client. Both callbacks end in done, which shows the outcome and closes the
 * screen. The current home from MainApplication is added to the request only when one is set.
 */
package com.aliyun.iot.ilop.demo.page.device.bind;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.talrezo.MainApplication;
import com.utils.UtilsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a device that has just been provisioned to the signed-in account, from the extras
 * productKey, deviceName and token, then closes. It has no layout of its own: the result is a
 * toast. MainActivity opens it when an add-device screen returns request code 1 with a product key.
 */
public class BindAndUseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String productKey = extras == null ? null : extras.getString("productKey");
        String deviceName = extras == null ? null : extras.getString("deviceName");
        String token = extras == null ? null : extras.getString("token");
        // All three values are required, and an empty string counts as missing; in that case the
        // screen closes before any request is sent.
        if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(token)) {
            Toast.makeText(this, "设备信息不完整，无法绑定", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("token", token);
        // homeId is optional: when MainApplication holds no home, the key is left out rather than
        // sent empty.
        String homeId = ((MainApplication) MainApplication.getInstance()).homeID;
        if (!TextUtils.isEmpty(homeId)) {
            params.put("homeId", homeId);
        }
        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setPath("/awss/token/user/bind")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // The callbacks make no UI calls themselves; they go through done, which switches to the
        // UI thread.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("BindAndUseActivity: bind failed: " + e);
                done("绑定失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                UtilsLog.LOGE("BindAndUseActivity: bind answered " + response.getCode() + " " + response.getData());
                // Only code 200 counts as bound; for any other code, the response's localized
                // message is appended to the failure text.
                done(response.getCode() == 200 ? "绑定成功" : "绑定失败：" + response.getLocalizedMsg());
            }
        });
    }

    /**
     * Shows the message with the application context and then finishes; runOnUiThread lets either
     * callback call it, whatever thread it arrives on.
     */
    private void done(String message) {
        runOnUiThread(() -> {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
