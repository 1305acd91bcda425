package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Aliyun IoT app SDK's thread pool: only its main-thread handler is used.
 */
public class ThreadPool {
    public static class MainThreadHandler {
        private static final MainThreadHandler INSTANCE = new MainThreadHandler();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public static MainThreadHandler getInstance() {
            return INSTANCE;
        }

        public boolean post(Runnable runnable, long delayMillis) {
            return handler.postDelayed(runnable, delayMillis);
        }
    }
}
