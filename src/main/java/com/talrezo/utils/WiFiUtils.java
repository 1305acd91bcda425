/*
 * Wraps the Android WifiManager to turn on the radio, scan for networks, filter and de-duplicate
 * scan results, bucket signal strength, and read the connected network's SSID, BSSID and security
 * type. Instance methods share one WifiManager that is captured when the singleton is built, so
 * the application returned by AApplication.getInstance() must exist before getInstance() is first
 * called. The static helpers either look up their own manager or work only on the lists passed to
 * them. getWiFiName tries three sources in turn: WifiInfo, then the active NetworkInfo, then the
 * saved network configurations.
 */
package com.talrezo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.ArrayList;
import java.util.List;

public class WiFiUtils {
    private static final String TAG = "WiFiUtils";
    /**
     * Placeholder SSID, compared case-insensitively in getWiFiName and returned by
     * getSSIDByNetworkId when no name is found.
     */
    private static final String UNKNOWN_WIFI = "<unknown ssid>";

    /**
     * Resolved once per instance, when the instance is constructed; the singleton's instance
     * methods all go through this manager.
     */
    private WifiManager mWifiManager = (WifiManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    public void openWifi() {
        // Only asks to enable Wi-Fi when it is off, so repeated calls make no further request.
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }


    public static WifiInfo getConnectedWifiInfo() {
        WifiManager wifiManager = (WifiManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }


    /**
     * Keeps the first result for each non-empty SSID, in scan order, so later access points with
     * the same name are dropped; results with an empty SSID are skipped.
     */
    public static List<ScanResult> noSameName(List<ScanResult> scanResults) {
        List<ScanResult> unique = new ArrayList<>();
        for (ScanResult sr : scanResults) {
            if (!TextUtils.isEmpty(sr.SSID) && !containName(unique, sr.SSID)) {
                unique.add(sr);
            }
        }
        return unique;
    }

    //获取Wi-Fi信号等级
    public static int getLevel(int level) {
        // Buckets by absolute dBm, where a lower result means a stronger signal: -45 gives 1, -60
        // gives 2, -80 gives 3, and -95 gives 4; the initial 2 is overwritten on every path.
        int signal = 2;
        if (Math.abs(level) < 50) {
            signal = 1;//信号最好的
        } else {
            if (Math.abs(level) < 75) {
                signal = 2;//信号比较好
            } else {
                if (Math.abs(level) < 90) {
                    signal = 3;//信号一般
                } else {
                    signal = 4;//信号差
                }
            }
        }
        return signal;
    }


    public static boolean containName(List<ScanResult> sr, String name) {
        boolean f = false;
        for (ScanResult sc : sr) {
            if (!TextUtils.isEmpty(sc.SSID) && sc.SSID.equals(name)) {
                // Flips false to true and breaks, so the result is true on the first match.
                f = !f;
                break;
            }
        }
        return f;
    }

    //获取连接的WIFI名称
    public String getWiFiName(Context context) {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String SSID = null;
        if (wifiInfo != null) {
            SSID = wifiInfo.getSSID();
        }
        // Trims the name and then strips quotes, so "\"Home\" " becomes Home.
        if (SSID != null) {
            SSID = SSID.trim();
        }
        if (!TextUtils.isEmpty(SSID)) {
            SSID = SSID.replace("\"", "");
        }
        // First fallback: when the active network is connected, its extra info may carry the
        // network name.
        if (TextUtils.isEmpty(SSID) || UNKNOWN_WIFI.equalsIgnoreCase(SSID)) {
            NetworkInfo i = getNetworkInfo(context);

            if (i != null && i.isConnected() && i.getExtraInfo() != null) {
                SSID = i.getExtraInfo().replace("\"", "");
            }
        }
        // Last fallback: look up the current network id among saved configurations.
        if (TextUtils.isEmpty(SSID) || UNKNOWN_WIFI.equalsIgnoreCase(SSID)) {
            SSID = getSSIDByNetworkId(context);
        }
        return SSID;
    }

    public NetworkInfo getNetworkInfo(Context mContext) {
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE);
            if (manager != null) {
                return manager.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private  String getSSIDByNetworkId(Context context) {
        if (mWifiManager != null) {
            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
            // Matched against each saved configuration's networkId; UNKNOWN_WIFI is returned when
            // the list is null or nothing matches.
            int netId = mWifiInfo.getNetworkId();
            List<WifiConfiguration> configurationList = mWifiManager.getConfiguredNetworks();
            if (configurationList == null) {
                return UNKNOWN_WIFI;
            }
            for (WifiConfiguration config : configurationList) {
                if (config.networkId == netId) {
                    return config.SSID;
                }
            }
        }
        return UNKNOWN_WIFI;
    }

    //获得BSSID
    public String getBSSID() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String bssid = wifiInfo.getBSSID();
        // Colons are removed and the letters uppercased, so aa:bb:cc:dd:ee:ff becomes
        // AABBCCDDEEFF.
        String s = bssid == null ? null : bssid.replaceAll(":", "").toUpperCase();
        Log.d(TAG, "getBSSID: " + s);
        return s;
    }


    /**
     * 获取所有WIFI列表
     */
    public List<ScanResult> getWiFiList() {
        openWifi();
        // startScan only requests a scan; getScanResults returns whatever results are currently
        // available.
        mWifiManager.startScan();
        return mWifiManager.getScanResults();
    }

    /**
     * 过滤IPC-设备,还有使用2.4G以及以下
     *
     * @return filter wifi list
     */
    public List<ScanResult> getFilterWiFiList() {
        List<ScanResult> testList = new ArrayList<>();
        mWifiManager.startScan();
        List<ScanResult> results = mWifiManager.getScanResults();
        for (ScanResult scanResult : results) {
            String ssid = scanResult.SSID.replace("\"", "");
            int frequency = scanResult.frequency;
            // Frequency is in MHz, so below 5000 keeps the 2.4 GHz band; SSIDs starting with IPC-
            // are also dropped.
            if (!ssid.startsWith("IPC-") && frequency < 5000) {
                testList.add(scanResult);
            }
        }
        return testList;
    }

    /**
     * 获取WIFI的认证方式和加密方式
     */
    public int[] getWifiAuthEnc(String ssid, List<ScanResult> listWifi) {
        // An empty or null ssid means the currently connected network is used.
        if (TextUtils.isEmpty(ssid)) {
            //未指定时使用当前连接的WIFI
            WifiInfo connectInfo = mWifiManager.getConnectionInfo();
            if (connectInfo != null) {
                // getSSID() may return the name in double quotes, so they are removed to match the
                // unquoted scan SSID.
                ssid = connectInfo.getSSID();
                if (ssid != null) {
                    ssid = ssid.replace("\"", "");
                }
            }
        }
        if (!TextUtils.isEmpty(ssid)) {
            // Index pair {auth, enc} into the arrays below; it stays {0, 0} if no scan result
            // matches, and null is returned only when no SSID could be determined.
            int[] authEnc = {0, 0};
            String[] authenticate = {"NONE", "NEO", "NEO", "WPA-PSK", "WPA2-PSK", "NEO"};
            String[] encode = {"NONE", "WEP", "TKIP", "CCMP"};

            for (ScanResult sr : listWifi) {
                if (sr.SSID.equals(ssid)) {
                    String s = sr.capabilities;
                    // For [WPA-PSK-TKIP][WPA2-PSK-CCMP], the first segment sets {3, 2} and the
                    // second overwrites it to {4, 3}, because each segment takes the first
                    // matching index and later segments win.
                    String[] strings = s.replace("[", "").split("]");
                    for (int i = 0, length = strings.length; i < length; i++) {
                        for (int auth = 0; auth < 6; auth++) {
                            if (strings[i].contains(authenticate[auth])) {
                                authEnc[0] = auth;
                                break;
                            }
                        }
                        for (int enc = 0; enc < 4; enc++) {
                            if (strings[i].contains(encode[enc])) {
                                authEnc[1] = enc;
                                break;
                            }
                        }
                    }
                    // Only the first scan result with this SSID is examined.
                    break;
                }
            }
            return authEnc;
        }

        return null;
    }

    public static WiFiUtils getInstance() {
        return SingletonLoader.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation ensures it is constructed once.
     */
    private static class SingletonLoader {
        private static final WiFiUtils INSTANCE = new WiFiUtils();
    }
}
