// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions (not served): which code types to scan for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /**
     * Stored but never read; startScan here ignores its options.
     */
    private final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type) {
            scanTypes = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
