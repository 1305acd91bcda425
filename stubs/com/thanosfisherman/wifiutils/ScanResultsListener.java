// Stand-in for the scan-results callback of com.thanosfisherman.wifiutils (WifiUtils).
package com.thanosfisherman.wifiutils;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanResultsListener {
    void onScanResults(List<ScanResult> scanResults);
}
