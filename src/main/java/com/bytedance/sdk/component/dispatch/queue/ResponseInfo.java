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
}
