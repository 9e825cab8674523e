package com.bytedance.sdk.component.adexpress.dynamic.support;

/**
 * Stand-in for the host's extra settings handed to the dynamic root view; the stand-in root view
 * reads none of them.
 */
public class DynamicInfo {
}
