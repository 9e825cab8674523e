package com.bytedance.sdk.openadsdk.core.widget.webclient;

/** Something a bridge hands its WebView back to when it is done with it. */
public interface Releasable {
    void release();
}
