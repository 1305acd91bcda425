/*
 * Thin wrappers over android.util.Log with one fixed tag. String.valueOf makes a null message log
 * as the text "null".
 */
package com.utils;

import android.util.Log;

/**
 * The app's short logging calls: one message, one level, all under the same tag, so a single
 * logcat filter shows them all.
 */
public class UtilsLog {

    private static final String TAG = "UtilsLog";

    public static void LOGD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LOGI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void LOGE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
