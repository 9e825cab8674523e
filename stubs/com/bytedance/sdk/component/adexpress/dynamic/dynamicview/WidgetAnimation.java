package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public interface WidgetAnimation {
}
