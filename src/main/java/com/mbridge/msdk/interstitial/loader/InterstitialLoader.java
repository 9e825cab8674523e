/*
 * Loads interstitial ads for one unit and reports the outcome through a LoadCallback on the main
 * thread. loadAd first drops expired cache entries and returns the request id of an already cached
 * campaign if there is one. Otherwise it builds a parameter set, sends it through
 * DeviceParamsRequest, filters the returned campaigns, writes MRAID markup to local files, and
 * stores campaigns and frequency records on a worker thread. The fields step and offset, the
 * per-unit priority stored in InterstitialController, and InterstitialController.sharedTag carry
 * paging and session state from one load to the next. Every result goes through postError or
 * postRequestId, so the listener it reaches is whichever one is set when the message is handled.
 */
package com.mbridge.msdk.interstitial.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.config.cache.RemoteConfigCache;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDao2;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignFrequency;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.cache.CampaignCacheManager;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.hosts.HeaderUtils;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.AdReporter;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.interstitial.cache.InterstitialCampaignManager;
import com.mbridge.msdk.interstitial.controller.InterstitialController;
import com.mbridge.msdk.interstitial.controller.InterstitialController.LoadCallback;
import com.mbridge.msdk.interstitial.request.DeviceParamsRequest;
import com.mbridge.msdk.interstitial.request.InterstitialListener2;
import com.safedk.android.internal.partials.MintegralFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import obfuscation.runtime.strings.StringDecryptor;

public final class InterstitialLoader {
    /**
     * Read when each message is handled, not when it is posted; while it is null, both success and
     * failure messages are silently discarded.
     */
    private LoadCallback listener;

    /**
     * Bound to the main looper, so postError and postRequestId may be called from the network
     * callback or the worker thread and the listener still runs on the main thread.
     */
    private Handler mainHandler;

    /**
     * Selects the request ad type (3 when true, 2 when false) and is passed back unchanged in
     * every callback.
     */
    private boolean videoEnabled;

    Context context;

    AdConfig unitConfig;

    String unitId;

    private String placementId;

    private String adSource;

    /**
     * Set from unitConfig.getReadTimeout() when that is positive, else 1. It is sent as a request
     * parameter, limits how many returned campaigns filterCampaigns examines, and is the amount
     * offset advances after a successful response.
     */
    int step;

    /**
     * Paging position for this unit. It is read from the stored priority before each request and
     * written back after the response, so it survives across loader instances.
     */
    int offset;

    public InterstitialLoader(Context context, String unitId, String placementId, String adSource, boolean enableVideo) {
        this.context = context;
        this.unitId = unitId;
        this.placementId = placementId;
        this.adSource = adSource;
        this.videoEnabled = enableVideo;
        String appKey = SdkController.getInstance().getAppKey();
        // Falls back to a minimal config, so unitConfig is non-null once the constructor returns.
        unitConfig = ConfigCacheManager.getInstance().getEntryAndMarkRead(appKey, this.unitId);
        if (unitConfig == null) {
            unitConfig = AdConfig.createMinimal(this.unitId);
        }
        // Message codes: what 3 is success with a request id, what 4 is failure with a message.
        // Any other code, or an obj that is not a String, is ignored.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                try {
                    int what = msg.what;
                    switch (what) {
                        case 3: {
                            if (listener == null) break;
                            Object obj = msg.obj;
                            if (obj == null || !(obj instanceof String)) break;
                            String trackingId = (String) obj;
                            listener.onLoaded(videoEnabled, trackingId);
                            break;
                        }
                        case 4: {
                            if (listener == null) break;
                            Object obj = msg.obj;
                            if (obj == null || !(obj instanceof String)) break;
                            String errorMsg = (String) obj;
                            listener.onLoadFailed(videoEnabled, errorMsg);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the listener are caught here, so a failing callback
                    // never crashes the main looper.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Returns null, not an empty list, when the manager is missing or the query throws, so callers
     * must check for both null and empty.
     */
    private List<CampaignEx> queryCampaigns() {
        List<CampaignEx> campaigns = null;
        try {
            InterstitialCampaignManager mgr = InterstitialCampaignManager.getInstance();
            if (mgr != null) {
                campaigns = mgr.getCampaigns(unitId, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaigns;
    }

    /**
     * Per-unit upper bound for offset, taken from InterstitialController.placementLimits and
     * clamped to at least 1. For example, a stored 0 or -2 yields 1, and a stored 5 yields 5. A
     * missing or null entry also yields 1, because an unboxing failure is caught and cap keeps its
     * initial value.
     */
    final int getCapacity() {
        int cap = 1;
        try {
            Map<String, Integer> limits = InterstitialController.placementLimits;
            if (!TextUtils.isEmpty(unitId) && limits != null && limits.containsKey(unitId)) {
                cap = limits.get(unitId);
            } else {
                cap = 1;
            }
            if (cap <= 0) {
                cap = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cap;
    }

    /**
     * Reads the stored priority and wraps it to 0 once it exceeds the capacity. With a capacity of
     * 3, a stored 3 is kept and a stored 4 becomes 0. An empty unitId gives 0.
     */
    private int refreshOffset() {
        int storedPriority = 0;
        try {
            if (!TextUtils.isEmpty(unitId)) {
                storedPriority = InterstitialController.getPlacementPriority(unitId);
            }
            if (storedPriority > getCapacity()) {
                storedPriority = 0;
            }
            String tag = getOffsetLogTag();
            String value = getOffsetPrefix() + storedPriority;
            Logger2.debug(tag, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storedPriority;
    }

    /**
     * Called on every failure path, so the next load starts paging again from 0.
     */
    final void resetOffset() {
        try {
            if (!TextUtils.isEmpty(unitId)) {
                InterstitialController.putPlacementPriority(unitId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the session id saved by the last successful response, or an empty string before any
     * has been saved.
     */
    private String getSessionId() {
        String sessionId = "";
        try {
            if (!TextUtils.isEmpty(InterstitialController.sharedTag)) {
                sessionId = InterstitialController.sharedTag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * Returns an empty string when nothing is cached. If getCachedAds returns null, the length()
     * call throws, the exception is caught, and the empty string is still returned.
     */
    private String getCachedAdsJson() {
        String adsJson = "";
        try {
            JSONArray cachedAds = AdUtils.getCachedAds(context, unitId);
            if (cachedAds.length() > 0) {
                adsJson = AdUtils.toParamString(cachedAds);
            }
            String tag = getAdsLogTag();
            String value = getAdsCachePrefix() + adsJson;
            Logger2.debug(tag, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adsJson;
    }

    /**
     * Drops expired campaigns for this unit before any cache query. A TTL of 3600 seconds becomes
     * 3,600,000 ms. Default settings are used when none are stored for the app key.
     */
    private void updateCacheTtl() {
        try {
            InterstitialCampaignManager mgr = InterstitialCampaignManager.getInstance();
            if (mgr != null) {
                SdkConfig cfg = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
                if (cfg == null) {
                    cfg = ConfigCacheManager.getInstance().createDefaultSettings();
                }
                // The long literal keeps the multiplication in long arithmetic, so large TTLs do
                // not wrap around.
                long rtinsTtlMs = cfg.getCacheTtlSeconds() * 1000L;
                mgr.cleanExpired(rtinsTtlMs, unitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isVideoEnabled() {
        return this.videoEnabled;
    }

    /**
     * Fails fast on a missing context, unit id or config. It then serves a cached campaign if one
     * exists, and only otherwise sends a network request. Each path ends in exactly one post,
     * except the network path, where cacheMraidContent may post extra errors.
     */
    public final void loadAd() {
        String fixedValue = getFixedValue();
        Context ctx = context;
        String ctxError = getContextNullError();
        if (ctx == null) {
            postError(ctxError);
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            postError(getNoUnitIdError());
            return;
        }
        AdConfig cfg = unitConfig;
        String unitConfigError = getUnitNullError();
        if (cfg == null) {
            postError(unitConfigError);
            return;
        }
        // The connect timeout is also sent as the count parameter below, so a zero or negative
        // value rejects the load before anything is fetched.
        if (unitConfig.getConnectTimeout() <= 0) {
            postError(getNoCampaignsError());
            return;
        }
        // Expiry cleanup must run before queryCampaigns, or a stale campaign could be reported as
        // ready.
        updateCacheTtl();
        List<CampaignEx> readyCampaigns = queryCampaigns();
        String readyAdId = "";
        // Cache hit: the first campaign's request id is posted, or an empty string if that entry
        // is null, and no request is sent.
        if (readyCampaigns != null && readyCampaigns.size() > 0) {
            CampaignEx firstReady = readyCampaigns.get(0);
            if (firstReady != null) {
                readyAdId = firstReady.getRequestId();
            }
            postRequestId(readyAdId);
            return;
        }
        // Repeats the earlier checks inside the try, so any exception while building or sending
        // the request posts a load-failed error and resets the stored offset.
        try {
            if (context == null) {
                postError(getContextNullError());
            } else if (TextUtils.isEmpty(unitId)) {
                postError(getNoUnitIdError());
            } else if (unitConfig == null) {
                postError(getUnitNullError());
            } else {
                String appKey = SdkController.getInstance().getAppKey();
                String appSecret = SdkController.getInstance().getAppSecret();
                String md5Sign = SameMD5.getMD5(appKey + appSecret);
                int adType = videoEnabled ? 3 : 2;
                // step is reset on every load, so a config change takes effect on the next call.
                step = 1;
                if (unitConfig.getReadTimeout() > 0) {
                    step = unitConfig.getReadTimeout();
                }
                // Already known to be positive here because of the early return above; the default
                // of 1 only matters if that check is removed.
                int count = 1;
                if (unitConfig.getConnectTimeout() > 0) {
                    count = unitConfig.getConnectTimeout();
                }
                String recordsJson = CampaignCacheManager.getRecordsJson(unitId, getRecordsKey());
                // The stored offset is read only now, after the cache check, so cache hits leave
                // paging untouched.
                offset = refreshOffset();
                String sessionId = getSessionId();
                // The default source is written back into the field and reused by later loads on
                // this instance.
                if (TextUtils.isEmpty(adSource)) {
                    adSource = getDefaultAdSource();
                }
                RequestParams params = new RequestParams();
                String appIdKey = getAppIdKey();
                String unitIdKey = getUnitIdKey();
                HeaderUtils.setHeader(params, appIdKey, appKey);
                HeaderUtils.setHeader(params, unitIdKey, unitId);
                String mbPlacement = MBridgeConstans.PLACEMENT_ID;
                // The placement parameter is omitted entirely when placementId is empty, rather
                // than sent blank.
                if (!TextUtils.isEmpty(placementId)) {
                    HeaderUtils.setHeader(params, mbPlacement, placementId);
                }
                String md5Key = getMd5Key();
                HeaderUtils.setHeader(params, md5Key, md5Sign);
                String adSourceKey = getAdSourceKey();
                HeaderUtils.setHeader(params, adSourceKey, adSource);
                String adTypeKey = getAdTypeKey();
                HeaderUtils.setHeader(params, adTypeKey, "" + adType);
                String countKey = getCountKey();
                HeaderUtils.setHeader(params, countKey, "" + count);
                String stepKey = getStepKey();
                HeaderUtils.setHeader(params, stepKey, "" + step);
                String firstFixedKey = getFirstFixedKey();
                // The same fixed value is sent under two keys; the empty-string concatenation does
                // not change it.
                HeaderUtils.setHeader(params, firstFixedKey, "" + fixedValue);
                String secondFixedKey = getSecondFixedKey();
                HeaderUtils.setHeader(params, secondFixedKey, fixedValue);
                String recordsKey = RequestParams.KEY_RECORDS;
                HeaderUtils.setHeader(params, recordsKey, recordsJson);
                String cachedAdsKey = RequestParams.KEY_CACHED_ADS;
                HeaderUtils.setHeader(params, cachedAdsKey, getCachedAdsJson());
                String requestTypeKey = getRequestTypeKey();
                HeaderUtils.setHeader(params, requestTypeKey, "" + 1 + "");
                String sessionIdKey = RequestParams.KEY_SESSION_ID;
                HeaderUtils.setHeader(params, sessionIdKey, sessionId);
                String adTypeValueKey = getAdTypeValueKey();
                // 279 is the same constant given to listener.setAdType below.
                HeaderUtils.setHeader(params, adTypeValueKey, "" + 279 + "");
                String offsetKey = getOffsetKey();
                HeaderUtils.setHeader(params, offsetKey, "" + offset);
                // Ad markup goes in through putParam rather than HeaderUtils.setHeader, and only
                // when it is non-empty.
                String adMarkup = AdUtils.getAdMarkup(unitId);
                if (!TextUtils.isEmpty(adMarkup)) {
                    String adMarkupKey = getAdMarkupKey();
                    params.putParam(adMarkupKey, adMarkup);
                }
                RequestSender sender = new DeviceParamsRequest(context);
                BaseNetRequest listener = new InterstitialListener2() {
                    @Override
                    public final void onSuccess(CampaignUnit unit) {
                        try {
                            if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                                ArrayList<CampaignEx> allAds = unit.getAds();
                                // Filtering runs on the callback thread; the worker thread only
                                // reads the final list.
                                final List<CampaignEx> filteredAds = filterCampaigns(allAds);
                                String sessionId = unit.getSessionId();
                                if (!TextUtils.isEmpty(sessionId)) {
                                    String str1 = getSessionLogTag();
                                    String str2 = getSessionPrefix() + sessionId;
                                    Logger2.debug(str1, str2);
                                    // Saved globally and sent as the session parameter on this
                                    // unit's next request, from any loader instance.
                                    InterstitialController.sharedTag = sessionId;
                                }
                                try {
                                    // Advances paging even when filtering leaves nothing. With
                                    // offset 0, step 2 and a capacity of 3, offset becomes 2; the
                                    // next success gives 4, which is above 3 and wraps to 0.
                                    offset += step;
                                    int cap = getCapacity();
                                    if (offset > cap) {
                                        offset = 0;
                                    }
                                    if (!TextUtils.isEmpty(unitId)) {
                                        InterstitialController.putPlacementPriority(unitId, offset);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Caches MRAID files, stores the campaigns and their frequency records off the main thread
                                new Thread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // File writes and database work run here so the callback
                                        // thread is not blocked.
                                        String requestId;
                                        List<CampaignEx> prepared = filteredAds;
                                        // If cacheMraidContent drops every campaign, no success is
                                        // posted from this thread; the errors come from
                                        // cacheMraidContent instead.
                                        if (prepared != null && prepared.size() > 0) {
                                            String unitId = InterstitialLoader.this.unitId;
                                            List<CampaignEx> cached = cacheMraidContent(filteredAds);
                                            InterstitialCampaignManager mgr = InterstitialCampaignManager.getInstance();
                                            if (mgr != null) {
                                                try {
                                                    // Only campaigns that survived MRAID caching are
                                                    // saved, so each saved MRAID campaign points at a
                                                    // readable local file.
                                                    if (!TextUtils.isEmpty(unitId) && cached != null && cached.size() > 0) {
                                                        for (CampaignEx campaign : cached) {
                                                            mgr.saveCampaign(campaign, unitId);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (cached != null && cached.size() > 0) {
                                                CampaignEx first = cached.get(0);
                                                // Success reports only the first campaign's request
                                                // id; an empty string is used if that entry is null.
                                                requestId = first != null ? first.getRequestId() : "";
                                                postRequestId(requestId);
                                            }
                                        } else {
                                            String msg = getEmptyResultError();
                                            postError(msg);
                                        }
                                        // Cleanup runs on both the success and empty branches,
                                        // before new records are added.
                                        CampaignDao2 dao = CampaignDao2.getInstance(DatabaseManager.getInstance(context));
                                        dao.cleanUp();
                                        List<CampaignEx> rawAds = allAds;
                                        // Iterates the unfiltered allAds, so frequency records are
                                        // created even for campaigns that filterCampaigns
                                        // rejected.
                                        if (rawAds != null && rawAds.size() > 0 && context != null && rawAds != null && rawAds.size() != 0) {
                                            DatabaseManager dbManager = DatabaseManager.getInstance(context);
                                            CampaignDao2 campaignDao = CampaignDao2.getInstance(dbManager);
                                            for (int i = 0; i < rawAds.size(); ++i) {
                                                CampaignEx ex = rawAds.get(i);
                                                // Existing records are left alone, so counts already
                                                // stored for a campaign id are not reset. New
                                                // records start at zero shows and clicks with the
                                                // current time.
                                                if (ex != null && campaignDao != null && !campaignDao.exists(ex.getId())) {
                                                    CampaignFrequency record = new CampaignFrequency();
                                                    record.setId(ex.getId());
                                                    record.setFca(ex.getFca());
                                                    record.setFcb(ex.getFcb());
                                                    record.setShowCount(0);
                                                    record.setClickCount(0);
                                                    record.setTimestamp(System.currentTimeMillis());
                                                    campaignDao.insert(record);
                                                }
                                            }
                                        }
                                    }

                                    // Failure text for a response whose ads were all rejected by
                                    // filterCampaigns.
                                    private String getEmptyResultError() {
                                        return StringDecryptor.decrypt("0612e2c96b9b3c5436d397764235349754ee5b3c61e2c32890c0f0406f979a8a", "b09c6dbfc4216b78");
                                    }
                                }).start();
                            } else {
                                // Response had no unit or no ads; the stored offset is not reset
                                // on this path.
                                postError(getNoAdsError());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            String str = getLoadErrorMessage();
                            postError(str);
                            resetOffset();
                        }
                    }

                    @Override
                    public final void onFailed(int code, String msg) {
                        String tag = getErrorTag();
                        Logger2.error(tag, msg);
                        postError(msg);
                        resetOffset();
                    }

                    // Failure text used when onSuccess throws.
                    private String getLoadErrorMessage() {
                        return StringDecryptor.decrypt("4c13f64666f26df70cb7137059877b849099f51ed997209a16decb6a823787e9", "4ebf169b8ef9006c");
                    }

                    // Log tag for onFailed; the message itself comes from the sender.
                    private String getErrorTag() {
                        return StringDecryptor.decrypt("6225989ab08850a55687956f85ab1def", "4ebf169b8ef9006c");
                    }
                };
                // The listener must be configured before the request is handed to the sender.
                listener.setUnitId(unitId);
                listener.setPlacementId(placementId);
                listener.setAdType(279);
                sender.choiceV3OrV5BySetting(1, params, listener, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = getLoadFailedError();
            postError(message);
            resetOffset();
        }
    }

    /**
     * Writes each MRAID campaign's inline markup to a file named by the MD5 of the encoded markup
     * plus a suffix, prefixing any remote bridge config wrapped in a fixed prefix and suffix. It
     * then replaces the campaign's MRAID value with the file path. Non-MRAID campaigns pass
     * through unchanged and order is kept. The campaign objects are mutated in place.
     */
    private List<CampaignEx> cacheMraidContent(List<CampaignEx> ads) {
        String reportTag = getMraidReportTag();
        List<CampaignEx> cached = new ArrayList(ads.size());
        for (CampaignEx campaign : ads) {
            // A campaign flagged as MRAID with empty markup is treated like a non-MRAID one and
            // kept without a file.
            if (campaign.isMraid() && !TextUtils.isEmpty(campaign.getMraid())) {
                FileOutputStream fos = null;
                try {
                    String cacheRoot = CacheManager.getPath(CacheDir.MRAID);
                    String encoded = ContentUtils.encode(campaign.getMraid());
                    String md5Hash = SameMD5.getMD5(encoded);
                    if (TextUtils.isEmpty(md5Hash)) {
                        // Timestamp fallback so a failed hash still yields a usable file name.
                        md5Hash = String.valueOf(System.currentTimeMillis());
                    }
                    String suffix = getFileSuffix();
                    String fileName = md5Hash.concat(suffix);
                    File outFile = new File(cacheRoot, fileName);
                    fos = MintegralFilesBridge.fileOutputStreamCtor(outFile);
                    StringBuilder bundleBuilder = new StringBuilder();
                    String bridgeJson = RemoteConfigCache.getInstance().getConfig();
                    if (!TextUtils.isEmpty(bridgeJson)) {
                        bundleBuilder.append(getMraidPrefix());
                        bundleBuilder.append(bridgeJson);
                        bundleBuilder.append(getMraidSuffix());
                    }
                    bundleBuilder.append(campaign.getMraid());
                    // String.getBytes uses the platform default charset, which is UTF-8 on
                    // Android.
                    fos.write(bundleBuilder.toString().getBytes());
                    fos.flush();
                    // From here on the campaign points at the local file instead of the inline markup
                    campaign.setMraid(outFile.getAbsolutePath());
                    AdReporter.reportMraidCache(campaign, "", unitId, reportTag);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing the value makes the existence check below fail, so a campaign whose
                    // write failed is always dropped.
                    campaign.setMraid("");
                    AdReporter.reportMraidCache(campaign, e.getMessage(), unitId, reportTag);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception fe) {
                            fe.printStackTrace();
                        }
                    }
                }
                // Runs after the stream is closed. A missing or unreadable file posts an error and
                // skips the campaign, so one load can post several errors alongside a later
                // success.
                File cachedFile = new File(campaign.getMraid());
                if (!cachedFile.exists() || !cachedFile.isFile() || !cachedFile.canRead()) {
                    String errorMsg = getMraidMissingError();
                    postError(errorMsg);
                    continue;
                }
            }
            cached.add(campaign);
        }
        return cached;
    }

    /**
     * Examines at most the first step campaigns and keeps at most as many as the read timeout. For
     * example, with step 3, a read timeout of 3 and five campaigns, only indices 0 to 2 are
     * considered.
     */
    private List<CampaignEx> filterCampaigns(List<CampaignEx> campaigns) {
        List<CampaignEx> filtered = new ArrayList<>();
        if (campaigns != null) {
            try {
                if (campaigns.size() > 0) {
                    int maxResult = unitConfig.getReadTimeout();
                    for (int i = 0; i < campaigns.size(); i++) {
                        if (i >= step || filtered.size() >= maxResult) break;
                        CampaignEx campaign = campaigns.get(i);
                        // Rejected outright: null entries, offer type 1 without an encoded video
                        // URL, entries with neither an HTML URL nor MRAID, and offer type 99.
                        boolean isVideoWithEmptyUrl = (campaign != null && campaign.getOfferType() == 1
                                && TextUtils.isEmpty(campaign.getVideoUrlEncode()));
                        if (!isVideoWithEmptyUrl
                                && campaign != null
                                && (!TextUtils.isEmpty(campaign.getHtmlUrl()) || campaign.isMraid())
                                && campaign.getOfferType() != 99) {
                            // Retarget offers are tagged 1 when the app is installed and 2 when it
                            // is not; this tag is set before the install filter below.
                            if (AdUtils.isRetargetOffer(campaign)) {
                                int rtinsType = AdUtils.isAppInstalled(context, campaign.getPackageName()) ? 1 : 2;
                                campaign.setRtinsType(rtinsType);
                            }
                            // An installed app's campaign is kept only if it is a retarget offer.
                            // Otherwise it is reported with the installed-filter reason and
                            // dropped. A wtick of 1 skips this check.
                            if (campaign.getWtick() != 1 && AdUtils.isAppInstalled(context, campaign.getPackageName())) {
                                if (AdUtils.isRetargetOffer(campaign)) {
                                    filtered.add(campaign);
                                } else {
                                    AdUtils.reportFiltered(unitId, campaign, CommonConstants.INSTALLED_FILTER_REASON);
                                }
                            } else {
                                filtered.add(campaign);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception mid-loop returns whatever was collected before it.
                e.printStackTrace();
            }
        }
        return filtered;
    }

    /**
     * A null error still posts a message, but the handler ignores a null obj, so the listener is
     * never told.
     */
    private void postError(String error) {
        try {
            if (mainHandler != null) {
                Message error2 = Message.obtain();
                error2.obj = error;
                error2.what = 4;
                mainHandler.sendMessage(error2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty request id is still a String, so onLoaded fires with an empty string. Unlike
     * postError, this method is not wrapped in a try.
     */
    private void postRequestId(String requestId) {
        if (mainHandler != null) {
            Message requestId2 = Message.obtain();
            requestId2.obj = requestId;
            requestId2.what = 3;
            mainHandler.sendMessage(requestId2);
        }
    }

    /**
     * The value in place when the queued message is handled is the one that receives it.
     */
    public final void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns the first cached campaign that has an HTML URL or a non-empty MRAID value, after
     * expiry cleanup. It returns null for an empty unit id, an empty cache, or any exception.
     */
    public final CampaignEx getReadyCampaign() {
        try {
            if (TextUtils.isEmpty(unitId)) {
                return null;
            }
            updateCacheTtl();
            List<CampaignEx> readyCampaigns = queryCampaigns();
            if (readyCampaigns != null && readyCampaigns.size() > 0) {
                for (int i = 0; i < readyCampaigns.size(); i++) {
                    CampaignEx cm = readyCampaigns.get(i);
                    if (cm != null
                            && (!TextUtils.isEmpty(cm.getHtmlUrl()) || !TextUtils.isEmpty(cm.getMraid()))) {
                        return cm;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * These error texts are passed to postError. Each getter decrypts its string on every call and
     * nothing is cached.
     */
    public static String getContextNullError() {
        return StringDecryptor.decrypt("76d7f91dbca893bc2ac43401313d6e27", "ed4b80c610a188e6");
    }

    public static String getNoUnitIdError() {
        return StringDecryptor.decrypt("f707b43b0d82769e6a50686ec010e95b", "ed4b80c610a188e6");
    }

    public static String getUnitNullError() {
        return StringDecryptor.decrypt("09acbf8fc2c78b2ebf6e62f5898d90e666641edd3835e5529a437924a94343048779b16c392e7db93f62e36ebc70ffd9", "ed4b80c610a188e6");
    }

    public static String getNoCampaignsError() {
        return StringDecryptor.decrypt("8e3934b52e05084eb4f29dca69df87a6b514b6da91b8f5a5872f84edbf63920d", "ed4b80c610a188e6");
    }

    public static String getNoAdsError() {
        return StringDecryptor.decrypt("710a10c84d52fcaa9134a68789d78dbb63ee132848334688653052333f1015da", "ed4b80c610a188e6");
    }

    public static String getLoadFailedError() {
        return StringDecryptor.decrypt("21b17fb03eb4401e8a2e2e200861ce8328cf49b9c7f7e176df98b37a01ade941", "ed4b80c610a188e6");
    }

    public static String getMraidMissingError() {
        return StringDecryptor.decrypt("728bc59e900442f55a2a7dc7ae3efa975351c7e6f270e5f4282233756c9adba5", "ed4b80c610a188e6");
    }

    /**
     * Request parameter keys used when loadAd builds its parameter set.
     */
    public static String getStepKey() {
        return StringDecryptor.decrypt("095846760330af6d9c963f7a666ef964", "ed4b80c610a188e6");
    }

    /**
     * Also passed to CampaignCacheManager.getRecordsJson to select which records are sent.
     */
    public static String getRecordsKey() {
        return StringDecryptor.decrypt("fab1fd4f24de607865f8eeadf6de9d10", "ed4b80c610a188e6");
    }

    /**
     * A value, not a key: it is sent under both getFirstFixedKey and getSecondFixedKey.
     */
    public static String getFixedValue() {
        return StringDecryptor.decrypt("787b44ebdc0436df41953de20f6c5c86", "ed4b80c610a188e6");
    }

    public static String getCountKey() {
        return StringDecryptor.decrypt("9693de9b73432a15d1c9927212ef896b", "ed4b80c610a188e6");
    }

    public static String getFirstFixedKey() {
        return StringDecryptor.decrypt("6e94e633172769ca38e0418409af40a7", "ed4b80c610a188e6");
    }

    public static String getRequestTypeKey() {
        return StringDecryptor.decrypt("0c390f07d9803ec824f2ad85bc91022c", "ed4b80c610a188e6");
    }

    public static String getSecondFixedKey() {
        return StringDecryptor.decrypt("add469c62f3e63c69701976fe39d2afe", "ed4b80c610a188e6");
    }

    public static String getOffsetKey() {
        return StringDecryptor.decrypt("03e7cda0641c39bb8fa68d933229c624", "ed4b80c610a188e6");
    }

    /**
     * getOffsetLogTag, getSessionLogTag and getAdsLogTag decrypt identical arguments and therefore
     * return the same tag.
     */
    public static String getOffsetLogTag() {
        return StringDecryptor.decrypt("313c3b28f70920325d8ce83f93b9032c", "ed4b80c610a188e6");
    }

    public static String getAppIdKey() {
        return StringDecryptor.decrypt("78709e566d6eb012818a50e6d4196235", "ed4b80c610a188e6");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("1d592342cc1a7ddc99b21ab1a75f300e", "ed4b80c610a188e6");
    }

    public static String getAdSourceKey() {
        return StringDecryptor.decrypt("a674907d9c02d787983627c6216e8d8e", "ed4b80c610a188e6");
    }

    /**
     * Used only when adSource is empty, and then stored in the field.
     */
    public static String getDefaultAdSource() {
        return StringDecryptor.decrypt("318e443befb9f30e3c7396a5ff924d75", "ed4b80c610a188e6");
    }

    public static String getAdTypeKey() {
        return StringDecryptor.decrypt("6ab8cf97124a9f65e145a192a07c0227", "ed4b80c610a188e6");
    }

    public static String getAdTypeValueKey() {
        return StringDecryptor.decrypt("e70185743aa53bdf34d218c9bc7db881", "ed4b80c610a188e6");
    }

    public static String getAdMarkupKey() {
        return StringDecryptor.decrypt("7537fcedd7908035265d698ecd7a3e22", "ed4b80c610a188e6");
    }

    public static String getMd5Key() {
        return StringDecryptor.decrypt("cb32bc8a114dc02ac593aadd6d3cd305", "ed4b80c610a188e6");
    }

    public static String getOffsetPrefix() {
        return StringDecryptor.decrypt("26c598848dc292b98fadda607a9fc36ce327c86307df15765a9040bf563a2325", "ed4b80c610a188e6");
    }

    public static String getSessionLogTag() {
        return StringDecryptor.decrypt("313c3b28f70920325d8ce83f93b9032c", "ed4b80c610a188e6");
    }

    public static String getSessionPrefix() {
        return StringDecryptor.decrypt("0204f2051b0570ea135306fdf8f8e731e327c86307df15765a9040bf563a2325", "ed4b80c610a188e6");
    }

    public static String getAdsCachePrefix() {
        return StringDecryptor.decrypt("dc13a17342336403e6f636948bc75826", "ed4b80c610a188e6");
    }

    public static String getAdsLogTag() {
        return StringDecryptor.decrypt("313c3b28f70920325d8ce83f93b9032c", "ed4b80c610a188e6");
    }

    /**
     * Passed to AdReporter.reportMraidCache on both the success and failure paths.
     */
    public static String getMraidReportTag() {
        return StringDecryptor.decrypt("2d48abac25bb1971b1587c3541595b6f", "ed4b80c610a188e6");
    }

    /**
     * Written before the remote bridge config, and only when that config is non-empty.
     */
    public static String getMraidPrefix() {
        return StringDecryptor.decrypt("36445f3664ca572902b3ae7f2a926fa6", "ed4b80c610a188e6");
    }

    public static String getMraidSuffix() {
        return StringDecryptor.decrypt("6b4fdc239fe38dd771ff72aff560302d", "ed4b80c610a188e6");
    }

    /**
     * Appended to the MD5 name to form each cached MRAID file name.
     */
    public static String getFileSuffix() {
        return StringDecryptor.decrypt("b3c7a24ec0b8f88821eb692eca16b52a", "ed4b80c610a188e6");
    }
}
