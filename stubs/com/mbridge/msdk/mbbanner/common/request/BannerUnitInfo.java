package com.mbridge.msdk.mbbanner.common.request;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerUnitInfo {
    public BannerUnitInfo(String a0, String a1, int a2, int a3) {
    }
    public BannerUnitInfo() {
    }
}
