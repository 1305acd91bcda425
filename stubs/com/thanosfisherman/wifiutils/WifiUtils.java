// Stand-in for com.thanosfisherman.wifiutils.WifiUtils (WifiUtils): Wi-Fi state from
// ConnectivityManager, and scans through WifiManager, whose results go to the listener on the
// main thread.
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the Wi-Fi state check and scanning are imitated here. The WifiUtils library's builder can
 * also turn Wi-Fi on and off and connect to a network, and this class offers neither.
 */
public final class WifiUtils implements WifiConnectorBuilder.WifiUtilsBuilder {
    /** How long to wait for the scan's broadcast before answering with the results at hand. */
    private static final long SCAN_TIMEOUT_MS = 8000;
    private final Context context;
    private ScanResultsListener scanResultsListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WifiConnectorBuilder.WifiUtilsBuilder withContext(Context context) {
        return new WifiUtils(context);
    }

    @Override
    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    @Override
    public WifiConnectorBuilder.WifiUtilsBuilder scanWifi(ScanResultsListener listener) {
        scanResultsListener = listener;
        return this;
    }

    @Override
    public void start() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        BroadcastReceiver[] receiver = new BroadcastReceiver[1];
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (receiver[0] == null) {
                    return; // already delivered
                }
                context.unregisterReceiver(receiver[0]);
                receiver[0] = null;
                main.removeCallbacks(this);
                if (scanResultsListener != null) {
                    scanResultsListener.onScanResults(results(wifi));
                }
            }
        };
        receiver[0] = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                deliver.run();
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver[0], filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver[0], filter);
        }
        boolean started;
        try {
            started = wifi.startScan();
        } catch (SecurityException e) {
            started = false;
        }
        main.postDelayed(deliver, started ? SCAN_TIMEOUT_MS : 0);
    }

    private static List<ScanResult> results(WifiManager wifi) {
        try {
            List<ScanResult> results = wifi.getScanResults();
            return results != null ? results : new ArrayList<>();
        } catch (SecurityException e) { // no location permission: Android shows no networks
            return new ArrayList<>();
        }
    }
}
