package com.mbridge.msdk.video.dynview.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * The reward screen's callback for a dynamic campaign view: a campaign was tapped, or the view
 * closes.
 */
public interface RewardCallback {
    void onItemClick(CampaignEx campaign);

    void onClose();
}
