package com.mbridge.msdk.scheme.applet;

import com.mbridge.msdk.foundation.db.CampaignDao2;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AppletModelManager {
    public static CampaignDao2 getInstance() {
        return null;
    }
}
