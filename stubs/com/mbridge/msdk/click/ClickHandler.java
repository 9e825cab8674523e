package com.mbridge.msdk.click;

import android.content.Context;
import com.mbridge.msdk.click.entity.ReportType;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.net.RequestDispatcher;
import com.mbridge.msdk.foundation.same.net.request.StringRequest;

/**
 * Stand-in for the SDK's click handler, which opens an ad's click and fires its tracking URLs.
 * sendTracking, and the track, send and report members that take URLs, fire each URL with a GET on
 * the request queue's worker thread (a failed one is not handed to ClickRetryReporter); the click
 * and open members do nothing.
 */
public class ClickHandler {
    public ClickHandler(Context a0, String a1) {
    }
    public ClickHandler() {
    }
    public static Object reportUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5, int a6) {
        sendTracking(a0, a1, a2, a3, a4, a5);
        return null;
    }
    public static Object reportUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
        return null;
    }
    public String ClickUrlResolver;
    public Object BrandSafetyUtils;
    public static void trackUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public Object setTrackingListener(Object a0) {
        return null;
    }
    public void handleClick(CampaignEx a0) {
    }
    public static void sendTrackingUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public void setEnabled(boolean a0) {
    }
    public void setTrackingListener(NativeTrackingListener a0) {
    }
    public void release() {
    }
    public static void trackUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5, int a6) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public Object setRedirectionListener(Object a0) {
        return null;
    }
    public static void sendTracking(Context a0, CampaignEx a1, String a2, String[] a3, boolean a4, boolean a5) {
        for (String url : a3) {
            sendTracking(a0, a1, a2, url, a4, a5);
        }
    }
    public static void sendTracking(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        RequestDispatcher.addNormal(new StringRequest(0, a3, null, null));
    }
    public Object setListener(Listener a0) {
        return null;
    }
    public static void trackUrlWithType(Context a0, CampaignEx a1, String a2, Object a3, boolean a4, boolean a5, ReportType a6) {
        sendTracking(a0, a1, a2, (String) a3, a4, a5);
    }
    public static Object sendTrackingUrlWithType(Context a0, CampaignEx a1, String a2, Object a3, boolean a4, boolean a5, int a6) {
        sendTracking(a0, a1, a2, (String) a3, a4, a5);
        return null;
    }
    public static Object performClick(Context a0, CampaignEx a1, Object a2, String a3, Object a4, Object a5, Object a6) {
        return null;
    }
    public static Object openUrl(Context a0, Object a1, String a2, String a3, boolean a4, boolean a5) {
        return null;
    }
    public static Object openUrlWithType(Context a0, Object a1, String a2, String a3, boolean a4, boolean a5, int a6) {
        return null;
    }
    public static void trackUrls(Context a0, CampaignEx a1, String a2, String[] a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public static void trackUrls(Context a0, CampaignEx a1, String a2, boolean a3, boolean a4, boolean a5) {
    }
}
