package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's per-request options (none set by the loaders). */
public class AdRequestInfo {
}
