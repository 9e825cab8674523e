package com.bytedance.sdk.component.dispatch.queue;

/**
 * An upload's outcome: success, status code, whether it timed out, and the entry count the server
 * took.
 */
public class ResponseInfo {

    public boolean success;

    public int code;

    public boolean timeout;

    public int count;

    /** The batch id, the server's answer body, and whether the batch is to be sent again. */
    public String id;

    public String body;

    public boolean retry;

    public String message;

    public ResponseInfo() {
    }

    /** An upload's answer as a Sender reports it: a 200 is a success. */
    public ResponseInfo(String id, int code, String body, boolean retry, String message) {
        this.id = id;
        this.code = code;
        this.success = code == 200;
        this.body = body;
        this.retry = retry;
        this.message = message;
    }
}
