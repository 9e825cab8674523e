package com.mbridge.msdk.videocommon.download;

import com.mbridge.msdk.foundation.db.CampaignDbHelper;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ResourceCache {
    public static CampaignDbHelper getInstance() {
        return null;
    }
}
