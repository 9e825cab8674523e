/*
 * Fetches app-level settings and per-unit settings from the settings host and keeps the locally
 * stored copies of them current. Each load method signs its request with an MD5 of the app
 * identifier joined to the secret. It also adds the cached extra or request URL, or an empty
 * string when there is none, and sends a GET through DeviceInfoRequest. On a reply that passes
 * AdUtils.isValidJson, the JSON is merged into the stored copy when its merge flag is 1, stamped
 * with the current time in milliseconds and saved through SettingManager. Otherwise the stored
 * copy is kept and only re-stamped. Outcomes are reported through ReportSender2: the third
 * argument is 2 for app settings and 3 for unit settings.
 */
package com.mbridge.msdk.videocommon.request;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.JsonRequestCallback;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.videocommon.config.SettingManager;
import com.mbridge.msdk.videocommon.config.VideoCacheConfig;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class UnitSettingRequest {
    /**
     * Log tag used by most of the logging in this class.
     */
    static final String TAG = "com.mbridge.msdk.videocommon.c.a";

    /**
     * Requests the app-level settings. The callback clears SettingManager's requesting flag on a
     * valid reply and on failure, and writes the result under the settings prefix plus appId.
     */
    public final void loadSettings(final Context context, final String appId, final String appSecret) {
        RequestParams requestParams = new RequestParams();
        requestParams.putParam(getAppIdKey(), appId);
        // The signature is the MD5 of appId followed directly by appSecret. For example, appId
        // "123" with secret "abc" hashes "123abc".
        String mD5 = SameMD5.getMD5(appId + appSecret);
        requestParams.putParam(getMd5Key(), mD5);
        try {
            VideoCacheConfig videoCacheConfig = null;
            SettingManager.getInstance();
            // Prefers the in-memory global settings. Only when they are null does it parse the
            // preferences copy, which is keyed by the cache prefix plus SdkController's app key,
            // not by the appId argument.
            if (SettingManager.globalSettings != null) {
                videoCacheConfig = SettingManager.globalSettings;
            } else {
                String cachedSettings = PreferenceStore.getInstance().getString(getCacheKeyPrefix() + SdkController.getInstance().getAppKey());
                if (!TextUtils.isEmpty(cachedSettings)) {
                    videoCacheConfig = VideoCacheConfig.fromJson(cachedSettings);
                }
            }
            String cacheDataKey = getCacheDataKey();
            // The cache-data parameter is set to the cached extra when that is non-empty, and to
            // an empty string otherwise. A throwable earlier in this block skips the parameter
            // entirely and is only logged.
            if (videoCacheConfig == null) {
                requestParams.putParam(cacheDataKey, "");
            } else {
                String extra = videoCacheConfig.getExtra();
                if (!TextUtils.isEmpty(extra)) {
                    requestParams.putParam(cacheDataKey, extra);
                } else {
                    requestParams.putParam(cacheDataKey, "");
                }
            }
        } catch (Throwable th) {
            Logger2.d(TAG, th.getMessage());
        }
        // Uses DeviceInfoRequest, whose addExtraParams override appends the device readings, and
        // always targets settingUrlC whatever tcpMode is.
        new DeviceInfoRequest(context).get(1, DomainHostManager.getInstance().settingUrlC, requestParams,
                new JsonRequestCallback() {
                    @Override
                    public final void onResult(JSONObject response) {
                        try {
                            // AdUtils.isValidJson picks the branch. A reply it rejects leaves the
                            // stored settings unchanged except for a fresh timestamp.
                            boolean success = AdUtils.isValidJson(response);
                            String settingsPrefix = getSettingsPrefix();
                            String timestampKey = getTimestampKey();
                            if (success) {
                                SettingManager.getInstance().setRequesting(false);
                                // Merge the response into the cached settings when the server asks for it
                                if (response.optInt(getMergeFlagKey(), 0) == 1) {
                                    SettingManager.getInstance();
                                    // The stored copy is looked up by settings prefix plus appId.
                                    // It is passed to mergeJson first and the response second. If
                                    // the stored string is not valid JSON, the exception is
                                    // printed and the unmerged response is saved instead.
                                    String key = settingsPrefix + appId;
                                    String cached =
                                            PreferenceStore.getInstance().getString(key);
                                    if (!TextUtils.isEmpty(cached)) {
                                        try {
                                            response =
                                                    ConfigCacheManager.getInstance().mergeJson(new JSONObject(cached),
                                                            response);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                try {
                                    // The timestamp is added just before saving. A JSONException
                                    // here skips the save and is only logged.
                                    response.put(timestampKey, System.currentTimeMillis());
                                    SettingManager.getInstance().saveSettingsLocally(appId,
                                            response.toString());
                                } catch (JSONException e) {
                                    Logger2.d(TAG, e.getMessage());
                                }
                            } else {
                                // Keep the cached settings and refresh their timestamp
                                SettingManager settingManager = SettingManager.getInstance();
                                try {
                                    // Re-stamps only when a stored copy exists. With none, nothing
                                    // is written and the flag stays as it was.
                                    String cached = PreferenceStore.getInstance().getString(settingsPrefix + appId);
                                    if (!TextUtils.isEmpty(cached)) {
                                        JSONObject cachedJson = new JSONObject(cached);
                                        cachedJson.put(timestampKey, System.currentTimeMillis());
                                        settingManager.saveSettingsLocally(appId, cachedJson.toString());
                                    }
                                } catch (Throwable th) {
                                    Logger2.d(getLogTag(), th.getMessage());
                                }
                            }
                            try {
                                // Reports result 1 with an empty message. The URL reported is
                                // tcpSettingUrlC when tcpMode is on and settingUrlC otherwise,
                                // even though the request itself went to settingUrlC.
                                new ReportSender2(SdkController.getInstance().getContext()).report(1,
                                        DomainHostManager.getInstance().protocolMode, 2, "",
                                        DomainHostManager.getInstance().tcpMode ? DomainHostManager.getInstance().tcpSettingUrlC : DomainHostManager.getInstance().settingUrlC);
                            } catch (Throwable th) {
                                Logger2.d(TAG, th.getMessage());
                            }
                        } catch (Throwable th) {
                            Logger2.d(TAG, th.getMessage());
                        }
                    }

                    @Override
                    public final void onFailure(String errorMsg) {
                        // Clears the requesting flag before logging. The report uses result 2 and
                        // carries the error message.
                        SettingManager.getInstance().setRequesting(false);
                        Logger2.d(TAG, errorMsg);
                        try {
                            new ReportSender2(SdkController.getInstance().getContext()).report(2,
                                    DomainHostManager.getInstance().protocolMode, 2, errorMsg,
                                    DomainHostManager.getInstance().tcpMode ? DomainHostManager.getInstance().tcpSettingUrlC : DomainHostManager.getInstance().settingUrlC);
                        } catch (Throwable th) {
                            Logger2.d(TAG, th.getMessage());
                        }
                    }

                    // These helpers return StringDecryptor results for this callback's own fixed
                    // arguments and are evaluated again on every call.
                    public static String getTimestampKey() {
                        return StringDecryptor.decrypt("2c85fac4cb21a16077c713e31d3aa34c", "630aae7f851f7575");
                    }

                    public static String getSettingsPrefix() {
                        return StringDecryptor.decrypt("fd9e2d90f098c9292511b0a2f7c00bdc", "630aae7f851f7575");
                    }

                    public static String getMergeFlagKey() {
                        return StringDecryptor.decrypt("ea9bee20e9b8f46d25152b25e59c7cb5", "630aae7f851f7575");
                    }

                    public static String getLogTag() {
                        return StringDecryptor.decrypt("fe7ad2e0be94a5b00627acef55c343e9765987688c05c9cfd923ce3f8d0590b6", "630aae7f851f7575");
                    }
                });
    }

    /**
     * Requests the settings for one unit. The outcome reaches listener through onSuccess or
     * onFailed, and each listener call checks for null first.
     */
    public final void loadUnitSettings(final Context context, final String appKey, final String appSecret,
                                       final String unitId,
                                       final ReportCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.putParam(getAppKeyParam(), appKey);
        String md5 = SameMD5.getMD5(appKey + appSecret);
        requestParams.putParam(getSignKey(), md5);
        // The unit parameter wraps unitId between the prefix and suffix strings, for example
        // prefix + "u1" + suffix.
        String unitParam = getUnitPrefix() + unitId + getUnitSuffix();
        requestParams.putParam(getUnitParamKey(), unitParam);
        try {
            // getUnitCacheKey, getAppKeyParam and getSignKey call decrypt with the same arguments
            // as getCacheDataKey, getAppIdKey and getMd5Key, so both load methods send the same
            // parameter names.
            CampaignConfig cachedUnitSetting = SettingManager.getInstance().getCachedUnitSetting(appKey, unitId);
            String unitCacheKey = getUnitCacheKey();
            if (cachedUnitSetting == null) {
                requestParams.putParam(unitCacheKey, "");
            } else {
                // The request URL from the cached unit setting is sent when it is non-empty, and
                // an empty string otherwise. A throwable in this block skips the parameter and is
                // only logged.
                String requestUrl = cachedUnitSetting.getRequestUrl();
                if (!TextUtils.isEmpty(requestUrl)) {
                    requestParams.putParam(unitCacheKey, requestUrl);
                } else {
                    requestParams.putParam(unitCacheKey, "");
                }
            }
        } catch (Throwable th) {
            Logger2.d(TAG, th.getMessage());
        }
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(context);
        JsonRequestCallback callback = new JsonRequestCallback() {
            @Override
            public final void onResult(JSONObject response) {
                try {
                    try {
                        // Both callbacks remove the pending key for unitId first, so the unit is
                        // no longer marked pending whatever the reply was. A failure in the
                        // removal is logged and processing continues.
                        SettingManager.getInstance().removePendingKey(unitId);
                    } catch (Exception e) {
                        Logger2.d(TAG, e.getMessage());
                    }
                    boolean success = AdUtils.isValidJson(response);
                    String settingPrefix = getSettingPrefix();
                    String timeKey = getTimeKey();
                    String unitCachePrefix = getUnitCachePrefix();
                    if (success) {
                        // Merge the response into the cached unit setting when the server asks for it
                        if (response.optInt(getMergeFlagKey(), 0) == 1) {
                            SettingManager.getInstance();
                            // Unit copies are stored under unit cache prefix + appKey + setting
                            // prefix + unitId. The invalid-reply branch below builds the key the
                            // same way.
                            String cacheKey = unitCachePrefix + appKey + settingPrefix + unitId;
                            String cached = PreferenceStore.getInstance().getString(cacheKey);
                            if (!TextUtils.isEmpty(cached)) {
                                try {
                                    response =
                                            ConfigCacheManager.getInstance().mergeJson(new JSONObject(cached),
                                                    response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // A second check by SettingManager.isValidResponse: only a reply that
                        // passes it is stamped, saved and reported to listener as a success.
                        // Otherwise listener gets the invalid-response message and nothing is
                        // saved.
                        if (SettingManager.isValidResponse(response.toString())) {
                            response.put(timeKey, System.currentTimeMillis());
                            // The final copy is needed because response is reassigned by the
                            // merge, so the Runnable cannot capture it directly.
                            final JSONObject unitSetting = response;
                            Runnable saveTask = new Runnable() {
                                @Override
                                public void run() {
                                    SettingManager.getInstance()
                                            .saveUnitSetting(appKey, unitId,
                                                    unitSetting.toString());
                                }
                            };
                            ThreadController.getInstance();
                            // The save runs on the cache pool, so listener.onSuccess can run
                            // before the unit setting has been written.
                            ThreadPools.getCachePool().execute(saveTask);
                            if (listener != null) {
                                listener.onSuccess(getSuccessMessage());
                            }
                        } else if (listener != null) {
                            listener.onFailed(getInvalidResponseMessage());
                        }
                    } else {
                        // Keep the cached unit setting and refresh its timestamp
                        SettingManager settingManager = SettingManager.getInstance();
                        // An invalid reply only re-stamps the stored copy. listener gets no
                        // callback on this path.
                        try {
                            String cacheKey = unitCachePrefix + appKey + settingPrefix + unitId;
                            String cached = PreferenceStore.getInstance().getString(cacheKey);
                            if (!TextUtils.isEmpty(cached)) {
                                JSONObject cachedJson = new JSONObject(cached);
                                cachedJson.put(timeKey, System.currentTimeMillis());
                                settingManager.saveUnitSetting(appKey, unitId, cachedJson.toString());
                            }
                        } catch (Throwable th) {
                            Logger2.d(getErrorTag(), th.getMessage());
                        }
                    }
                    try {
                        String url;
                        ReportSender2 reportSender2 = new ReportSender2(SdkController.getInstance().getContext());
                        // Reports result 1 with an empty message and type 3, using the same
                        // tcpMode choice of URL as loadSettings.
                        int result = 1;
                        int protocolMode = DomainHostManager.getInstance().protocolMode;
                        String message = "";
                        if (!DomainHostManager.getInstance().tcpMode) {
                            url = DomainHostManager.getInstance().settingUrlC;
                        } else {
                            url = DomainHostManager.getInstance().tcpSettingUrlC;
                        }
                        reportSender2.report(result, protocolMode, 3, message, url);
                    } catch (Throwable th) {
                        Logger2.d(TAG, th.getMessage());
                    }
                } catch (Throwable th) {
                    Logger2.d(TAG, th.getMessage());
                }
            }

            @
                    Override
            public final void onFailure(String errorMsg) {
                try {
                    SettingManager.getInstance().removePendingKey(unitId);
                } catch (Exception e) {
                    Logger2.d(TAG, e.getMessage());
                }
                // A null or empty errorMsg is replaced by getEmptyErrorMessage's string before it
                // reaches listener.
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (listener != null) {
                        listener.onFailed(errorMsg);
                    }
                } else if (listener != null) {
                    String emptyErrorMessage = getEmptyErrorMessage();
                    listener.onFailed(emptyErrorMessage);
                }
                try {
                    int result = 2;
                    String url;
                    ReportSender2 reportSender2 = new ReportSender2(SdkController.getInstance().getContext());
                    int protocolMode = DomainHostManager.getInstance().protocolMode;
                    if (!DomainHostManager.getInstance().tcpMode) {
                        url = DomainHostManager.getInstance().settingUrlC;
                    } else {
                        url = DomainHostManager.getInstance().tcpSettingUrlC;
                    }
                    // The report carries the original errorMsg, even when it was empty.
                    reportSender2.report(result, protocolMode, 3, errorMsg, url);
                } catch (Throwable th) {
                    Logger2.d(TAG, th.getMessage());
                }
            }

            public static String getMergeFlagKey() {
                return StringDecryptor.decrypt("d1c4c9a0cbbe18ac3b0774ce9ada2f8b", "e9a8417c8686e00e");
            }

            public static String getEmptyErrorMessage() {
                return StringDecryptor.decrypt("eb3112239c13d11ae39e62bb7a856267", "e9a8417c8686e00e");
            }

            public static String getSettingPrefix() {
                return StringDecryptor.decrypt("3cba37794033b3cb464fd28d27a811c6", "e9a8417c8686e00e");
            }

            public static String getUnitCachePrefix() {
                return StringDecryptor.decrypt("49a77288563e241ca09f970b5a788ad6", "e9a8417c8686e00e");
            }

            public static String getSuccessMessage() {
                return StringDecryptor.decrypt("7e0099605e60370aa3c8eccb0c7225ac", "e9a8417c8686e00e");
            }

            public static String getErrorTag() {
                return StringDecryptor.decrypt("b589b2202e730802c92b6f0870ba1144391a78195b2d9a2b88551a39d651fda1", "e9a8417c8686e00e");
            }

            public static String getTimeKey() {
                return StringDecryptor.decrypt("95e1b9a151dd423856039daeed074870", "e9a8417c8686e00e");
            }

            public static String getInvalidResponseMessage() {
                return StringDecryptor.decrypt("e2af33b0bdb6b0b3cd7b6353810b3464", "e9a8417c8686e00e");
            }
        };
        // The callback is tagged with unitId before the request is sent.
        callback.setUnitId(unitId);
        // Like loadSettings, the request always targets settingUrlC, while the reports switch to
        // tcpSettingUrlC in tcpMode.
        deviceInfoRequest.get(1, DomainHostManager.getInstance().settingUrlC, requestParams,
                callback);
    }

    /**
     * The getters from here on share one second argument. Some pairs use identical arguments:
     * getAppIdKey and getAppKeyParam, getMd5Key and getSignKey, getCacheDataKey and
     * getUnitCacheKey.
     */
    public static String getAppIdKey() {
        return StringDecryptor.decrypt("7b47c5f126fd50831a272f618e3c1c66", "f2bca7b4859cd2ba");
    }

    public static String getMd5Key() {
        return StringDecryptor.decrypt("28596e01f46855c5c5848f4b34388888", "f2bca7b4859cd2ba");
    }

    public static String getCacheKeyPrefix() {
        return StringDecryptor.decrypt("4388e3702fc66d3d06cdb7f1baf4a236", "f2bca7b4859cd2ba");
    }

    public static String getCacheDataKey() {
        return StringDecryptor.decrypt("faa8b6b6207b07e2147b32b4a3779f52", "f2bca7b4859cd2ba");
    }

    public static String getAppKeyParam() {
        return StringDecryptor.decrypt("7b47c5f126fd50831a272f618e3c1c66", "f2bca7b4859cd2ba");
    }

    public static String getSignKey() {
        return StringDecryptor.decrypt("28596e01f46855c5c5848f4b34388888", "f2bca7b4859cd2ba");
    }

    public static String getUnitPrefix() {
        return StringDecryptor.decrypt("1814936978923f3a959ebf124acee7b9", "f2bca7b4859cd2ba");
    }

    public static String getUnitParamKey() {
        return StringDecryptor.decrypt("ee3ff8c673e7b2034dabb11896481422", "f2bca7b4859cd2ba");
    }

    public static String getUnitCacheKey() {
        return StringDecryptor.decrypt("faa8b6b6207b07e2147b32b4a3779f52", "f2bca7b4859cd2ba");
    }

    public static String getUnitSuffix() {
        return StringDecryptor.decrypt("1587a297124383f2aed3122f2eba65d0", "f2bca7b4859cd2ba");
    }
}
