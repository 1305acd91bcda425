/*
 * Stateless singleton that wraps two IoT cloud calls for one device. getProperties copies every
 * property the device reports into SharePreferenceManager; updateSettings sends new values and
 * stores them only after the cloud answers 200. Both go through send, and screens learn the
 * results only through the manager's listeners, never through a return value.
 */
package com.talrezo.ipcview.manager;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes a camera's properties through the IoT cloud (/thing/properties/get and
 * /thing/properties/set) and keeps the values in SharePreferenceManager, whose listeners learn of
 * each change.
 */
public class SettingsCtrl {
    private static final String TAG = "SettingsCtrl";
    private static final SettingsCtrl INSTANCE = new SettingsCtrl();

    public static SettingsCtrl getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches all properties of the device and stores each one.
     */
    public void getProperties(String iotId) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // The result arrives only through this callback.
        send("/thing/properties/get", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e(TAG, "getProperties failed: " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // A non-200 code or empty data is logged and nothing is stored, so screens keep
                // their last values.
                if (ioTResponse.getCode() != 200 || ioTResponse.getData() == null) {
                    Log.e(TAG, "getProperties: " + ioTResponse.getCode() + " " + ioTResponse.getLocalizedMsg());
                    return;
                }
                JSONObject data = JSON.parseObject(ioTResponse.getData().toString());
                for (Map.Entry<String, Object> e : data.entrySet()) {
                    Object v = e.getValue();
                    // Each property comes as {"value": ..., "time": ...}.
                    if (v instanceof JSONObject && ((JSONObject) v).containsKey("value")) {
                        // A value not shaped like that is stored as it came.
                        v = ((JSONObject) v).get("value");
                    }
                    // Each property is a separate put, so listeners get one notification per key.
                    SharePreferenceManager.getInstance().put(e.getKey(), v);
                }
            }
        });
    }

    /**
     * Sets the given properties on the device; once the cloud accepts them they are stored
     * locally too.
     */
    public void updateSettings(String iotId, final Map<String, Object> items) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // Sent under "items" as a map of property name to value, for example {StreamVideoQuality:
        // 2}.
        params.put("items", items);
        send("/thing/properties/set", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e(TAG, "updateSettings failed: " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only the status code is checked; on any other code nothing is stored, so screens
                // go on showing the value from before the change.
                if (ioTResponse.getCode() != 200) {
                    Log.e(TAG, "updateSettings: " + ioTResponse.getCode() + " " + ioTResponse.getLocalizedMsg());
                    return;
                }
                // Stores the values that were sent, not values read back from the device, so the
                // map must not change while the request is in flight.
                for (Map.Entry<String, Object> e : items.entrySet()) {
                    SharePreferenceManager.getInstance().put(e.getKey(), e.getValue());
                }
            }
        });
    }

    private void send(String path, Map<String, Object> params, IoTCallback callback) {
        // Every call uses the same request shape, HTTPS, API version 1.0.2 and the iotAuth auth
        // type; only the path and the params differ.
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
