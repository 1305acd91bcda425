/*
 * Runs IoTSmart.init once: the static flag is set only after that call returns, so later calls do
 * nothing, a null application or a throwing init leaves it unset, and synchronized stops two
 * threads both passing the check.
 */
package com.aliyun.iot.ilop.demo;

import android.app.Application;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.utils.UtilsLog;

/**
 * Starts the Aliyun IoT app SDK (API client, sign-in, credentials, channel) for this application.
 * Screens call it on their way in, some more than once; only the first call does the work.
 */
public class SDKInitHelper {

    private static boolean initialized;

    private SDKInitHelper() {
    }

    public static synchronized void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        IoTSmart.init(application);
        initialized = true;
        UtilsLog.LOGD("SDKInitHelper: IoT SDK initialised");
    }
}
