package com.alibaba.sdk.android.tbrest.utils;

/**
 * Stand-in for the Alibaba tbrest SDK's logger: writes to android.util.Log.
 */
public class LogUtil {
    public static void i(String msg) {
        android.util.Log.i("tbrest", String.valueOf(msg));
    }
}
