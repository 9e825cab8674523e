package com.mbridge.msdk.video.dynview.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ItemClickCallback {
    public void onItemClick(CampaignEx a0, int a1) {
    }
    public void onClose() {
    }
}
