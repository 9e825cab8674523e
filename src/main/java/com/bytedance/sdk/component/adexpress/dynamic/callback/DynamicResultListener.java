package com.bytedance.sdk.component.adexpress.dynamic.callback;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Hears the layout tree built from a dynamic template.
 */
public interface DynamicResultListener {

    void onResult(LayoutNode node);
}
