/*
 * Bridges commands from a web layer to a container view and its host activity. Close-button calls
 * pass straight to the view, orientation and name strings are matched against fixed decrypted
 * values before acting, and message strings go to the view's playable-exception handler. getSignal
 * gathers the view's campaign, the unit setting for the view's unit ID, cached configuration and
 * per-session values from shared preferences into one JSON string. Both fields are set only in the
 * constructor; each override calls the superclass method first, and a null field makes the
 * override skip its own work. Exceptions in the overrides that use try blocks are caught and
 * printed rather than passed to the caller.
 */
package com.mbridge.msdk.video.signal.handler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.DeviceInfo;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SharedPrefsUtil;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.videocommon.config.SettingManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ContainerSignal extends SignalCommandLogger {

    /**
     * View that supplies the campaign and unit ID for getSignal and receives close-button and
     * exception calls; when it is null those steps are skipped.
     */
    private MBridgeContainerView containerView;
    /**
     * Activity whose requested orientation logData changes; when it is null, logMessage and
     * logName also do nothing beyond the superclass call.
     */
    private Activity activity;

    public ContainerSignal(Activity mActivity, MBridgeContainerView mbridgeContainerView) {
        super();
        this.activity = mActivity;
        this.containerView = mbridgeContainerView;
    }

    /**
     * Builds the campaign payload from the container view; when the view is null, or anything in
     * the build throws, the result comes from the superclass. A null returned by buildCampaignInfo
     * is returned as is, not replaced by the superclass value.
     */
    @Override
    public final String getSignal() {
        if (containerView != null) {
            try {
                List<CampaignEx> campaignList = new ArrayList<>();
                // Wraps the single campaign in a list because buildCampaignInfo and
                // CampaignEx.parseCamplistToJson take a list; a null campaign still makes the list
                // size 1.
                campaignList.add(containerView.getCampaign());
                // The view's unit ID is passed on as the session argument, so it keys the
                // preference and cache reads in buildCampaignInfo, while the payload's unit ID
                // field holds the fixed string from getUnitKey.
                String sessionID = containerView.getUnitID();
                String unitId = getUnitKey();
                // Looks up the per-unit setting by the SDK app key and the view's unit ID; if the
                // SettingManager singleton or the setting is missing, extra stays an empty
                // JSONObject.
                CampaignConfig campaignConfig = SettingManager.getInstance() == null ? null : SettingManager.getInstance().getUnitSetting(SdkController.getInstance().getAppKey(), sessionID);
                JSONObject extra = new JSONObject();
                if ((campaignConfig != null)) {
                    extra = campaignConfig.toJson();
                }
                Logger2.debug(getLogTag(), getLogPrefix() + containerView.getCampaign());
                return buildCampaignInfo(campaignList, sessionID, unitId, extra);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            super.getSignal();
        }
        return super.getSignal();
    }

    /**
     * Maps an orientation string onto the activity: a value equal to getLandscapeValue requests
     * landscape, one equal to getPortraitValue requests portrait, and any other non-empty value
     * leaves the current request unchanged. Null or empty input returns early.
     */
    @Override
    public final void logData(String orientation) {
        super.logData(orientation);
        try {
            if (activity != null) {
                if (TextUtils.isEmpty(orientation)) {
                    return;
                } else {
                    if (orientation.equals(getLandscapeValue())) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (orientation.equals(getPortraitValue())) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a non-empty message to the container view's playable-exception handler, but only
     * while an activity is present.
     */
    @Override
    public final void logMessage(String message) {
        super.logMessage(message);
        try {
            if (activity != null) {
                if (TextUtils.isEmpty(message)) {
                    return;
                } else {
                    if (containerView != null) {
                        containerView.handlerPlayableException(message);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the close-button state straight to the view after the superclass call; no range check
     * is made here.
     */
    @Override
    public final void notifyCloseBtn(int closeBtnState) {
        super.notifyCloseBtn(closeBtnState);
        if (containerView != null) {
            containerView.notifyCloseBtn(closeBtnState);
        }
    }

    /**
     * Same pattern as notifyCloseBtn, forwarding the delay value unchanged.
     */
    @Override
    public final void toggleCloseBtn(int closeBtnDelay) {
        super.toggleCloseBtn(closeBtnDelay);
        if (containerView != null) {
            containerView.toggleCloseBtn(closeBtnDelay);
        }
    }

    /**
     * Triggers the view's close button only when the name equals the fixed getCloseBtnTrigger
     * string; that same name is passed to the view.
     */
    @Override
    public final void logName(String name) {
        super.logName(name);
        try {
            if (activity != null) {
                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(getCloseBtnTrigger())) {
                        if (containerView != null) {
                            containerView.triggerCloseBtn(name);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Assembles the JSON payload: once the list is non-empty, the campaigns array, device info,
     * session, unit ID and extra are always added, and a config object is added only when the
     * cache holds a non-empty value for the app key. Returns null for a null or empty list, or on
     * any exception, including a cached value that is not valid JSON.
     */
    private String buildCampaignInfo(List<CampaignEx> campaignList, String session, String unitId, JSONObject extra) {
        String result = null;
        try {
            if (campaignList != null && campaignList.size() > 0) {
                DeviceInfo mDeviceUtil = new DeviceInfo(SdkController.getInstance().getContext());
                JSONArray campaigns = CampaignEx.parseCamplistToJson(campaignList);
                JSONObject campaignInfo = new JSONObject();
                campaignInfo.put(getCampaignsKey(), campaigns);
                campaignInfo.put(getDeviceKey(), mDeviceUtil.toJSON());
                campaignInfo.put(getSessionKey(), session);
                campaignInfo.put(getUnitIdKey(), unitId);
                campaignInfo.put(getExtraKey(), extra);
                if (ConfigCacheManager.getInstance() != null) {
                    String configValue = ConfigCacheManager.getInstance().readValue(SdkController.getInstance().getAppKey());
                    if (!TextUtils.isEmpty(configValue)) {
                        JSONObject config = new JSONObject(configValue);
                        // This inner try keeps a preferences failure from dropping the whole
                        // config: the stored values are optional, and on error the config still
                        // gets its settings and is attached.
                        try {
                            Context context = SdkController.getInstance().getContext();
                            // Each stored value is read under a fixed prefix joined to the session
                            // and defaults to empty; for session "u1" the first read uses
                            // getSavedKeyPrefixA() + "u1". A key is written to config only when
                            // its value is non-empty, so an absent preference leaves whatever the
                            // cached config already held.
                            String savedUA = SharedPrefsUtil.get(context, getSavedKeyPrefixA() + session, "").toString();
                            String savedXUA = SharedPrefsUtil.get(context, getSavedKeyPrefixB() + session, "").toString();
                            String savedWebUA = SharedPrefsUtil.get(context, getSavedKeyPrefixC() + session, "").toString();
                            String savedMuteList = SharedPrefsUtil.get(context, getSavedKeyPrefixD() + session, "").toString();
                            if (!TextUtils.isEmpty(savedUA)) {
                                config.put(getSavedKeyA(), savedUA);
                            }
                            if (!TextUtils.isEmpty(savedXUA)) {
                                config.put(getSavedKeyB(), savedXUA);
                            }
                            if (!TextUtils.isEmpty(savedWebUA)) {
                                config.put(getSavedKeyC(), savedWebUA);
                            }
                            // The value read under prefix D is written under two keys,
                            // getSavedKeyD here and getSavedKeyE below.
                            if (!TextUtils.isEmpty(savedMuteList)) {
                                config.put(getSavedKeyD(), savedMuteList);
                            }
                            if (!TextUtils.isEmpty(savedMuteList)) {
                                config.put(getSavedKeyE(), savedMuteList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Settings are cached under the session itself rather than the app key;
                        // when present they are parsed and nested under getSettingsKey. Invalid
                        // JSON here is outside the inner try, so it aborts the whole build and the
                        // method returns null.
                        String settings = ConfigCacheManager.getInstance().readValue(session);
                        if (!TextUtils.isEmpty(settings)) {
                            JSONObject set = new JSONObject(settings);
                            config.put(getSettingsKey(), set);
                        }
                        campaignInfo.put(getConfigKey(), config);
                    }
                }
                result = campaignInfo.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each static getter below decrypts its fixed string on every call with one shared key;
     * together they supply the log tag and prefix, JSON field names, preference prefixes and keys,
     * and the orientation and trigger values that the methods above compare against.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("87efcbfeb615ea845b17a58bd2ed0411","bd60e624f599738a");
    }

    public static String getSavedKeyPrefixA() {
        return StringDecryptor.decrypt("83428f5eef0a02a77b62ce1d4f695bdcf17d885128ed33c8dd7c5026e4920189","bd60e624f599738a");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("cffd4909d296c2ca52c385c253a61e0b","bd60e624f599738a");
    }

    public static String getSavedKeyPrefixB() {
        return StringDecryptor.decrypt("2622459b66384864d61fe5112af78ae9641156229b21d34e7ccf39187dd246b7","bd60e624f599738a");
    }

    public static String getCampaignsKey() {
        return StringDecryptor.decrypt("d29a1826c8aebfa4f3fc17cc9ce2e407","bd60e624f599738a");
    }

    public static String getSavedKeyA() {
        return StringDecryptor.decrypt("cc3c24da39a7449423d1b5d18283f6ed","bd60e624f599738a");
    }

    public static String getPortraitValue() {
        return StringDecryptor.decrypt("841999cf138afa2db3530d88339f62a0","bd60e624f599738a");
    }

    public static String getSavedKeyD() {
        return StringDecryptor.decrypt("2e30820878724d05c50186d20bbbab89","bd60e624f599738a");
    }

    public static String getSavedKeyPrefixC() {
        return StringDecryptor.decrypt("50e525b473215c7c4d5c9405342a07dfb0b62f1b34487971af9c7aa56b58aade","bd60e624f599738a");
    }

    public static String getCloseBtnTrigger() {
        return StringDecryptor.decrypt("6d2d877c2760f6f0bb855fb4b291a714","bd60e624f599738a");
    }

    public static String getUnitKey() {
        return StringDecryptor.decrypt("05a3de87c586462b557c34bb838f9d8304d50c6b0bcdb3535a38daab5fa04157","bd60e624f599738a");
    }

    public static String getSavedKeyE() {
        return StringDecryptor.decrypt("7fc21a8e7ad6dae6b7cb46a59b9e3cac","bd60e624f599738a");
    }

    public static String getSavedKeyPrefixD() {
        return StringDecryptor.decrypt("83428f5eef0a02a77b62ce1d4f695bdc7f5069313effa80dcb6beade000c3df3","bd60e624f599738a");
    }

    public static String getSavedKeyB() {
        return StringDecryptor.decrypt("ac2f7488c13c6f348f83020af834833c743c481e04f89472e27d47557750c0ce","bd60e624f599738a");
    }

    public static String getSettingsKey() {
        return StringDecryptor.decrypt("220f7e23795ae5dc50596414e3d0fff8","bd60e624f599738a");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("5028c722eab7e404c9fcf25ce838d1d3","bd60e624f599738a");
    }

    public static String getExtraKey() {
        return StringDecryptor.decrypt("44b9e852fa81970ea28d70258208a5c2","bd60e624f599738a");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("a9e0d5ceac601f10a8f1393f3be9490c38bff3bb542dec6a5f077fc86bfaa3ee10baa579c6e4ccba4b38a12557105152","bd60e624f599738a");
    }

    public static String getDeviceKey() {
        return StringDecryptor.decrypt("88c718d56e31d13d760edd46005b73e1","bd60e624f599738a");
    }

    public static String getSavedKeyC() {
        return StringDecryptor.decrypt("86fe50eec7af073ae3dc29a3ad677be5","bd60e624f599738a");
    }

    public static String getLandscapeValue() {
        return StringDecryptor.decrypt("5390d188bb9f01053dcd86458df24b2f","bd60e624f599738a");
    }

    public static String getConfigKey() {
        return StringDecryptor.decrypt("58a676bc7289ff666b81fa4ddbe92d96","bd60e624f599738a");
    }
}
