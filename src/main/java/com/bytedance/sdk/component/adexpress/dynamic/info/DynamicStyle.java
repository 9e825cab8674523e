package com.bytedance.sdk.component.adexpress.dynamic.info;

public class DynamicStyle {
}
