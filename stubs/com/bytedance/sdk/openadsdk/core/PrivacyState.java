package com.bytedance.sdk.openadsdk.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the SDK core's privacy switch the host sets (consent given or not). */
public class PrivacyState {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
