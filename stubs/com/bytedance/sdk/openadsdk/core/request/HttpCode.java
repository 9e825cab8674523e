package com.bytedance.sdk.openadsdk.core.request;

/** Stand-in for the SDK core's tracking error codes put into a failed request's tracking URLs. */
public class HttpCode {

    public static final int NETWORK_EXCEPTION = 301;
}
