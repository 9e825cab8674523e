package com.mbridge.msdk.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.mbridge.msdk.click.entity.ReportType;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.net.RequestDispatcher;
import com.mbridge.msdk.foundation.same.net.request.StringRequest;
import com.mbridge.msdk.out.BaseTrackingListener;
import com.mbridge.msdk.out.NativeListener;

/**
 * Stand-in for the SDK's click handler, which opens an ad's click and fires its tracking URLs.
 * sendTracking, and the track, send and report members that take URLs, fire each URL with a GET on
 * the request queue's worker thread (a failed one is not handed to ClickRetryReporter).
 * handleClick opens the campaign's click URL (through ClickUrlResolver) in a VIEW intent in a new
 * task and tells the listener last set (tracking, redirection or click listener) the redirection
 * start, then its end and onLeaveApp, or its failure when there is no URL or no activity for it;
 * performClick and the open members do nothing.
 */
public class ClickHandler {
    private Context context;
    private BaseTrackingListener listener;

    public ClickHandler(Context a0, String a1) {
        context = a0;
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
    public static void trackUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public Object setTrackingListener(Object a0) {
        listener = (BaseTrackingListener) a0;
        return null;
    }
    public void handleClick(CampaignEx a0) {
        String url = ClickUrlResolver.resolve(a0.getClickURL(), null, null);
        if (listener != null) {
            listener.onStartRedirection(a0, url);
        }
        boolean opened = !TextUtils.isEmpty(url);
        if (opened) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                opened = false;
            }
        }
        if (listener == null) {
            return;
        }
        if (!opened) {
            listener.onRedirectionFailed(a0, url);
            return;
        }
        listener.onFinishRedirection(a0, url);
        if (listener instanceof NativeListener.TrackingExListener) {
            ((NativeListener.TrackingExListener) listener).onLeaveApp();
        }
    }
    public static void sendTrackingUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public void setEnabled(boolean a0) {
    }
    public void release() {
    }
    public static void trackUrl(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5, int a6) {
        sendTracking(a0, a1, a2, a3, a4, a5);
    }
    public Object setRedirectionListener(Object a0) {
        listener = (BaseTrackingListener) a0;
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
        listener = (BaseTrackingListener) a0;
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
