package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidget {
}
