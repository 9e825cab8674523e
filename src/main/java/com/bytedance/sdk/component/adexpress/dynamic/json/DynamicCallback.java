package com.bytedance.sdk.component.adexpress.dynamic.json;

import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicResultListener;
import com.bytedance.sdk.component.adexpress.render.AdData2;

/**
 * Builds the layout tree for an ad and hands it to the listener.
 */
public interface DynamicCallback {

    void setListener(DynamicResultListener listener);

    void handleRequest(AdData2 adData);
}
