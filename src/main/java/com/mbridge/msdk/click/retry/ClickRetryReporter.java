/*
 * Keeps failed click-tracking requests and replays them later, and reports the ones that run out
 * of time or retries. addRetry turns the URL into a key, keeps the entry in reportCache and may
 * post a delayed message to the main-thread handler. When that message fires, or when the
 * registered broadcast arrives, retryPending moves the entry from reportCache into pendingReports
 * and hands a marked URL to ClickHandler.performClick. Entries that expire, use up maxRetryCount
 * or are not eligible go to reportFailedItem, which sends a failure report through ReportManager
 * or as a query string posted to the analytics host. The limits are static fields that are
 * overwritten from SdkConfig when the single instance is built.
 */
package com.mbridge.msdk.click.retry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;

import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

public final class ClickRetryReporter {
    /**
     * Query parameter added to a retried URL and removed again in addRetry, so the marked URL and
     * the plain URL map to one cache key.
     */
    public static String RETRY_REPORT_PARAM = "mtg_retry_report=1";

    /**
     * Delay before a scheduled retry: default 10s
     */
    public static int requestTimeoutMs = 10000;
    /**
     * Maximum retry count: default 3
     */
    public static int maxRetryCount = 3;
    /**
     * Cache size
     */
    public static int cacheSize = 50;
    /**
     * Cache valid duration: default 600s
     */
    public static int cacheExpireMs = 10 * 60 * 1000;
    public static int defaultRetryState = 0;

    /**
     * Caller type codes: 1 and 2 are checked by isRetryType, 3 and 4 by isSpecialType, and 5
     * always qualifies for caching in addRetry.
     */
    public static int TYPE_RETRY_ONE = 1;
    public static int TYPE_RETRY_TWO = 2;
    public static int TYPE_RETRY_THREE = 3;
    public static int TYPE_RETRY_FOUR = 4;
    public static int TYPE_RETRY_FIVE = 5;

    private static String logTag = "RetryReportControl";

    /**
     * Set from SdkConfig.getRetryInterval(); when it is zero, types 3 and 4 are not cached and are
     * reported as failed at once.
     */
    private static int aliveRetryLimit = 0;

    /**
     * Set from SdkConfig.getRetryCount(); when it is zero, types 1 and 2 are reported as failed at
     * once instead of being cached.
     */
    private static int bucketRetryLimit = 0;

    /**
     * Entries waiting for a retry result, keyed by URL
     */
    private ConcurrentHashMap<String, RetryClickInfo> pendingReports = new ConcurrentHashMap<>();

    /**
     * Cache of entries to retry
     */
    private RetryReportCache reportCache = new RetryReportCache(cacheSize);

    /**
     * Bound to the main looper, so every scheduled and broadcast-driven retry runs on the UI
     * thread, one message at a time.
     */
    private final Handler mainHandler = new RetryHandler(Looper.getMainLooper());

    /**
     * Created and registered only in the constructor; a matching broadcast becomes handler message
     * 2.
     */
    private BroadcastReceiver networkReceiver;

    /**
     * Handles two message codes: 1 carries a cache key in obj and retries that single entry after
     * the delay, and 2 retries every key in reportCache after the broadcast.
     */
    private static final class RetryHandler extends Handler {
        public RetryHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            String cmd;
            switch (msg.what) {
                case 1:
                    // A code 1 message whose obj is not a String is ignored.
                    if (msg.obj instanceof String) {
                        cmd = (String) msg.obj;
                        ClickRetryReporter.getInstance().retryPending(cmd, RetryClickInfo.STATE_SCHEDULED);
                    }
                    break;
                case 2: {
                    // Retry every cached entry
                    ClickRetryReporter instance = ClickRetryReporter.getInstance();
                    RetryReportCache reportCache = instance.reportCache;
                    if (reportCache != null) {
                        // retryPending removes each key from the cache as it goes; entries that
                        // have already expired are dropped without a failure report because the
                        // state passed is STATE_BROADCAST.
                        for (String key : reportCache.keys()) {
                            instance.retryPending(key, RetryClickInfo.STATE_BROADCAST);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Runs once through SingletonHolder and overwrites the static limits with the settings for the
     * current app key. Settings are in seconds and scaled to ms: for example, getMaxBatch() of 10
     * gives requestTimeoutMs 10000.
     */
    private ClickRetryReporter() {
        SdkConfig sdkConfig = ConfigCacheManager.getInstance().getSettingsOrDefault(
                SdkController.getInstance().getAppKey());
        maxRetryCount = sdkConfig.getMaxRetries();
        requestTimeoutMs = sdkConfig.getMaxBatch() * 1000;
        cacheExpireMs = sdkConfig.getBatchSize() * 1000;
        aliveRetryLimit = sdkConfig.getRetryInterval();
        bucketRetryLimit = sdkConfig.getRetryCount();

        // A registration error is printed and swallowed so the instance is still built; retries
        // then come only from scheduled messages.
        try {
            if (networkReceiver == null) {
                networkReceiver = new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        String action = intent.getAction();
                        // Only an intent whose action equals getReportAction() posts message 2;
                        // any other intent is ignored.
                        if (getReportAction().equals(action)) {
                            mainHandler.sendEmptyMessage(2);
                        }
                    }

                    public static String getReportAction() {
                        return StringDecryptor.decrypt(
                                "bc38f9143b456cab2d3c5badfa231c5d3ad93dfc9a24b6a6eb5103117621da5d5064a113707272aa8815a13940c6bd0b",
                                "c5db92222f0c5a8c"
                        );
                    }
                };
                Context appContext = SdkController.getInstance().getContext();
                // Without a context the receiver is created but never registered, so no
                // broadcast-driven retries happen.
                if (appContext != null) {
                    appContext.registerReceiver(networkReceiver, new IntentFilter(getRetryFilterAction()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared instance.
     */
    public static ClickRetryReporter getInstance() {
        // The holder class is initialised on first use, which the JVM does once and thread-safely,
        // so the constructor runs a single time.
        return SingletonHolder.INSTANCE;
    }

    /**
     * SDK report task, if it fails to send, add it to the retry queue and retry later
     */
    public final void addRetry(String commandUrl, String campaignId, CampaignEx campaign, String requestIdNotice,
                               boolean isReportClick, boolean isDeepLink, int type) {
        // Only types 1 to 5 with a non-empty URL are handled; any other type or an empty URL
        // returns without caching or reporting.
        if ((isSpecialType(type) || isRetryType(type) || type == TYPE_RETRY_FIVE) && !TextUtils.isEmpty(commandUrl)) {
            // Removes RETRY_REPORT_PARAM in either of its two prefixed forms, so a URL that
            // already carries the marker yields the same key as the plain URL.
            String key = commandUrl.replace(getRetryStripPrefix() + RETRY_REPORT_PARAM, "").replace(getRetryPrefixKey() + RETRY_REPORT_PARAM, "");
            if (pendingReports == null) {
                pendingReports = new ConcurrentHashMap<>();
            }
            //If there is an original record in pendingReports, move it out temporarily; it is put back when it is retried
            RetryClickInfo tmp = pendingReports.remove(key);
            if (tmp == null) {
                tmp = new RetryClickInfo(commandUrl, campaignId);
                tmp.setType(type);
                tmp.setReportClick(isReportClick);
                tmp.setDeepLink(isDeepLink);
                tmp.setCampaign(campaign);
                tmp.setRequestIdNotice(requestIdNotice);
            } else {
                // An entry whose last attempt came from the broadcast keeps its earlier campaign
                // id; any other entry takes the id passed in.
                if (tmp.getState() != RetryClickInfo.STATE_BROADCAST) {
                    tmp.setCampaignId(campaignId);
                }
            }

            // For example, type 3 with aliveRetryLimit 0, or type 1 with bucketRetryLimit 0, is
            // not cached and goes straight to reportFailedItem; type 5 is always cached while it
            // is fresh.
            boolean needRetry = (isSpecialType(type) && aliveRetryLimit != 0)
                    || (isRetryType(type) && bucketRetryLimit != 0) || (type == TYPE_RETRY_FIVE);
            if (needRetry) {
                // Age counts from the entry's creation time, not from this call: with
                // cacheExpireMs 600000, an entry created at t is cached only until t+600000,
                // however many retries it has had.
                if (System.currentTimeMillis() < tmp.getCreateTime() + cacheExpireMs) {
                    if (reportCache == null) {
                        reportCache = new RetryReportCache(cacheSize);
                    }
                    reportCache.put(key, tmp);
                    // Only an entry in STATE_SCHEDULED is scheduled or reported here; entries in
                    // any other state wait in the cache for a broadcast.
                    if (tmp.getState() == RetryClickInfo.STATE_SCHEDULED) {
                        // The check uses <=, so with maxRetryCount 3 an entry whose count reads 3
                        // is still scheduled and one that reads 4 is reported as failed.
                        if (tmp.getRetryCount() <= maxRetryCount) {
                            scheduleRetry(key);
                        } else {
                            reportFailedItem(tmp);
                        }
                    }
                } else {
                    // An expired entry is no longer tracked; a failure is reported only if its
                    // state was STATE_SCHEDULED.
                    if (tmp.getState() == RetryClickInfo.STATE_SCHEDULED) {
                        reportFailedItem(tmp);
                    }
                }
            } else {
                reportFailedItem(tmp);//Not kept in the cache, so report the failure directly
            }
        }
    }

    /**
     * Takes the request ids from the campaign when there is one and uses empty strings otherwise;
     * any exception, such as a null URL, is printed and swallowed.
     */
    private void reportFailedItem(RetryClickInfo info) {
        try {
            CampaignEx ex = info.getCampaign();
            String requestId = "";
            String requestIdNotice = "";
            if (ex != null) {
                requestId = ex.getRequestId();
                requestIdNotice = ex.getRequestIdNotice();
            }
            sendRetryReport(SdkController.getInstance().getContext(), info.getUrl().toString(),
                    info.getCampaignId(), requestId, requestIdNotice, info.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //need retry type
    private boolean isRetryType(int type) {
        return type == TYPE_RETRY_ONE || type == TYPE_RETRY_TWO;
    }

    //need retry type
    private boolean isSpecialType(int type) {
        return type == TYPE_RETRY_FOUR || type == TYPE_RETRY_THREE;
    }

    /**
     * Retry
     *
     * @param key  cache key of the entry
     * @param type state to set on the entry
     */
    private void retryPending(String key, int type) {
        // The cache entry is read and then removed, so if a scheduled message and a broadcast name
        // the same key, the second one finds nothing in the cache and takes the pendingReports
        // branch.
        RetryReportCache reporterCache = reportCache;
        if (reporterCache != null) {
            RetryClickInfo bucketDataV2 = reporterCache.get(key);
            reportCache.remove(key);
            if (bucketDataV2 != null) {
                long time = System.currentTimeMillis();
                long expTime = bucketDataV2.getCreateTime() + cacheExpireMs;
                // While the entry is fresh, it is marked with the trigger's state and parked in
                // pendingReports under the same key, where addRetry removes it again.
                if (time <= expTime) {
                    bucketDataV2.setState(type);
                    pendingReports.put(key, bucketDataV2);
                    String reportUrl;
                    // The separator depends on whether the key already has query parameters: a
                    // count of 0 appends getRetryDelayedSuffix(), otherwise
                    // getRetryDefaultSuffix(), before RETRY_REPORT_PARAM.
                    if (ContentUtils.getParamCount(key) == 0) {
                        reportUrl = key + getRetryDelayedSuffix() + RETRY_REPORT_PARAM;
                    } else {
                        reportUrl = key + getRetryDefaultSuffix() + RETRY_REPORT_PARAM;
                    }
                    CampaignEx campaignEx = bucketDataV2.getCampaign();
                    ClickHandler.performClick(SdkController.getInstance().getContext(), campaignEx,
                            bucketDataV2.getRequestIdNotice(), reportUrl, bucketDataV2.isReportClick(),
                            bucketDataV2.isDeepLink(), bucketDataV2.getType());
                } else {
                    // A broadcast-driven retry drops an expired entry silently; a scheduled retry
                    // reports it as failed.
                    if (type != RetryClickInfo.STATE_BROADCAST) {
                        reportFailedItem(bucketDataV2);
                    }
                }
            } else {
                // With no cached entry, the key may still be waiting in pendingReports from an
                // earlier attempt.
                RetryClickInfo retryClickInfo = pendingReports.get(key);
                // Schedule again while the entry is not expired, has retries left and was not triggered by the broadcast
                if (retryClickInfo != null) {
                    if (System.currentTimeMillis() <= retryClickInfo.getCreateTime() + cacheExpireMs) {
                        // The check uses <, so with maxRetryCount 3 an entry whose count reads 3
                        // is not rescheduled here.
                        if (retryClickInfo.getRetryCount() < maxRetryCount) {
                            if (type != RetryClickInfo.STATE_BROADCAST) {
                                scheduleRetry(key);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the report path from a stored switch: the scoped preference value, falling back to
     * the global value and then to 0. Only the value 1 uses ReportManager; any other value builds
     * the query string here.
     */
    private static void sendRetryReport(Context context, String url, String campaignId,
                                        String requestId, String requestIdNotice, int type) {
        String encoding = getRetryEncoding();
        String separator = getParamSeparator();
        PreferenceUtil preferences = PreferenceUtil.getInstance();
        String switchKey = getSwitchKey();
        int fallbackValue = preferences.getInt(switchKey, 0);
        int switchValue = PreferenceUtil.getInstance().getScopedInt(getPreferenceScope(), switchKey, fallbackValue);
        boolean newSendAnalytic = switchValue == 1;
        if (newSendAnalytic == true) {
            ReportManager.getInstance().reportRetryFailure(context, url, campaignId, requestId, requestIdNotice, type);
        } else {
            try {
                // The hand-built path returns without sending when there is no context or the URL
                // is empty.
                if (context == null || TextUtils.isEmpty(url)) {
                    return;
                }
                StringBuffer buffer = new StringBuffer();
                buffer.append(getReportPrefix());
                // campaignId and url are URL-encoded with getRetryEncoding(), while the extra
                // values, request ids and type are appended as they are; a null campaignId makes
                // encode throw, the Throwable catch swallows it, and nothing is sent.
                buffer.append(getRetryRequestParam() + URLEncoder.encode(campaignId, encoding) + separator);
                buffer.append(getRetryTypeParam() + type + separator);
                if (!TextUtils.isEmpty(CommonConstants.extraReportValue)) {
                    buffer.append(getExtraValueParam() + CommonConstants.extraReportValue + separator);
                }
                if (!TextUtils.isEmpty(CommonConstants.extraReportTag)) {
                    buffer.append(getExtraTagParam() + CommonConstants.extraReportTag + separator);
                }

                if (!TextUtils.isEmpty(requestId)) {
                    buffer.append(getRetryRequestIdParam()).append(requestId).append(separator);
                }

                if (!TextUtils.isEmpty(requestIdNotice)) {
                    buffer.append(getRetryRequestIdNoticeParam()).append(requestIdNotice).append(separator);
                }
                // The URL parameter comes last and gets no trailing separator.
                buffer.append(getRetryUrlKey() + URLEncoder.encode(url, encoding));

                // While ReportSender is buffering, the report is queued there instead of being
                // posted now.
                if (ReportSender.getInstance().isBuffering()) {
                    ReportSender.getInstance().add(buffer.toString());
                } else {
                    postReport(context, buffer.toString());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts one report string to the analytics host; a null context or empty report returns at
     * once.
     */
    private static void postReport(Context context, String report) {
        if (context == null || TextUtils.isEmpty(report)) {
            return;
        }
        try {
            // A failed report is stored so that it can be sent again later
            RequestSender client = new ReportHttpClient(context);
            RequestParams rp = ReportBuilder.build(report, context);
            // On failure the report is saved to the database with state 0, the current time and
            // the host it was meant for; success only logs the returned data under logTag.
            client.post(0, DomainHostManager.getInstance().analyticsHost, rp, new ReportCallback() {

                @Override
                public final void onFailed(String error) {
                    ReportRecord record = new ReportRecord();
                    record.setReport(report);
                    record.setTimestamp(System.currentTimeMillis());
                    record.setState(0);
                    record.setReportType(getReportTypeTag());
                    record.setHost(DomainHostManager.getInstance().analyticsHost);
                    ReportStore.getInstance(DatabaseManager.getInstance(context)).insert(record);
                }

                public static String getReportTypeTag() {
                    return StringDecryptor.decrypt(
                            "65483ddda4eb4b51bdee315f9624954e",
                            "391884fcfe733935"
                    );
                }

                @Override
                public final void onSuccess(String data) {
                    Logger2.d(logTag, data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.d(logTag, e.getMessage());
        }
    }

    /**
     * Decrypts its constant on every call; the helpers below all pass this same key argument and
     * differ only in their data.
     */
    public static String getPreferenceScope() {
        return StringDecryptor.decrypt(
                "0b41a58fab06beae02255143649b5800",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryPrefixKey() {
        return StringDecryptor.decrypt(
                "6a11da7603af80b46425bb1097ca2c84",
                "06e2d1920cac3cc4"
        );
    }

    public static String getReportPrefix() {
        return StringDecryptor.decrypt(
                "13a99da18a85594a91926f3e89b2236f",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryRequestIdNoticeParam() {
        return StringDecryptor.decrypt(
                "3e97e199e1a2c8585a96b9db377e89bd",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryUrlKey() {
        return StringDecryptor.decrypt(
                "ed74db4650dd30c7aefe48c9c09be9a2",
                "06e2d1920cac3cc4"
        );
    }

    public static String getParamSeparator() {
        return StringDecryptor.decrypt(
                "6a11da7603af80b46425bb1097ca2c84",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryDelayedSuffix() {
        return StringDecryptor.decrypt(
                "f259c64cf3f695be663be9a2df103a60",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryRequestIdParam() {
        return StringDecryptor.decrypt(
                "a4cb035a58f0c21f3cc092d85f730233",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryDefaultSuffix() {
        return StringDecryptor.decrypt(
                "6a11da7603af80b46425bb1097ca2c84",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryEncoding() {
        return StringDecryptor.decrypt(
                "187d7c318ed7bd2d99c869b7fc0d8690",
                "06e2d1920cac3cc4"
        );
    }

    public static String getSwitchKey() {
        return StringDecryptor.decrypt(
                "3bae49a13b6f6d11d8890923d3eb39b9",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryFilterAction() {
        return StringDecryptor.decrypt(
                "7958dee38dc1797470e8e37ebbdb8e7bd1baf94454403fa007bf2ff59372965db3f8abd5e7537f30309c7ad7e0e99a5b",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryRequestParam() {
        return StringDecryptor.decrypt(
                "1d6b18c7fe5163191f8d60cb25a1028a",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryTypeParam() {
        return StringDecryptor.decrypt(
                "3c9b49717a46afd5daed9a208fd87b75",
                "06e2d1920cac3cc4"
        );
    }

    public static String getExtraTagParam() {
        return StringDecryptor.decrypt(
                "9690a7dcd91e7d0c29e7b5548fb4d9bb",
                "06e2d1920cac3cc4"
        );
    }

    public static String getRetryStripPrefix() {
        return StringDecryptor.decrypt(
                "f259c64cf3f695be663be9a2df103a60",
                "06e2d1920cac3cc4"
        );
    }

    public static String getExtraValueParam() {
        return StringDecryptor.decrypt(
                "ae0fbaefcce641042d0f78d3919fa7bf",
                "06e2d1920cac3cc4"
        );
    }

    //Retry after delay
    private void scheduleRetry(String commandUrl) {
        Message message = mainHandler.obtainMessage();
        message.what = 1;
        message.obj = commandUrl;
        mainHandler.sendMessageDelayed(message, requestTimeoutMs);
    }

    private static final class SingletonHolder {
        private static ClickRetryReporter INSTANCE = new ClickRetryReporter();
    }
}
