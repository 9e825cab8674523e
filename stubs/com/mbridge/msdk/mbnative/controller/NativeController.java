package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import android.view.View;
import com.mbridge.msdk.mbnative.callback.NativeAdCallback;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class NativeController {
    public NativeController(NativeAdCallback a0, NativeListener.NativeTrackingListener a1, Map<String,Object> a2, Context a3) {
    }
    public NativeController() {
    }
    public static Map<String, Long> onlyImpressionUrls = null;
    public void registerView(Campaign a0, View a1) {
    }
    public void registerView(Campaign a0, View a1, List<View> a2) {
    }
    public void unregisterView(Campaign a0, View a1) {
    }
    public void unregisterView(Campaign a0, View a1, List<View> a2) {
    }
    public Object load(int a0, String a1) {
        return null;
    }
    public String getRequestId() {
        return null;
    }
    public void release() {
    }
    public static class onlyImpressionUrls {
    }
}
