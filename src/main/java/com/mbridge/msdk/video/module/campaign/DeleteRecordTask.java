/*
 * Deletes the stored row for a presenter's campaign id; CampaignPresenter.reportImpression starts
 * it on a new thread. Any failure, including a null campaign, is logged and not rethrown.
 */
package com.mbridge.msdk.video.module.campaign;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDao2;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

final class DeleteRecordTask implements Runnable {

    final private CampaignPresenter presetner;

    DeleteRecordTask(CampaignPresenter presenter) {
        this.presetner = presenter;
    }

    @Override
    public final void run() {
        try {
            CampaignDao2 db = CampaignDao2.getInstance(DatabaseManager.getInstance(
                    SdkController.getInstance().getContext()));
            // The id is read when the thread runs, so a campaign swapped in before then is the one
            // deleted.
            db.delete(presetner.campaign.getId());

        } catch (Throwable e) {
            Logger2.error(getDeleteErrorTag(), e.getMessage(), e);
        }
    }

    public static String getDeleteErrorTag() {
        return StringDecryptor.decrypt("363ab93043d8a2adeb91162d4b92aea4", "5141c0fbdf95c217");
    }
}
