package com.mbridge.msdk.foundation.same.report;

import android.content.Context;

import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.Logger2;

/**
 * Stand-in for the SDK's report builder. The analytics host is not reachable here, so each
 * report is only written to the log.
 */
public final class ReportBuilder {
    private static final String TAG = "ReportBuilder";

    private ReportBuilder() {
    }

    public static void reportImageLoad(String url, int ext, int dataState, String reason, int result, String data) {
        Logger2.d(TAG, url + "&" + ext + "&" + dataState + "&" + reason + "&" + result);
    }

    public static RequestParams buildParams(String url, Context context, String payload) {
        RequestParams params = new RequestParams();
        params.putParam("data", payload);
        return params;
    }

    public static void reportDownload(Context context, String url, String unitId, int result, String message) {
        Logger2.d(TAG, url + "&" + unitId + "&" + result + "&" + message);
    }
}
