package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.config.SdkConfig;

/**
 * Stand-in for the SDK's report sampling rule: every report is sent.
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    public static boolean shouldReport(SdkConfig config, String key) {
        return true;
    }
}
