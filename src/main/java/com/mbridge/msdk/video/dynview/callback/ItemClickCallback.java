package com.mbridge.msdk.video.dynview.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * A dynamic campaign view's callback: the campaign at a position was tapped, or the view closes.
 */
public interface ItemClickCallback {
    void onItemClick(CampaignEx campaign, int position);

    void onClose();
}
