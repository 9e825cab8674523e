package com.mbridge.msdk.interstitial.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class InterstitialListener2 {
    public void onSuccess(CampaignUnit a0) {
    }
    public void onFailed(int a0, String a1) {
    }
}
