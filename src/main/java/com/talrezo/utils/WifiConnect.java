/*
 * Connects the phone to a given Wi-Fi network and picks the system path by Android version. From
 * Android 10 on it files a network request with a WifiNetworkSpecifier. Before that it saves a
 * WifiConfiguration, enables it and reconnects. The constructor keeps the application context and
 * the Wi-Fi service for every call.
 */
package com.talrezo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import com.utils.UtilsLog;

/**
 * Joins the phone to a Wi-Fi network by name and password, as the provisioning steps need to go
 * back to the home network after talking to a camera's own hotspot.
 */
public class WifiConnect {

    private final Context context;
    private final WifiManager wifiManager;

    public WifiConnect(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * True when the phone is already on ssid or the join was handed to the system. An empty
     * password joins an open network. From Android 10 on, apps cannot switch the phone's Wi-Fi
     * themselves, so the system is asked for the network and the user confirms it.
     */
    public boolean connectWifi(String ssid, String password) {
        if (wifiManager == null || TextUtils.isEmpty(ssid)) {
            return false;
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo current = wifiManager.getConnectionInfo();
        // getSSID wraps the name in double quotes, so the plain ssid is quoted before comparing.
        if (current != null && ("\"" + ssid + "\"").equals(current.getSSID())) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder spec = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            if (!TextUtils.isEmpty(password)) {
                spec.setWpa2Passphrase(password);
            }
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(spec.build())
                    .build();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.requestNetwork(request, new ConnectivityManager.NetworkCallback());
            // True here means only that the request was filed; the user still has to confirm, and
            // no result is waited for.
            return true;
        }
        WifiConfiguration config = new WifiConfiguration();
        // The framework expects a plain-text SSID and passphrase in double quotes.
        config.SSID = "\"" + ssid + "\"";
        if (TextUtils.isEmpty(password)) {
            // KeyMgmt.NONE marks an open network; with a password, the key type is left to go with
            // preSharedKey.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        // addNetwork returns -1 when the configuration is refused.
        int netId = wifiManager.addNetwork(config);
        if (netId == -1) {
            UtilsLog.LOGE("WifiConnect: the system refused network " + ssid);
            return false;
        }
        // Passing true disables the other saved networks so the phone tries this one, and
        // reconnect then starts the join. The result says whether enabling was accepted, not
        // whether the join succeeded.
        boolean enabled = wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
        return enabled;
    }
}
