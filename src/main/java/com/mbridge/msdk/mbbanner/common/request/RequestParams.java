/*
 * Collects banner request settings through chained setters on an instance obtained from create(),
 * then flattens them into one string in toQueryString. Each text field is written as its key text
 * immediately followed by its value and the decrypted separator, and is skipped when null or
 * empty. bannerType is skipped when 0, and autoRefresh contributes only its key when true. The
 * device info entry is always written, and extra parameters, when set, come last with no trailing
 * separator.
 */
package com.mbridge.msdk.mbbanner.common.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class RequestParams {
    private String extraParams;
    private String unitId;
    private String placementId;
    private String sdkVersion;
    private String channel;
    private String userId;
    private int bannerType;
    private boolean autoRefresh;
    private String appId;

    /**
     * The constructor is private, so instances come only from create().
     */
    private RequestParams() {
    }

    /**
     * Each setter stores its value and returns this so calls can chain, e.g.
     * create().setAppId("a1").setUnitId("u2").
     */
    public final RequestParams setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }

    public final RequestParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public final RequestParams setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public final RequestParams setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public final RequestParams setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public final RequestParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final RequestParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public static RequestParams create() {
        return new RequestParams();
    }

    /**
     * The field order is fixed: appId, unitId, sdkVersion, placementId, userId, channel,
     * bannerType, autoRefresh, device info, then extra params. Nothing is inserted between a key
     * and its value. With appId "a1" and unitId "u2" only, the output is appIdKey + "a1" + sep +
     * unitIdKey + "u2" + sep + deviceInfoKey + info + sep.
     */
    public final String toQueryString() {
        StringBuilder sb = new StringBuilder();
        // The separator is decrypted once per call and reused for every entry.
        String paramSplit = separator();
        if (!TextUtils.isEmpty(appId)) {
            sb.append(appIdKey()).append(appId).append(paramSplit);
        }
        if (!TextUtils.isEmpty(unitId)) {
            sb.append(unitIdKey()).append(unitId).append(paramSplit);
        }
        if (!TextUtils.isEmpty(sdkVersion)) {
            sb.append(sdkVersionKey()).append(sdkVersion).append(paramSplit);
        }
        if (!TextUtils.isEmpty(placementId)) {
            sb.append(placementIdKey()).append(placementId).append(paramSplit);
        }
        if (!TextUtils.isEmpty(userId)) {
            sb.append(userIdKey()).append(userId).append(paramSplit);
        }
        if (!TextUtils.isEmpty(channel)) {
            sb.append(channelKey()).append(channel).append(paramSplit);
        }
        // 0 is the int default, so an unset bannerType and an explicit 0 are both omitted.
        if (bannerType != 0) {
            sb.append(bannerTypeKey()).append(bannerType).append(paramSplit);
        }
        // autoRefresh writes its key alone, with no value, and false writes nothing.
        if (autoRefresh) {
            sb.append(autoRefreshKey()).append(paramSplit);
        }
        // Device info is read from the SDK context at call time and always appended. The output
        // therefore ends with a separator when there are no extra params.
        sb.append(deviceInfoKey()).append(DeviceUtils2.getDeviceInfo(SdkController.getInstance().getContext())).append(paramSplit);
        if (!TextUtils.isEmpty(extraParams)) {
            // Extra params are the final entry and get no trailing separator.
            sb.append(extraParamsKey()).append(extraParams);
        }
        return sb.toString();
    }

    public final RequestParams setExtraParams(String extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public final RequestParams setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    // Query keys and separator are stored encrypted and decrypted at runtime.
    public static String autoRefreshKey() {
        // Like every key accessor here, this decrypts its constant again on each call.
        return StringDecryptor.decrypt("18600b6d2a1ece51bf2c84e9924c4c8d", "f72f6d62501330e2");
    }

    public static String userIdKey() {
        return StringDecryptor.decrypt("555b966d1814f841a6b71fa8ec7bd9a0", "f72f6d62501330e2");
    }

    public static String placementIdKey() {
        return StringDecryptor.decrypt("f203ec25b1fad18eae7ef02a438264d5", "f72f6d62501330e2");
    }

    public static String sdkVersionKey() {
        return StringDecryptor.decrypt("3ec95eb0038338a0a1a5a2b5fe961f07", "f72f6d62501330e2");
    }

    public static String extraParamsKey() {
        return StringDecryptor.decrypt("e1aee62acbc4deeaf83a8aac1b92e7f0", "f72f6d62501330e2");
    }

    /**
     * Placed after each entry except the extra params.
     */
    public static String separator() {
        return StringDecryptor.decrypt("e3c13e75f2ba858e426bfcc101a46e4f", "f72f6d62501330e2");
    }

    public static String unitIdKey() {
        return StringDecryptor.decrypt("c4d46cf3290193d658e7653f945aa6c9", "f72f6d62501330e2");
    }

    public static String appIdKey() {
        return StringDecryptor.decrypt("cc1312e1cfa0dc00cba9d65b7b2dc523", "f72f6d62501330e2");
    }

    public static String deviceInfoKey() {
        return StringDecryptor.decrypt("74731f795313d1bd94e6cc3df6cc4322", "f72f6d62501330e2");
    }

    public static String bannerTypeKey() {
        return StringDecryptor.decrypt("3b19b3c2cc798d07270389e746409eb7", "f72f6d62501330e2");
    }

    public static String channelKey() {
        return StringDecryptor.decrypt("0374ed8dba8a7510c0a3f8b24cd09a01", "f72f6d62501330e2");
    }
}
