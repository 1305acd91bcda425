package com.aliyun.iot.aep.sdk.log;

/**
 * Stand-in for the Aliyun IoT app SDK's logger: writes to android.util.Log.
 */
public class ALog {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
