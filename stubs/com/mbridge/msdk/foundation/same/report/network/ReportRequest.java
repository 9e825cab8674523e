package com.mbridge.msdk.foundation.same.report.network;

import android.content.Context;

import com.mbridge.msdk.foundation.same.net.request2.RequestSender;

/**
 * Stand-in for the SDK's report request sender: a RequestSender with no params of its own.
 */
public class ReportRequest extends RequestSender {

    public ReportRequest(Context context) {
        super(context);
    }
}
