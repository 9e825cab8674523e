package com.bytedance.sdk.openadsdk.d;

import com.bykv.vk.openvk.preload.falconx.loader.ILoader;

/** Stand-in for the offline-resource (gecko) counter; no resources are loaded. */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public int a(ILoader loader, String channel) {
        return 0;
    }
}
