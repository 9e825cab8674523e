package com.mbridge.msdk.mbbanner.common.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerDownloadCallback {
    public BannerDownloadCallback(Object a0, String a1, CampaignEx a2) {
    }
    public BannerDownloadCallback() {
    }
}
