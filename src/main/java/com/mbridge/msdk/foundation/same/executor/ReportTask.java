/*
 * Sends one report as a background job: run builds request parameters from the stored url and
 * payload with ReportBuilder, then posts them through a ReportHttpClient to the analytics host
 * held by DomainHostManager. The outcome is only logged through Logger2, in the callback on
 * success or failure, and in run itself if building or sending throws.
 */
package com.mbridge.msdk.foundation.same.executor;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public final class ReportTask implements Runnable {
    private String url;
    private String payload;

    public ReportTask(String url, String payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Catching Throwable keeps any failure, errors included, inside run so the thread running
        // this task never sees it; only the message is logged.
        try {
            RequestSender request = new ReportHttpClient(SdkController.getInstance().getContext());
            RequestParams params = ReportBuilder.buildParams(this.url, SdkController.getInstance().getContext(), payload);
            // Nothing is returned or retried here; success and failure each write only a debug log
            // line.
            request.post(0, DomainHostManager.getInstance().analyticsHost, params, new ReportCallback() {
                @Override
                public final void onFailed(String error) {
                    Logger2.d(getFailTag(), error);
                }

                @Override
                public final void onSuccess(String result) {
                    Logger2.d(getSuccessTag(), result);
                }

                public static String getFailTag() {
                    return StringDecryptor.decrypt("0f6b1995756fd54c8ce83f6a04a658fd", "cac7badb3226fca3");
                }

                public static String getSuccessTag() {
                    return StringDecryptor.decrypt("0f6b1995756fd54c8ce83f6a04a658fd", "cac7badb3226fca3");
                }
            });
        } catch (Throwable e) {
            Logger2.d(getErrorTag(), e.getMessage());
        }
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("4378406f5bfa7c1fc9e0768886f47725", "1afa9f0fa8cf3e93");
    }
}
