/*
 * Runs delayed jobs on one lazily created HandlerThread shared by the whole app. postDelayed and
 * removeTask both go through the same Handler, so a task is cancelled by passing the same Runnable
 * instance that was posted.
 */
package com.talrezo.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared worker thread for short delayed jobs, such as closing a loading dialog after a
 * timeout. Jobs run off the UI thread, so they must post any view work back to it themselves.
 */
public class BackgroundThread {

    private static Handler handler;

    private BackgroundThread() {
    }

    private static synchronized Handler handler() {
        // Synchronized so that two first callers cannot start two threads; the thread is never
        // quit, so it lives as long as the process.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("BackgroundThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    /**
     * Drops every pending run of this task; one that is already running finishes.
     */
    public static void removeTask(Runnable task) {
        handler().removeCallbacks(task);
    }
}
