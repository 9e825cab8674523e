/*
 * Sends bid events to an analytics back end by one of two routes. Each reporting method drops the
 * event when the context is null or the event data is empty. Unless a stored preference turns it
 * off, the method then hands the fields as a map to ReportManager and returns. When that flag is
 * off or ReportManager throws, it builds a single delimited text record. reportEvent sends that
 * record through ReportSender when ReportSender is enabled, and otherwise posts it to the
 * analytics host. reportEventSimple follows the same steps but has no extra field and always uses
 * the direct POST.
 */
package com.mbridge.msdk.mbbid.common.report;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Bid 事件上报
 */
public class BidEventReporter {
    /**
     * Tag for every debug log line here, including those written by the upload callbacks.
     */
    private static final String logTag = "com.mbridge.msdk.mbbid.common.c.a";

    /**
     * 上报 Bid 事件
     */
    public static void reportEvent(Context context, String eventData, String token, String requestId, String extra) {
        // The separator is read before the guard below, so it is fetched even for calls that send
        // nothing.
        String fsepSeparator = getSeparator();
        if (context == null || TextUtils.isEmpty(eventData)) {
            return;
        }

        // The flag defaults to true, so the ReportManager route is taken unless false has been
        // stored under this key.
        boolean isOpenSdkReport = PreferenceUtil.getInstance().getBoolean(getReportEnabledKey(), true);

        // tokenStatic is a fixed decrypted value sent under the session id key; the caller's token
        // goes under the bid id key instead.
        String tokenStatic = getSessionIdValue();

        if (isOpenSdkReport) {
            try {
                Map<String, String> lineParams0 = new HashMap<>();
                lineParams0.put(getSessionIdKey(), tokenStatic);
                lineParams0.put(getNetworkTypeKey(), "" + DeviceUtils2.getNetworkType(context));
                lineParams0.put(getBidIdKey(), token);
                lineParams0.put(getExtraKey(), extra);

                ReportManager.getInstance().report(getReportEventType(), requestId, getReportCategory(), eventData, "", lineParams0);
                // Returning here keeps a successful ReportManager call from also sending the
                // fallback record.
                return;
            } catch (Exception e) {
                // falls back to the direct upload below
            }
        }

        try {
            // The record is the record prefix, then the field prefix, then label-value pairs each
            // followed by the separator, with the event data last and no trailing separator. With
            // separator S it reads: prefix, field prefix, S, session label, tokenStatic, S, and so
            // on up to the category label and eventData.
            StringBuilder info = new StringBuilder();
            info.append(getRecordPrefix());
            info.append(getFieldPrefix()).append(fsepSeparator);
            info.append(getSessionIdLabel()).append(tokenStatic).append(fsepSeparator);
            // The label from getTimestampKey is followed by the network type, and the current time
            // in milliseconds comes under the getTimeKey label.
            info.append(getTimestampKey()).append(DeviceUtils2.getNetworkType(context)).append(fsepSeparator);
            info.append(getEventDataKey()).append(token).append(fsepSeparator);
            info.append(getTimeKey()).append(System.currentTimeMillis()).append(fsepSeparator);
            info.append(getRequestIdLabel()).append(requestId).append(fsepSeparator);
            info.append(getActionLabel()).append(extra).append(fsepSeparator);
            info.append(getCategorySuffix()).append(eventData);

            // ReportSender takes the whole record when enabled; only otherwise is a fresh
            // ReportHttpClient built and the record posted directly.
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(info.toString());
            } else {
                RequestSender httpClient0 = new ReportHttpClient(context);
                RequestParams requestParams0 = ReportBuilder.buildParams(info.toString(), context, eventData);
                // The callbacks only log the outcome, so a failed upload is neither retried nor
                // reported to the caller.
                httpClient0.post(0, DomainHostManager.getInstance().analyticsHost, requestParams0, new ReportCallback() {
                    @Override
                    public final void onSuccess(String msg) {
                        Logger2.d(logTag, msg);
                    }

                    @Override
                    public final void onFailed(String msg) {
                        Logger2.d(logTag, msg);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while building or sending is printed and logged, and the method still
            // returns normally.
            e.printStackTrace();
            Logger2.d(logTag, e.getMessage());
        }
    }

    /**
     * Reports an event like reportEvent but without the extra field; token and requestId fill the
     * same positions.
     */
    public static void reportEventSimple(Context context, String eventData, String token, String requestId) {
        // getDelimiter passes the same ciphertext and key as getSeparator, so both methods join
        // records with the same separator.
        String fsepSeparator = getDelimiter();
        if (context == null || TextUtils.isEmpty(eventData)) {
            return;
        }

        // getReportEnabledFlagKey passes the same arguments as getReportEnabledKey, so one stored
        // flag steers both methods.
        boolean isOpenSdkReport = PreferenceUtil.getInstance().getBoolean(getReportEnabledFlagKey(), true);

        // getTokenValue and getSessionIdValue decrypt different ciphertexts, so this fixed value
        // differs from the one reportEvent sends. Both values go under keys built from the same
        // arguments.
        String tokenStatic = getTokenValue();

        if (isOpenSdkReport) {
            try {
                Map<String, String> lineParams0 = new HashMap<>();
                lineParams0.put(getTokenKey(), tokenStatic);
                lineParams0.put(getConnectionTypeKey(), "" + DeviceUtils2.getNetworkType(context));
                lineParams0.put(getBidIdFieldKey(), token);

                // The event type and category getters here pass the same arguments as the ones
                // reportEvent uses.
                ReportManager.getInstance().report(getReportEventTypeAlt(), requestId, getReportCategoryAlt(), eventData, "", lineParams0);
                return;
            } catch (Exception e) {
                // falls back to the direct upload below
            }
        }

        try {
            StringBuilder info = new StringBuilder();
            // The record tag, report version, session, time, request id and category labels match
            // reportEvent's by their getter arguments, so this record has the same layout minus
            // the action entry. The getSdkTag label for the token differs from reportEvent's
            // getEventDataKey label.
            info.append(getRecordTag());
            info.append(getReportVersion()).append(fsepSeparator);
            info.append(getSessionHash()).append(tokenStatic).append(fsepSeparator);
            info.append(getTimestampLabel()).append(DeviceUtils2.getNetworkType(context)).append(fsepSeparator);
            info.append(getSdkTag()).append(token).append(fsepSeparator);
            info.append(getTimeKeyAlt()).append(System.currentTimeMillis()).append(fsepSeparator);
            info.append(getRequestIdKey()).append(requestId).append(fsepSeparator);
            info.append(getCategoryValue()).append(eventData);

            // Unlike reportEvent, this path never checks ReportSender and always posts to the
            // analytics host.
            RequestSender httpClient0 = new ReportHttpClient(context);
            RequestParams requestParams0 = ReportBuilder.buildParams(info.toString(), context, eventData);
            httpClient0.post(0, DomainHostManager.getInstance().analyticsHost, requestParams0, new ReportCallback() {
                @Override
                public final void onSuccess(String msg) {
                    Logger2.d(logTag, msg);
                }

                @Override
                public final void onFailed(String msg) {
                    Logger2.d(logTag, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, e.getMessage());
        }
    }

    // getter methods separated
    public static String getReportEventTypeAlt() { return StringDecryptor.decrypt("00178b56fb7ab9fdff2b2f1569fc8d94", "e8c20584b40897b2"); }
    /**
     * Each getter decrypts one fixed ciphertext with the shared key on every call. Several of them
     * pass identical arguments, for example getTimeKey and getTimeKeyAlt, getRequestIdKey and
     * getRequestIdLabel, and getReportEventType, getReportEventTypeAlt, getReportVersion and
     * getFieldPrefix.
     */
    public static String getExtraKey() { return StringDecryptor.decrypt("7a3c862f3c51c10b4e4eb7224fd57a1f", "e8c20584b40897b2"); }
    public static String getBidIdKey() { return StringDecryptor.decrypt("1d471d6abfca65faec3d8d31bffa8f56", "e8c20584b40897b2"); }
    public static String getReportCategoryAlt() { return StringDecryptor.decrypt("b29ca4d04846615ebf3276e49fc1468b", "e8c20584b40897b2"); }
    public static String getSessionIdValue() { return StringDecryptor.decrypt("88c0b29e95ef63723f8090f1f3eb76f2", "e8c20584b40897b2"); }
    public static String getTimestampLabel() { return StringDecryptor.decrypt("87dced25e74c0376308942076b335ba8", "e8c20584b40897b2"); }
    public static String getConnectionTypeKey() { return StringDecryptor.decrypt("1d4b07420d1ee198302a2772ae52a3f1", "e8c20584b40897b2"); }
    public static String getTimeKeyAlt() { return StringDecryptor.decrypt("d60f7b000d5532bb7ae4630bbaac9273", "e8c20584b40897b2"); }
    public static String getBidIdFieldKey() { return StringDecryptor.decrypt("20089c659aaee5312b73b90a830ea2ba", "e8c20584b40897b2"); }
    public static String getDelimiter() { return StringDecryptor.decrypt("1cdd9a3a50b3d4bece14d39b59b0637d", "e8c20584b40897b2"); }
    public static String getSeparator() { return StringDecryptor.decrypt("1cdd9a3a50b3d4bece14d39b59b0637d", "e8c20584b40897b2"); }
    public static String getSessionIdLabel() { return StringDecryptor.decrypt("dc5e0c1e9b356483f908f8808b1801e9", "e8c20584b40897b2"); }
    public static String getReportEventType() { return StringDecryptor.decrypt("00178b56fb7ab9fdff2b2f1569fc8d94", "e8c20584b40897b2"); }
    public static String getReportVersion() { return StringDecryptor.decrypt("00178b56fb7ab9fdff2b2f1569fc8d94", "e8c20584b40897b2"); }
    public static String getRecordTag() { return StringDecryptor.decrypt("345308cb5df3ac200923e4def59bd43e", "e8c20584b40897b2"); }
    public static String getReportEnabledKey() { return StringDecryptor.decrypt("a97ef0387f35b9d6ce8131f50166a42c", "e8c20584b40897b2"); }
    public static String getTimeKey() { return StringDecryptor.decrypt("d60f7b000d5532bb7ae4630bbaac9273", "e8c20584b40897b2"); }
    public static String getTokenValue() { return StringDecryptor.decrypt("6297e39e994f70b0ed766f970e5d1c0e", "e8c20584b40897b2"); }
    public static String getNetworkTypeKey() { return StringDecryptor.decrypt("1d4b07420d1ee198302a2772ae52a3f1", "e8c20584b40897b2"); }
    public static String getActionLabel() { return StringDecryptor.decrypt("b88a7f4ddf305c289f3545330da1f08f", "e8c20584b40897b2"); }
    public static String getTimestampKey() { return StringDecryptor.decrypt("87dced25e74c0376308942076b335ba8", "e8c20584b40897b2"); }
    public static String getRecordPrefix() { return StringDecryptor.decrypt("345308cb5df3ac200923e4def59bd43e", "e8c20584b40897b2"); }
    public static String getRequestIdKey() { return StringDecryptor.decrypt("9e8c0f7aa0f20fa10544735d4c6f83ae", "e8c20584b40897b2"); }
    public static String getReportEnabledFlagKey() { return StringDecryptor.decrypt("a97ef0387f35b9d6ce8131f50166a42c", "e8c20584b40897b2"); }
    public static String getReportCategory() { return StringDecryptor.decrypt("b29ca4d04846615ebf3276e49fc1468b", "e8c20584b40897b2"); }
    public static String getSdkTag() { return StringDecryptor.decrypt("419d779c2f1d235e5dda52358c715e4b", "e8c20584b40897b2"); }
    public static String getTokenKey() { return StringDecryptor.decrypt("2294c7ad63887fd669d021ee7654bcbd", "e8c20584b40897b2"); }
    public static String getCategorySuffix() { return StringDecryptor.decrypt("88318494ff89861348121c081cd7252b", "e8c20584b40897b2"); }
    public static String getFieldPrefix() { return StringDecryptor.decrypt("00178b56fb7ab9fdff2b2f1569fc8d94", "e8c20584b40897b2"); }
    public static String getRequestIdLabel() { return StringDecryptor.decrypt("9e8c0f7aa0f20fa10544735d4c6f83ae", "e8c20584b40897b2"); }
    public static String getEventDataKey() { return StringDecryptor.decrypt("a4f1be6346e22dc16e789704498b2e8e", "e8c20584b40897b2"); }
    public static String getCategoryValue() { return StringDecryptor.decrypt("88318494ff89861348121c081cd7252b", "e8c20584b40897b2"); }
    public static String getSessionIdKey() { return StringDecryptor.decrypt("2294c7ad63887fd669d021ee7654bcbd", "e8c20584b40897b2"); }
    public static String getSessionHash() { return StringDecryptor.decrypt("dc5e0c1e9b356483f908f8808b1801e9", "e8c20584b40897b2"); }
}
