package com.bytedance.sdk.component.adexpress.dynamic.interact;

public interface TapListener {
}
