package com.bytedance.sdk.component.widget;

import android.content.Context;

/** Stand-in for the SDK's pooled WebView: an SSWebView that remembers when it was created. */
public class PangleWebView extends SSWebView {

    public final long createTime = System.currentTimeMillis();

    public PangleWebView(Context context) {
        super(context);
    }
}
