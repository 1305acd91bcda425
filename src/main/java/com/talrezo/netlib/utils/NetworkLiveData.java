/*
 * Keeps a LiveData value in step with the device's connection type. LiveData calls onActive when
 * the first observer becomes active, which posts the current type and registers a connectivity
 * broadcast receiver. Each broadcast recomputes the type with currentType, and onInactive
 * unregisters the receiver when no active observer is left. The single instance holds the
 * application context taken from the first get call.
 */
package com.talrezo.netlib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.lifecycle.LiveData;

/**
 * The phone's current network kind as LiveData: while anyone observes, it listens to connectivity
 * changes and posts WIFI, NET_2G/3G/4G, NET_UNKNOW (connected some other way) or NOME (no
 * network). One instance per process.
 */
public class NetworkLiveData extends LiveData<NetType> {

    private static NetworkLiveData networkLiveData;
    private final Context context;
    private final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers registered without a handler run on the main thread, which is where
            // setValue must be called.
            setValue(currentType());
        }
    };

    private NetworkLiveData(Context context) {
        // The application context, so the process-wide instance never holds an Activity; contexts
        // passed to later get calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static NetworkLiveData get(Context context) {
        if (networkLiveData == null) {
            synchronized (NetworkLiveData.class) {
                if (networkLiveData == null) {
                    networkLiveData = new NetworkLiveData(context);
                }
            }
        }
        return networkLiveData;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Sets the value at once, so a new observer does not wait for the next network change.
        setValue(currentType());
        context.registerReceiver(receiver, filter);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    private NetType currentType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is still connecting counts as none, the same as no network at all.
        if (info == null || !info.isConnected()) {
            return NetType.NOME;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Anything that is neither Wi-Fi nor mobile, such as Ethernet, is reported as connected
        // but of unknown kind.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.NET_UNKNOW;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetType.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetType.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.NET_4G;
            // Unlisted mobile subtypes, including those newer than LTE, land here as unknown
            // rather than 4G.
            default:
                return NetType.NET_UNKNOW;
        }
    }
}
