package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

/**
 * Stand-in for the template views' recycling hook.
 */
public interface DynamicView {

    void recycle();
}
