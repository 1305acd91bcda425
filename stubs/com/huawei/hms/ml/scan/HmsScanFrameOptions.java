// Stand-in for com.huawei.hms.ml.scan.HmsScanFrameOptions (HMS Scan Kit): what ScanUtil.decode
// looks for in a picture: the code types, and one code or all of them.
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    private final int scanTypes;
    private final boolean multiMode;

    private HmsScanFrameOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        multiMode = creator.multiMode;
    }

    /** The HmsScan *_SCAN_TYPE flags, or-ed. */
    public int getScanTypes() {
        return scanTypes;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public static class Creator {
        private int scanTypes;
        private boolean multiMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) scanTypes |= t;
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            this.multiMode = multiMode;
            return this;
        }

        /** Parsing into typed contents (contacts, Wi-Fi, ...): the app reads only the raw text. */
        public Creator setParseResult(boolean parseResult) {
            return this;
        }

        /** A still photo rather than a camera frame: zxing decodes both the same way. */
        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(this);
        }
    }
}
