/*
 * Adds campaign tracking on top of the presenter's event handling. After the superclass processes
 * an event, and only while the presenter is valid, it maps event codes to reports. Codes 105, 106
 * and 113 report an impression, and 106 and 113 also send the campaign's notice URL with a
 * rewritten notice parameter. Codes 109 and 110 append a notice type and report the matching
 * state, 111 reports state 1 alone, 122 triggers an MRAID report, and other codes do nothing here.
 */
package com.mbridge.msdk.video.module.campaign;

import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.retry.ClickRetryReporter;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.SameConstants;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.video.module.tracking.VideoTrackingReporter;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.b.SettingItem;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoEventReporter extends CampaignPresenter {
    public VideoEventReporter(CampaignEx campaignEx, DownloadTask downloadTask, SettingItem settingItem, String str, String str2, VideoModuleListener videoModuleListener, int unitIndex, boolean z) {
        super(campaignEx, downloadTask, settingItem, str, str2, videoModuleListener, unitIndex, z);
    }

    @Override
    public void onEvent(int event, Object obj) {
        super.onEvent(event, obj);
        if (this.valid) {
            CampaignEx campaignEx;
            try {
                campaignEx = this.campaign;
                // For dynamic template code 5, the campaign is restored from the event object's
                // string form. A null object throws inside the try, the exception is ignored, and
                // the event is still dispatched below.
                if (campaignEx != null && campaignEx.getDynamicTempCode() == 5) {
                    restoreCampaign(obj.toString());
                }
            } catch (Exception unused) {
            }
            switch (event) {
                case 105:
                case 106:
                case 113:
                    VideoTrackingReporter.reportImpression(SdkController.getInstance().getContext(), this.campaign);
                    if (event != 105) {
                        String noticeUrl = this.campaign.getNoticeUrl();
                        if (!TextUtils.isEmpty(noticeUrl)) {
                            // If the notice parameter is absent, a separator, the parameter name
                            // and the replacement value are appended. If it is present, its
                            // current name-and-value text is swapped for the name and the
                            // replacement value.
                            if (!noticeUrl.contains(SameConstants.NOTICE_PARAM)) {
                                String replacementValue = getReplacementValue();
                                noticeUrl = noticeUrl + getQuerySeparator() + SameConstants.NOTICE_PARAM + replacementValue;
                            } else {
                                // The text to replace is rebuilt from the parameter name, the
                                // joining string from getQueryEquals and the value parsed from the
                                // URL. String.replace then swaps every occurrence of that exact
                                // text.
                                String queryParameter = Uri.parse(noticeUrl).getQueryParameter(SameConstants.NOTICE_PARAM);
                                String str = SameConstants.NOTICE_PARAM;
                                String queryEquals = getQueryEquals();
                                String replacementValue2 = getReplacementValue();
                                noticeUrl = noticeUrl.replace(str + queryEquals + queryParameter, SameConstants.NOTICE_PARAM + replacementValue2);
                            }
                        }
                        // Called even when the notice URL is empty. The boolean flags and the
                        // three-retry type go straight to the shared click reporter.
                        ClickHandler.reportUrl(SdkController.getInstance().getContext(), this.campaign, this.adUnitId, noticeUrl, true, false, ClickRetryReporter.TYPE_RETRY_THREE);
                    }
                    return;
                case 109:
                    // Event 109 appends notice type 2 before reporting state 2, and 110 does the
                    // same with 1. Event 111 reports state 1 without appending a notice type.
                    appendNoticeType(2);
                    reportState(2);
                    return;
                case 110:
                    appendNoticeType(1);
                    reportState(1);
                    return;
                case 111:
                    reportState(1);
                    return;
                case 122:
                    reportMraid();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Each of these getters decrypts its constant with the class's shared key on every call.
     */
    public static String getQuerySeparator() {
        String str = "3add6e9ebf86959adc508cac25077113";
        String key = "39ba724becdbe5d8";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getQueryEquals() {
        String str = "5b51976f435b2d5281ac85d47471e94e";
        String key = "39ba724becdbe5d8";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getReplacementValue() {
        String str = "76fe6edeaa1db8a1acea52deffdab2ab";
        String key = "39ba724becdbe5d8";
        return StringDecryptor.decrypt(str, key);
    }
}
