package com.bytedance.sdk.component.bridge;

/**
 * Hears how each call ended: with no code it was handled, otherwise the code tells why not.
 */
public interface ResultListener {

    void report(String origin, String method);

    void report(String origin, String method, int code);
}
