package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's per-ad player rules; they are not in the sources, so no ad asks for the legacy player. */
public class AdUtils3 {

    public static boolean needsLegacyPlayer(AdModel ad) {
        return false;
    }
}
