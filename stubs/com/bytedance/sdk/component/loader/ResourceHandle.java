package com.bytedance.sdk.component.loader;

/**
 * Stand-in for a named cache the loader can ask about an entry.
 */
public interface ResourceHandle {

    boolean exists(String name);
}
