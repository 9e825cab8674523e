package com.bytedance.sdk.component.adexpress.dynamic;

public class ViewTagKeys {
}
