package com.bytedance.sdk.openadsdk.event;

/** The answer to an event upload: the batch id, HTTP status, body, and whether to send it again. */
public class ReportResponse {
    public final String id;
    public final int code;
    public final String body;
    public final boolean retry;

    public ReportResponse(String id, int code, String body, boolean retry) {
        this.id = id;
        this.code = code;
        this.body = body;
        this.retry = retry;
    }
}
