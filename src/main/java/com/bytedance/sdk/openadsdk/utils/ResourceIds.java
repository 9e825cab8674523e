package com.bytedance.sdk.openadsdk.utils;

/** Ids of the views the SDK builds in code. */
public class ResourceIds {
    public static final int AD_CHOICE_ICON = 520093758;
    public static final int AD_CHOICE_TEXT = 520093759;
}
