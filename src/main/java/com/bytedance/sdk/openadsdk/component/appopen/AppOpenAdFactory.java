/*
 * Builds the three click-handling ad objects used for app-open ads, and prepares each one the same
 * way. Each is constructed with the application context, the ad model, a slot key and render type
 * 4, and gets a host view. When the model's interaction type is 4 it also gets an overseas
 * session, and then the shared extra parameters from addAdParams are merged in. The express and
 * native variants subclass their base views inline, so each click first records the current
 * playback duration from the supplied PlayProgress before the base click handling runs.
 */
package com.bytedance.sdk.openadsdk.component.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.component.playback.PlayProgress;
import com.bytedance.sdk.openadsdk.component.view.PAGAppOpenAdExpressView;
import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressAdView;
import com.com.bytedance.overseas.sdk.deeplink.AdSessionFactory;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class AppOpenAdFactory {

    /**
     * The activity is used only for its application context and for view lookups. The content root
     * becomes the host view, and a view found by a fixed resource id becomes the secondary view.
     * findViewById returns null when a view is absent, and that null is passed on unchanged.
     */
    public static AppOpenExpressAd createAppOpenAd(AdModel ad, Activity activity, PlayProgress playProgress) {
        AppOpenExpressAd expressAd = new AppOpenExpressAd(activity.getApplicationContext(), ad, getAppOpenSlotKey(),
                4, playProgress);
        expressAd.setHostView(activity.findViewById(android.R.id.content));
        expressAd.setSecondaryView(activity.findViewById(520093713));
        attachOverseasRequest(activity.getApplicationContext(), ad, expressAd);
        addAdParams(expressAd, ad);
        return expressAd;
    }

    /**
     * Unlike createAppOpenAd, the host view is the caller-supplied PAGAppOpenAdExpressView rather
     * than a view found in the activity, and no secondary view is set.
     */
    public static ExpressAdView createExpressAd(AdModel ad, Activity activity, PlayProgress playProgress,
            PAGAppOpenAdExpressView view) {
        ExpressAdView expressAd = new ExpressAdView(activity.getApplicationContext(), ad, getExpressSlotKey(),
                4) {
            @Override
            public void handleClick(View view, float x, float y, float rawX, float rawY,
                    SparseArray<BaseClickListener.TouchRecord> trackpoints, boolean isVolumeClick) {
                // The duration is read at click time, not at creation, so it reflects playback
                // progress at the moment of the tap. It is merged before super.handleClick so the
                // parameter is in place when the base handling runs. A null duration is stored
                // as-is, since HashMap accepts null values.
                HashMap<String, Object> keepMap = new HashMap<>();
                Long duration = playProgress.getDuration();
                keepMap.put(getDurationKey(), duration);
                mergeExtraParams(keepMap);
                super.handleClick(view, x, y, rawX, rawY, trackpoints, isVolumeClick);
            }


            // This is the key under which the click-time duration is stored. It is built from
            // different arguments than the native variant's key.
            public static String getDurationKey() {
                return StringDecryptor.decrypt("3e81ddb9bf1dd612eeddc37176d74016", "7fdb9fedad315e84");
            }
        };
        expressAd.setHostView(view);
        attachOverseasRequest(activity.getApplicationContext(), ad, expressAd);
        addAdParams(expressAd, ad);
        return expressAd;
    }

    /**
     * Follows the same steps as createExpressAd, but on NativeExpressAdView with the native slot
     * key.
     */
    public static NativeExpressAdView createNativeExpressAd(AdModel ad, Activity activity,
            PlayProgress playProgress, PAGAppOpenAdExpressView view) {
        NativeExpressAdView expressAd = new NativeExpressAdView(activity.getApplicationContext(), ad,
                getNativeSlotKey(), 4) {
            @Override
            public void handleClick(View view, float x, float y, float rawX, float rawY,
                    SparseArray<BaseClickListener.TouchRecord> trackpoints, boolean isVolumeClick) {
                HashMap<String, Object> keepMap = new HashMap<>();
                Long duration = playProgress.getDuration();
                keepMap.put(getDurationKey(), duration);
                mergeExtraParams(keepMap);
                super.handleClick(view, x, y, rawX, rawY, trackpoints, isVolumeClick);
            }

            public static String getDurationKey() {
                return StringDecryptor.decrypt("a683d553bed8932f7d90cd4783c59e6a", "6da0711808453712");
            }
        };
        expressAd.setHostView(view);
        attachOverseasRequest(activity.getApplicationContext(), ad, expressAd);
        addAdParams(expressAd, ad);
        return expressAd;
    }

    /**
     * Adds three entries to the handler's extra params: the model's source type, a slot type
     * value, and a type flag value.
     */
    public static void addAdParams(AdClickHandler ad, AdModel model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getSourceTypeKey(), model.getSourceType());
        // The slot type value comes from AdModel.isPrimaryType: the primary key when it is true,
        // the fallback key otherwise. For example, a model that is not primary stores the fallback
        // key's string under the slot type key.
        String slotType = AdModel.isPrimaryType(model) ? getPrimaryTypeKey() : getFallbackTypeKey();
        map.put(getSlotTypeKey(), slotType);
        // The flag is stored as the Integer 3 when AdTypeUtils.hasTypeFlag is true and 1
        // otherwise, not as a boolean.
        int changeIcon = AdTypeUtils.hasTypeFlag(model) ? 3 : 1;
        map.put(getTypeFlagKey(), changeIcon);
        ad.mergeExtraParams(map);
    }

    /**
     * Does nothing for a null model or for any interaction type other than 4, which leaves the
     * handler without an overseas session.
     */
    private static void attachOverseasRequest(Context context, AdModel ad, AdClickHandler adHandler) {
        if (ad != null && ad.getInteractionType() == 4) {
            adHandler.setOverseasAd(AdSessionFactory.createSession(context, ad, getOverseasSlotKey()));
        }
    }

    /**
     * The key getters below rebuild their string on every call instead of caching it.
     */
    public static String getSourceTypeKey() {
        return StringDecryptor.decrypt("1693ec531c608dc525b41fce54d0a174", "0234875c72c41286");
    }

    public static String getTypeFlagKey() {
        return StringDecryptor.decrypt("443c1bb68e90d75c425e8459f0560e04", "0234875c72c41286");
    }

    public static String getPrimaryTypeKey() {
        return StringDecryptor.decrypt("177434a23b584b0f20f09dc826b673d1", "0234875c72c41286");
    }

    public static String getSlotTypeKey() {
        return StringDecryptor.decrypt("ec7942bdab49a66a2ba9cc355cc1f0b517ba2863be0524d8312b421c0f3f6281", "0234875c72c41286");
    }

    /**
     * getOverseasSlotKey, getExpressSlotKey, getAppOpenSlotKey and getNativeSlotKey pass identical
     * arguments to decrypt. They therefore resolve to one shared string as long as decrypt depends
     * only on its arguments, and changing one separates that slot from the others.
     */
    public static String getOverseasSlotKey() {
        return StringDecryptor.decrypt("560451cb4132f444850e94f4e9406ad2", "0234875c72c41286");
    }

    public static String getFallbackTypeKey() {
        return StringDecryptor.decrypt("42b8ffe84afd8cfe45f514a337b2848e", "0234875c72c41286");
    }

    public static String getExpressSlotKey() {
        return StringDecryptor.decrypt("560451cb4132f444850e94f4e9406ad2", "0234875c72c41286");
    }

    public static String getAppOpenSlotKey() {
        return StringDecryptor.decrypt("560451cb4132f444850e94f4e9406ad2", "0234875c72c41286");
    }

    public static String getNativeSlotKey() {
        return StringDecryptor.decrypt("560451cb4132f444850e94f4e9406ad2", "0234875c72c41286");
    }
}
