package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

/**
 * Stand-in for the widgets' view of an animation.
 */
public interface WidgetAnimation {

    void cancelAnimations();
}
