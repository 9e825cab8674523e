package com.mbridge.msdk.video.dynview.binding;

import com.mbridge.msdk.foundation.feedback.ButtonCallback;

/**
 * While the ad-choice dialog is open the binder's countdown is paused, as for a paused player.
 */
final class AdChoiceListener implements ButtonCallback {
    final CampaignViewBinder binder;

    AdChoiceListener(CampaignViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onDialogShow() {
        if (binder.playerListener != null) {
            binder.playerListener.onPause();
        }
    }

    @Override
    public final void onDialogClose() {
        if (binder.playerListener != null) {
            binder.playerListener.onResume();
        }
    }
}
