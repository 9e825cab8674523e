package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.Placement2;

import android.content.Context;
import java.util.List;

import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.Logger2;

/**
 * Stand-in for the SDK's report builder: buildParams puts the report text into the params the
 * reporters post; the image-load and download reports are only logged, the other members answer
 * nothing.
 */
public final class ReportBuilder {
    private static final String TAG = "ReportBuilder";

    private ReportBuilder() {
    }

    public static void reportImageLoad(String url, int ext, int dataState, String reason, int result, String data) {
        Logger2.d(TAG, url + "&" + ext + "&" + dataState + "&" + reason + "&" + result);
    }

    public static RequestParams buildParams(String data, Context context) {
        return buildParams("", context, data);
    }

    public static RequestParams buildParams(String url, Context context, String payload) {
        RequestParams params = new RequestParams();
        params.putParam("data", payload);
        return params;
    }

    public static void reportDownload(Context context, String url, String unitId, int result, String message) {
        Logger2.d(TAG, url + "&" + unitId + "&" + result + "&" + message);
    }

    public static void reportImpression(Context a0, CampaignEx a1, String a2, String a3) {
    }
    public static void reportLoadFailed(Context a0, CampaignEx a1, String a2, String a3) {
    }
    public static void reportLoadFailed(Context a0, Placement2 a1, String a2, boolean a3, CampaignEx a4) {
    }
    public static void reportLoadSucceeded(Context a0, List<CampaignEx> a1, String a2, boolean a3) {
    }
    public static RequestParams buildParamsWithUnit(String a0, Context a1, String a2) {
        return null;
    }
    public static RequestParams buildUnitParams(String a0, Context a1, String a2) {
        return null;
    }
    public static void sendFeedBackReport(CampaignEx a0, String a1, int a2, int a3, String a4, int a5, int a6, int a7, String a8) {
    }
    public static RequestParams report(Context a0, String a1, int a2, String a3, String a4, CampaignEx a5) {
        return null;
    }
    public static RequestParams build(String a0, Context a1) {
        return null;
    }
}
