package com.bykv.vk.openvk.component.video.api;

import android.content.Context;

import com.bytedance.sdk.component.net.core.RequestConfig;

/**
 * What the host hands the video code: its context, its HTTP client (null until it gives one) and
 * its platform type (2 plays through the Android 8 media source).
 */
public final class AppContext {
    public static volatile Context context;
    public static volatile RequestConfig httpClient;
    public static volatile int platformType;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static RequestConfig getHttpClient() {
        return httpClient;
    }

    public static int getPlatformType() {
        return platformType;
    }
}
