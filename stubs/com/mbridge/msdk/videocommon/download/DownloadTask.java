package com.mbridge.msdk.videocommon.download;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's video download task: the campaign, its file path and the finished flag.
 */
public class DownloadTask {
    private final CampaignEx campaign;
    private final String filePath;
    private boolean finished;

    public DownloadTask(CampaignEx campaign, String filePath) {
        this.campaign = campaign;
        this.filePath = filePath;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public CampaignEx getCampaign() {
        return campaign;
    }

    public String getFilePath() {
        return filePath;
    }
}
