package com.bytedance.sdk.openadsdk.event;

/** Hears that a tracked page finished loading, with its history flag. */
public interface LoadCallback {

    void onLoadFinished(int historyFlag);
}
