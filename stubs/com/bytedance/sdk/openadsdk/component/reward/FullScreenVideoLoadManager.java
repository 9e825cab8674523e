package com.bytedance.sdk.openadsdk.component.reward;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;

/** Stand-in for the SDK core's full-screen-video preloader: it keeps the slot whose next ad is to be loaded. */
public class FullScreenVideoLoadManager {

    private static volatile FullScreenVideoLoadManager instance;

    public volatile AdSlot nextSlot;

    public static FullScreenVideoLoadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FullScreenVideoLoadManager.class) {
                if (instance == null) instance = new FullScreenVideoLoadManager();
            }
        }
        return instance;
    }

    public void loadNext(AdSlot slot) {
        nextSlot = slot;
    }
}
