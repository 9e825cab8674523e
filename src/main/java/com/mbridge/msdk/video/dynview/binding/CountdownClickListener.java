package com.mbridge.msdk.video.dynview.binding;

import android.view.View;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.dynview.callback.RewardCallback;

import java.util.Map;

/**
 * A tap on the countdown text closes the view early, as the countdown's end does: through the
 * reward callback, then the binder is released.
 */
final class CountdownClickListener implements View.OnClickListener {
    final CampaignViewBinder binder;
    final Map callbacks;

    CountdownClickListener(CampaignViewBinder binder, Map callbacks) {
        this.binder = binder;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        String rewardCallbackKey = CampaignViewBinder.getRewardCallbackKey();
        if (callbacks != null) {
            try {
                if (callbacks.get(rewardCallbackKey) instanceof RewardCallback) {
                    ((RewardCallback) callbacks.get(rewardCallbackKey)).onClose();
                    binder.release();
                }
            } catch (Exception e) {
                Logger2.debug(CampaignViewBinder.getFlagLogTag(), e.getMessage());
            }
        }
    }
}
