package com.mbridge.msdk.foundation.same.report.http;

import android.content.Context;

import com.mbridge.msdk.foundation.same.net.request2.RequestSender;

/**
 * Stand-in for the SDK's report request sender: a RequestSender with no params of its own.
 */
public class ReportHttpClient extends RequestSender {

    public ReportHttpClient(Context context) {
        super(context);
    }
}
