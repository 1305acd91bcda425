package com.aliyun.iot.ble.util;

/**
 * Stand-in for the Aliyun IoT SDK's logger (the app's main logger): writes to android.util.Log the
 * messages at or above the level set with setLevel (android.util.Log priorities; all by default).
 */
public class Log {
    private static volatile int level = android.util.Log.VERBOSE;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void d(String tag, String msg) {
        if (level <= android.util.Log.DEBUG) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (level <= android.util.Log.INFO) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (level <= android.util.Log.WARN) android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (level <= android.util.Log.ERROR) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (level <= android.util.Log.ERROR) android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
