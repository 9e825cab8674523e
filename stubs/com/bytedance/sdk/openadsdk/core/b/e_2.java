package com.bytedance.sdk.openadsdk.core.b;

/** Stand-in for the SDK core's listener of the reward view's events (obfuscated core.b.e_2). */
public interface e_2 {
}
