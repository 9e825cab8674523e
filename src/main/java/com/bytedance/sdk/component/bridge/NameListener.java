package com.bytedance.sdk.component.bridge;

/**
 * Hears the name of each method added to a bridge client.
 */
public interface NameListener {

    void onName(String name);
}
