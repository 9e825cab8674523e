/*
 * Builds and dispatches the SDK's outgoing HTTP requests, and some that go through ReportSender
 * instead. Callers pass a request type (0 string, 1 JSON, 2 raw), a URL or unit id, params and a
 * listener. The private post and the seven-argument get do the real work: they add common params
 * through addExtraParams, strip fields through DeviceInfoFiller, and may answer from
 * ResponseCache. Otherwise they pick a channel from the URL's host and the cached SdkConfig, build
 * a BaseRequest and queue it on RequestDispatcher. A GET can turn into a POST, and the mode from
 * settings decides between the V5-signed POST and a GET that carries stored records.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.config.ServerSettings;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.db.dao.DatabaseHelper;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.DomainNameUtils;
import com.mbridge.msdk.foundation.same.net.BaseRequest;
import com.mbridge.msdk.foundation.same.net.DefaultRetryPolicy;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.ReportSender;
import com.mbridge.msdk.foundation.same.net.RequestDispatcher;
import com.mbridge.msdk.foundation.same.net.ResponseListener;
import com.mbridge.msdk.foundation.same.net.RetryPolicy;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.hosts.ResponseCache;
import com.mbridge.msdk.foundation.same.net.request.JsonRequest;
import com.mbridge.msdk.foundation.same.net.request.RawRequest;
import com.mbridge.msdk.foundation.same.net.request.StringRequest;
import com.mbridge.msdk.foundation.same.report.ReportUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.out.CustomInfoManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class RequestSender {
    private static final String TAG = "b";
    /**
     * Always an application context, or the SdkController's context when none is given, so no
     * short-lived context is held. addExtraParams reads the network type from it.
     */
    protected Context mContext;

    public RequestSender(Context context) {
        if (context == null) {
            this.mContext = SdkController.getInstance().getContext();
        } else {
            this.mContext = context.getApplicationContext();
        }
    }

    /**
     * Joins the map into one string, each pair written as getParamPrefix, key,
     * getKeyValueSeparator, value. Returns null for a null or empty map, when every key is empty,
     * or on any exception. Pairs with an empty key are skipped, and a null or empty value becomes
     * "".
     */
    private String asUrlParams(Map<String, String> map) {
        try {
            if (map == null || map.size() == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    String value = map.get(key);
                    if (TextUtils.isEmpty(value)) {
                        value = "";
                    }
                    sb.append(getParamPrefix());
                    sb.append(key);
                    sb.append(getKeyValueSeparator());
                    sb.append(value);
                }
            }
            if (sb != null && sb.length() > 0) {
                return sb.toString();
            }
            return null;
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(TAG, e.getMessage());
                return null;
            }
            return null;
        }
    }

    /**
     * Hands the download straight to the shared RequestDispatcher. No params are added and no
     * cache is checked.
     */
    public static void downloadFile(File file, String url, ResponseListener responseListener) {
        RequestDispatcher.getInstance().download(file, url, responseListener);
    }

    /**
     * Adds the common params to requestParams in place, and does nothing when it is null. The SDK
     * version, the token (null becomes "") and the network type are always added. Custom info and
     * custom data are added only when a unit id param is already present and the looked-up value
     * is non-empty. The authority pair is added only without authority, and the exclude pair only
     * when DomainNameUtils reports exclusion.
     */
    public void addExtraParams(String url, RequestParams requestParams) {
        if (requestParams != null) {
            String sdkVersion = CommonConstants.SDK_VERSION;
            requestParams.putParam(getSdkVersionKey(), sdkVersion);
            String token = SdkController.getInstance().getToken();
            if (token == null) {
                token = "";
            }
            requestParams.putParam(getTokenParamKey(), token);
            StringBuilder sb = new StringBuilder();
            // Appending to a StringBuilder turns whatever getNetworkType returns into its string
            // form.
            sb.append(DeviceUtils2.getNetworkType(this.mContext));
            String networkType = sb.toString();
            requestParams.putParam(getNetworkTypeKey(), networkType);
            if (requestParams.getParams().get(getUnitIdKey()) != null) {
                String customInfoByUnitId = CustomInfoManager.getInstance().getCustomInfoByUnitId(requestParams.getParams().get(getUnitIdKey()), url);
                if (!TextUtils.isEmpty(customInfoByUnitId)) {
                    requestParams.putParam(getCustomInfoKey(), customInfoByUnitId);
                }
                // The AdConfig is looked up by the SDK app key together with this request's unit
                // id.
                AdConfig adConfig = ConfigCacheManager.getInstance().getEntry(SdkController.getInstance().getAppKey(), requestParams.getParams().get(getUnitIdKey()));
                if (adConfig != null && !TextUtils.isEmpty(adConfig.getCustomData())) {
                    requestParams.putParam(getCustomDataKey(), adConfig.getCustomData());
                }
            }
            if (!AuthorityController.hasAuthority()) {
                requestParams.putParam(getAuthorityKey(), getAuthorityValue());
            }
            if (DomainNameUtils.getInstance().isExcludeCNDomain()) {
                requestParams.putParam(getExcludeCnDomainKey(), getExcludeCnDomainValue());
            }
        }
    }

    /**
     * Uses a fresh DefaultRetryPolicy, so the five-argument overload always gets a non-null policy
     * from this path.
     */
    public void choiceV3OrV5BySetting(int requestType, RequestParams requestParams, ResponseListener responseListener, String unitId) {
        choiceV3OrV5BySetting(requestType, requestParams, responseListener, unitId, new DefaultRetryPolicy());
    }

    /**
     * A plain GET: normal priority, and no switch to POST however long the URL grows.
     */
    public void get(int requestType, String url, RequestParams requestParams, ResponseListener responseListener) {
        get(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, false, false);
    }

    /**
     * Picks the endpoint and the method from the settings mode, then always sends at high
     * priority. Mode 0 or 1 goes as a V5-signed POST. An even mode of 2 or more sends a GET that
     * carries the stored records, and an odd mode of 3 or more sends a GET without them. Any
     * exception is only logged, and the listener is then never called.
     */
    public void getCampaign(int requestType, String unitId, RequestParams requestParams, RetryPolicy retryPolicy, ResponseListener responseListener) {
        String records;
        int mode;
        try {
            SdkConfig sdkConfig = ConfigCacheManager.getInstance().getSettingsOrDefault(SdkController.getInstance().getAppKey());
            // An empty unit id selects the default mode, and any other unit id selects the unit
            // mode.
            if (TextUtils.isEmpty(unitId)) {
                mode = sdkConfig.getDefaultMode();
            } else {
                mode = sdkConfig.getUnitMode();
            }
            DomainHostManager hostManager = DomainHostManager.getInstance();
            String requestUrl = hostManager.resolveUrl(unitId, mode);
            if (retryPolicy == null) {
                retryPolicy = new DefaultRetryPolicy();
            }
            RetryPolicy activeRetryPolicy = retryPolicy;
            // For example, mode 1 goes here; mode 2 sends records and mode 3 does not.
            if (mode < 2) {
                postV5(requestType, requestUrl, requestParams, responseListener, activeRetryPolicy, true);
                return;
            }
            RequestParams params = requestParams;
            if (mode % 2 == 0) {
                if (params == null) {
                    params = new RequestParams();
                }
                records = null;
                JSONArray recentRecords = DatabaseHelper.getInstance().getRecentRecords();
                if (recentRecords != null) {
                    records = recentRecords.toString();
                    // A maxLength of zero or less turns the length check off, so the records
                    // always go in the query.
                    int maxLength = DomainHostManager.getInstance().getMaxRecordsLength();
                    // Too long for a query string, so send the records in a POST body instead
                    if (maxLength > 0 && records.length() > maxLength) {
                        // The records are not put into params on this path. The private post adds
                        // them to a body only for the apiUrlC host.
                        post(requestType, requestUrl, params, activeRetryPolicy, responseListener, true, false);
                        return;
                    }
                }
            } else {
                records = null;
            }
            if (records == null) {
                get(requestType, requestUrl, params, activeRetryPolicy, responseListener, true, true);
            } else {
                params.putParam(RequestParams.KEY_RECORDS, records);
                get(requestType, requestUrl, params, activeRetryPolicy, responseListener, true, true);
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * Uses a DefaultRetryPolicy and allows the switch to POST, at normal priority.
     */
    public void getLoadOrSetting(int requestType, String url, RequestParams requestParams, ResponseListener responseListener) {
        getLoadOrSetting(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, true);
    }

    /**
     * A normal-priority POST whose analytics reports still pass the shouldReport check.
     */
    public void post(int requestType, String url, RequestParams requestParams, ResponseListener responseListener) {
        post(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, false, false);
    }

    /**
     * Sets focusReport, which skips the early shouldReport check for analytics URLs and lets
     * failCount choose the TCP channel for report type 2.
     */
    public void postFocusReport(int requestType, String url, RequestParams requestParams, ResponseListener responseListener) {
        post(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, false, true);
    }

    /**
     * requestParams must be non-null, because its params are read before anything else. The MD5
     * covers the current millis followed by the salt param, or "" when that param is missing. For
     * example, millis 1000 and salt "ab" hash the string "1000ab".
     */
    public void postV5(int requestType, String url, RequestParams requestParams, ResponseListener responseListener) {
        String salt = requestParams.getParams().get(getSaltParamKey());
        if (salt == null) {
            salt = "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        requestParams.putParam(getTimestampParamKey(), currentTimeMillis + "");
        requestParams.putParam(getMd5Key(), SameMD5.getMD5(currentTimeMillis + salt));
        post(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, false, false);
    }

    /**
     * The core POST. It adds extras, strips fields and checks the cache first, and a cached
     * response goes straight to onSuccess with nothing sent. Then it routes by the URL's host:
     * analytics and revenue URLs may go over ReportSender, and apiUrlC URLs move the params into
     * the query. Everything else is queued as an HTTP request with method code 1 and the fixed
     * header. An exception in the first block is only logged, and sending goes on.
     */
    private void post(int requestType, String url, RequestParams requestParams, RetryPolicy retryPolicy, ResponseListener responseListener, boolean highPriority, boolean focusReport) {
        String saltValue;
        String sessionId;
        String requestUrl = url;
        try {
            if (requestParams == null) {
                requestParams = new RequestParams();
            }
            addExtraParams(url, requestParams);
            DeviceInfoFiller.removeSensitiveFields(requestParams);
            NetResponse cachedResponse = ResponseCache.getInstance().getCachedResponse(requestParams);
            if (cachedResponse != null && responseListener != null) {
                responseListener.onSuccess(cachedResponse);
                return;
            }
        } catch (Exception e) {
            Logger2.log(TAG, e.getMessage());
        }
        // Host checks are plain substring matches tried in this order, so a URL that matches
        // analyticsHost never reaches the revenue or apiUrlC branches.
        if (url.contains(DomainHostManager.getInstance().analyticsHost)) {
            // Stays 0 when no settings are loaded, so the channel switch below falls through to
            // HTTP.
            int reportType = 0;
            int failCount;
            SdkConfig sdkConfig = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
            if (sdkConfig != null) {
                reportType = sdkConfig.getReportType();
                sessionId = sdkConfig.getSessionId();
                saltValue = "";
                try {
                    String tokenValue = requestParams.getParams().get(getTokenReadKey());
                    saltValue = tokenValue;
                    // Without focusReport, a failed shouldReport check drops the report silently,
                    // and the listener is never called.
                    if (!focusReport && !ReportUtils.shouldReport(sdkConfig, saltValue)) {
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                failCount = sdkConfig.getFailCount();
                String deviceId = sdkConfig.getDeviceId();
                // The value read by getDeviceId is stored under getSettingValueKey, and only when
                // settings exist.
                requestParams.putParam(getSettingValueKey(), deviceId);
            } else {
                sessionId = getDefaultStatusValue();
                saltValue = "";
                failCount = 0;
            }
            requestParams.putParam(getStatusParamKey(), sessionId);
            // Depending on the settings, analytics reports go over the TCP report channel instead of HTTP
            try {
                // Report type 1 always uses TCP. For type 2, an empty saltValue drops the report.
                // When shouldReport passes, only failCount 1 or 3 use TCP and other counts fall
                // through to HTTP. When it fails and focusReport is set, failCount 1 or 3 use TCP
                // and other counts drop the report. Any other type goes over HTTP.
                if (reportType == 2) {
                    if (TextUtils.isEmpty(saltValue)) {
                        return;
                    }
                    if (ReportUtils.shouldReport(sdkConfig, saltValue)) {
                        if (failCount == 1 || failCount == 3) {
                            ReportSender.getInstance().send(DomainHostManager.getInstance().tcpAnalyticsHost, DomainHostManager.getInstance().analyticsPort, requestParams.toString(), false, responseListener);
                            return;
                        }
                    } else if (focusReport) {
                        if (failCount != 1 && failCount != 3) {
                            return;
                        }
                        ReportSender.getInstance().send(DomainHostManager.getInstance().tcpAnalyticsHost, DomainHostManager.getInstance().analyticsPort, requestParams.toString(), false, responseListener);
                        return;
                    }
                } else if (reportType == 1) {
                    ReportSender.getInstance().send(DomainHostManager.getInstance().tcpAnalyticsHost, DomainHostManager.getInstance().analyticsPort, requestParams.toString(), false, responseListener);
                    return;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else if (url.contains(DomainHostManager.getInstance().revenueHost)) {
            SdkConfig sdkConfig = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
            if (sdkConfig != null) {
                ServerSettings campaignFilter = sdkConfig.getCampaignFilter();
                if (campaignFilter != null && campaignFilter.getPriority() == 1) {
                    ReportSender.getInstance().send(DomainHostManager.getInstance().tcpRevenueHost, DomainHostManager.getInstance().tcpRevenuePort, requestParams.toString(), false, responseListener);
                    return;
                }
            }
        } else if (url.contains(DomainHostManager.getInstance().apiUrlC)) {
            // The regular params move into the query string, the body carries only the stored records
            requestUrl = requestParams != null ? url + getParamJoinSeparator() + requestParams.toString() : requestUrl;
            // When records exist, the body becomes a new RequestParams holding only them. Without
            // records, the full params are sent in both the query and the body.
            JSONArray recentRecords = DatabaseHelper.getInstance().getRecentRecords();
            if (recentRecords != null) {
                String records = recentRecords.toString();
                requestParams = new RequestParams();
                requestParams.putParam(RequestParams.KEY_RECORDS, records);
            }
        }
        BaseRequest baseRequest = null;
        String headerValue = getRequestHeaderValue();
        // Only types 0, 1 and 2 are sent. Any other value queues nothing, and the listener is
        // never called.
        if (requestType == 0) {
            baseRequest = new StringRequest(1, requestUrl, requestParams.toString(), responseListener);
            baseRequest.addHeader(getRequestHeaderName(), headerValue);
        } else if (requestType == 1) {
            if (highPriority) {
                baseRequest = new JsonRequest(1, requestUrl, requestParams.toString(), responseListener, true);
            } else {
                baseRequest = new JsonRequest(1, requestUrl, requestParams.toString(), responseListener);
            }
            baseRequest.addHeader(getRequestHeaderName(), headerValue);
        } else if (requestType == 2) {
            baseRequest = new RawRequest(1, requestUrl, requestParams.toString(), responseListener);
            baseRequest.addHeader(getRequestHeaderName(), headerValue);
        }
        if (baseRequest != null) {
            // The caller's retry policy is used as given, and highPriority chooses the dispatcher
            // queue.
            baseRequest.setRetryPolicy(retryPolicy);
            if (highPriority) {
                RequestDispatcher.addHighPriority(baseRequest);
            } else {
                RequestDispatcher.addNormal(baseRequest);
            }
        }
    }

    /**
     * The same mode logic as getCampaign, but sent at normal priority. A null retryPolicy chooses
     * the overloads that build a DefaultRetryPolicy.
     */
    public void choiceV3OrV5BySetting(int requestType, RequestParams requestParams, ResponseListener responseListener, String unitId, RetryPolicy retryPolicy) {
        SdkConfig sdkConfig = ConfigCacheManager.getInstance().getSettingsOrDefault(SdkController.getInstance().getAppKey());
        int mode = TextUtils.isEmpty(unitId) ? sdkConfig.getDefaultMode() : sdkConfig.getUnitMode();
        DomainHostManager hostManager = DomainHostManager.getInstance();
        String requestUrl = hostManager.resolveUrl(unitId, mode);
        if (mode < 2) {
            if (retryPolicy == null) {
                postV5(requestType, requestUrl, requestParams, responseListener);
                return;
            } else {
                postV5(requestType, requestUrl, requestParams, responseListener, retryPolicy, false);
                return;
            }
        }
        // An even mode adds the records into params. If they are longer than a positive
        // getMaxRecordsLength, they go instead through the four-argument post, which uses a fresh
        // DefaultRetryPolicy rather than the one given.
        if (mode % 2 == 0) {
            if (requestParams == null) {
                requestParams = new RequestParams();
            }
            JSONArray recentRecords = DatabaseHelper.getInstance().getRecentRecords();
            if (recentRecords != null) {
                String records = recentRecords.toString();
                int maxLength = DomainHostManager.getInstance().getMaxRecordsLength();
                if (maxLength > 0 && records.length() > maxLength) {
                    post(requestType, requestUrl, requestParams, responseListener);
                    return;
                }
                requestParams.putParam(RequestParams.KEY_RECORDS, records);
            }
        }
        if (retryPolicy == null) {
            getLoadOrSetting(requestType, requestUrl, requestParams, responseListener);
        } else {
            getLoadOrSetting(requestType, requestUrl, requestParams, retryPolicy, responseListener, true);
        }
    }

    /**
     * The core GET. It adds extras and strips fields, then signs with the current millis and the
     * MD5 of millis followed by the nonce param, or "". It then checks the cache. Settings
     * requests in TCP mode go through ReportSender; any Throwable there falls back to HTTP. An
     * over-long URL becomes a POST, and otherwise a method-0 request with a null body and no added
     * header is queued.
     */
    public void get(int requestType, String url, RequestParams requestParams, RetryPolicy retryPolicy, ResponseListener responseListener, boolean allowPostFallback, boolean highPriority) {
        try {
            if (requestParams == null) {
                requestParams = new RequestParams();
            }
            addExtraParams(url, requestParams);
            DeviceInfoFiller.removeSensitiveFields(requestParams);
            String nonce = requestParams.getParams().get(getNonceParamKey());
            if (nonce == null) {
                nonce = "";
            }
            long currentTimeMillis = System.currentTimeMillis();
            requestParams.putParam(getCurrentTimeKey(), currentTimeMillis + "");
            requestParams.putParam(getMd5HashKey(), SameMD5.getMD5(currentTimeMillis + nonce));
            NetResponse cachedResponse = ResponseCache.getInstance().getCachedResponse(requestParams);
            if (cachedResponse != null && responseListener != null) {
                responseListener.onSuccess(cachedResponse);
                return;
            }
        } catch (Exception e) {
            Logger2.log(TAG, e.getMessage());
        }
        // The TCP payload is a JSON object holding tcpSettingHost plus the URL's path, and the
        // params in encoded form. The true flag passed to send differs from the false used in
        // post.
        if (url.contains(DomainHostManager.getInstance().settingHost) && DomainHostManager.getInstance().tcpMode) {
            try {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(getPathJsonKey(), DomainHostManager.getInstance().tcpSettingHost + Uri.parse(url).getPath());
                    jSONObject.put(getParamsJsonKey(), requestParams.toEncodedString());
                } catch (Throwable th) {
                    Logger2.d(TAG, th.getMessage());
                }
                ReportSender.getInstance().send(DomainHostManager.getInstance().tcpSettingHost, DomainHostManager.getInstance().settingPort, jSONObject.toString(), true, responseListener);
                return;
            } catch (Throwable th2) {
                Logger2.d(TAG, th2.getMessage());
            }
        }
        // Built from the already-signed params, so the timestamp and MD5 appear in the query.
        String fullUrl = url + getQueryJoinSeparator() + requestParams.toString();
        SdkConfig sdkConfig = ConfigCacheManager.getInstance().getSettingsOrDefault(SdkController.getInstance().getAppKey());
        // URLs over the configured lengths are sent as POST instead
        if (fullUrl.length() >= sdkConfig.getConnectTimeout() && fullUrl.contains(DomainHostManager.getInstance().settingHost)) {
            post(requestType, url, requestParams, retryPolicy, responseListener, highPriority, false);
            return;
        } else if (fullUrl.length() >= sdkConfig.getReadTimeout() && allowPostFallback) {
            post(requestType, url, requestParams, retryPolicy, responseListener, highPriority, false);
            return;
        }
        BaseRequest baseRequest = null;
        if (requestType == 0) {
            baseRequest = new StringRequest(0, fullUrl, null, responseListener);
        } else if (requestType == 1) {
            if (highPriority) {
                baseRequest = new JsonRequest(0, fullUrl, null, responseListener, true);
            } else {
                baseRequest = new JsonRequest(0, fullUrl, null, responseListener);
            }
        } else if (requestType == 2) {
            baseRequest = new RawRequest(0, fullUrl, null, responseListener);
        }
        if (baseRequest != null) {
            baseRequest.setRetryPolicy(retryPolicy);
            // Sets the cache key to the value the request computes for itself, which is the full
            // GET URL with its signed query.
            baseRequest.setCacheKey(baseRequest.getCacheKey());
            if (highPriority) {
                RequestDispatcher.addHighPriority(baseRequest);
            } else {
                RequestDispatcher.addNormal(baseRequest);
            }
        }
    }

    /**
     * Always normal priority. Only the retry policy and the fallback flag come from the caller.
     */
    public void getLoadOrSetting(int requestType, String url, RequestParams requestParams, RetryPolicy retryPolicy, ResponseListener responseListener, boolean allowPostFallback) {
        get(requestType, url, requestParams, retryPolicy, responseListener, allowPostFallback, false);
    }

    /**
     * Same signing as the four-argument postV5, but it keeps the caller's retry policy and
     * priority, and a null policy becomes a DefaultRetryPolicy. requestParams must be non-null.
     */
    public void postV5(int requestType, String url, RequestParams requestParams, ResponseListener responseListener, RetryPolicy retryPolicy, boolean highPriority) {
        String salt = requestParams.getParams().get(getV5SaltParamKey());
        if (salt == null) {
            salt = "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        requestParams.putParam(getTimestampKey(), currentTimeMillis + "");
        requestParams.putParam(getMd5ParamKey(), SameMD5.getMD5(currentTimeMillis + salt));
        if (retryPolicy != null) {
            post(requestType, url, requestParams, retryPolicy, responseListener, highPriority, false);
        } else {
            post(requestType, url, requestParams, new DefaultRetryPolicy(), responseListener, highPriority, false);
        }
    }

    /**
     * A lighter GET. It adds the app key, the platform value and the client-info value into the
     * caller's map, which it changes in place, and appends them as a query. It skips
     * addExtraParams, field stripping, signing and the cache lookup. Exceptions while building or
     * queueing are dropped, and the listener is then not called. It always uses the normal queue.
     */
    public void get(int requestType, String url, Map<String, String> map, RetryPolicy retryPolicy, ResponseListener responseListener) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(getAppIdKey(), SdkController.getInstance().getAppKey());
        map.put(getPlatformKey(), getDeviceValue());
        map.put(getDeviceInfoKey(), getClientInfoValue());
        String urlParams = asUrlParams(map);
        // When the map produces no pairs, the URL is used unchanged, with no separator added.
        if (!TextUtils.isEmpty(urlParams)) {
            url = url + getQuerySeparator() + urlParams;
        }
        if (MBridgeConstans.DEBUG) {
            Logger2.log(getLogTag(), getDebugLogPrefix() + url);
        }
        BaseRequest baseRequest = null;
        if (requestType == 0) {
            try {
                baseRequest = new StringRequest(0, url, null, responseListener);
            } catch (Exception ignored) {
            }
        } else if (requestType == 1) {
            try {
                baseRequest = new JsonRequest(0, url, null, responseListener);
            } catch (Exception ignored) {
            }
        } else if (requestType == 2) {
            try {
                baseRequest = new RawRequest(0, url, null, responseListener);
            } catch (Exception ignored) {
            }
        }
        if (baseRequest != null) {
            try {
                baseRequest.setRetryPolicy(retryPolicy);
                baseRequest.setCacheKey(baseRequest.getCacheKey());
                RequestDispatcher.addNormal(baseRequest);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Called with the same arguments as getQueryJoinSeparator and getParamJoinSeparator.
     */
    public static String getQuerySeparator() {
        return StringDecryptor.decrypt("f14a0599bbbc3b35fc77680af54600c2", "66698051d6a57e97");
    }

    public static String getRequestHeaderName() {
        return StringDecryptor.decrypt("5d7cff0c17788230f1fabec12481c64e", "66698051d6a57e97");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("28379ac3a7097b83ab3415c803b625d3", "66698051d6a57e97");
    }

    /**
     * Called with the same arguments as getClientInfoValue.
     */
    public static String getExcludeCnDomainValue() {
        return StringDecryptor.decrypt("abfe01723c909e5c5749452058ac6305", "66698051d6a57e97");
    }

    public static String getQueryJoinSeparator() {
        return StringDecryptor.decrypt("f14a0599bbbc3b35fc77680af54600c2", "66698051d6a57e97");
    }

    /**
     * Called with the same arguments as getV5SaltParamKey and getNonceParamKey, so both postV5
     * overloads and get read the same param.
     */
    public static String getSaltParamKey() {
        return StringDecryptor.decrypt("421c331eaea0a2e7b1df57bac7c7389f", "66698051d6a57e97");
    }

    public static String getDebugLogPrefix() {
        return StringDecryptor.decrypt("2aa8a67756fd5c35c532abfde260ca4a5d17e5ad2c2ecf87f477f9be74770945", "66698051d6a57e97");
    }

    public static String getPathJsonKey() {
        return StringDecryptor.decrypt("95626e60ecabfa0b4cf27847ed112027", "66698051d6a57e97");
    }

    public static String getStatusParamKey() {
        return StringDecryptor.decrypt("3d2bc81ca18b3a72687dd4f11498129e", "66698051d6a57e97");
    }

    public static String getAppIdKey() {
        return StringDecryptor.decrypt("367e9f4e157f94f431eb0b7e637b3072", "66698051d6a57e97");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("c6f357ae7088fe8187feb27c4c1ad8ac", "66698051d6a57e97");
    }

    public static String getParamPrefix() {
        return StringDecryptor.decrypt("2847f03a863b9d14f2f4b4c1c3b5c2ba", "66698051d6a57e97");
    }

    public static String getDeviceInfoKey() {
        return StringDecryptor.decrypt("0129ed59cefb153f5c9a9e8af79ab713", "66698051d6a57e97");
    }

    /**
     * Called with the same arguments as getCurrentTimeKey and getTimestampParamKey, so every
     * signing path writes the same timestamp key.
     */
    public static String getTimestampKey() {
        return StringDecryptor.decrypt("de71f765f3dbff8750f4716c88f81164", "66698051d6a57e97");
    }

    public static String getRequestHeaderValue() {
        return StringDecryptor.decrypt("2bdd2ff508a32ea3a0b7eecb1d64fed23d88c415d9daf5a4f997e9c36fa9237ffc0894d6f31bb145e64f2bbd54f67f3b", "66698051d6a57e97");
    }

    public static String getNetworkTypeKey() {
        return StringDecryptor.decrypt("0795e137ab8a6d32024ea1a8fc3d3da9", "66698051d6a57e97");
    }

    public static String getDeviceValue() {
        return StringDecryptor.decrypt("20d2698a9284f9392ea8403b68aae770", "66698051d6a57e97");
    }

    public static String getDefaultStatusValue() {
        return StringDecryptor.decrypt("d2d485c5fea54bdfba64313d9071c6d1", "66698051d6a57e97");
    }

    public static String getAuthorityKey() {
        return StringDecryptor.decrypt("34e894f373bec7563f13fca0dfc41609", "66698051d6a57e97");
    }

    public static String getV5SaltParamKey() {
        return StringDecryptor.decrypt("421c331eaea0a2e7b1df57bac7c7389f", "66698051d6a57e97");
    }

    /**
     * Called with the same arguments as getMd5ParamKey and getMd5HashKey, so every signing path
     * writes its hash under the same key.
     */
    public static String getMd5Key() {
        return StringDecryptor.decrypt("ce0c4b689e471318a024c47b86f7e84b", "66698051d6a57e97");
    }

    /**
     * Called with the same arguments as getTokenReadKey. post reads its saltValue from the param
     * stored under this key.
     */
    public static String getParamsJsonKey() {
        return StringDecryptor.decrypt("9f4c52b5355d936b2a8179307e765084", "66698051d6a57e97");
    }

    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("279d9027aefdf138ddddc086219b2995", "66698051d6a57e97");
    }

    public static String getPlatformKey() {
        return StringDecryptor.decrypt("f55086071e69d3493fa720c4769957a2", "66698051d6a57e97");
    }

    /**
     * The key under which post stores the value from SdkConfig.getDeviceId for analytics URLs.
     */
    public static String getSettingValueKey() {
        return StringDecryptor.decrypt("e3c29e96473e722db0e590fb7d0d5300", "66698051d6a57e97");
    }

    public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt("8a57425b6d6786deae03d98915dc709f", "66698051d6a57e97");
    }

    public static String getClientInfoValue() {
        return StringDecryptor.decrypt("abfe01723c909e5c5749452058ac6305", "66698051d6a57e97");
    }

    public static String getCurrentTimeKey() {
        return StringDecryptor.decrypt("de71f765f3dbff8750f4716c88f81164", "66698051d6a57e97");
    }

    public static String getParamJoinSeparator() {
        return StringDecryptor.decrypt("f14a0599bbbc3b35fc77680af54600c2", "66698051d6a57e97");
    }

    public static String getMd5ParamKey() {
        return StringDecryptor.decrypt("ce0c4b689e471318a024c47b86f7e84b", "66698051d6a57e97");
    }

    public static String getCustomDataKey() {
        return StringDecryptor.decrypt("ae2b8a1dab7477b1bf9f61e981288912", "66698051d6a57e97");
    }

    public static String getMd5HashKey() {
        return StringDecryptor.decrypt("ce0c4b689e471318a024c47b86f7e84b", "66698051d6a57e97");
    }

    public static String getTokenParamKey() {
        return StringDecryptor.decrypt("fc0ae0fedf1522ab614d7c08400dd4af", "66698051d6a57e97");
    }

    /**
     * Used only when CustomInfoManager returns non-empty info for the unit id and URL.
     */
    public static String getCustomInfoKey() {
        return StringDecryptor.decrypt("171e5f98486cff796a8864f4176d523b", "66698051d6a57e97");
    }

    public static String getAuthorityValue() {
        return StringDecryptor.decrypt("a1451f30a200ac333aa1600ef7349e4d", "66698051d6a57e97");
    }

    public static String getNonceParamKey() {
        return StringDecryptor.decrypt("421c331eaea0a2e7b1df57bac7c7389f", "66698051d6a57e97");
    }

    /**
     * Added by addExtraParams only when DomainNameUtils reports exclusion, paired with
     * getExcludeCnDomainValue.
     */
    public static String getExcludeCnDomainKey() {
        return StringDecryptor.decrypt("49b4737f376db493360bc26cb42c8082", "66698051d6a57e97");
    }

    public static String getTokenReadKey() {
        return StringDecryptor.decrypt("9f4c52b5355d936b2a8179307e765084", "66698051d6a57e97");
    }

    /**
     * Used only by the four-argument postV5.
     */
    public static String getTimestampParamKey() {
        return StringDecryptor.decrypt("de71f765f3dbff8750f4716c88f81164", "66698051d6a57e97");
    }
}
