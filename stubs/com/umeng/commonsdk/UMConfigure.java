// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics SDK). Nothing is sent anywhere:
// the settings the app gives are kept, and logged when logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static int deviceType;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * This stub ignores pushSecret, which the Umeng SDK hands to its push service.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        if (logEnabled) {
            Log.i(TAG, "init: appKey " + appKey + ", channel " + channel + ", deviceType " + deviceType);
        }
    }
}
