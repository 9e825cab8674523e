package com.bytedance.sdk.openadsdk.core.ad.style;

/** The macros a tracking URL may carry, named as in the URL. */
public enum MacroType {
    NONCE, OFFSET, DURATION, URL
}
