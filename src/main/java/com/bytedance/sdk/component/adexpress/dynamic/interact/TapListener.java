package com.bytedance.sdk.component.adexpress.dynamic.interact;

/**
 * Hears a tap the detector recognised.
 */
public interface TapListener {

    void onTap();
}
