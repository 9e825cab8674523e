package com.bytedance.sdk.openadsdk.common;

/** Stand-in for the SDK's public base of the load listeners: the error callback they share. */
public interface b_2 {
    void onError(int code, String message);
}
