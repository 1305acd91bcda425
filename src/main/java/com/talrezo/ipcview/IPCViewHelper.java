/*
 * Eagerly created singleton that keeps the application context and a version string for the view
 * helpers, and hands that context to SharePreferenceManager so settings are written to disk.
 */
package com.talrezo.ipcview;

import android.content.Context;

import com.talrezo.ipcview.manager.SharePreferenceManager;

/**
 * Entry point of the IPC view helpers: the application calls init once at start-up, which gives
 * the settings store its context.
 */
public class IPCViewHelper {
    private static final IPCViewHelper INSTANCE = new IPCViewHelper();

    private Context appContext;
    private String version;

    private IPCViewHelper() {
    }

    public static IPCViewHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context and the helpers' version, and opens the settings store.
     */
    public void init(Context context, String version) {
        // Keeping the application context stops this static singleton from holding on to a
        // passed-in Activity; if the application context is null, the given context is kept
        // instead.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.version = version;
        // Until this runs, SharePreferenceManager holds values only in memory.
        SharePreferenceManager.getInstance().init(appContext);
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return appContext;
    }

    public String getVersion() {
        return version;
    }
}
