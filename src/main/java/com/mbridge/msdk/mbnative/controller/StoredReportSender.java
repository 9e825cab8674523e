/*
 * Gathers three groups of stored report rows from the campaign database, joins each group into
 * text, concatenates them and posts the result once to the analytics host along with the caller's
 * endpoint. The three key methods supply the query selectors. The HTTP callbacks only log the
 * outcome, and nothing is returned to the caller.
 */
package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class StoredReportSender {
    /**
     * Package-visible so the anonymous callback and both error paths log under one tag.
     */
    static final String TAG = "com.mbridge.msdk.mbnative.controller.c";

    // Collects the stored report rows and posts them to the given endpoint.
    public static void sendStoredReports(Context context, String end_url) {
        List<ReportEntity> one;
        List<ReportEntity> two;
        List<ReportEntity> three;
        // A null context makes the method do nothing, since both the database and the HTTP client
        // are built from it.
        if (context != null) {
            try {
                CampaignDbHelper db = CampaignDbHelper.getInstance(DatabaseManager.getInstance(context));
                // Stops before any query when the endpoint is empty or the table has no rows, so
                // an empty database never leads to a network call.
                if (!TextUtils.isEmpty(end_url) && db != null && db.getCount() > 0) {
                    // The groups are queried in the order request, rtins, notice but appended
                    // below in the order rtins, request, notice, and the payload follows the
                    // append order.
                    two = db.query(requestReportKey());
                    one = db.query(rtinsReportKey());
                    three = db.query(noticeReportKey());
                    String one_tab = ReportEntity.joinRtins(one);
                    String two_tab = ReportEntity.joinRequests(two);
                    String three_tab = ReportEntity.joinNotices(three);
                    // Each joined group is appended only when non-empty, with no separator between
                    // groups; for example, if only the notice group has rows, the payload is just
                    // that group's text.
                    StringBuilder buff = new StringBuilder();
                    if (!TextUtils.isEmpty(one_tab)) {
                        buff.append(one_tab);
                    }
                    if (!TextUtils.isEmpty(two_tab)) {
                        buff.append(two_tab);
                    }
                    if (!TextUtils.isEmpty(three_tab)) {
                        buff.append(three_tab);
                    }

                    // If all three groups join to empty text, nothing is sent.
                    if (!TextUtils.isEmpty(buff.toString())) {
                        String reportContent = buff.toString();
                        if (!TextUtils.isEmpty(reportContent) && !TextUtils.isEmpty(end_url)) {
                            try {
                                RequestSender requestClient = new ReportHttpClient(context);
                                RequestParams reportRequest = ReportBuilder.buildParams(reportContent, context, end_url);
                                // Posts with request type 0 to the shared analytics host. The
                                // endpoint travels inside the built params, not as the target URL.
                                requestClient.post(0, DomainHostManager.getInstance().analyticsHost, reportRequest, new ReportCallback() {
                                    // Neither callback touches the database, so this method leaves
                                    // the stored rows in place after a send.
                                    @Override
                                    public final void onSuccess(String result) {
                                        Logger2.d(StoredReportSender.TAG, result);
                                    }

                                    @Override
                                    public final void onFailed(String error) {
                                        Logger2.d(StoredReportSender.TAG, error);
                                    }
                                });
                            } catch (Exception e) {
                                // Failures while building or posting are handled here and do not
                                // reach the outer handler.
                                e.printStackTrace();
                                Logger2.d(StoredReportSender.TAG, e.getMessage());
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                // Database and query exceptions are swallowed here, so callers never see an
                // exception from this method.
                e2.printStackTrace();
            }
        }
    }

    /**
     * Supplies the db.query selector for the rtins group. Each key method rebuilds its string from
     * fixed inputs on every call.
     */
    public static String rtinsReportKey() {
        return StringDecryptor.decrypt("29ec4fa0fad483df4b2af790a875a69c", "56e89663b27d6199");
    }

    public static String requestReportKey() {
        return StringDecryptor.decrypt("d5e30e9cb47fd09430dcbd1a5ce1e359", "56e89663b27d6199");
    }

    public static String noticeReportKey() {
        return StringDecryptor.decrypt("215f39901043bd1cc0e15786e5791d41", "56e89663b27d6199");
    }
}
