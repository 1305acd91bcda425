// Stand-in for com.huawei.hms.ml.scan.HmsScanResult (HMS Scan Kit): what ScanUtil.decode found.
package com.huawei.hms.ml.scan;

public class HmsScanResult {
    private final HmsScan[] hmsScans;

    public HmsScanResult(HmsScan[] hmsScans) {
        this.hmsScans = hmsScans;
    }

    /** The codes found; empty when there is none. */
    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
