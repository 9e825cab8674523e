package com.mbridge.msdk.foundation.same.report;

import org.json.JSONObject;

/**
 * The extra values the periodic reporter's session sends with every batch; none by default.
 */
public final class ReportExtras {

    private ReportExtras() {
    }

    public static JSONObject getDefault() {
        return new JSONObject();
    }
}
