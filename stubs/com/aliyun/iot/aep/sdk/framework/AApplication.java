package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

/**
 * Stand-in for the Aliyun IoT app SDK's Application base class: remembers the running instance once it is created.
 */
public class AApplication extends Application {
    private static AApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AApplication getInstance() {
        return instance;
    }
}
