package com.bytedance.sdk.component.net.core;

/**
 * Stand-in for the SDK's protocol enum; toString gives the protocol as a status line names it.
 */
public enum Protocol {
    HTTP_1_1;

    @Override
    public String toString() {
        return "http/1.1";
    }
}
