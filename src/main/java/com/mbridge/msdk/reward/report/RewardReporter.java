/*
 * Builds and sends analytics reports for rewarded-ad activity: batches of loaded campaigns, single
 * campaigns, load events, ad events, rewards, and rows queried from the campaign database. Most
 * report methods join strings from the accessor methods with campaign, unit and device values into
 * one text payload. That payload is handed to ReportSender while it is collecting, or else posted
 * to DomainHostManager's analyticsHost through one of the two sendReport overloads. Those
 * overloads add the settings cache key and, when a post fails, store the payload as a ReportRecord
 * on the network thread pool. reportStoredCampaigns posts directly and stores nothing on failure,
 * while reportAdEvent, reportCampaignLoad and reportRewardMap can hand off to EventReportManager
 * instead.
 */
package com.mbridge.msdk.reward.report;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.TemplateHelper;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.EventReportManager;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.videocommon.config.SettingManager;
import com.mbridge.msdk.videocommon.config.VideoCacheConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds only static members. The one mutable state is lastRequestId, which every reportRewardBatch
 * call in the process shares.
 */
public class RewardReporter {
    /**
     * Log tag passed to Logger2 by the send paths and their callbacks.
     */
    static final String TAG = "com.mbridge.msdk.reward.b.a";

    // Request id of the last batch that was reported, used to skip duplicates
    private static String lastRequestId = "";

    /**
     * Posts a payload that has no unit id; reportAdEvent and reportCampaignLoad use it. A null
     * context or empty content returns without sending or storing anything. An exception while
     * building or posting is logged and swallowed, and in that case nothing is stored. Only the
     * asynchronous onFailed callback keeps the payload.
     */
    private static void sendReport(final Context context, final String content) {
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        try {
            RequestSender requestSender = new ReportHttpClient(context);
            // buildParams takes only content and context, while the unit-scoped overload below
            // uses buildUnitParams with the unit id.
            RequestParams requestParams = ReportBuilder.buildParams(content, context);
            VideoCacheConfig infoCache = SettingManager.getInstance().getSettings();
            // The current cache key from SettingManager goes into the request under the name
            // returned by responseKey().
            String cacheKey = infoCache.getCacheKey();
            requestParams.putParam(responseKey(), cacheKey);
            // The host is read from DomainHostManager at send time. The callback runs when the
            // request completes, after this method has returned.
            requestSender.post(0, DomainHostManager.getInstance().analyticsHost, requestParams, new ReportCallback() {
                @Override
                public final void onSuccess(String msg) {
                    Logger2.d(TAG, msg);
                }

                @Override
                public final void onFailed(final String msg) {
                    // Keep the failed report so it can be sent again later
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            // Runs on a network pool thread, so the database insert stays off the
                            // callback's thread. The record keeps the exact content, the current
                            // time, state 0, the getRecordType() value and the analytics host as
                            // read again at failure time.
                            ReportRecord record = new ReportRecord();
                            record.setContent(content);
                            record.setTime(System.currentTimeMillis());
                            record.setState(0);
                            record.setType(getRecordType());
                            record.setUrl(DomainHostManager.getInstance().analyticsHost);
                            ReportStore dbHelper = ReportStore.getInstance(DatabaseManager.getInstance(context));
                            dbHelper.insert(record);
                            Logger2.d(TAG, msg);
                        }

                        // Passes different arguments from getUnitRecordType(), which types records
                        // stored by the unit-scoped overload.
                        public static String getRecordType() {
                            return StringDecryptor.decrypt("4968ad9ccaebebe3e76bc1c02a363252", "5ba33b68cd22040c");
                        }
                    };
                    // The insert runs asynchronously, so onFailed returns at once.
                    ThreadPools.getNetworkPool().execute(runnable);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Every accessor of this shape returns StringDecryptor.decrypt on a fixed pair of hex strings,
     * computed again on each call. The report builders use the results as field prefixes,
     * separators, preference keys and database queries.
     */
    public static String idLabel() {
        return StringDecryptor.decrypt("07b8e05460ba03c4904ef57f38d5329f", "af728246a15378c1");
    }

    public static String summaryHeader() {
        return StringDecryptor.decrypt("ed2828c724e277a09baa145ec42082da", "af728246a15378c1");
    }

    public static String timestampLabel() {
        return StringDecryptor.decrypt("abc4fafe148abd8388561af2d1d0fa5f", "af728246a15378c1");
    }

    public static String deviceInfoLabel() {
        return StringDecryptor.decrypt("0639aeb8445eea1d17734e997dde8353", "af728246a15378c1");
    }

    public static String requestLabel() {
        return StringDecryptor.decrypt("ea4311a6daf02cfb0e80566f5820f298", "af728246a15378c1");
    }

    /**
     * separator, lineSeparator, itemSeparator and headerSeparator pass identical arguments. Each
     * report closes its fields with one of them.
     */
    public static String separator() {
        return StringDecryptor.decrypt("e81e5e049f6ac893f471249a2bb54f88", "af728246a15378c1");
    }

    public static String adTypeLabel() {
        return StringDecryptor.decrypt("4dfcaae746ebdc72eebae6cff29b7666", "af728246a15378c1");
    }

    /**
     * The four bidLabel variants pass identical arguments, as do the four nonBidLabel variants.
     * Each report appends exactly one of the pair according to a bid flag.
     */
    public static String bidLabel3() {
        return StringDecryptor.decrypt("cba898ec488ffd4e288dd7493061ed69", "af728246a15378c1");
    }

    public static String nonBidLabel2() {
        return StringDecryptor.decrypt("6d97afcc594a5fd4dcadd393489fcaf5", "af728246a15378c1");
    }

    /**
     * reportCampaignLoad uses this both as the key of a stored int and as the inner key of the
     * nested lookup under reportSwitchKey().
     */
    public static String lastIdKey() {
        return StringDecryptor.decrypt("4dfd414416d8b637a453276e44ed2052", "af728246a15378c1");
    }

    public static String timestampLabel2() {
        return StringDecryptor.decrypt("abc4fafe148abd8388561af2d1d0fa5f", "af728246a15378c1");
    }

    public static String controllerValueLabel() {
        return StringDecryptor.decrypt("d76b59254839e29c6b1510717510b463", "af728246a15378c1");
    }

    public static String lineSeparator() {
        return StringDecryptor.decrypt("e81e5e049f6ac893f471249a2bb54f88", "af728246a15378c1");
    }

    public static String appKeyLabel() {
        return StringDecryptor.decrypt("c037ff6c228bbdad81050f4d516b9256", "af728246a15378c1");
    }

    public static String deviceFlagLabel() {
        return StringDecryptor.decrypt("d5c9b9d087ce0cd284a874f95f8745148ee2b69787636ea07db8f7641c121c19", "af728246a15378c1");
    }

    /**
     * requestIdLabel and its variants 2, 3 and 4 pass identical arguments, so every report puts
     * the same prefix before the request id.
     */
    public static String requestIdLabel() {
        return StringDecryptor.decrypt("1427d7a252e6d35b24be2e922fecb62d", "af728246a15378c1");
    }

    public static String appIdLabel() {
        return StringDecryptor.decrypt("82732c8e1776e1e35a5949c10abf43c0", "af728246a15378c1");
    }

    public static String itemSeparator() {
        return StringDecryptor.decrypt("e81e5e049f6ac893f471249a2bb54f88", "af728246a15378c1");
    }

    public static String controllerValueLabel2() {
        return StringDecryptor.decrypt("d76b59254839e29c6b1510717510b463", "af728246a15378c1");
    }

    public static String reportSwitchKey() {
        return StringDecryptor.decrypt("f68c36006e70a17e02f4cdb3ffa4be5d", "af728246a15378c1");
    }

    public static String bidLabel() {
        return StringDecryptor.decrypt("cba898ec488ffd4e288dd7493061ed69", "af728246a15378c1");
    }

    public static String nonBidLabel() {
        return StringDecryptor.decrypt("6d97afcc594a5fd4dcadd393489fcaf5", "af728246a15378c1");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("a3390e1d766a03006599d9e6bfdebd11", "af728246a15378c1");
    }

    public static String requestIdLabel2() {
        return StringDecryptor.decrypt("1427d7a252e6d35b24be2e922fecb62d", "af728246a15378c1");
    }

    public static String timeLabel2() {
        return StringDecryptor.decrypt("e2139f6305fe1f37e5ef65943831bfbf", "af728246a15378c1");
    }

    public static String timestampLabel3() {
        return StringDecryptor.decrypt("abc4fafe148abd8388561af2d1d0fa5f", "af728246a15378c1");
    }

    public static String bidLabel4() {
        return StringDecryptor.decrypt("cba898ec488ffd4e288dd7493061ed69", "af728246a15378c1");
    }

    public static String headerLabel3() {
        return StringDecryptor.decrypt("9863c5ce147716eac5994c244191d520", "af728246a15378c1");
    }

    public static String rtinsTypeLabel() {
        return StringDecryptor.decrypt("66182e250de0c039dc62de43d42dae19", "af728246a15378c1");
    }

    /**
     * Only reportRewardBatch uses this. Its arguments differ from those of templateLabel2,
     * templateLabel3 and templateIdLabel, which match each other and serve the other reports.
     */
    public static String templateLabel() {
        return StringDecryptor.decrypt("3da8564109486fd50a61f27f369594be", "af728246a15378c1");
    }

    public static String adTypeLabel2() {
        return StringDecryptor.decrypt("4dfcaae746ebdc72eebae6cff29b7666", "af728246a15378c1");
    }

    public static String deviceInfoLabel2() {
        return StringDecryptor.decrypt("0639aeb8445eea1d17734e997dde8353", "af728246a15378c1");
    }

    public static String adSpaceLabel3() {
        return StringDecryptor.decrypt("9cf164874d9fc2e4d7f64bd42acc2d44", "af728246a15378c1");
    }

    public static String requestIdLabel3() {
        return StringDecryptor.decrypt("1427d7a252e6d35b24be2e922fecb62d", "af728246a15378c1");
    }

    public static String headerLabel2() {
        return StringDecryptor.decrypt("0987912ab0fefea49b8c201fe6e8ea9a", "af728246a15378c1");
    }

    /**
     * One of two values reportRewardMap stores under extraKey(). mapValueIfSet is chosen when
     * hasReward is true, and this one otherwise.
     */
    public static String mapValueIfUnset() {
        return StringDecryptor.decrypt("33133db315dcaa21fa7a1830e196c43b", "af728246a15378c1");
    }

    public static String extraKey() {
        return StringDecryptor.decrypt("b410a5055345fd3c6ee17f99ccc33ca1", "af728246a15378c1");
    }

    public static String placementLabel() {
        return StringDecryptor.decrypt("ea4311a6daf02cfb0e80566f5820f298", "af728246a15378c1");
    }

    /**
     * responseKey, responseKey2 and payloadLabel pass identical arguments. All three name the
     * request parameter that carries the settings cache key.
     */
    public static String responseKey() {
        return StringDecryptor.decrypt("f994b4b63f05ccdfcab8e0cea9f5e0dc", "af728246a15378c1");
    }

    public static String nonBidLabel3() {
        return StringDecryptor.decrypt("6d97afcc594a5fd4dcadd393489fcaf5", "af728246a15378c1");
    }

    /**
     * This and the rtins, notice, campaign, reward and ad space query accessors are passed to
     * CampaignDbHelper.query by reportStoredCampaigns. Each result list is joined by its matching
     * ReportEntity method.
     */
    public static String requestQuery() {
        return StringDecryptor.decrypt("a1eb0dea0ae6e46b158cc3e80f2cf3eb", "af728246a15378c1");
    }

    public static String appIdLabel2() {
        return StringDecryptor.decrypt("82732c8e1776e1e35a5949c10abf43c0", "af728246a15378c1");
    }

    public static String adSpaceQuery() {
        return StringDecryptor.decrypt("602a3d0354bee6a25967eb20221e4115", "af728246a15378c1");
    }

    public static String appKeyLabel2() {
        return StringDecryptor.decrypt("c037ff6c228bbdad81050f4d516b9256", "af728246a15378c1");
    }

    public static String payloadLabel() {
        return StringDecryptor.decrypt("f994b4b63f05ccdfcab8e0cea9f5e0dc", "af728246a15378c1");
    }

    public static String templateLabel3() {
        return StringDecryptor.decrypt("b737cd1976f6a0101bf5d431109ce612", "af728246a15378c1");
    }

    public static String rtinsTypeHeader() {
        return StringDecryptor.decrypt("66182e250de0c039dc62de43d42dae19", "af728246a15378c1");
    }

    public static String headerSeparator() {
        return StringDecryptor.decrypt("e81e5e049f6ac893f471249a2bb54f88", "af728246a15378c1");
    }

    public static String rtinsQuery() {
        return StringDecryptor.decrypt("2e590f045acdc9af5582ae59badcea2c", "af728246a15378c1");
    }

    /**
     * reportAdEvent reads this preference with a default of true. The EventReportManager path is
     * therefore taken unless false has been stored.
     */
    public static String reportEnabledKey() {
        return StringDecryptor.decrypt("fb08728160f92fc820ee7f0d3a0c6b35", "af728246a15378c1");
    }

    public static String rewardQuery() {
        return StringDecryptor.decrypt("83ceb472e8ca53b8694e14aa8c029bef", "af728246a15378c1");
    }

    public static String rewardEndLabel() {
        return StringDecryptor.decrypt("08d50a04e2d935533456f5010a293fe0", "af728246a15378c1");
    }

    public static String headerStart() {
        return StringDecryptor.decrypt("7841003a2d71302651b4119122b7c13b", "af728246a15378c1");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("31d3fdfe5657e3ca59c4901f4e9721d1", "af728246a15378c1");
    }

    public static String templateIdLabel() {
        return StringDecryptor.decrypt("b737cd1976f6a0101bf5d431109ce612", "af728246a15378c1");
    }

    public static String noticeIdLabel() {
        return StringDecryptor.decrypt("cf37fbee413f8ae625c604de41f3ff21", "af728246a15378c1");
    }

    public static String adIdLabel() {
        return StringDecryptor.decrypt("07b8e05460ba03c4904ef57f38d5329f", "af728246a15378c1");
    }

    public static String noticeIdsLabel() {
        return StringDecryptor.decrypt("cf37fbee413f8ae625c604de41f3ff21", "af728246a15378c1");
    }

    public static String placementKeyLabel() {
        return StringDecryptor.decrypt("0639aeb8445eea1d17734e997dde8353", "af728246a15378c1");
    }

    public static String templateLabel2() {
        return StringDecryptor.decrypt("b737cd1976f6a0101bf5d431109ce612", "af728246a15378c1");
    }

    public static String placementLabel3() {
        return StringDecryptor.decrypt("4d725aa32263a36a68da2d330c6e6a9c", "af728246a15378c1");
    }

    public static String bidLabel2() {
        return StringDecryptor.decrypt("cba898ec488ffd4e288dd7493061ed69", "af728246a15378c1");
    }

    public static String sourceLabel() {
        return StringDecryptor.decrypt("ea4311a6daf02cfb0e80566f5820f298", "af728246a15378c1");
    }

    public static String nonBidLabel4() {
        return StringDecryptor.decrypt("6d97afcc594a5fd4dcadd393489fcaf5", "af728246a15378c1");
    }

    public static String noticeLabel() {
        return StringDecryptor.decrypt("cf37fbee413f8ae625c604de41f3ff21", "af728246a15378c1");
    }

    public static String idLabel3() {
        return StringDecryptor.decrypt("07b8e05460ba03c4904ef57f38d5329f", "af728246a15378c1");
    }

    public static String idLabel2() {
        return StringDecryptor.decrypt("07b8e05460ba03c4904ef57f38d5329f", "af728246a15378c1");
    }

    public static String noticeLabel2() {
        return StringDecryptor.decrypt("cf37fbee413f8ae625c604de41f3ff21", "af728246a15378c1");
    }

    public static String timeLabel() {
        return StringDecryptor.decrypt("345d2b7db2633b96925f54776657d498", "af728246a15378c1");
    }

    public static String adSpaceLabel2() {
        return StringDecryptor.decrypt("6863d9ef5c536ce2f9ec0c842e171764", "af728246a15378c1");
    }

    public static String responseKey2() {
        return StringDecryptor.decrypt("f994b4b63f05ccdfcab8e0cea9f5e0dc", "af728246a15378c1");
    }

    public static String adSpaceLabel() {
        return StringDecryptor.decrypt("9cf164874d9fc2e4d7f64bd42acc2d44", "af728246a15378c1");
    }

    public static String mapValueIfSet() {
        return StringDecryptor.decrypt("781144b507bc08c3fd0b4e804bbc1d65", "af728246a15378c1");
    }

    public static String placementLabel2() {
        return StringDecryptor.decrypt("ea4311a6daf02cfb0e80566f5820f298", "af728246a15378c1");
    }

    public static String noticeQuery() {
        return StringDecryptor.decrypt("012f7d913b7d581d1d663a152896a7ac", "af728246a15378c1");
    }

    /**
     * Joins items inside one field of reportRewardBatch (campaign ids, rtins types, notice ids, ad
     * spaces), while separator() closes a field. The two pass different arguments.
     */
    public static String entrySeparator() {
        return StringDecryptor.decrypt("eaa6a9187628591048f012df71678d97", "af728246a15378c1");
    }

    public static String campaignQuery() {
        return StringDecryptor.decrypt("afb14453c27d4a982e82dfa6f8b69ca5", "af728246a15378c1");
    }

    /**
     * Gathers rows from CampaignDbHelper and posts them in one unit-scoped request. It returns
     * without querying when context or placementId is missing, the helper is null, or getCount()
     * is zero or less. It does not check ReportSender.isCollecting() and does not store the
     * payload on failure, because both callbacks only log.
     */
    public static void reportStoredCampaigns(Context context, String placementId) {
        if (context == null) {
            return;
        }
        try {
            DatabaseManager dbManager = DatabaseManager.getInstance(context);
            CampaignDbHelper dbHelper = CampaignDbHelper.getInstance(dbManager);
            if (TextUtils.isEmpty(placementId) || dbHelper == null) {
                return;
            }
            int size = dbHelper.getCount();
            if (size <= 0) {
                return;
            }
            // Each query selects a different row set, and each list is joined on its own, so an
            // empty set drops only its own section.
            List<ReportEntity> requestEntity = dbHelper.query(requestQuery());
            List<ReportEntity> rtinsEntity = dbHelper.query(rtinsQuery());
            List<ReportEntity> nNoticeEntity = dbHelper.query(noticeQuery());
            List<ReportEntity> campaignEntity = dbHelper.query(campaignQuery());
            List<ReportEntity> rewardEntity = dbHelper.query(rewardQuery());
            List<ReportEntity> adSpaceEntity = dbHelper.query(adSpaceQuery());
            String rtinsStr = ReportEntity.joinRtins(rtinsEntity);
            String requestStr = ReportEntity.joinRequests(requestEntity);
            String nNoticeStr = ReportEntity.joinNotices(nNoticeEntity);
            String campaignStr = ReportEntity.joinCampaigns(campaignEntity);
            String rewardStr = ReportEntity.joinRewards(rewardEntity);
            String adSpaceStr = ReportEntity.joinAdSpaces(adSpaceEntity);

            StringBuilder contentSb = new StringBuilder();

            // Sections are appended in a fixed order: rtins, requests, notices, campaigns,
            // rewards, ad spaces. No delimiter is added here, so any delimiting comes from the
            // join methods.
            if (!TextUtils.isEmpty(rtinsStr)) {
                contentSb.append(rtinsStr);
            }
            if (!TextUtils.isEmpty(requestStr)) {
                contentSb.append(requestStr);
            }
            if (!TextUtils.isEmpty(nNoticeStr)) {
                contentSb.append(nNoticeStr);
            }
            if (!TextUtils.isEmpty(campaignStr)) {
                contentSb.append(campaignStr);
            }
            if (!TextUtils.isEmpty(rewardStr)) {
                contentSb.append(rewardStr);
            }
            if (!TextUtils.isEmpty(adSpaceStr)) {
                contentSb.append(adSpaceStr);
            }
            // If every section was empty, nothing is sent. Example: when only campaign and reward
            // rows exist, content is campaignStr followed directly by rewardStr.
            if (!TextUtils.isEmpty(contentSb.toString())) {
                String content = contentSb.toString();
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(placementId)) {
                    try {
                        RequestSender requestSender = new ReportHttpClient(context);
                        RequestParams requestParams = ReportBuilder.buildUnitParams(content, context, placementId);
                        VideoCacheConfig infoCache = SettingManager.getInstance().getSettings();
                        String cacheKey = infoCache.getCacheKey();
                        // Adds the cache key under payloadLabel(), which passes the same arguments
                        // as responseKey().
                        requestParams.putParam(payloadLabel(), cacheKey);
                        requestSender.post(0, DomainHostManager.getInstance().analyticsHost, requestParams, new ReportCallback() {
                            @Override
                            public final void onFailed(String msg) {
                                Logger2.d(TAG, msg);
                            }

                            @Override
                            public final void onSuccess(String msg) {
                                Logger2.d(TAG, msg);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.d(TAG, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // An exception from the database layer or the join methods is printed and dropped, and
            // nothing is retried.
            e.printStackTrace();
        }
    }

    /**
     * Unit-scoped twin of the two-argument sendReport, used by reportRewardBatch and
     * reportCampaignClick. It also requires a non-empty unitId and builds parameters with
     * buildUnitParams. On failure it stores a record typed by getUnitRecordType() instead of
     * getRecordType().
     */
    private static void sendReport(final Context context, final String content, final String unitId) {
        if (context == null || TextUtils.isEmpty(content) || TextUtils.isEmpty(unitId)) {
            return;
        }
        try {
            RequestSender requestSender = new ReportHttpClient(context);
            RequestParams requestParams = ReportBuilder.buildUnitParams(content, context, unitId);
            VideoCacheConfig infoCache = SettingManager.getInstance().getSettings();
            String cacheKey = infoCache.getCacheKey();
            requestParams.putParam(responseKey2(), cacheKey);
            requestSender.post(0, DomainHostManager.getInstance().analyticsHost, requestParams, new ReportCallback() {
                @Override
                public final void onSuccess(String msg) {
                    Logger2.d(TAG, msg);
                }

                @Override
                public final void onFailed(final String msg) {
                    // Keep the failed report so it can be sent again later
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            // Same record shape as the path with no unit: content, current time,
                            // state 0, and the analytics host read at failure time.
                            ReportRecord record = new ReportRecord();
                            record.setContent(content);
                            record.setTime(System.currentTimeMillis());
                            record.setState(0);
                            record.setType(getUnitRecordType());
                            record.setUrl(DomainHostManager.getInstance().analyticsHost);
                            ReportStore dbHelper = ReportStore.getInstance(DatabaseManager.getInstance(context));
                            dbHelper.insert(record);
                            Logger2.d(TAG, msg);
                        }

                        public static String getUnitRecordType() {
                            return StringDecryptor.decrypt("c6b8996d0282baa0a778b19b8d445a16", "cd1d5f0652a7cf26");
                        }
                    };
                    // Hands the insert to the network pool so the callback returns at once.
                    ThreadPools.getNetworkPool().execute(runnable);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Reports a batch of campaigns for one unit, with the caller's time written after the unit id.
     * A batch whose first campaign has the same request id as the last reported batch is dropped.
     * The payload is then collected by ReportSender or posted through the unit-scoped sendReport.
     * Exceptions are printed only when MBridgeConstans.DEBUG is set.
     */
    public static void reportRewardBatch(final Context context, List<CampaignEx> campaigns, String unitId, long time) {
        String separator = itemSeparator();
        // time is logged before any check, so calls that return early still log it.
        Logger2.log(logTag(), logPrefix() + time);
        if (context == null || campaigns == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(unitId)) {
                return;
            }
            // Only the previous request id is kept. Example: batches with ids A, A, B, A send the
            // first, skip the second, send the third, and send the fourth, because the fourth is
            // compared with B. lastRequestId is updated before the payload is built, so a batch
            // that later fails to send still blocks an immediate repeat.
            if (campaigns.size() > 0) {
                String requestId = campaigns.get(0).getRequestId();
                if (TextUtils.isEmpty(lastRequestId)) {
                    lastRequestId = requestId;
                } else {
                    if (requestId.equals(lastRequestId)) {
                        return;
                    } else {
                        lastRequestId = requestId;
                    }
                }
            }
            StringBuffer rfcBuffer = new StringBuffer();
            // The payload opens with headerLabel() and then headerLabel3(), followed by the
            // current time, device info, unit id and the caller's time, each field closed by
            // separator.
            rfcBuffer.append(headerLabel());

            rfcBuffer.append(headerLabel3());
            rfcBuffer.append(separator);
            rfcBuffer.append(timestampLabel() + System.currentTimeMillis() + separator);

            rfcBuffer.append(deviceInfoLabel3());
            rfcBuffer.append(DeviceUtils2.getDeviceInfo(context));
            rfcBuffer.append(separator);

            rfcBuffer.append(sourceLabel());
            rfcBuffer.append(unitId);
            rfcBuffer.append(separator);
            rfcBuffer.append(timeLabel());
            rfcBuffer.append(time);
            rfcBuffer.append(separator);

            // An empty list reaches this point without touching lastRequestId. It returns without
            // sending the header built so far.
            if (campaigns.size() <= 0) {
                return;
            }

            rfcBuffer.append(idLabel3());
            StringBuilder idBuffer = new StringBuilder();
            idBuffer.append(rtinsTypeHeader());
            // One pass writes campaign ids into rfcBuffer and rtins types into idBuffer. Every
            // campaign but the last is followed by entrySeparator(). The last is followed by
            // separator() and then a bid label chosen from the last campaign only. Example with
            // ids a, b, c: rfcBuffer gets a, entry, b, entry, c, separator, label, and idBuffer
            // gets the rtins header followed by the three types in the same pattern.
            for (int i = 0, size = campaigns.size(); i < size; i++) {
                String entry = entrySeparator();
                if (i < campaigns.size() - 1) {
                    CampaignEx campaignEx = campaigns.get(i);
                    rfcBuffer.append(campaignEx.getId());
                    rfcBuffer.append(entry);
                    idBuffer.append(campaignEx.getRtinsType());
                    idBuffer.append(entry);
                } else {
                    CampaignEx campaignEx = campaigns.get(i);
                    rfcBuffer.append(campaignEx.getId());
                    rfcBuffer.append(separator);
                    idBuffer.append(campaignEx.getRtinsType());
                    idBuffer.append(separator);
                    if (campaignEx.isBidCampaign()) {
                        rfcBuffer.append(bidLabel());
                    } else {
                        rfcBuffer.append(nonBidLabel3());
                    }
                }
            }
            // The rtins type field is appended after the bid label, so it follows the id list and
            // does not precede it.
            rfcBuffer.append(idBuffer);
            // The request id and template come from the first campaign only, the same one used for
            // duplicate detection above.
            CampaignEx campaignEx = campaigns.get(0);
            if (campaignEx != null) {
                rfcBuffer.append(requestIdLabel4());
                rfcBuffer.append(campaignEx.getRequestId());
                rfcBuffer.append(separator);

                if (campaignEx.getRewardTemplateMode() != null) {
                    String str = campaignEx.getRewardTemplateMode().getTemplateKey();
                    int id = TemplateHelper.getTemplateId(campaignEx, str);
                    // A template id of -1 leaves the template field out entirely.
                    if (id != -1) {
                        rfcBuffer.append(templateLabel());
                        rfcBuffer.append(id);
                        rfcBuffer.append(separator);
                    }
                }
            }

            // Notice ids and ad spaces are joined in campaign order, with entrySeparator() between
            // items and none after the last. For two campaigns this gives n1, entry, n2. The ad
            // space field comes last and gets no closing separator.
            String noticeIdsStr = "";
            String adSpaceStr = "";
            for (int i = 0; i < campaigns.size(); i++) {
                noticeIdsStr = noticeIdsStr + campaigns.get(i).getRequestIdNotice();
                adSpaceStr = adSpaceStr + campaigns.get(i).getAdSpaceT();
                if (i < campaigns.size() - 1) {
                    noticeIdsStr = noticeIdsStr + entrySeparator();
                    adSpaceStr = adSpaceStr + entrySeparator();
                }
            }
            rfcBuffer.append(noticeIdsLabel());
            rfcBuffer.append(noticeIdsStr);
            rfcBuffer.append(separator);
            rfcBuffer.append(adSpaceLabel3());
            rfcBuffer.append(adSpaceStr);
            // While ReportSender is collecting, the payload goes to it. Nothing is posted here and
            // this class stores no record.
            if (ReportSender.getInstance().isCollecting()) {

                ReportSender.getInstance().collect(rfcBuffer.toString());

            } else {
                sendReport(context, rfcBuffer.toString(), unitId);
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    public static String requestIdLabel4() {
        return StringDecryptor.decrypt("1427d7a252e6d35b24be2e922fecb62d", "af728246a15378c1");
    }

    /**
     * Reports an ad event for a placement. When the preference under reportEnabledKey() is true,
     * including when it was never stored, the call goes to EventReportManager.sendAdEvent with
     * only unitId and placement. Otherwise a text payload is built and posted through the
     * sendReport overload that takes no unit.
     */
    public static void reportAdEvent(CampaignEx campaignEx, Context context, Placement2 placement, String unitId, boolean isBidCampaign, String requestId, String noticeId) {

        String lineSeparator = lineSeparator();

        try {
            // If reading the preference or forwarding throws, the method returns without falling
            // back to the text report.
            if (PreferenceUtil.getInstance().getBoolean(reportEnabledKey(), true)) {
                EventReportManager.getInstance().sendAdEvent(unitId, placement);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        try {
            String placementId = "";
            if (placement != null) {
                placementId = placement.getPlacementId();
            }
            // A null placement leaves placementId empty, so it also ends the call here.
            if (context == null || TextUtils.isEmpty(placementId) || TextUtils.isEmpty(unitId)) {
                return;
            }

            StringBuffer rfcBuffer = new StringBuffer();
            rfcBuffer.append(headerLabel2());

            try {
                // A failure in getDeviceFlag drops only this field, and the rest of the payload is
                // still built.
                boolean deviceFlag = AdUtils.getDeviceFlag(context);
                rfcBuffer.append(deviceFlagLabel() + String.valueOf(deviceFlag) + lineSeparator);
            } catch (Exception e) {
            }

            rfcBuffer.append(timestampLabel2() + System.currentTimeMillis() + lineSeparator);

            // campaignEx may be null throughout this method. The campaign id and ad type are
            // written only when a campaign is given.
            if (campaignEx != null) {
                rfcBuffer.append(adIdLabel() + campaignEx.getId() + lineSeparator);
                rfcBuffer.append(adTypeLabel2() + campaignEx.getAdType() + lineSeparator);
            }

            rfcBuffer.append(deviceInfoLabel2() + DeviceUtils2.getDeviceInfo(context) + lineSeparator);

            rfcBuffer.append(placementLabel2() + unitId + lineSeparator);

            if (!TextUtils.isEmpty(unitId)) {
                // Looks up a per-unit value in SdkController.stringMap. A missing entry still
                // writes the prefix with an empty value.
                String value = com.mbridge.msdk.foundation.controller.SdkController.stringMap.get(unitId);
                rfcBuffer.append(controllerValueLabel() + (value != null ? value : "") + lineSeparator);
            }
            // The app key and app id fields are left out entirely when the CommonConstants values
            // are empty.
            if (!TextUtils.isEmpty(CommonConstants.appKey)) {
                rfcBuffer.append(appKeyLabel2() + CommonConstants.appKey + lineSeparator);
            }
            if (!TextUtils.isEmpty(CommonConstants.appId)) {
                rfcBuffer.append(appIdLabel2() + CommonConstants.appId + lineSeparator);
            }

            // The caller's isBidCampaign flag picks the label here, not
            // campaignEx.isBidCampaign().
            if (isBidCampaign) {
                rfcBuffer.append(bidLabel4());
            } else {
                rfcBuffer.append(nonBidLabel4());
            }

            if (!TextUtils.isEmpty(requestId)) {
                rfcBuffer.append(requestIdLabel3());
                rfcBuffer.append(requestId);
                rfcBuffer.append(lineSeparator);
            }
            if (!TextUtils.isEmpty(noticeId)) {
                rfcBuffer.append(noticeLabel());
                rfcBuffer.append(noticeId);
                rfcBuffer.append(lineSeparator);
            }
            // The placement id follows rewardEndLabel(). The optional template and ad space fields
            // come after it with no separator of their own.
            rfcBuffer.append(rewardEndLabel() + placementId);
            if (campaignEx != null && campaignEx.getRewardTemplateMode() != null) {
                String str = campaignEx.getRewardTemplateMode().getTemplateKey();
                int id = TemplateHelper.getTemplateId(campaignEx, str);
                if (id != -1) {
                    rfcBuffer.append(templateLabel2());
                    rfcBuffer.append(id);
                }
            }
            if (campaignEx != null) {
                rfcBuffer.append(adSpaceLabel2());
                rfcBuffer.append(campaignEx.getAdSpaceT());
            }

            // While collecting, ReportSender takes the payload and nothing is posted.
            if (ReportSender.getInstance().isCollecting()) {
                ReportSender.getInstance().collect(rfcBuffer.toString());
            } else {
                sendReport(context, rfcBuffer.toString());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Same arguments as deviceInfoLabel, deviceInfoLabel2 and placementKeyLabel. It prefixes the
     * device field of reportRewardBatch.
     */
    public static String deviceInfoLabel3() {
        return StringDecryptor.decrypt("0639aeb8445eea1d17734e997dde8353", "af728246a15378c1");
    }

    /**
     * Reports one campaign with its id, device info, unit id, optional rtins type, bid label,
     * request id, notice id, ad space and optional template id. The payload is collected or posted
     * through the unit-scoped sendReport. It requires a context, a campaign and a non-empty
     * unitId, and it has no EventReportManager branch.
     */
    public static void reportCampaignClick(Context context, CampaignEx campaignEx, String unitId) {
        String separator = headerSeparator();
        try {
            if (context == null || campaignEx == null || TextUtils.isEmpty(unitId)) {
                return;
            }

            StringBuffer rfcBuffer = new StringBuffer();
            rfcBuffer.append(headerStart());

            rfcBuffer.append(timestampLabel3() + System.currentTimeMillis() + separator);
            rfcBuffer.append(idLabel2() + campaignEx.getId() + separator);
            rfcBuffer.append(deviceInfoLabel() + DeviceUtils2.getDeviceInfo(context) + separator);
            rfcBuffer.append(placementLabel() + unitId + separator);
            // The rtins field is written only when AdUtils.hasRtinsType accepts the campaign.
            if (AdUtils.hasRtinsType(campaignEx)) {
                rfcBuffer.append(rtinsTypeLabel());
                rfcBuffer.append(campaignEx.getRtinsType());
                rfcBuffer.append(separator);
            }
            // Bid status comes from the campaign itself here, not from a caller flag.
            if (campaignEx.isBidCampaign()) {
                rfcBuffer.append(bidLabel2());
            } else {
                rfcBuffer.append(nonBidLabel());
            }


            rfcBuffer.append(requestIdLabel() + campaignEx.getRequestId() + separator);
            rfcBuffer.append(noticeIdLabel() + campaignEx.getRequestIdNotice() + separator);
            rfcBuffer.append(adSpaceLabel() + campaignEx.getAdSpaceT());
            if (campaignEx.getRewardTemplateMode() != null) {
                // Template lookup failures are swallowed so the rest of the payload is still sent.
                try {
                    String str = campaignEx.getRewardTemplateMode().getTemplateKey();
                    int tid = TemplateHelper.getTemplateId(campaignEx, str);
                    if (tid != -1) {
                        rfcBuffer.append(templateLabel3());
                        rfcBuffer.append(tid);
                    }
                } catch (Exception e) {
                }

            }
            if (ReportSender.getInstance().isCollecting()) {
                ReportSender.getInstance().collect(rfcBuffer.toString());
            } else {
                sendReport(context, rfcBuffer.toString(), unitId);
            }


        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Reports a load event with the caller's temp value and time. A preference switch decides the
     * path. One path forwards to EventReportManager.sendLoadEvent with all arguments plus the
     * cache key. The other builds a text payload for the sendReport overload that takes no unit.
     * The switch check runs before the try block, so an exception there reaches the caller.
     */
    public static void reportCampaignLoad(CampaignEx campaignEx, Context context, String temp, String unitId, boolean isBidCampaign, String requestId, String noticeId, long time) {

        String separator = separator();

        PreferenceUtil prefs = PreferenceUtil.getInstance();
        String idKey = lastIdKey();
        // Two-step lookup: the int stored under lastIdKey(), default 0, is passed as the default
        // of the nested lookup under reportSwitchKey() and lastIdKey(). Only a result of exactly 1
        // forwards. Results such as 0 or 2 build the text report.
        int storedValue = prefs.getInt(idKey, 0);
        int switchValue = PreferenceUtil.getInstance().getNestedInt(reportSwitchKey(), idKey, storedValue);
        if (switchValue == 1) {
            // cacheKey stays null when no settings are available and is passed on as null.
            String cacheKey = null;
            VideoCacheConfig infoCache = SettingManager.getInstance().getSettings();
            if (infoCache != null) {
                cacheKey = infoCache.getCacheKey();
            }
            EventReportManager.getInstance().sendLoadEvent(campaignEx, context, temp, unitId, isBidCampaign, requestId, noticeId, time, cacheKey);
            return;
        }
        try {
            // temp and unitId are checked only on the text path. The forwarded path receives them
            // unchecked.
            if (context == null || TextUtils.isEmpty(temp) || TextUtils.isEmpty(unitId)) {
                return;
            }

            StringBuffer rfcBuffer = new StringBuffer();
            rfcBuffer.append(summaryHeader());

            // placementKeyLabel() passes the same arguments as the deviceInfoLabel accessors.
            rfcBuffer.append(placementKeyLabel() + DeviceUtils2.getDeviceInfo(context) + separator);

            rfcBuffer.append(requestLabel() + unitId + separator);
            if (campaignEx != null) {
                rfcBuffer.append(idLabel() + campaignEx.getId() + separator);
                rfcBuffer.append(adTypeLabel() + campaignEx.getAdType() + separator);
            }
            if (!TextUtils.isEmpty(unitId)) {
                String value = com.mbridge.msdk.foundation.controller.SdkController.stringMap.get(unitId);
                rfcBuffer.append(controllerValueLabel2() + (value == null ? "" : value) + separator);
            }
            if (!TextUtils.isEmpty(CommonConstants.appKey)) {
                rfcBuffer.append(appKeyLabel() + CommonConstants.appKey + separator);
            }

            if (!TextUtils.isEmpty(CommonConstants.appId)) {
                rfcBuffer.append(appIdLabel() + CommonConstants.appId + separator);
            }
            if (isBidCampaign) {
                rfcBuffer.append(bidLabel3());
            } else {
                rfcBuffer.append(nonBidLabel2());
            }
            // Fall back to the campaign's own ids when none were passed in
            if (!TextUtils.isEmpty(requestId)) {

                rfcBuffer.append(requestIdLabel2());
                rfcBuffer.append(requestId);
                rfcBuffer.append(separator);
            } else {
                if (campaignEx != null && !TextUtils.isEmpty(campaignEx.getRequestId())) {
                    rfcBuffer.append(requestIdLabel2());
                    rfcBuffer.append(campaignEx.getRequestId());
                    rfcBuffer.append(separator);
                }
            }


            if (!TextUtils.isEmpty(noticeId)) {

                rfcBuffer.append(noticeLabel2());
                rfcBuffer.append(noticeId);
                rfcBuffer.append(separator);
            } else {
                if (campaignEx != null && !TextUtils.isEmpty(campaignEx.getRequestIdNotice())) {
                    rfcBuffer.append(noticeLabel2());
                    rfcBuffer.append(campaignEx.getRequestIdNotice());
                    rfcBuffer.append(separator);
                }
            }

            // time is appended with no separator after it, and placementLabel3() then introduces
            // temp.
            rfcBuffer.append(timeLabel2());
            rfcBuffer.append(time);
            rfcBuffer.append(placementLabel3() + temp);
            if (campaignEx != null && campaignEx.getRewardTemplateMode() != null) {
                try {
                    String str = campaignEx.getRewardTemplateMode().getTemplateKey();
                    int templateid = TemplateHelper.getTemplateId(campaignEx, str);
                    if (templateid != -1) {
                        rfcBuffer.append(templateIdLabel());
                        rfcBuffer.append(templateid);
                    }
                } catch (Exception e) {
                }
            }


            // While collecting, ReportSender takes the payload and nothing is posted.
            if (ReportSender.getInstance().isCollecting()) {
                ReportSender.getInstance().collect(rfcBuffer.toString());
            } else {
                sendReport(context, rfcBuffer.toString());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Always forwards to EventReportManager.sendRewardEvent, with no text payload and no
     * ReportSender path. An empty temp is replaced by the MD5 of AdUtils.getFallbackId(). The
     * reward goes as a decimal string, so 5 becomes "5". The extra map holds one entry under
     * extraKey(), and its value depends on hasReward.
     */
    public static void reportRewardMap(String unitId, String requestId, String temp, String noticeId, int reward, boolean hasReward) {
        String aid = temp;
        if (TextUtils.isEmpty(aid)) {
            aid = SameMD5.getMD5(AdUtils.getFallbackId());
        }
        Map<String, String> extraMap = new HashMap<>();
        String extraKey = extraKey();
        if (hasReward) {
            extraMap.put(extraKey, mapValueIfSet());
        } else {
            extraMap.put(extraKey, mapValueIfUnset());
        }
        EventReportManager.getInstance().sendRewardEvent(unitId, aid, noticeId, requestId, reward + "", extraMap);
    }

    /**
     * Opening prefix of the reportRewardBatch payload, appended before headerLabel3().
     */
    public static String headerLabel() {
        return StringDecryptor.decrypt("555142b4e7f0a41e36c2708d0ade81cc", "af728246a15378c1");
    }
}
