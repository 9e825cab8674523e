/*
 * Deletes a presenter's cached video. It first removes the row in the video cache table, keyed by
 * the encoded video URL of the download task's campaign, then the downloaded file at the task's
 * path. A preference flag read at the start skips all of this when true, and the presenter must be
 * valid and have a download task.
 */
package com.mbridge.msdk.video.module.campaign;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.VideoCacheDao;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

final class DeleteCacheTask implements Runnable {
    /**
     * Read when the task runs, so it sees the presenter's state at that moment.
     */
    final private CampaignPresenter presetner;

    DeleteCacheTask(CampaignPresenter presenter) {
        this.presetner = presenter;
    }

    @Override
    public final void run() {
        try {
            // Defaults to false, so deletion runs unless the flag is stored as true.
            if (PreferenceUtil.getInstance().getBoolean(getDeleteSwitchKey(), false)) {
                return;
            }
            if (this.presetner.valid && presetner.downloadTask != null) {
                if (presetner.downloadTask.getCampaign() != null) {
                    if (!TextUtils.isEmpty(presetner.downloadTask.getCampaign().getVideoUrlEncode())) {
                        String videoUrl = presetner.downloadTask.getCampaign().getVideoUrlEncode();
                        // The row is removed whether or not the file still exists.
                        VideoCacheDao.getInstance(DatabaseManager.getInstance(SdkController.getInstance().getContext())).delete(videoUrl);
                    }
                }

                if (!TextUtils.isEmpty(presetner.downloadTask.getFilePath())) {
                    String path = presetner.downloadTask.getFilePath();
                    File videoFile = new File(path);
                    String infoMsg;
                    // Only an existing regular file is deleted, and a directory is left alone. The
                    // path is logged only after a successful delete.
                    if (videoFile.exists()) {
                        if (videoFile.isFile()) {
                            if (videoFile.delete()) {
                                infoMsg = getDeleteFileMessage() + videoFile.getAbsolutePath();
                                Logger2.info(getDeleteLogTag(), infoMsg);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

            // Failures are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public static String getDeleteLogTag() {
        return StringDecryptor.decrypt("d50cf24487fc93aec98b0348046d5710", "ca96870f29b49826");
    }

    public static String getDeleteFileMessage() {
        return StringDecryptor.decrypt("5631970a3685a331a76ab8a6c9a298c2", "ca96870f29b49826");
    }

    public static String getDeleteSwitchKey() {
        return StringDecryptor.decrypt("82ca070b74e169bc02fec8af1323fef8", "ca96870f29b49826");
    }

}
