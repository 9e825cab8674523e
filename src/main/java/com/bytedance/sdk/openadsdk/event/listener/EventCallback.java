package com.bytedance.sdk.openadsdk.event.listener;

/** Hears a tracked page's start, finish and load errors. */
public interface EventCallback {

    void onPageStart();

    void onPageFinish();

    void onError(String message);
}
