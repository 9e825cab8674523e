package com.bytedance.sdk.openadsdk.core.model;

/** Click progress codes of 11 and above carry the click type in their tens. */
public class ClickTypeUtils {

    public static int getClickType(int progress) {
        return progress / 10;
    }
}
