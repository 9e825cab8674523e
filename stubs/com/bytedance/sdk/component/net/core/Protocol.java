package com.bytedance.sdk.component.net.core;

/**
 * Stand-in for the SDK's protocol enum.
 */
public enum Protocol {
    HTTP_1_1
}
