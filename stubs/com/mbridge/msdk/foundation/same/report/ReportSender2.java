package com.mbridge.msdk.foundation.same.report;

import android.content.Context;

import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;

/**
 * Stand-in for the SDK's analytics report sender. A stored report handed back by the controller
 * is posted to the analytics host again, as the reporters post theirs, and goes back into the
 * store when that fails; the other reports are only written to the log or dropped.
 */
public class ReportSender2 {
    private static final String TAG = "ReportSender2";
    private final Context context;

    public ReportSender2(Context context) {
        this.context = context;
    }

    public ReportSender2(Context context, int mode) {
        this.context = context;
    }

    private static void log(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            sb.append(p).append('&');
        }
        Logger2.d(TAG, sb.toString());
    }

    public void sendRecord(final ReportRecord record, Boolean last) {
        new ReportHttpClient(context).post(0, DomainHostManager.getInstance().analyticsHost,
                ReportBuilder.buildParams(record.getData(), context), new ReportCallback() {
                    @Override
                    public void onSuccess(String result) {
                        log(result);
                    }

                    @Override
                    public void onFailed(String error) {
                        ReportStore.getInstance(DatabaseManager.getInstance(context)).insert(record);
                        log(error);
                    }
                });
    }

    public void sendFile(String head, File file) {
        log(head, file);
    }

    public void sendReport(String category, String data, String unitId, String extra) {
        log(category, data, unitId, extra);
    }

    public void sendReport() {
    }

    public void flush() {
    }

    public void sendEvent(String a, String b, String c, String d, String reason) {
        log(a, b, c, d, reason);
    }

    public void report(String requestId, String notice, String id, String unitId, String message) {
        log(requestId, notice, id, unitId, message);
    }

    public void report(int result, int protocolMode, int kind, String error, String url) {
        log(result, protocolMode, kind, error, url);
    }

    public void reportSettingRequest(int result, int protocolMode, int kind, String error, String url) {
        log(result, protocolMode, kind, error, url);
    }

    public void reportCrash(String date, File file) {
        log(date, file);
    }

    public void reportMessage(String a0, String a1, String a2, String a3, String a4) {
    }
    public void reportClick(String a0, String a1, String a2, String a3, String a4, Object a5) {
    }
    public void reportMraidEvent(String a0, String a1, String a2, String a3, String a4, Object a5) {
    }
}
