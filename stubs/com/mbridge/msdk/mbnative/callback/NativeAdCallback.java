package com.mbridge.msdk.mbnative.callback;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import java.util.List;

/**
 * Stand-in for the SDK's native load callback, which the app extends: NativeController marks it
 * loading while a request is out and tells it the loaded campaigns or frames, or the error, and
 * the impression of a registered view's campaign.
 */
public class NativeAdCallback {
    private volatile boolean loading;

    public boolean isLoading() {
        return loading;
    }
    public void setLoading(boolean a0) {
        this.loading = a0;
    }
    public void resetLoadState() {
        loading = false;
    }
    public void onAdLoaded(List<Campaign> a0) {
    }
    public void onAdFramesLoaded(List<Frame> a0) {
    }
    public void onAdLoadError(String a0) {
    }
    public void onLoggingImpression(int a0) {
    }
}
