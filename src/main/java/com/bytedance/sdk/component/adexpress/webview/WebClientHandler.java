package com.bytedance.sdk.component.adexpress.webview;

/**
 * What a pooled WebView's page client reports to: the host's handler for the current page.
 */
public interface WebClientHandler {
}
