/*
 * Fetches the app-level settings JSON and per-entry settings JSON over HTTP and caches them
 * through ConfigCacheManager. loadNodes gates the app-level request: when DomainHostManager says a
 * direct request is not possible, it fills DomainHostManager's node list from preferences or from
 * a fetched text list, then re-enters itself; otherwise it calls requestNodeInfo. requestNodeInfo
 * picks its URL from the node list, indexed by alternateFailCount, and its failure callback raises
 * that count and goes back through loadNodes, so repeated failures step down the list. The state
 * steering all of this lives on the DomainHostManager singleton. requestEntrySettings runs on its
 * own, throttled through ConfigCacheManager.
 */
package com.mbridge.msdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.cache.RemoteConfigCache;
import com.mbridge.msdk.config.cache.WebEnvChecker;
import com.mbridge.msdk.config.request.DeviceParamsBuilder;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.listener.ResponseListener;
import com.mbridge.msdk.foundation.same.net.request2.JsonRequestCallback;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.omid.OmidManager;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class NodeInfo {
    /**
     * Log tag passed to every Logger2 call in this class.
     */
    static final String TAG = "e";

    /**
     * Each accessor from here down returns a string that StringDecryptor produces from a fixed hex
     * pair, recomputed on every call rather than cached; the methods below use the results as
     * preference keys, request parameter names, JSON keys, URL prefixes and suffixes, split
     * separators and log prefixes.
     */
    public static String separator() {
        return StringDecryptor.decrypt("c523263c6e67dc05c0d4cddd72ddf447", "67189e19a7de34d5");
    }

    public static String cachedNodesKey() {
        return StringDecryptor.decrypt("285e43680c9a6666a2bd3ac5a6ada98e", "67189e19a7de34d5");
    }

    public static String lastFetchKey() {
        return StringDecryptor.decrypt("35eb704b3a75bb5ca66da843551282ae478af04801643601420dde2fdadf444e", "67189e19a7de34d5");
    }

    public static String appIdParam() {
        return StringDecryptor.decrypt("74253a2b279bec63c087a425d6fa3acd", "67189e19a7de34d5");
    }

    public static String md5Key() {
        return StringDecryptor.decrypt("59ef02fd0425415ae0e3557789f8008e", "67189e19a7de34d5");
    }

    public static String appKeyParam() {
        return StringDecryptor.decrypt("d816655a6816db3ebb92257bfda23289", "67189e19a7de34d5");
    }

    public static String protocolModeKey() {
        return StringDecryptor.decrypt("397e92facf00dd9d1ed2db628e655b9a", "67189e19a7de34d5");
    }

    public static String nodePrefix() {
        return StringDecryptor.decrypt("35e320573cbbd233d22fc029c7838409", "67189e19a7de34d5");
    }

    public static String nodePrefixAlt() {
        return StringDecryptor.decrypt("8382ccf9c1c84ed7f0fa5f8f9ec59494", "67189e19a7de34d5");
    }

    public static String nodePathSuffix() {
        return StringDecryptor.decrypt("112b7b84622022223fd01598d85b5fcc", "67189e19a7de34d5");
    }

    public static String settingNodePrefix() {
        return StringDecryptor.decrypt("35e320573cbbd233d22fc029c7838409", "67189e19a7de34d5");
    }

    public static String settingNodePrefixAlt() {
        return StringDecryptor.decrypt("8382ccf9c1c84ed7f0fa5f8f9ec59494", "67189e19a7de34d5");
    }

    public static String settingNodePathSuffix() {
        return StringDecryptor.decrypt("112b7b84622022223fd01598d85b5fcc", "67189e19a7de34d5");
    }

    public static String entryIdPrefix() {
        return StringDecryptor.decrypt("ef5d2d50a2a5a3dba1cadb836ff78986", "67189e19a7de34d5");
    }

    public static String entryIdSuffix() {
        return StringDecryptor.decrypt("dbab61c64b8527252c7d7a6c166899b4", "67189e19a7de34d5");
    }

    public static String entryIdParam() {
        return StringDecryptor.decrypt("49a7f14616a32201de660d6f87c908dd", "67189e19a7de34d5");
    }

    public static String entryAppIdParam() {
        return StringDecryptor.decrypt("74253a2b279bec63c087a425d6fa3acd", "67189e19a7de34d5");
    }

    public static String entryMd5Key() {
        return StringDecryptor.decrypt("59ef02fd0425415ae0e3557789f8008e", "67189e19a7de34d5");
    }

    public static String entryAppKeyParam() {
        return StringDecryptor.decrypt("d816655a6816db3ebb92257bfda23289", "67189e19a7de34d5");
    }

    /**
     * The private accessors from here on are used only inside the callbacks of this class, for
     * logging, preference writes and response JSON keys.
     */
    private static String nodeListSuccessLogPrefix() {
        return StringDecryptor.decrypt("a21d9cf10cdcff3140d421752e5d892cd9803844e71e4a80f338e3175ef10b6d2c58f688d2521231d84ace416f286772",
                "aebf8715fcb26523");
    }

    private static String nodeListFailureLogPrefix() {
        return StringDecryptor.decrypt("a21d9cf10cdcff3140d421752e5d892c5ac1abac2c7f23fcfb5a3e40754a1800396b0a8561f644da0c2855da0c619c89",
                "aebf8715fcb26523");
    }

    private static String nodeListSeparator() {
        return StringDecryptor.decrypt("cec703fcf00ce0fd2681e41258134baf", "aebf8715fcb26523");
    }

    private static String nodeListKey() {
        return StringDecryptor.decrypt("16c580ea6f517d90340432b97b3401d9", "aebf8715fcb26523");
    }

    private static String lastFetchTimeKey() {
        return StringDecryptor.decrypt("3a096276690759cc300d060f7157df3635d6e3a5d266effc64c1d6aecd64874e",
                "aebf8715fcb26523");
    }

    private static String webEnvUrlKey() {
        return StringDecryptor.decrypt("b0872c2821edeba3125ea9ab62b46a87", "c04a077118735573");
    }

    private static String remoteConfigUrlKey() {
        return StringDecryptor.decrypt("dde98f1bf7ee701190fd107c89e214f7", "c04a077118735573");
    }

    private static String alternateHostKey() {
        return StringDecryptor.decrypt("fa2c16917b150a741dc48d4746e4b8b8", "c04a077118735573");
    }

    private static String primaryHostKey() {
        return StringDecryptor.decrypt("3be651320e306bfa9ace53876ea9e550", "c04a077118735573");
    }

    private static String cacheMergeFlagKey() {
        return StringDecryptor.decrypt("11f1fc80b1e5f91d2f173640cdf7debf", "c04a077118735573");
    }

    private static String settingTimestampKey() {
        return StringDecryptor.decrypt("32db8db4d6c882607ade6d2f39465b89", "c04a077118735573");
    }

    private static String settingErrorLogPrefix() {
        return StringDecryptor.decrypt("93fc9d4ac86f22bd08bcd7fabb6f681fa6d41438f6007ec97f7227f032b4fec6",
                "c04a077118735573");
    }

    private static String copiedFieldKey() {
        return StringDecryptor.decrypt("79b991dcad03964e9fc314270fcc9141", "c41ca688186a765b");
    }

    private static String copiedFieldKeyAlt() {
        return StringDecryptor.decrypt("c65def70585d21d969503c49a47b749b", "c41ca688186a765b");
    }

    private static String entryArrayKey() {
        return StringDecryptor.decrypt("1a0693585b29a8750e898b5bc0b42d37", "c41ca688186a765b");
    }

    private static String entryMergeFlagKey() {
        return StringDecryptor.decrypt("30b1a899eed5e84e0b979710ef2006c8", "c41ca688186a765b");
    }

    private static String entryKeySeparator() {
        return StringDecryptor.decrypt("dc696803054f9fbe97acb9007b6f902c", "c41ca688186a765b");
    }

    private static String entryTimestampKey() {
        return StringDecryptor.decrypt("97d5661c6f0146087ab2571383080f23", "c41ca688186a765b");
    }

    /**
     * Entry point for the app-level settings flow; it either issues the settings request or first
     * makes sure DomainHostManager holds a node list, and it is also called again from the
     * node-fetch success path and from the settings failure path.
     */
    final void loadNodes(final Context context, final String appId, final String secret) {
        if (!DomainHostManager.getInstance().canRequestDirectly()) {
            try {
                // The started flag makes the node fetch run at most once at a time: it is set
                // before any work and cleared only on fetch failure or an exception, so a second
                // call while a fetch is pending does nothing.
                if (!DomainHostManager.getInstance().nodeFetchStarted) {
                    DomainHostManager.getInstance().nodeFetchStarted = true;
                    long lastFetch = PreferenceStore.getInstance().getLong(lastFetchKey());
                    // Reuse the cached node list while it is less than a day old
                    if (System.currentTimeMillis() < lastFetch + 86400000) {
                        // Only a non-empty cached string short-circuits the network fetch; an
                        // empty one falls through to the request below even when the timestamp is
                        // fresh.
                        String cachedNodes = PreferenceStore.getInstance().getString(cachedNodesKey());
                        if (!TextUtils.isEmpty(cachedNodes)) {
                            for (String node : cachedNodes.split(separator())) {
                                // knownNodes works as a dedupe set so nodeList keeps first-seen
                                // order without repeats; a cached "a, a, b" becomes nodeList [a,
                                // b] after trimming.
                                if (!TextUtils.isEmpty(node.trim()) && !DomainHostManager.getInstance().knownNodes.contains(node.trim())) {
                                    DomainHostManager.getInstance().knownNodes.add(node.trim());
                                    DomainHostManager.getInstance().nodeList.add(node.trim());
                                }
                            }
                            // Re-entering with the started flag already set skips the fetch
                            // branch, so this call only reaches requestNodeInfo if
                            // canRequestDirectly now returns true.
                            loadNodes(context, appId, secret);
                            return;
                        }
                    }
                    RequestParams requestParams = new RequestParams();
                    // Plain GET to nodeListUrl with no parameters; the response body is treated as
                    // a separator-joined list of node strings.
                    new RequestSender(context.getApplicationContext()).get(0, DomainHostManager.getInstance().nodeListUrl, requestParams, new ResponseListener() {
                        @Override
                        public final void onSuccess(String response) {
                            Logger2.log(TAG, nodeListSuccessLogPrefix() + response);
                            if (!TextUtils.isEmpty(response)) {
                                // The fetch time and raw body are stored only for a non-empty
                                // response, and only then is the list parsed and loadNodes
                                // re-entered; an empty body leaves the started flag set and issues
                                // no settings request.
                                PreferenceStore.getInstance().putLong(lastFetchTimeKey(), System.currentTimeMillis());
                                PreferenceStore.getInstance().putString(nodeListKey(), response);
                                for (String node : response.split(nodeListSeparator())) {
                                    if (!TextUtils.isEmpty(node.trim()) && !DomainHostManager.getInstance().knownNodes.contains(node.trim())) {
                                        DomainHostManager.getInstance().knownNodes.add(node.trim());
                                        DomainHostManager.getInstance().nodeList.add(node.trim());
                                    }
                                }
                                NodeInfo.this.loadNodes(context, appId, secret);
                            }
                        }

                        @Override
                        public final void onFailure(String error) {
                            // Clearing the flag on failure lets a later loadNodes call try the
                            // node fetch again.
                            DomainHostManager.getInstance().nodeFetchStarted = false;
                            Logger2.log(TAG, nodeListFailureLogPrefix() + error);
                        }
                    });
                }
            } catch (Throwable t) {
                // Any throwable during cache reading or request setup also clears the flag so the
                // node fetch is not left blocked.
                DomainHostManager.getInstance().nodeFetchStarted = false;
                Logger2.d(TAG, t.getMessage());
            }
        } else {
            requestNodeInfo(context, appId, secret);
        }
    }

    /**
     * Builds the signed settings request and sends it through DeviceParamsBuilder; a null context
     * returns without sending anything.
     */
    public final void requestNodeInfo(final Context context, final String appId, final String secret) {
        if (context == null) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.putParam(appIdParam(), appId);
        // The signature is the MD5 of appId concatenated with secret, so both must match what the
        // server expects for this app.
        String mD5 = SameMD5.getMD5(appId + secret);
        requestParams.putParam(md5Key(), mD5);
        try {
            // The app key name comes from the cached settings for this app; a null or empty value
            // is sent as an empty string, and any failure here only drops this one parameter.
            String appKeyName = ConfigCacheManager.getInstance().getSettingsOrDefault(appId).getAppKeyName();
            if (TextUtils.isEmpty(appKeyName)) {
                appKeyName = "";
            }
            requestParams.putParam(appKeyParam(), appKeyName);
        } catch (Throwable t) {
            Logger2.d(TAG, t.getMessage());
        }
        // The protocol mode is sent only once a node fetch has started, so a direct request
        // carries no such parameter.
        if (DomainHostManager.getInstance().nodeFetchStarted) {
            String protocolMode = DomainHostManager.getInstance().protocolMode + "";
            requestParams.putParam(protocolModeKey(), protocolMode);
        }
        // The callback holds no state of its own; every URL and counter it reads is taken from
        // DomainHostManager at the moment the callback runs.
        JsonRequestCallback callback = new JsonRequestCallback() {
            @Override
            public final void onResult(JSONObject response) {
                String webEnvKey = webEnvUrlKey();
                String remoteConfigKey = remoteConfigUrlKey();
                String alternateKey = alternateHostKey();
                String primaryKey = primaryHostKey();
                try {
                    // The URL and protocol mode are captured before the response is handled so the
                    // success report describes the request state as it was when the reply arrived.
                    String settingUrl = getSettingUrl();
                    int protocolMode = DomainHostManager.getInstance().protocolMode;
                    if (AdUtils.isValidJson(response)) {
                        // When the server sets the merge flag to 1, the reply is merged with the
                        // settings already cached for this app, so a partial reply keeps earlier
                        // fields; unparseable cached JSON leaves the reply unmerged.
                        if (response.optInt(cacheMergeFlagKey(), 0) == 1) {
                            String readValue = ConfigCacheManager.getInstance().readValue(appId);
                            if (!TextUtils.isEmpty(readValue)) {
                                try {
                                    response = ConfigCacheManager.getInstance().mergeJson(new JSONObject(readValue), response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Stamping the local receive time into the stored JSON lets later cache
                        // checks judge the age of these settings.
                        response.put(settingTimestampKey(), System.currentTimeMillis());
                        // Only the host field for the side currently in use is filled in, and only
                        // if the server left it empty; the other host field is left as the server
                        // sent it.
                        if (DomainHostManager.getInstance().useAlternateHost) {
                            if (TextUtils.isEmpty(response.optString(alternateKey))) {
                                response.put(alternateKey, DomainHostManager.getInstance().alternateHost);
                            }
                        } else if (TextUtils.isEmpty(response.optString(primaryKey))) {
                            response.put(primaryKey, DomainHostManager.getInstance().primaryHost);
                        }
                        // Storing must come before applyRemoteConfig and loadSettings, since both
                        // read back from the cache what was just written.
                        ConfigCacheManager.getInstance().storeSettings(appId, response.toString());
                        DomainHostManager.getInstance().applyRemoteConfig();
                        if (!TextUtils.isEmpty(response.optString(remoteConfigKey))) {
                            RemoteConfigCache.getInstance().fetchConfig(context, response.optString(remoteConfigKey));
                        }
                        if (!TextUtils.isEmpty(response.optString(webEnvKey))) {
                            WebEnvChecker.getInstance().requestUrl(context, response.optString(webEnvKey));
                        }
                        // The two OMID URLs are copied into MBridgeConstans before the script
                        // fetches below, so those fetches can use the fresh values.
                        ConfigCacheManager configCacheManager = ConfigCacheManager.getInstance();
                        if (configCacheManager != null) {
                            SdkConfig settings = configCacheManager.loadSettings(appId);
                            if (settings != null) {
                                MBridgeConstans.OMID_JS_SERVICE_URL = settings.getOmidJsServiceUrl();
                                MBridgeConstans.OMID_JS_H5_URL = settings.getOmidJsH5Url();
                            }
                        }
                        OmidManager.fetchServiceScript(context);
                        OmidManager.fetchH5Script(context);
                    } else {
                        // An invalid JSON reply only refreshes the stored time for this app, so
                        // the old settings stay cached.
                        ConfigCacheManager.getInstance().stampSettingsTime(appId);
                    }
                    // Each report is wrapped on its own so a failing report neither hides the
                    // other nor breaks the settings handling above it.
                    try {
                        new ReportSender2(SdkController.getInstance().getContext()).reportSettingRequest(1, protocolMode, 0, "", settingUrl);
                    } catch (Throwable t) {
                        Logger2.d(TAG, t.getMessage());
                    }
                    try {
                        new ReportSender2(SdkController.getInstance().getContext()).sendReport();
                    } catch (Throwable t) {
                        Logger2.d(TAG, t.getMessage());
                    }
                } catch (Exception e2) {
                    Logger2.d(TAG, e2.getMessage());
                }
            }

            @Override
            public final void onFailure(String error) {
                // The URL is read before the fail counter changes below, so the failure report
                // names the host that was actually tried.
                String settingUrl = getSettingUrl();
                int protocolMode = DomainHostManager.getInstance().protocolMode;
                try {
                    new ReportSender2(SdkController.getInstance().getContext()).reportSettingRequest(2, protocolMode, 0, error, settingUrl);
                } catch (Throwable t) {
                    Logger2.d(TAG, t.getMessage());
                }
                // The failure is charged to whichever host side is active; on the alternate side
                // the counter doubles as the node list index.
                if (!DomainHostManager.getInstance().useAlternateHost) {
                    DomainHostManager.getInstance().primaryFailCount++;
                } else {
                    DomainHostManager.getInstance().alternateFailCount++;
                }
                // Going back through loadNodes retries with the next node: with nodeList [n0, n1,
                // n2] and alternateFailCount now 1, the next request goes to n1 plus the path
                // suffix.
                NodeInfo.this.loadNodes(context, appId, secret);
                try {
                    new ReportSender2(SdkController.getInstance().getContext()).sendReport();
                } catch (Throwable t) {
                    Logger2.d(TAG, t.getMessage());
                }
                Logger2.d(TAG, settingErrorLogPrefix() + error);
            }

            // Same node choice as the request URL below, but it defaults to alternateSettingUrl
            // rather than settingUrlA on the alternate side and checks the setting prefixes, so
            // the reported URL can differ from the one sent.
            private String getSettingUrl() {
                String url = DomainHostManager.getInstance().useAlternateHost
                        ? DomainHostManager.getInstance().alternateSettingUrl
                        : DomainHostManager.getInstance().settingUrlA;
                try {
                    // The bounds check on alternateFailCount guards the get call; once every node
                    // has failed, the default URL is used again.
                    if (DomainHostManager.getInstance().useAlternateHost && DomainHostManager.getInstance().nodeFetchStarted
                            && DomainHostManager.getInstance().alternateFailCount < DomainHostManager.getInstance().nodeList.size()) {
                        String node = DomainHostManager.getInstance().nodeList.get(DomainHostManager.getInstance().alternateFailCount);
                        if (!TextUtils.isEmpty(node) && (node.startsWith(settingNodePrefix()) || node.startsWith(settingNodePrefixAlt()))) {
                            url = node + settingNodePathSuffix();
                        }
                    }
                } catch (Throwable t) {
                    Logger2.d(TAG, t.getMessage());
                }
                return url;
            }
        };
        DeviceParamsBuilder deviceParamsBuilder = new DeviceParamsBuilder(context);
        // settingUrlA is the default target whichever host side is active; a node replaces it only
        // on the alternate side with a node fetch started and a node left to try.
        String url = DomainHostManager.getInstance().settingUrlA;
        try {
            if (DomainHostManager.getInstance().useAlternateHost && DomainHostManager.getInstance().nodeFetchStarted
                    && DomainHostManager.getInstance().alternateFailCount < DomainHostManager.getInstance().nodeList.size()) {
                String node = DomainHostManager.getInstance().nodeList.get(DomainHostManager.getInstance().alternateFailCount);
                if (!TextUtils.isEmpty(node)) {
                    // A node that starts with neither accepted prefix is ignored and the default
                    // URL is kept, with no move to the next node.
                    if (node.startsWith(nodePrefix()) || node.startsWith(nodePrefixAlt())) {
                        url = node + nodePathSuffix();
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.d(TAG, t.getMessage());
        }
        // The first argument 1 matches the value used by the entry request below; the node-list
        // fetch uses 0 with RequestSender.
        deviceParamsBuilder.get(1, url, requestParams, callback);
    }

    /**
     * Fetches settings for a single entry id and caches them under that app and entry, without
     * touching node lists or fail counters.
     */
    public final void requestEntrySettings(final Context context, String appId, String secret, final String entryId) {
        final String resolvedAppId;
        // If either credential is missing, both are replaced with the SDK-wide app key and secret,
        // so a caller's appId is never signed with the SDK-wide secret.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secret)) {
            String appKey = SdkController.getInstance().getAppKey();
            secret = SdkController.getInstance().getAppSecret();
            resolvedAppId = appKey;
        } else {
            resolvedAppId = appId;
        }
        // Two gates must pass: the cached entry must be due for refresh, and the throttle keyed by
        // app, the value 2 and the entry id must allow it; otherwise no request is made.
        if (!ConfigCacheManager.getInstance().shouldRefresh(entryId, resolvedAppId) || !ConfigCacheManager.getInstance().tryAcquireThrottle(resolvedAppId, 2, entryId)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The entry id is wrapped in a fixed prefix and suffix before being sent, and the same
        // wrapped form is used for the cache lookup just below.
        String wrappedEntryId = entryIdPrefix() + entryId + entryIdSuffix();
        requestParams.putParam(entryIdParam(), wrappedEntryId);
        requestParams.putParam(entryAppIdParam(), resolvedAppId);
        String mD5 = SameMD5.getMD5(resolvedAppId + secret);
        requestParams.putParam(entryMd5Key(), mD5);
        try {
            // As in requestNodeInfo, a missing app key name becomes an empty string and a failure
            // only drops this parameter.
            String appKeyName = ConfigCacheManager.getInstance().getEntryOrEmpty(resolvedAppId, wrappedEntryId).getAppKeyName();
            if (TextUtils.isEmpty(appKeyName)) {
                appKeyName = "";
            }
            requestParams.putParam(entryAppKeyParam(), appKeyName);
        } catch (Throwable t) {
            Logger2.d(TAG, t.getMessage());
        }
        // Entry requests always go to settingUrlA and never to the node list, whichever host side
        // is active.
        new DeviceParamsBuilder(context).get(1, DomainHostManager.getInstance().settingUrlA, requestParams, new JsonRequestCallback() {
            @Override
            public final void onResult(JSONObject response) {
                String fieldKey = copiedFieldKey();
                String fieldKeyAlt = copiedFieldKeyAlt();
                try {
                    if (AdUtils.isValidJson(response)) {
                        // These two top-level fields are read before the entries array so they can
                        // be copied into the stored entry; a missing field is copied as an empty
                        // string.
                        String fieldValue = response.optString(fieldKey, "");
                        String fieldValueAlt = response.optString(fieldKeyAlt, "");
                        JSONArray entries = response.optJSONArray(entryArrayKey());
                        // Only the first element of the entries array is used; an empty or missing
                        // array stores nothing, and no time is stamped for it either.
                        if (entries != null && entries.length() > 0) {
                            JSONObject entry = entries.optJSONObject(0);
                            if (response.optInt(entryMergeFlagKey(), 0) == 1) {
                                ConfigCacheManager.getInstance();
                                // The cache key joins app id, separator and raw entry id, so it is
                                // built from the unwrapped id even though the request used the
                                // wrapped one.
                                String cacheKey = resolvedAppId + entryKeySeparator() + entryId;
                                String cached = PreferenceStore.getInstance().getString(cacheKey);
                                if (!TextUtils.isEmpty(cached)) {
                                    try {
                                        entry = ConfigCacheManager.getInstance().mergeJson(new JSONObject(cached), entry);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The timestamp and both copied fields are written after the merge, so
                            // they always take the new values rather than the cached ones.
                            entry.put(entryTimestampKey(), System.currentTimeMillis());
                            entry.put(fieldKey, fieldValue);
                            entry.put(fieldKeyAlt, fieldValueAlt);
                            ConfigCacheManager.getInstance().putEntry(resolvedAppId, entryId, entry.toString());
                        }
                    } else {
                        // As with app settings, an invalid reply only refreshes the stored time
                        // for this entry.
                        ConfigCacheManager.getInstance().stampEntryTime(resolvedAppId, entryId);
                    }
                    try {
                        ReportSender2 reportSender = new ReportSender2(SdkController.getInstance().getContext());
                        String url = DomainHostManager.getInstance().useAlternateHost
                                ? DomainHostManager.getInstance().alternateSettingUrl
                                : DomainHostManager.getInstance().settingUrlA;
                        // The third argument 1 marks this as an entry report, where app-level
                        // settings reports pass 0; the URL shown follows the active host side, not
                        // the settingUrlA actually used.
                        reportSender.reportSettingRequest(1, DomainHostManager.getInstance().protocolMode, 1, "", url);
                    } catch (Throwable t) {
                        Logger2.d(TAG, t.getMessage());
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public final void onFailure(String error) {
                try {
                    ReportSender2 reportSender = new ReportSender2(SdkController.getInstance().getContext());
                    String url = DomainHostManager.getInstance().useAlternateHost
                            ? DomainHostManager.getInstance().alternateSettingUrl
                            : DomainHostManager.getInstance().settingUrlA;
                    // Failure is only reported here; unlike app settings, no fail counter changes
                    // and no retry is started.
                    reportSender.reportSettingRequest(2, DomainHostManager.getInstance().protocolMode, 1, error, url);
                } catch (Throwable t) {
                    Logger2.d(TAG, t.getMessage());
                }
            }
        });
    }
}
