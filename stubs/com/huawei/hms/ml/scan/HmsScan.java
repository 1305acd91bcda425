// Stand-in for com.huawei.hms.ml.scan.HmsScan (HMS Scan Kit): one decoded code, and the code
// types the scanner can be asked for.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;

    /**
     * Unlike Scan Kit's HmsScan, keeps only the text.
     */
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
