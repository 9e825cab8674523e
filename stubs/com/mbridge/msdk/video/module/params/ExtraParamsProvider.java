package com.mbridge.msdk.video.module.params;

import android.content.Context;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ExtraParamsProvider {
    public ExtraParamsProvider(Context a0) {
    }
    public ExtraParamsProvider() {
    }
    public void addExtraParams(String a0, RequestParams a1) {
    }
}
