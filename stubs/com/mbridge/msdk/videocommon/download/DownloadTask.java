package com.mbridge.msdk.videocommon.download;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DownloadTask {
    public void setFinished(boolean a0) {
    }
    public CampaignEx getCampaign() {
        return null;
    }
    public String getFilePath() {
        return null;
    }
    public static class Campaign {
    }
}
