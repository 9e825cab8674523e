/*
 * Tracks playback progress for one campaign and forwards every event to the module listener after
 * acting on it. Progress events (15) fire pv, impression and progress-URL reports. The first time
 * the position reaches the completion time or the video length, the event is rewritten to 17, and
 * code 130 changes that completion time. End codes 2, 6 and 16 report play end once, code 7
 * reports start or pause once each, and codes 11, 12 and 13 finish downloads, save records or
 * release caches. The one-shot booleans keep each report from repeating across events.
 */
package com.mbridge.msdk.video.module.campaign;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.video.module.tracking.VideoTrackingReporter;
import com.mbridge.msdk.videocommon.download.DownloadManager;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.b.SettingItem;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoProgressHandler extends CampaignPresenter {
    /**
     * Loaded only when the presenter is valid; otherwise it stays null and is passed as null to
     * the matching-URL report.
     */
    private Map<Integer, String> advImpList;
    private boolean hasReachedCompleteTime = false;
    private boolean hasSentCompleteEvent;
    private boolean hasSentEndEvent;
    private boolean hasSentImpression;
    private boolean hasSentStartEvent;
    /**
     * Position of the most recent progress event; -1 until one arrives.
     */
    private int lastPlayedPosition = -1;
    /**
     * Zero means no override, and the completion check then falls back to the video length.
     */
    protected int videoCompleteTime = 0;

    public VideoProgressHandler(CampaignEx campaignEx, SettingItem settingItem, DownloadTask downloadTask, String str, String str2, VideoModuleListener videoModuleListener, int unitIndex, boolean z) {
        super(campaignEx, downloadTask, settingItem, str, str2, videoModuleListener, unitIndex, z);
        if (this.valid) {
            this.advImpList = campaignEx.getAdvImpList();
        }
        // Read even when the presenter is invalid, so campaignEx must not be null.
        this.videoCompleteTime = campaignEx.getVideoCompleteTime();
    }

    @Override
    public void onEvent(int event, Object obj) {
        // A separate copy lets a progress event be forwarded under a different code.
        int eventType = event;
        String TAG = getLogTag();
        try {
            switch (eventType) {
                case 2:
                case 6:
                case 16:
                    // Codes 2, 6 and 16 share one flag, so play end is reported only for whichever
                    // of them arrives first.
                    if (this.valid && !this.hasSentCompleteEvent) {
                        this.hasSentCompleteEvent = true;
                        setDownloadCompleted();
                        VideoTrackingReporter.reportPlayEnd(SdkController.getInstance().getContext(), this.campaign);
                    }
                    break;
                case 7:
                    if (this.valid) {
                        // State 2 reports play start and state 1 reports play pause, each at most
                        // once. Other states and non-Integer objects are ignored.
                        if (obj != null && (obj instanceof Integer)) {
                            int state = ((Integer) obj).intValue();
                            if (state == 2) {
                                if (!this.hasSentEndEvent) {
                                    this.hasSentEndEvent = true;
                                    VideoTrackingReporter.reportPlayStart(SdkController.getInstance().getContext(), this.campaign);
                                }
                            } else if (state == 1 && !this.hasSentStartEvent) {
                                this.hasSentStartEvent = true;
                                VideoTrackingReporter.reportPlayPause(SdkController.getInstance().getContext(), this.campaign);
                            }
                        }
                        break;
                    }
                    break;
                case 11:
                    // Disables the shared download manager before marking the download complete.
                    DownloadManager.getInstance().setEnabled(false);
                    setDownloadCompleted();
                    break;
                case 12:
                    // The notice is reported on the cache pool, and only for a String object. The
                    // cleanup steps that follow run on the caller's thread without waiting for it,
                    // and cache deletion is queued separately.
                    Runnable noticeTask = new Runnable() {
                        @Override
                        public final void run() {
                            if (obj != null && (obj instanceof String)) {
                                VideoProgressHandler.this.reportNotice((String) obj);
                            }
                        }
                    };
                    ThreadController.getInstance();
                    ThreadPools.getCachePool().execute(noticeTask);
                    setDownloadCompleted();
                    saveRecord();
                    releaseCampaignCache();
                    Runnable deleteCacheTask = new DeleteCacheTask(this);
                    ThreadController.getInstance();
                    ThreadPools.getCachePool().execute(deleteCacheTask);
                    DownloadManager.getInstance().setEnabled(false);
                    break;
                case 13:
                    saveRecord();
                    releaseCampaignCache();
                    break;
                case 15:
                    reportPvUrls();
                    reportImpression();
                    reportOnlyImpression();
                    int position = 0;
                    int videoLength = 0;
                    // Position and duration come from a ProgressInfo object; any other object
                    // leaves both at 0.
                    if (!(obj == null || !(obj instanceof MBridgeVideoView.ProgressInfo) || obj == null)) {
                        position = ((MBridgeVideoView.ProgressInfo) obj).position;
                        videoLength = ((MBridgeVideoView.ProgressInfo) obj).duration;
                    }
                    // A zero duration falls back to the campaign's stored video length.
                    if (videoLength == 0 && this.campaign != null) {
                        videoLength = this.campaign.getVideoLength();
                    }
                    VideoTrackingReporter.reportProgressUrls(SdkController.getInstance().getContext(), this.campaign, position, videoLength);
                    VideoTrackingReporter.reportMatchingUrls(this.campaign, this.advImpList, this.adUnitId, position);
                    // Ad URLs are reported only on the first progress event.
                    if (!this.hasSentImpression) {
                        this.hasSentImpression = true;
                        VideoTrackingReporter.reportAdUrls(this.campaign, this.adUnitId);
                    }
                    // Once the completion time (or the video length) is reached, forward event 17 instead.
                    if (!this.hasReachedCompleteTime) {
                        // Example: with videoCompleteTime 10, duration 30 and position 10, 10 >=
                        // 10, so this event is forwarded as 17 and later ones keep code 15. With
                        // videoCompleteTime 0 the threshold is the duration, 30. If both are 0,
                        // the first event at position 0 already counts as complete.
                        int timeCompleteTime = this.videoCompleteTime;
                        if (timeCompleteTime != 0) {
                            videoLength = timeCompleteTime;
                        }
                        if (position >= videoLength) {
                            this.hasReachedCompleteTime = true;
                            eventType = 17;
                        }
                    }
                    StringBuilder sb = new StringBuilder(getPositionLogPrefix());
                    sb.append(position);
                    Logger2.debug(TAG, sb.toString());
                    this.lastPlayedPosition = position;
                    break;
                case 130:
                    // A non-Integer object leaves the completion time unchanged; the event is
                    // still forwarded.
                    if (obj instanceof Integer) {
                        this.videoCompleteTime = ((Integer) obj).intValue();
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Every code reaches the module listener, whether or not it was handled above. A throw
            // before this line is logged, and the event is then not forwarded.
            this.moduleListener.onEvent(eventType, obj);
        } catch (Throwable e) {
            Logger2.error(TAG, e.getMessage(), e);
        }
    }

    public static String getPositionLogPrefix() {
        String str = "ea48efcdad89fe75753ee91fad62b582";
        String key = "c13ce673172cb778";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getLogTag() {
        String str = "09b6184ce84fa21c7a51fa39555ea3ed";
        String key = "c13ce673172cb778";
        return StringDecryptor.decrypt(str, key);
    }
}
