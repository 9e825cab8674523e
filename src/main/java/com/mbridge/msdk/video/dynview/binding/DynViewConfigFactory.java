/*
 * Builds DynViewConfig objects for five ad presentations: a reward campaign list, a dynamic
 * template, a single view, an end card and a reward view. Each builder chooses a template name,
 * either by portrait or landscape orientation or by template type. Four of them also fetch a
 * config file list through FileIOUtils.listFiles, keyed by a template id and an orientation or
 * suffix. Each then assembles the result through DynViewConfig.Builder. Exceptions inside the
 * builders' try blocks are logged with Logger2.d and turned into a null return, so callers must
 * treat null as no config. The class has no fields, so the builders share no state and need no
 * call order.
 */
package com.mbridge.msdk.video.dynview.binding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PathUtils;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.url.UrlHelper;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.videocommon.config.SettingManager;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Stateless factory; every template name, file key fragment and log tag comes from the static
 * accessors at the end of the class.
 */
public final class DynViewConfigFactory {

    /**
     * Uses the first campaign's template mode and mof template data and passes the whole list on
     * as the campaigns; returns null for a null list or on any exception.
     */
    public final DynViewConfig buildRewardConfig(Context context, List<CampaignEx> list) {
        if (list == null) {
            return null;
        }
        float width;
        float height;
        List arrayList;
        int orientation;
        try {
            // Width and height come from the SDK-wide context rather than the passed context, so
            // they reflect the device screen even if the caller's context is not an activity.
            width = DeviceUtils2.getScreenWidth(SdkController.getInstance().getContext());
            height = DeviceUtils2.getScreenHeight(SdkController.getInstance().getContext());
            arrayList = new ArrayList<>();
            int mofTplId;
            String mofTemplateUrl;
            // An empty list or a null first element falls through to the defaults below: portrait
            // orientation, template id 0 and an empty url, which skips the config file lookup.
            if (list.size() > 0 && list.get(0) != null) {
                CampaignEx campaignEx = list.get(0);
                if (campaignEx.getRewardTemplateMode() != null) {
                    orientation = campaignEx.getRewardTemplateMode().getOrientation();
                } else {
                    // A campaign without a reward template mode is treated as portrait (1).
                    orientation = 1;
                }
                mofTplId = campaignEx.getMof_tplid();
                mofTemplateUrl = campaignEx.getMof_template_url();
            } else {
                mofTemplateUrl = "";
                orientation = 1;
                mofTplId = 0;
            }
            // Both a nonzero template id and a non-empty url are needed, otherwise the config list
            // stays empty; for example, id 404 with orientation 2 builds the key prefix + "404" +
            // separator + "2".
            if (mofTplId != 0 && !TextUtils.isEmpty(mofTemplateUrl)) {
                arrayList = FileIOUtils.listFiles(PathUtils.buildPath(0, mofTplId + "", mofTemplateUrl), rewardConfigKeyPrefix() + mofTplId + rewardConfigKeySeparator() + orientation);
            }
        } catch (Exception e) {
            Logger2.d(rewardConfigLogTag(), e.getMessage());
            return null;
        }
        // Defaults to the landscape template, which is kept only when the orientation is 2 or the
        // fallback below resolves to landscape.
        String templateName = rewardLandscapeTemplateName();
        String portraitTemplateName = rewardPortraitTemplateName();
        try {
            // Orientation 1 means portrait and 2 landscape, matching Android's Configuration
            // values; any other value, such as 0, is resolved from the caller's context.
            if (orientation == 1) {
                templateName = portraitTemplateName;
            } else if (orientation != 2) {
                // Unknown template orientation: follow the current screen orientation
                if (context.getResources().getConfiguration().orientation == 2) {
                    orientation = 2;
                } else {
                    templateName = portraitTemplateName;
                    orientation = 1;
                }
            }
            // Template type 1 marks this reward list config; the orientation passed here is the
            // resolved 1 or 2, never the raw unknown value.
            return (new DynViewConfig.Builder()).setContext(context).setTemplateName(templateName).setTemplateType(1).setHeight(height).setWidth(width).setCampaigns(list).setOrientation(orientation).setConfigList(arrayList).build();
        } catch (Exception e) {
            Logger2.d(rewardConfigLogTag(), e.getMessage());
            return null;
        }
    }

    /**
     * Unlike buildRewardConfig, this takes orientation from the device rather than the campaign,
     * and a null first element throws inside the try and yields null.
     */
    public final DynViewConfig buildDynamicConfig(Context context, List<CampaignEx> list) {
        try {
            if (list == null || list.size() == 0) {
                return null;
            }
            float width = DeviceUtils2.getScreenWidth(SdkController.getInstance().getContext());
            float height = DeviceUtils2.getScreenHeight(SdkController.getInstance().getContext());
            List arrayList = new ArrayList<>();
            // The dynamic template code is set as both the dynamic code and the config type of the
            // result.
            int dynamicTempCode = list.get(0).getDynamicTempCode();
            int mof_tplid = list.get(0).getMof_tplid();
            String mof_template_url = list.get(0).getMof_template_url();
            int orientation = DeviceUtils2.getOrientation(context);
            // Same guard as in buildRewardConfig: a zero id or an empty url leaves the config list
            // empty.
            if (!(mof_tplid == 0 || TextUtils.isEmpty(mof_template_url))) {
                arrayList = FileIOUtils.listFiles(PathUtils.buildPath(0, mof_tplid + "", mof_template_url), dynamicConfigKeyPrefix() + mof_tplid + dynamicConfigKeySeparator() + orientation);
            }
            // Only orientation 1 selects portrait; every other value, including an undefined
            // orientation, gets the landscape template.
            String templateName = orientation == 1 ? dynamicPortraitTemplateName() : dynamicLandscapeTemplateName();
            return (new DynViewConfig.Builder()).setTemplateName(templateName).setTemplateType(5).setContext(context).setHeight(height).setWidth(width).setCampaigns(list).setOrientation(orientation).setConfigList(arrayList).setDynamicTempCode(dynamicTempCode).setType(dynamicTempCode).build();
        } catch (Exception e) {
            Logger2.d(dynamicConfigLogTag(), e.getMessage());
            return null;
        }
    }

    /**
     * Wraps one campaign and its host view with template type 3; a null view throws inside the try
     * and yields null.
     */
    public final DynViewConfig buildViewConfig(View view, CampaignEx campaignEx) {
        if (campaignEx == null) {
            return null;
        }
        try {
            String campaignUnitId = campaignEx.getCampaignUnitId();
            // Always resolves to the type 3 template name via getTemplateName.
            String templateName = getTemplateName(3);
            CampaignConfig campaignConfig = SettingManager.getInstance().getUnitSettingWithRefresh(SdkController.getInstance().getAppKey(), campaignUnitId, false);
            // A unit with no stored setting gets a max duration of 0.
            int maxDuration = campaignConfig != null ? campaignConfig.getMaxDuration() : 0;
            List<CampaignEx> arrayList = new ArrayList<>();
            arrayList.add(campaignEx);
            return (new DynViewConfig.Builder()).setTemplateName(templateName).setTemplateType(3).setCampaigns(arrayList).setContext(view.getContext()).setView(view).setMaxDuration(maxDuration).setOrientation(DeviceUtils2.getOrientation(view.getContext())).setType(3).build();
        } catch (Exception e) {
            Logger2.d(viewConfigLogTag(), e.getMessage());
            return null;
        }
    }

    /**
     * The type and suffix come from the caller. They pick the file path and the config key, and
     * they are stored on the result as well.
     */
    public final DynViewConfig buildEndCardConfig(Context context, CampaignEx campaignEx, int type, String suffix) {
        if (campaignEx == null) {
            return null;
        }
        try {
            int orientation = DeviceUtils2.getOrientation(context);
            String templateName = orientation == 1 ? endCardPortraitTemplateName() : endCardLandscapeTemplateName();
            List arrayList = new ArrayList<>();
            // Path category 2 is used here, versus 0 for the reward and dynamic builders and 1 for
            // the reward view; no end card url means an empty list.
            if (!TextUtils.isEmpty(campaignEx.getendcard_url())) {
                // The key is the prefix, then the suffix, then the orientation, with no separator;
                // for example, suffix "a" in portrait gives prefix + "a1".
                arrayList = FileIOUtils.listFiles(PathUtils.buildPath(2, type + "", campaignEx.getendcard_url()), endCardConfigKeyPrefix() + suffix + orientation);
            }
            // Orientation is read from the device a second time here, separately from the value
            // used to pick the template name.
            return (new DynViewConfig.Builder()).setTemplateName(templateName).setTemplateType(4).setContext(context).setOrientation(DeviceUtils2.getOrientation(context)).setConfigList(arrayList).setDynamicTempCode(campaignEx.getDynamicTempCode()).setType(type).setSuffix(suffix).build();
        } catch (Exception e) {
            Logger2.d(endCardConfigLogTag(), e.getMessage());
            return null;
        }
    }

    /**
     * The template type and url come from the campaign's reward template mode; without one, type
     * 102 and an empty url are used, which maps to the default template name and skips the file
     * lookup.
     */
    public final DynViewConfig buildRewardViewConfig(View view, CampaignEx campaignEx) {
        if (campaignEx == null) {
            return null;
        }
        try {
            int templateType = 102;
            List arrayList = new ArrayList<>();
            String templateUrl = "";
            String campaignUnitId = campaignEx.getCampaignUnitId();
            if (campaignEx.getRewardTemplateMode() != null) {
                templateType = campaignEx.getRewardTemplateMode().getTemplateId();
                templateUrl = campaignEx.getRewardTemplateMode().getTemplateUrl();
            }
            String templateName = getTemplateName(templateType);
            // The reward flag is derived from whether the template url carries a flag parameter,
            // as judged by UrlHelper.
            boolean hasFlagParam = UrlHelper.hasFlagParam(templateUrl);
            CampaignConfig campaignConfig = SettingManager.getInstance().getUnitSettingWithRefresh(SdkController.getInstance().getAppKey(), campaignUnitId, false);
            int maxDuration = campaignConfig != null ? campaignConfig.getMaxDuration() : 0;
            // The key is the prefix followed by the template type, for example prefix + "302"; the
            // path uses category 1.
            if (templateType != 0 && !TextUtils.isEmpty(templateUrl)) {
                arrayList = FileIOUtils.listFiles(PathUtils.buildPath(1, templateType + "", templateUrl), rewardViewConfigKeyPrefix() + templateType);
            }
            List<CampaignEx> arrayList2 = new ArrayList<>();
            arrayList2.add(campaignEx);
            // The template type is reused as the config type, so consumers can branch on either.
            return (new DynViewConfig.Builder()).setTemplateName(templateName).setTemplateType(templateType).setCampaigns(arrayList2).setContext(view.getContext()).setView(view).setMaxDuration(maxDuration).setOrientation(DeviceUtils2.getOrientation(view.getContext())).setType(templateType).setRewardFlag(hasFlagParam).setConfigList(arrayList).setDynamicTempCode(campaignEx.getDynamicTempCode()).build();
        } catch (Exception e) {
            Logger2.d(rewardViewConfigLogTag(), e.getMessage());
            return null;
        }
    }

    // Maps a template type to its template name, with a default for unknown types
    private String getTemplateName(int i) {
        String str;
        // Only 3, 302, 802 and 904 have their own names; for example, 102 from
        // buildRewardViewConfig falls through to defaultTemplateName.
        if (i == 3) {
            str = templateNameType3();
        } else if (i == 302) {
            str = templateNameType302();
        } else if (i != 802) {
            str = i != 904 ? defaultTemplateName() : templateNameType904();
        } else {
            str = templateNameType802();
        }
        return str;
    }

    /**
     * Each accessor below computes its string from constant arguments on every call, so the value
     * is not cached.
     */
    public static String defaultTemplateName() {
        return StringDecryptor.decrypt("489cde26996e472267607ecd8d6d765bc65af250189ce0a1d763f248d781d59b", "3cd0987c9db194c5");
    }

    public static String templateNameType904() {
        return StringDecryptor.decrypt("489cde26996e472267607ecd8d6d765b8c4837f3f425980d0a182b49ee06d2af", "3cd0987c9db194c5");
    }

    public static String templateNameType3() {
        return StringDecryptor.decrypt("489cde26996e472267607ecd8d6d765b21878e9a309afab0f2ab5b360bf58532b954d569fe88b29708c21a60394c6ed3", "3cd0987c9db194c5");
    }

    public static String dynamicPortraitTemplateName() {
        return StringDecryptor.decrypt("479884e4521254798abc29beb8142738cf63aa4ccee1defa2485270fe03dd6aa346321d11bfbde2c3a99c3d136259c5f", "3cd0987c9db194c5");
    }

    public static String rewardPortraitTemplateName() {
        return StringDecryptor.decrypt("ab0a73c73352fe8ecc46a8a40ad0fe732d5f602ef71f4a3cb1128bfa68a67981f909e13128c2a1ccab4b6c6d24ba8b6d", "3cd0987c9db194c5");
    }

    public static String dynamicLandscapeTemplateName() {
        return StringDecryptor.decrypt("479884e4521254798abc29beb8142738e25976122a816ecb8e26e199744771fac3da15717f546505855a358c5ebd24dc", "3cd0987c9db194c5");
    }

    /**
     * Passes the same arguments as rewardConfigKeySeparator, so reward and dynamic keys share one
     * separator.
     */
    public static String dynamicConfigKeySeparator() {
        return StringDecryptor.decrypt("fbacd1666161176aee254687ff72e1e8", "3cd0987c9db194c5");
    }

    public static String rewardLandscapeTemplateName() {
        return StringDecryptor.decrypt("ab0a73c73352fe8ecc46a8a40ad0fe737cae0b6bcc6a5645a1cd878f17be8f2de02d1dfafb102ec2298f69e1ddb5ad42", "3cd0987c9db194c5");
    }

    /**
     * The reward, reward view, dynamic and end card key prefixes all pass identical arguments, so
     * the key spaces differ only by the id, orientation or suffix appended.
     */
    public static String rewardConfigKeyPrefix() {
        return StringDecryptor.decrypt("10dcafbbb2c5fc56e07e7c8e436a023c", "3cd0987c9db194c5");
    }

    public static String rewardConfigKeySeparator() {
        return StringDecryptor.decrypt("fbacd1666161176aee254687ff72e1e8", "3cd0987c9db194c5");
    }

    public static String rewardViewConfigKeyPrefix() {
        return StringDecryptor.decrypt("10dcafbbb2c5fc56e07e7c8e436a023c", "3cd0987c9db194c5");
    }

    public static String dynamicConfigKeyPrefix() {
        return StringDecryptor.decrypt("10dcafbbb2c5fc56e07e7c8e436a023c", "3cd0987c9db194c5");
    }

    /**
     * The five log tag accessors pass identical arguments, so log output from every builder shares
     * one tag.
     */
    public static String rewardConfigLogTag() {
        return StringDecryptor.decrypt("a0e70d541153bfceb0bbcffa06f3040268b1354d5b12eaa3cad1a8df425c4c5d", "3cd0987c9db194c5");
    }

    public static String viewConfigLogTag() {
        return StringDecryptor.decrypt("a0e70d541153bfceb0bbcffa06f3040268b1354d5b12eaa3cad1a8df425c4c5d", "3cd0987c9db194c5");
    }

    public static String dynamicConfigLogTag() {
        return StringDecryptor.decrypt("a0e70d541153bfceb0bbcffa06f3040268b1354d5b12eaa3cad1a8df425c4c5d", "3cd0987c9db194c5");
    }

    public static String rewardViewConfigLogTag() {
        return StringDecryptor.decrypt("a0e70d541153bfceb0bbcffa06f3040268b1354d5b12eaa3cad1a8df425c4c5d", "3cd0987c9db194c5");
    }

    public static String endCardConfigLogTag() {
        return StringDecryptor.decrypt("a0e70d541153bfceb0bbcffa06f3040268b1354d5b12eaa3cad1a8df425c4c5d", "3cd0987c9db194c5");
    }

    public static String templateNameType302() {
        return StringDecryptor.decrypt("489cde26996e472267607ecd8d6d765b7910584e0659407e86c60433226a5b33", "3cd0987c9db194c5");
    }

    public static String templateNameType802() {
        return StringDecryptor.decrypt("489cde26996e472267607ecd8d6d765b4e9f0663b984831adc1f61de3118d721", "3cd0987c9db194c5");
    }

    /**
     * The end card portrait and landscape names are selected in buildEndCardConfig by orientation
     * 1 versus any other value.
     */
    public static String endCardPortraitTemplateName() {
        return StringDecryptor.decrypt("bfbf9956e4d69923089c904a18f861bd3740bda5162cd9a4accda4aac6cca1dff909e13128c2a1ccab4b6c6d24ba8b6d", "3cd0987c9db194c5");
    }

    public static String endCardLandscapeTemplateName() {
        return StringDecryptor.decrypt("bfbf9956e4d69923089c904a18f861bda95f12a2ec60f4ce82a3a77beb426825e02d1dfafb102ec2298f69e1ddb5ad42", "3cd0987c9db194c5");
    }

    public static String endCardConfigKeyPrefix() {
        return StringDecryptor.decrypt("10dcafbbb2c5fc56e07e7c8e436a023c", "3cd0987c9db194c5");
    }
}
