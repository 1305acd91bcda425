package com.aliyun.iot.aep.sdk.framework.bundle;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Aliyun IoT app SDK's bundle manager. It reads the page configuration the app
 * ships as the asset {@value #ASSET} (JSON {"navigationConfigures":[{navigationCode,
 * navigationIntentUrl, navigationIntentAction, navigationIntentCategory}]}; none when the asset is
 * absent) and hands it to the callback.
 */
public class BundleManager {
    static final String ASSET = "page_configure.json";

    public interface InitCallback {
        void onInit(Application application, PageConfigure configure);
    }

    public static void init(Application application, InitCallback callback) {
        PageConfigure configure = null;
        try (InputStream in = application.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            configure = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), PageConfigure.class);
        } catch (IOException e) {
            // no page configuration shipped
        }
        if (configure == null) {
            configure = new PageConfigure();
        }
        callback.onInit(application, configure);
    }
}
