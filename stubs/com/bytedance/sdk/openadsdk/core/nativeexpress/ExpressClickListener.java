package com.bytedance.sdk.openadsdk.core.nativeexpress;

/** Stand-in for the click listener type of express ads; a native click handler that is one skips the end-card decision. */
public interface ExpressClickListener {
}
