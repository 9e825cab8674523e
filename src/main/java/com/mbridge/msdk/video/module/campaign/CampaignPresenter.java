/*
 * Holds one campaign with its unit ids and download task, and sends the reports tied to showing
 * it: impression, only-impression, PV URLs, video tracking, mraid type, errors, state and notice
 * records. The constructor sets valid only when its required arguments are present, and several
 * report methods do nothing while valid is false. Per-presenter flags let impression,
 * only-impression and PV reporting send at most once, and only-impression also checks a static
 * timestamp map shared by all presenters. reportImpression rewrites bid markers in both impression
 * URLs before sending, then deletes the campaign's record on a new thread, while only-impression
 * sending hands cache updates to the default thread pool. onEvent passes each event to the base
 * listener and then to moduleListener.
 */
package com.mbridge.msdk.video.module.campaign;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.retry.ClickRetryReporter;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.RecordDao;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.RecordEntity;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.report.AdReporter;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.StringUtils;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.video.module.tracking.VideoTrackingReporter;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.b.SettingItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 使用这个进行上报相关的信息
 */

public class CampaignPresenter extends BaseEventListener {

    /**
     * The campaign that every report reads. reportImpression rewrites its URLs in place, and
     * setCampaign or restoreCampaign can swap it after construction.
     */
    protected CampaignEx campaign;
    protected String unitId;

    protected String adUnitId;
    protected DownloadTask downloadTask;
    protected SettingItem playableListener;
    /**
     * True only when the constructor accepted its arguments. reportError, reportState,
     * reportVideoTracking and appendNoticeType check campaign instead of this flag.
     */
    protected boolean valid = false;
    protected List<CampaignEx> campaigns;
    /**
     * When true and the campaign is a dynamic view that is not filtered, only-impression and PV
     * reporting mark themselves sent without sending anything.
     */
    protected boolean dynamicView = false;
    /**
     * Once-flags for reportImpression, reportOnlyImpression and reportPvUrls, scoped to this
     * presenter.
     */
    private boolean impressionSent = false;
    private boolean onlyImpressionSent = false;
    private boolean pvSent = false;

    /**
     * Without dynamicView, the campaign, a non-empty adUnitId, the download task and the listener
     * are all required; with dynamicView the download task may be null. If a check fails, no field
     * is assigned: valid stays false, moduleListener keeps its default and unitIndex stays 1,
     * because field initializers run before this body. unitId and playableListener are never
     * checked.
     */
    public CampaignPresenter(CampaignEx campaignEx, DownloadTask campaignDownloadTask, SettingItem playableListener,
                             String unitId, String adUnitId, VideoModuleListener listener, int unitIndex, boolean dynamicView) {
        if (!dynamicView && (campaignEx == null || !StringUtils.isNotEmpty(adUnitId) || campaignDownloadTask == null || listener == null)) {

        } else if (dynamicView && (campaignEx == null || !StringUtils.isNotEmpty(adUnitId) || listener == null)) {

        } else {
            this.campaign = campaignEx;
            this.unitId = unitId;
            this.adUnitId = adUnitId;
            this.downloadTask = campaignDownloadTask;
            this.playableListener = playableListener;
            this.moduleListener = listener;
            this.valid = true;
            this.unitIndex = unitIndex;
            this.dynamicView = dynamicView;
        }
    }

    /**
     * Replaces the campaign without touching valid, so later reports use the new one.
     */
    public final void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    /**
     * Default receiver, so onEvent still has a target when the constructor rejected its arguments.
     */
    protected VideoModuleListener moduleListener = new BaseEventListener();

    /**
     * Appended as the last part of both impression URLs and passed to reportState.
     */
    protected int unitIndex = 1;

    /**
     * 上报只有曝光的链接
     */
    protected final void reportOnlyImpression() {
        try {
            // A dynamic-view campaign shown in dynamic-view mode goes on only if it is filtered;
            // otherwise it is marked sent and nothing is reported.
            if (campaign != null && campaign.isDynamicView() && dynamicView) {
                if (campaign.isCampaignIsFiltered()) {
                } else {
                    onlyImpressionSent = true;
                    return;
                }
            }
            if (valid && !TextUtils.isEmpty(this.campaign.getOnlyImpressionURL())) {
                // The static timestamps map is keyed by URL and shared across presenters, so a URL
                // already recorded by any presenter is skipped, and a null map means nothing is
                // sent. The URL is recorded before sending, so a later failure in this block still
                // blocks a retry.
                if (com.mbridge.msdk.foundation.same.cache.CampaignCacheManager.timestamps != null && !com.mbridge.msdk.foundation.same.cache.CampaignCacheManager.timestamps.containsKey(this.campaign.getOnlyImpressionURL()) && !onlyImpressionSent) {
                    com.mbridge.msdk.foundation.same.cache.CampaignCacheManager.timestamps.put(this.campaign.getOnlyImpressionURL(), System.currentTimeMillis());
                    String onlyImpressionUrl = this.campaign.getOnlyImpressionURL();

                    // The suffix is marker + cbt + session + unitIndex: spare flag 1 picks
                    // getImpressionParamB, any other value picks getImpressionParamC. With
                    // unitIndex 1, the URL ends with the cbt value, the session string and then 1.
                    int spare = this.campaign.getSpareOfferFlag();
                    String session = getSessionParamB();
                    if (spare == 1) {
                        onlyImpressionUrl += getImpressionParamB() + this.campaign.getCbt() + session + unitIndex;
                    } else {
                        onlyImpressionUrl += getImpressionParamC() + this.campaign.getCbt() + session + unitIndex;
                    }

                    // In dynamic-view mode, an unfiltered campaign that reaches this point stops
                    // here and is marked sent, with its URL already stored in timestamps.
                    if (dynamicView && !campaign.isCampaignIsFiltered()) {
                        onlyImpressionSent = true;
                        return;
                    }

                    // Sent with retry type two; reportImpression uses type one.
                    ClickHandler.reportUrl(
                            SdkController
                                    .getInstance().getContext(),
                            this.campaign, adUnitId, onlyImpressionUrl, false, true,
                            ClickRetryReporter.TYPE_RETRY_TWO);


                    // The cache updates run on the pool, so they may finish after this method
                    // returns.
                    releaseCampaignCache();

                    onlyImpressionSent = true;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报曝光链接
     */
    protected final void reportImpression() {
        try {
            // The flag is set before any other work, so an exception later in this method still
            // prevents a second send.
            if (!valid || impressionSent || TextUtils.isEmpty(this.campaign.getImpressionURL())) {
                return;
            }
            impressionSent = true;
            // For bid campaigns, only the first stored entity for this unit id and request id is
            // used.
            if (this.campaign.isBidCampaign()) {
                String bidParamA = getBidParamA();
                String bidParamB = getBidParamB();
                if (this.campaign != null) {
                    try {
                        Map<String, String> map = new HashMap<>();
                        Context context = SdkController.getInstance().getContext();
                        List<com.mbridge.msdk.foundation.entity.CampaignEntity> campaignEntities = com.mbridge.msdk.foundation.db.CampaignDao.getInstance(context).query(this.campaign.getCampaignUnitId(), this.campaign.getRequestId());
                        if (campaignEntities != null && campaignEntities.size() > 0 && campaignEntities.get(0) != null) {
                            // For state 1, replaceAll turns each key into key plus value, so the
                            // entity's value follows the first marker and 1 follows the second.
                            // Both impression URLs are rewritten, so reportOnlyImpression later
                            // sends the rewritten one. replaceAll treats the key as a regex and
                            // the value as a replacement pattern.
                            if (campaignEntities.get(0).getState() == 1) {
                                map.put(bidParamA, bidParamA + campaignEntities.get(0).getValue());
                                map.put(bidParamB, bidParamB + "1");
                                for (Map.Entry<String, String> entry : map.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    this.campaign.setImpressionURL(this.campaign.getImpressionURL().replaceAll(key, value));
                                    this.campaign.setOnlyImpressionURL(this.campaign.getOnlyImpressionURL().replaceAll(key, value));
                                }
                            }
                            // The request id is updated whenever an entity was found, whatever its
                            // state, and the returned count is only logged.
                            int isReady = com.mbridge.msdk.foundation.db.CampaignDao.getInstance(SdkController.getInstance().getContext()).updateByRequestId(this.campaign.getRequestId());
                            Logger2.info(getLogTagA(),
                                    getImpressionLogPrefix()
                                            + isReady);
                        }
                    } catch (Exception e) {
                        // A failure here is swallowed, and the impression is still sent with the
                        // URLs as they stand.
                        e.printStackTrace();
                    }
                }
            }
            String impressionurl = this.campaign.getImpressionURL();
            int spare = this.campaign.getSpareOfferFlag();
            String session = getSessionParam();
            // Same suffix layout as reportOnlyImpression. getImpressionParamA and getClickParamB
            // pass the same arguments to StringDecryptor.decrypt as getImpressionParamB and
            // getImpressionParamC, and getSessionParam matches getSessionParamB.
            if (spare == 1) {
                impressionurl += getImpressionParamA() + this.campaign.getCbt() + session + unitIndex;
            } else {
                impressionurl += getClickParamB() + this.campaign.getCbt() + session + unitIndex;
            }
            ClickHandler.reportUrl(SdkController
                            .getInstance().getContext(),
                    this.campaign, adUnitId, impressionurl, false, true,
                    ClickRetryReporter.TYPE_RETRY_ONE);
            VideoTrackingReporter.reportImpression(SdkController
                    .getInstance().getContext(), this.campaign);
            // Runs DeleteRecordTask on a new thread rather than the pool; the task reads this
            // presenter's campaign id when it runs.
            Thread thread = new Thread(new DeleteRecordTask(this));
            thread.start();

            // The record is added only if a record map exists for getReportKeyA and the campaign
            // has an id.
            if (valid && com.mbridge.msdk.foundation.same.cache.CampaignCacheManager.getRecordMap(getReportKeyA()) != null
                    && !TextUtils.isEmpty(campaign.getId())) {
                com.mbridge.msdk.foundation.same.cache.CampaignCacheManager.addRecord(adUnitId, this.campaign, getReportKeyA());
            }
        } catch (Throwable e) {
            Logger2.error(getErrorTagC(), e.getMessage(), e);
        }
    }

    /**
     * 上报Url-PV
     */
    protected final void reportPvUrls() {
        try {
            if (valid) {
                if (pvSent) return;

                if (this.campaign != null) {
                    // pvSent is set before the dynamic-view check, so a skipped dynamic campaign
                    // also counts as sent; a null campaign leaves the flag false.
                    pvSent = true;
                    if (campaign.isDynamicView() && dynamicView) {
                        if (campaign.isCampaignIsFiltered()) {
                        } else {
                            return;
                        }
                    }
                    List<String> pvList = campaign.getPv_urls();
                    if (pvList != null && pvList.size() > 0) {
                        for (int i = 0; i < pvList.size(); i++) {
                            String url = pvList.get(i);
                            // Each PV URL is reported in list order, without a retry type.
                            ClickHandler.reportUrl(
                                    SdkController
                                            .getInstance().getContext(),
                                    this.campaign, adUnitId, url,
                                    false,
                                    true);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.debug(getErrorTagB(), e.getMessage());
        }
    }

    /**
     * 标记下载完成
     */
    protected final void setDownloadCompleted() {
        // Does nothing in dynamic-view mode when no download task was given.
        if (this.downloadTask != null) {
            this.downloadTask.setFinished(true);
        }
    }


    /**
     * 上报视频追踪链接
     */
    protected final void reportVideoTracking() {
        // Not gated by valid; needs a campaign unit id and a set of tracking URLs.
        if (campaign != null && !TextUtils.isEmpty(campaign.getCampaignUnitId()) && campaign.getNativeVideoTracking() != null && campaign.getNativeVideoTracking().getTrackingUrls() != null) {
            ClickHandler.sendTracking(SdkController
                            .getInstance().getContext(),
                    campaign, campaign.getCampaignUnitId(), campaign.getNativeVideoTracking().getTrackingUrls(),
                    false,
                    false);
        }
    }

    /**
     * 在线程池中处理campaign的缓存记录
     */
    protected final void releaseCampaignCache() {
        try {
            // Fields are read when the pool runs the task, not when it is queued, so a setCampaign
            // call in between changes what is written.
            Runnable task = new Runnable() {

                @Override
                public final void run() {
                    try {
                        if (valid && campaign != null && StringUtils.isNotEmpty(adUnitId)) {
                            com.mbridge.msdk.videocommon.cache.VideoCampaignCache.getInstance().updateCampaign(campaign, adUnitId);
                        }
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            e.printStackTrace();
                        }
                    }

                    // A separate try, so a failure while updating the campaign does not stop the
                    // unit update, which runs even when the first step was skipped.
                    try {

                        com.mbridge.msdk.videocommon.cache.VideoCampaignCache.getInstance().updateUnit(unitId, campaign.getAdType());
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {
                        Logger2.info(getReleaseErrorTag(), e.getMessage());
                    }
                }

                public static String getReleaseErrorTag() {
                    return StringDecryptor.decrypt("98cc8c599ecb55e160db5b1bd4372a1f", "fa5a52ddbb99200e");
                }
            };
            ThreadController.getInstance();
            ThreadPools.getDefaultPool().execute(task);

        } catch (Throwable e) {
            Logger2.error(getErrorTagA(), e.getMessage(), e);
        }
    }

    /**
     * The list that restoreCampaign indexes into.
     */
    public final void setCampaigns(List<CampaignEx> c) {
        this.campaigns = c;
    }

    @Override
    public void onEvent(int what, Object records) {
        // The base listener sees each event before moduleListener does.
        super.onEvent(what, records);
        this.moduleListener.onEvent(what, records);
    }

    /**
     * 上报当前campaign的mraid类型
     */
    public final void reportMraid() {
        // Builds a report with the current network type and marks whether the campaign is mraid.
        if (valid && campaign != null) {
            int networkType = DeviceUtils2.getNetworkType(
                    SdkController
                            .getInstance().getContext());
            ReportEntity reportEntity = new ReportEntity(getReportKeyC(), campaign.getId(),
                    campaign.getRequestId(),
                    campaign.getRequestIdNotice(), adUnitId, networkType);
            reportEntity.setMraidType(campaign.isMraid() ? ReportEntity.MRAID_YES : ReportEntity.MRAID_NO);
            AdReporter.reportMraid(reportEntity, SdkController
                    .getInstance().getContext(), adUnitId);
        }
    }

    public final void reportError(int errorCode, String msg) {
        // Needs only a campaign, not valid, so it still reports after a rejected construction once
        // setCampaign has run; adUnitId may then be null.
        if (campaign != null) {
            int networkType = DeviceUtils2.getNetworkType(
                    SdkController
                            .getInstance().getContext());
            ReportEntity reportEntity = new ReportEntity(getReportKeyB(), campaign.getId(),
                    campaign.getRequestId(),
                    campaign.getRequestIdNotice(), adUnitId, networkType, errorCode, msg);
            AdReporter.reportError(reportEntity, SdkController
                    .getInstance().getContext(), adUnitId);
        }
    }

    /**
     * 上报状态（仅1或2）
     */
    public final void reportState(int state) {
        // Any state other than 1 or 2 is ignored without notice.
        if (campaign != null && (state == 1 || state == 2)) {
            VideoTrackingReporter.reportState(SdkController.getInstance().getContext(), campaign, state, unitIndex);
        }
    }

    /**
     * 存储记录
     */

    public final void saveRecord() {
        // Inserts a record of the time, adUnitId and campaign id on the default pool; the
        // conditions are checked when the task runs, not when it is queued.
        Runnable task = new Runnable() {

            @Override
            public final void run() {
                try {
                    if (valid && campaign != null
                            && StringUtils.isNotEmpty(adUnitId)
                            && SdkController.getInstance().getContext() != null) {
                        RecordDao dao = RecordDao.getInstance(DatabaseManager.getInstance(SdkController.getInstance().getContext()));
                        RecordEntity record = new RecordEntity();
                        record.setTime(System.currentTimeMillis());
                        record.setUnitId(adUnitId);
                        record.setCampaignId(campaign.getId());
                        dao.insert(record);
                    }
                } catch (Throwable e) {
                    Logger2.error(getSaveErrorTag(), e.getMessage(), e);
                }
            }

            public static String getSaveErrorTag() {
                return StringDecryptor.decrypt("f5ee66d75d4c905e1673c1c5ac158d73", "201cf8049c8e071a");
            }
        };
        ThreadController.getInstance();
        ThreadPools.getDefaultPool().execute(task);

    }

    /**
     * 拼接noticetype到notice路径中处理逻辑
     */

    public final void appendNoticeType(int noticeType) {
        if (campaign != null) {
            String noticeUrl = campaign.getNoticeUrl();

            if (!TextUtils.isEmpty(noticeUrl)) {
                // Only types 1 and 2 change the URL.
                if (noticeType == 1 || noticeType == 2) {
                    // When marker A is present, the type is swapped in place: type 2 replaces
                    // param A with C, type 1 replaces C with A, and if neither param is present
                    // the URL is unchanged.
                    if (noticeUrl.contains(getNoticeMarkerA())) {
                        String typeA = getNoticeParamA();
                        String typeC = getNoticeParamC();
                        if (noticeType == 2) {
                            if (noticeUrl.contains(typeA)) {
                                noticeUrl = noticeUrl.replace(typeA, typeC);
                            }
                        } else {
                            if (noticeUrl.contains(typeC)) {
                                noticeUrl = noticeUrl.replace(typeC, typeA);
                            }
                        }
                    } else {
                        // Otherwise the type is appended after param B if marker B is present, or
                        // else after param D. For type 2 with marker B, that gives URL + param B +
                        // 2. Each such call appends again.
                        StringBuilder sb = new StringBuilder(noticeUrl);

                        if (noticeUrl.contains(getNoticeMarkerB())) {
                            sb.append(getNoticeParamB());
                            sb.append(noticeType);
                        } else {
                            sb.append(getNoticeParamD());
                            sb.append(noticeType);
                        }
                        noticeUrl = sb.toString();
                    }

                    // Written back even when nothing changed.
                    campaign.setNoticeUrl(noticeUrl);
                }
            }
        }
    }

    /**
     * 将notice信息写入数据库
     */

    protected final void reportNotice(String ApiKey) {
        try {
            if (valid) {
                CampaignDbHelper db = CampaignDbHelper.getInstance(DatabaseManager.getInstance(SdkController.getInstance().getContext()));
                ReportEntity entity = null;
                // The notice URL is preferred and the click URL is the fallback; with neither,
                // nothing is stored. getNoticeKeyA and getClickUrlKey return the same value, so
                // both kinds of record share one key.
                if (!TextUtils.isEmpty(campaign.getNoticeUrl())) {
                    int networkType = DeviceUtils2.getNetworkType(SdkController.getInstance().getContext());
                    entity = new ReportEntity(getNoticeKeyA(), networkType, campaign.getNoticeUrl(), ApiKey,
                            DeviceUtils2.getNetworkTypeName(SdkController.getInstance().getContext(), networkType));
                } else if (!TextUtils.isEmpty(campaign.getClickURL())) {
                    int networkType = DeviceUtils2.getNetworkType(SdkController.getInstance().getContext());
                    entity = new ReportEntity(getClickUrlKey(), networkType, campaign.getClickURL(), ApiKey,
                            DeviceUtils2.getNetworkTypeName(SdkController.getInstance().getContext(), networkType));
                }
                if (entity != null) {
                    entity.setCampaignId(campaign.getId());
                    entity.setVideoUrl(campaign.getVideoUrlEncode());
                    // ApiKey is stored twice: as the constructor's fourth argument and as the
                    // message.
                    entity.setMessage(ApiKey);
                    entity.setRequestId(campaign.getRequestId());
                    entity.setRequestIdNotice(campaign.getRequestIdNotice());
                    entity.setUnitId(adUnitId);
                    db.insert(entity);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 恢复数据
     */

    protected final void restoreCampaign(String unitStr) {
        // Returns without change when campaign is null, or when campaigns is null or empty.
        String campaignIndex = CampaignPresenter.getCampaignIndexKey();
        if (campaign == null) {
            return;
        }

        if (campaigns == null) {
            return;
        }

        if (campaigns.size() == 0) {
            return;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(unitStr);
            // Without the index key the campaign is kept. The index must lie within campaigns,
            // since only JSONException is caught here.
            if (jsonObject.has(campaignIndex)) {
                int indexNow = jsonObject.getInt(campaignIndex);
                campaign = campaigns.get(indexNow);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static String getNoticeParamA() {
        return StringDecryptor.decrypt("49f37da22c33cbb73b2b47fed7707e2e776b325cead37d9a6d3e17f49cc9049b", "6731b2adada9b6cd");
    }

    public static String getClickParamB() {
        return StringDecryptor.decrypt("efa8d0d42fa116df7ea1e5a7e74b8480", "6731b2adada9b6cd");
    }

    public static String getNoticeMarkerA() {
        return StringDecryptor.decrypt("612c8208bd66e27f9fed23cfa116cd6c", "6731b2adada9b6cd");
    }

    public static String getCampaignIndexKey() {
        return StringDecryptor.decrypt("1b833b9b3e1f571d41f92fd3d2586410", "6731b2adada9b6cd");
    }

    /**
     * getErrorTagA, getErrorTagB and getErrorTagC pass identical arguments and so return the same
     * tag.
     */
    public static String getErrorTagA() {
        return StringDecryptor.decrypt("3c3b7bf4eb230948e32b2c6f1162886d", "6731b2adada9b6cd");
    }

    public static String getSessionParam() {
        return StringDecryptor.decrypt("e4e19e3488ad7fcdf3c1458e3a4e11f7", "6731b2adada9b6cd");
    }

    public static String getBidParamB() {
        return StringDecryptor.decrypt("f70a9681dc43fca84ffc0ffa30f30a52", "6731b2adada9b6cd");
    }

    public static String getSessionParamB() {
        return StringDecryptor.decrypt("e4e19e3488ad7fcdf3c1458e3a4e11f7", "6731b2adada9b6cd");
    }

    public static String getErrorTagB() {
        return StringDecryptor.decrypt("3c3b7bf4eb230948e32b2c6f1162886d", "6731b2adada9b6cd");
    }

    public static String getClickUrlKey() {
        return StringDecryptor.decrypt("dd98434ccefb52e8fd0cd9dc44752052", "6731b2adada9b6cd");
    }

    public static String getBidParamA() {
        return StringDecryptor.decrypt("340d1cfc5a989e4c330cff718dd6cd2a", "6731b2adada9b6cd");
    }

    public static String getImpressionParamA() {
        return StringDecryptor.decrypt("81ec1e742e91dfe96e96d826c1c53c6a", "6731b2adada9b6cd");
    }

    public static String getNoticeParamB() {
        return StringDecryptor.decrypt("2caacf6876f7b3314b77abf8cd032be8776b325cead37d9a6d3e17f49cc9049b", "6731b2adada9b6cd");
    }

    public static String getNoticeParamC() {
        return StringDecryptor.decrypt("280debfffe03993baae28fa1dd5adbbe776b325cead37d9a6d3e17f49cc9049b", "6731b2adada9b6cd");
    }

    public static String getReportKeyB() {
        return StringDecryptor.decrypt("e50059e725226a8207a174ee83c1504d", "6731b2adada9b6cd");
    }

    public static String getReportKeyA() {
        return StringDecryptor.decrypt("3accc42886ca5fd8bb43b2fe94df2227", "6731b2adada9b6cd");
    }

    public static String getReportKeyC() {
        return StringDecryptor.decrypt("d4c8e7b18b7ccdb48405067989532d35", "6731b2adada9b6cd");
    }

    public static String getImpressionLogPrefix() {
        return StringDecryptor.decrypt("370c210a71d465e350b0e49dd1787333a60bf928c69a49b86bded4898c6d7068", "6731b2adada9b6cd");
    }

    public static String getNoticeParamD() {
        return StringDecryptor.decrypt("c5379920ea1c522d572001b084e9c8ec776b325cead37d9a6d3e17f49cc9049b", "6731b2adada9b6cd");
    }

    public static String getErrorTagC() {
        return StringDecryptor.decrypt("3c3b7bf4eb230948e32b2c6f1162886d", "6731b2adada9b6cd");
    }

    public static String getNoticeKeyA() {
        return StringDecryptor.decrypt("dd98434ccefb52e8fd0cd9dc44752052", "6731b2adada9b6cd");
    }

    public static String getNoticeMarkerB() {
        return StringDecryptor.decrypt("43a8c85b1703b60905edb6491d150d34", "6731b2adada9b6cd");
    }

    public static String getLogTagA() {
        return StringDecryptor.decrypt("a3f4a0ec3c6ffb5d7004b6c08c6a2c8b6c484e33cc17a4c42d7d2add489dc941", "6731b2adada9b6cd");
    }

    public static String getImpressionParamB() {
        return StringDecryptor.decrypt("81ec1e742e91dfe96e96d826c1c53c6a", "6731b2adada9b6cd");
    }

    public static String getImpressionParamC() {
        return StringDecryptor.decrypt("efa8d0d42fa116df7ea1e5a7e74b8480", "6731b2adada9b6cd");
    }

}
