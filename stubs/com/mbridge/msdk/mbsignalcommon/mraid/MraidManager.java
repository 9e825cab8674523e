package com.mbridge.msdk.mbsignalcommon.mraid;

import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import java.util.HashMap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MraidManager {
    public static MraidManager getInstance() {
        return null;
    }
    public void setDefaultPosition(MBBannerWebView a0, float a1, float a2, float a3, float a4) {
    }
    public void setCurrentPosition(MBBannerWebView a0, float a1, float a2, float a3, float a4) {
    }
    public void setScreenSize(MBBannerWebView a0, float a1, float a2) {
    }
    public void setMaxSize(MBBannerWebView a0, int a1, int a2) {
    }
    public void setProperties(MBBannerWebView a0, HashMap<String,Object> a1) {
    }
    public void fireReady(MBBannerWebView a0) {
    }
    public void notifySizeChanged(MBBannerWebView a0, int a1, int a2) {
    }
}
