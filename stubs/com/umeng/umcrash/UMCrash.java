// Stand-in for com.umeng.umcrash.UMCrash (Umeng crash SDK). Crashes are not uploaded: an uncaught
// exception is logged together with the registered callback's text, then handed on to the
// handler that was there before.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private static final String TAG = "UMCrash";
    private static UMCrashCallback callback;
    private static boolean installed;

    private UMCrash() {
    }

    public static synchronized void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            UMCrashCallback cb = callback;
            Log.e(TAG, "crash in " + thread.getName() + (cb != null ? ": " + cb.onCallback() : ""), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
