/*
 * Checks whether the phone has an active, connected network.
 */
package com.talrezo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * True when the phone has a connected network of any kind; it says nothing about whether a
     * server can be reached.
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, a missing connectivity service and no active network all count as
        // offline, so callers get false instead of an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
