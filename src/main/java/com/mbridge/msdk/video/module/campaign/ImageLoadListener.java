/*
 * Callback for an image load. It shows a loaded bitmap in its image view, and on failure it
 * records a report row in the campaign database on a background thread. The failure path builds a
 * report entity from the campaign, the unit id and the failure message, inserts it through a
 * helper bound to the SDK database, and logs the message on the calling thread. Campaign and unit
 * id are set only by the three-argument constructor, so a listener built with just an image view
 * writes no report.
 */
package com.mbridge.msdk.video.module.campaign;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.DeviceInfoUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public class ImageLoadListener implements ImageLoadCallback {
    /**
     * Null when the one-argument constructor is used; it is checked inside the background task
     * before any report is built.
     */
    private CampaignEx campaign;
    protected ImageView imageView;
    private String unitId;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onFailedLoad(final String message, String reportType) {
        // The report work runs on the shared cache pool, so the database insert never blocks the
        // loader's callback thread. Fields are read when the task runs, not when it is queued.
        Runnable reportTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    // The helper is obtained before the campaign check, so a missing campaign
                    // still opens the database but inserts nothing.
                    CampaignDbHelper campaignReportDao = CampaignDbHelper.forDatabase(DatabaseManager.getDatabase(SdkController.getInstance().getContext()));
                    if (ImageLoadListener.this.campaign == null) {
                        Logger2.warn(getCampaignNullTag(), getDbErrorMessage());
                        return;
                    }
                    ReportEntity reportEntity = new ReportEntity();
                    reportEntity.setReportType(getReportType());
                    reportEntity.setData(DeviceInfoUtils.getDeviceInfo(SdkController.getInstance().getContext()));
                    reportEntity.setCampaignId(ImageLoadListener.this.campaign.getId());
                    reportEntity.setData(ImageLoadListener.this.campaign.getImageUrl());
                    reportEntity.setRequestId(ImageLoadListener.this.campaign.getRequestId());
                    reportEntity.setRequestIdNotice(ImageLoadListener.this.campaign.getRequestIdNotice());
                    reportEntity.setUnitId(ImageLoadListener.this.unitId);
                    // The failure message from the loader is stored as the report's URL.
                    reportEntity.setUrl(message);
                    campaignReportDao.insert(reportEntity);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            public static String getDbErrorMessage() {
                String str = "ec942a4afc5f4dd14d46548624bc86e18c09ad64dfc19fd4e6b3807987e404b0";
                String key = "bcb512c5df528982";
                return StringDecryptor.decrypt(str, key);
            }

            public static String getCampaignNullTag() {
                String str = "5741120584911c0c0d349bade083c086df853b856bd47047f3997f399489637e";
                String key = "bcb512c5df528982";
                return StringDecryptor.decrypt(str, key);
            }

            public static String getReportType() {
                String str = "631d9027414f99506b769cbbd15b3006";
                String key = "bcb512c5df528982";
                return StringDecryptor.decrypt(str, key);
            }
        };
        ThreadController.getInstance();
        ThreadPools.getCachePool().execute(reportTask);
        // The incoming reportType argument is not read; the variable is overwritten with the log
        // text.
        reportType = getLoadLogPrefix() + message;
        Logger2.debug(getLoadLogTag(), reportType);
    }

    @Override
    public void onSuccessLoad(Bitmap bitmap, String str) {
        try {
            if (bitmap == null) {
                Logger2.debug(getNullBitmapTag(), getNullBitmapMessage());
            } else if (this.imageView != null && !bitmap.isRecycled()) {
                this.imageView.setImageBitmap(bitmap);
                this.imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            // Errors from setting the bitmap are printed only when the debug flag is on; otherwise
            // they are dropped.
            if (MBridgeConstans.DEBUG) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Used when failures should be reported; the campaign and the unit id feed the report entity.
     */
    public ImageLoadListener(ImageView imageView, CampaignEx campaignEx, String str) {
        this.imageView = imageView;
        this.campaign = campaignEx;
        this.unitId = str;
    }

    public static String getLoadLogPrefix() {
        String str = "3ec759afdd5d9c9c2b9de3066ea3ec4f";
        String key = "992b299af4404854";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getLoadLogTag() {
        String str = "6732caf3c426a2517a37118d8c9b034a8921d1a5ba182e6316fdd002d0ade320";
        String key = "992b299af4404854";
        return StringDecryptor.decrypt(str, key);
    }

    /**
     * Same ciphertext and key as getLoadLogTag, so both return the same tag.
     */
    public static String getNullBitmapTag() {
        String str = "6732caf3c426a2517a37118d8c9b034a8921d1a5ba182e6316fdd002d0ade320";
        String key = "992b299af4404854";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getNullBitmapMessage() {
        String str = "0f67b4f3009096d7798b59de2f6ec569";
        String key = "992b299af4404854";
        return StringDecryptor.decrypt(str, key);
    }
}
