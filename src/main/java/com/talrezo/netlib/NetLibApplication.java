/*
 * Process-wide holder for the application Context that the config classes open their
 * SharedPreferences with; init must run before any of them is used.
 */
package com.talrezo.netlib;

import android.content.Context;

public class NetLibApplication {
    private static NetLibApplication netLibApplication;
    private Context appContext;

    public static NetLibApplication getInstance() {
        if (netLibApplication == null) {
            synchronized (NetLibApplication.class){
                if(netLibApplication == null){
                    netLibApplication = new NetLibApplication();
                }
            }
        }
        return netLibApplication;
    }

    public void init(Context appContext) {
        // Keeps the application context rather than the caller's, so passing an Activity does not
        // keep that Activity alive.
        this.appContext = appContext.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }
}
