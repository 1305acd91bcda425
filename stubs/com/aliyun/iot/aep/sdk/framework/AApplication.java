package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

/**
 * Stand-in for the Aliyun IoT app SDK's Application base class: remembers the running instance.
 */
public class AApplication extends Application {
    private static AApplication instance;

    public AApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AApplication getInstance() {
        return instance;
    }
}
