/*
 * Holds one set of SDK configuration objects that can only be read after construction, plus two
 * static helpers. Both helpers read a boolean flag from a ReportRequest's extras by a decrypted
 * key. The no-argument constructor sets only a new SdkBundle, so every other getter returns null
 * and isInitialized returns false.
 */
package com.ironsource.sdk.data;

import com.ironsource.mediationsdk.model.AdUnitSettings;
import com.ironsource.mediationsdk.model.OfferwallSettings;
import com.ironsource.mediationsdk.model.PlacementConfig;
import com.ironsource.mediationsdk.utils.SdkConfig;
import com.ironsource.mediationsdk.utils.SessionInfo;
import com.ironsource.mediationsdk.utils.UtilitySettings;
import com.ironsource.sdk.banner.BannerSettings;
import com.ironsource.sdk.data2.ReportRequest;
import com.ironsource.sdk.model.SdkBundle;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class SdkSettings {
    private SdkBundle sdk;
    private PlacementConfig placement;
    private SdkConfig config;
    private boolean initialized;
    private BannerSettings bannerSettings;
    private UtilitySettings utils;
    private AdUnitSettings adUnitSettings;
    private SessionInfo sessionInfo;
    private OfferwallSettings offerwallSettings;

    public SdkSettings() {
        this.sdk = new SdkBundle();
    }

    /**
     * Stores each argument by reference as given, with no null checks, so any argument may be
     * null.
     */
    public SdkSettings(SdkBundle sdkBundle, PlacementConfig placement, SdkConfig config, boolean initialized,
                       BannerSettings bannerSettings, UtilitySettings utils, AdUnitSettings adUnitSettings,
                       SessionInfo sessionInfo, OfferwallSettings offerwallSettings) {
        this.sdk = sdkBundle;
        this.placement = placement;
        this.config = config;
        this.initialized = initialized;
        this.bannerSettings = bannerSettings;
        this.utils = utils;
        this.adUnitSettings = adUnitSettings;
        this.sessionInfo = sessionInfo;
        this.offerwallSettings = offerwallSettings;
    }

    /**
     * Falls back to flagState when the request, its extras or the value under the state key is
     * null; that fallback may itself be null. Otherwise Boolean.parseBoolean decides: "true" or
     * "TRUE" gives ENABLED, while "yes", "1" or "" give DISABLED.
     */
    public static SdkBundle.FlagState resolveState(ReportRequest reportRequest, SdkBundle.FlagState flagState) {
        if (reportRequest == null) {
            return flagState;
        }
        Map<String, String> map = reportRequest.extras;
        if (map == null) {
            return flagState;
        }
        String key = getStateKey();
        if (map.get(key) == null) {
            return flagState;
        }
        return Boolean.parseBoolean(reportRequest.extras.get(key)) ? SdkBundle.FlagState.ENABLED : SdkBundle.FlagState.DISABLED;
    }

    /**
     * Same lookup as resolveState but with the demand-only key and a fixed fallback of false. For
     * example, extras with "True" under that key give true, and a missing entry gives false.
     */
    public static boolean isFlagEnabled(ReportRequest reportRequest) {
        if (reportRequest == null) {
            return false;
        }
        Map<String, String> map = reportRequest.extras;
        String key = getDemandOnlyKey();
        if (map == null || map.get(key) == null) {
            return false;
        }
        return Boolean.parseBoolean(reportRequest.extras.get(key));
    }

    public SdkBundle getSdk() {
        return this.sdk;
    }

    public PlacementConfig getPlacement() {
        return this.placement;
    }

    public SdkConfig getConfig() {
        return this.config;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public BannerSettings getBannerSettings() {
        return this.bannerSettings;
    }

    public UtilitySettings getUtils() {
        return this.utils;
    }

    public AdUnitSettings getAdUnitSettings() {
        return this.adUnitSettings;
    }

    public SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    public OfferwallSettings getOfferwallSettings() {
        return this.offerwallSettings;
    }

    /**
     * Decrypted on every call. resolveState and isFlagEnabled each call their key getter once per
     * invocation.
     */
    public static String getDemandOnlyKey() {
        return StringDecryptor.decrypt("b64db1e52aa3aaa2eda2c68b01a800e4", "8c7ef3f7cf6c8e5f");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("65d21eb46af62354e7a56969312260e8", "8c7ef3f7cf6c8e5f");
    }
}
