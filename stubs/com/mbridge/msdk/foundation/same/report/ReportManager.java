package com.mbridge.msdk.foundation.same.report;

/**
 * Stand-in for the SDK's report manager. The analytics host is not reachable here, so reports
 * are not queued.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }

    public void report(String event, String requestId, String category, String data, String extra, java.util.Map<String, String> params) {
    }
}
