package com.mbridge.msdk.video.dynview.manager;

import com.mbridge.msdk.foundation.db.CampaignDbHelper;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewManager {
    public static CampaignDbHelper getInstance() {
        return null;
    }
}
