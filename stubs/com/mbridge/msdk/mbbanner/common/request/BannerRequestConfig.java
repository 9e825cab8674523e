package com.mbridge.msdk.mbbanner.common.request;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerRequestConfig {
    public BannerRequestConfig(String a0, int a1) {
    }
    public BannerRequestConfig() {
    }
    private CharSequence placementId_;
    public CharSequence getPlacementId() {
        return placementId_;
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public CharSequence getExtraData() {
        return null;
    }
    public String getCustomData() {
        return null;
    }
    public String getRequestId() {
        return null;
    }
    public String getHbToken() {
        return null;
    }
    public boolean isHeaderBidding() {
        return false;
    }
    public void setPlacementId(String a0) {
    }
    public void setReload(boolean a0) {
    }
    public void setToken(String a0) {
    }
    public void setLocalRequestId(String a0) {
    }
}
