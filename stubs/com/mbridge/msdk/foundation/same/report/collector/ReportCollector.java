package com.mbridge.msdk.foundation.same.report.collector;

/**
 * Stand-in for the SDK's report collector singleton.
 */
public class ReportCollector {
    private static final ReportCollector INSTANCE = new ReportCollector();

    public static ReportCollector getInstance() {
        return INSTANCE;
    }
}
