// Stand-in for com.thanosfisherman.wifiutils.WifiConnectorBuilder (WifiUtils): the builder type
// WifiUtils.withContext hands back.
package com.thanosfisherman.wifiutils;

public interface WifiConnectorBuilder {

    interface WifiUtilsBuilder {
        boolean isWifiConnected();

        WifiUtilsBuilder scanWifi(ScanResultsListener scanResultsListener);

        /** Starts what was set up (the scan). */
        void start();
    }
}
