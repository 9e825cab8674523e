package com.bytedance.sdk.openadsdk.dispatch;

/** A host-side provider called by slot number; returns null when the slot has no answer. */
public interface ConfigProvider {
    <T> T invoke(int slotId, Object... args);
}
