/*
 * Moves a reward ad's model and playback state between the launching code, the reward activity's
 * intent and its saved-instance bundle. putIntentExtras runs before launch and either puts the
 * model's JSON in the intent in multi-process mode or stores it in the AdSessionHolder singleton,
 * and restoreModel later reads it back from the same place. saveToBundle keeps a weak reference to
 * the live model in a static map keyed by its hash code and writes state fields, which
 * restoreState and restoreModel read when the activity is recreated.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSessionHolder;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class RewardIntentHelper {

    /**
     * Weak references let saved models be garbage collected; entries are keyed by hashCode, and
     * nothing in this class removes them, so a later model with the same hash replaces an earlier
     * one.
     */
    private static final SparseArray<WeakReference<AdModel>> modelCache = new SparseArray<>();

    public static void restoreState(RewardContext context, Intent intent, Bundle bundle) {
        // The intent is read first and the bundle second, so when both exist the bundle's title
        // and muted flag win.
        restoreFromIntent(intent, context);
        restoreFromBundle(bundle, context);
    }

    public static AdModel restoreModel(Intent intent, Bundle bundle, VideoPlayerCallback videoPlayerCallback) {
        AdModel adModels = null;

        // With multiple processes the model travels as JSON in the intent, because a singleton
        // holder exists separately in each process.
        if (MultiProcessHelper.isEnabled()) {
            try {
                if (intent != null) {
                    String json = intent.getStringExtra(getModelJsonKey());
                    if (json != null) {
                        AdJsonModel info = AdJsonModel.fromJson(PangleVideoBridge.jsonObjectInit(json));
                        adModels = new CachedAdInfo(info);
                    }
                }
            } catch (Exception e) {
                // A parse failure is logged and leaves the result null.
                Logger2.logError(getTagName(), "", e);
            }
        } else {
            AdModel prevCachedAdModel = AdSessionHolder.getInstance().getAdModel();
            AdJsonModel cachedAdInfo = AdSessionHolder.getInstance().getAdJsonModel();
            // Falls back to wrapping the stored JSON model when no model object was kept.
            if (prevCachedAdModel == null && cachedAdInfo != null) {
                prevCachedAdModel = new CachedAdInfo(cachedAdInfo);
            }

            adModels = prevCachedAdModel;

            if (videoPlayerCallback != null) {
                videoPlayerCallback.onRestoreState(bundle);
            }

            // The holder is reset only after both reads and the callback, so this call must stay
            // below them.
            AdSessionHolder.getInstance().reset();
        }

        // A saved bundle overrides the result: a missing id is read as 0, and a reference whose
        // model was collected yields null, which replaces any model found above.
        if (bundle != null) {
            try {
                WeakReference<AdModel> ref = modelCache.get(bundle.getInt(getModelIdKey()));
                if (ref != null) {
                    adModels = ref.get();
                }
            } catch (Throwable e) {
                Logger2.logError(getTagName(), "", e);
            }
        }

        if (adModels != null) {
            adModels.setSource(adModels.getSource(), 7);
        }

        return adModels;
    }

    private static void restoreFromIntent(Intent intent, RewardContext context) {
        if (intent == null) {
            return;
        }

        // Absent extras fall back to false, null and 0; only a type of exactly 3 sets isVideoType.
        context.playState.setMuted(intent.getBooleanExtra(getMutedExtraKey(), false));
        context.title = intent.getStringExtra(getTitleExtraKey());
        int type = intent.getIntExtra(getTypeExtraKey(), 0);
        context.isVideoType = type == 3;
    }

    public static void restoreFromBundle(Bundle bundle, RewardContext context) {
        if (bundle == null) {
            return;
        }

        // getString gives null for a missing key, so a bundle without a title clears a title
        // restored from the intent.
        context.title = bundle.getString(getTitleBundleKey());

        context.playState.setMuted(bundle.getBoolean(getMutedBundleKey(), false));
        context.autoPlay = bundle.getBoolean(getIsAutoPlayKey());

        String resumeKey = getDurationReadKey();
        // Only a positive duration is applied, so a saved 0 keeps the current value; e.g. 4500 is
        // restored and 0 is not.
        if (bundle.getLong(resumeKey) > 0) {
            context.playState.setDuration(bundle.getLong(resumeKey, 0L));
        }

        // getProtectReadKey and getFlagKey pass the same arguments, so this reads the flag that
        // saveToBundle wrote.
        context.setProtected(bundle.getBoolean(getProtectReadKey()));
    }

    public static void saveToBundle(RewardContext ctx, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        try {
            AdModel pointer = ctx.adModel;
            // A null adModel throws here and is caught below, leaving the bundle untouched. The
            // hash code is both the map key and the id written under the key that restoreModel
            // reads, which lets it find the same object again.
            modelCache.append(pointer.hashCode(), new WeakReference<>(pointer));

            bundle.putInt(getModelIdWriteKey(), pointer.hashCode());

            // Each value is written under the same key arguments its restoreFromBundle counterpart
            // reads: title, muted, duration, auto-play and flag.
            bundle.putString(getTitleKey(), ctx.title);
            bundle.putBoolean(getMuteKey(), ctx.playState.isMuted());
            bundle.putLong(getDurationKey(), ctx.playState.getDuration());
            bundle.putBoolean(getAutoPlayKey(), ctx.autoPlay);
            bundle.putBoolean(getFlagKey(), ctx.flag);
        } catch (Throwable t) {
            Logger2.logError(getSaveLogTag(), getSaveErrorMessage(), t);
        }
    }

    public static void putIntentExtras(Intent intent, Activity activity, boolean flag, AdJsonModel info, String source) {
        int rotation = 0;
        // Without an activity, NEW_TASK is added, as Android requires when an activity is started
        // outside an activity context, and the rotation stays 0.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            try {
                // A failure reading the display rotation is logged and the rotation stays 0.
                rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            } catch (Exception e) {
                Logger2.logError(getRotationLogTag(), "", e);
            }
        }
        intent.putExtra(getRotationExtraKey(), rotation);

        intent.putExtra(getFlagExtraKey(), flag);

        // In multi-process mode info must not be null; a null JSON result returns early, after
        // rotation and flag are already put but before the model JSON and source.
        if (MultiProcessHelper.isEnabled()) {
            JSONObject jsonObject = info.toJson();
            if (jsonObject == null) {
                Logger2.d(getNoModelMessage());
                return;
            }
            String json = jsonObject.toString();
            intent.putExtra(getJsonExtraKey(), json);
            intent.putExtra(getSourceExtraKey(), source);
        } else {
            // The holder is reset before the new JSON model is stored, and restoreModel reads it
            // back in the same process.
            AdSessionHolder.getInstance().reset();
            AdSessionHolder.getInstance().setAdJsonModel(info);
        }
    }

    public static String getNoModelMessage() {
        return StringDecryptor.decrypt("049cf6ef2ec19ffb1317d8d343a9c00e66fd7bff766cfa49d3dfea34556aa021", "11126bfbecdde8e5");
    }

    public static String getTypeExtraKey() {
        return StringDecryptor.decrypt("7f4576019919115f54c54845699cc38e9bc62f27b8d6b0b9d7ac326ca287d04a", "11126bfbecdde8e5");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("f71d09950908aec9b430997b426ee579", "11126bfbecdde8e5");
    }

    public static String getSaveErrorMessage() {
        return StringDecryptor.decrypt("cdc97b4c857b57debb4dcc9dd357bc202505f396c3d15dd8d1a2aa0093392521", "11126bfbecdde8e5");
    }

    public static String getJsonExtraKey() {
        return StringDecryptor.decrypt("f1636b662602f5a3b589ee5358f14175a3a8e4ff402064ec0beb0a5e6b624073", "11126bfbecdde8e5");
    }

    public static String getAutoPlayKey() {
        return StringDecryptor.decrypt("e34709288143feccf0a2d1f71bb5fcd0", "11126bfbecdde8e5");
    }

    public static String getRotationExtraKey() {
        return StringDecryptor.decrypt("7f4576019919115f54c54845699cc38e9bc62f27b8d6b0b9d7ac326ca287d04a", "11126bfbecdde8e5");
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt("e7c2905c1ed9e786b8f2889402e61b99d6b58130f8a4c1c6e3591ea7f01182d6", "11126bfbecdde8e5");
    }

    public static String getMuteKey() {
        return StringDecryptor.decrypt("26c8ba55159058cef630f376578c48ea", "11126bfbecdde8e5");
    }

    public static String getMutedBundleKey() {
        return StringDecryptor.decrypt("26c8ba55159058cef630f376578c48ea", "11126bfbecdde8e5");
    }

    public static String getIsAutoPlayKey() {
        return StringDecryptor.decrypt("e34709288143feccf0a2d1f71bb5fcd0", "11126bfbecdde8e5");
    }

    public static String getMutedExtraKey() {
        return StringDecryptor.decrypt("26c8ba55159058cef630f376578c48ea", "11126bfbecdde8e5");
    }

    public static String getModelIdKey() {
        return StringDecryptor.decrypt("2e81bfb706df047a42deebc519999577", "11126bfbecdde8e5");
    }

    public static String getTitleKey() {
        return StringDecryptor.decrypt("f42a00a94924b509cfdd71108388ff7def37101515bc50a69246199692c5eb4c", "11126bfbecdde8e5");
    }

    public static String getSourceExtraKey() {
        return StringDecryptor.decrypt("f42a00a94924b509cfdd71108388ff7def37101515bc50a69246199692c5eb4c", "11126bfbecdde8e5");
    }

    public static String getTagName() {
        return StringDecryptor.decrypt("2702fc3a70c3c5ac5456d292a647652c", "11126bfbecdde8e5");
    }

    public static String getRotationLogTag() {
        return StringDecryptor.decrypt("2702fc3a70c3c5ac5456d292a647652c", "11126bfbecdde8e5");
    }

    public static String getModelJsonKey() {
        return StringDecryptor.decrypt("f1636b662602f5a3b589ee5358f14175a3a8e4ff402064ec0beb0a5e6b624073", "11126bfbecdde8e5");
    }

    public static String getDurationReadKey() {
        return StringDecryptor.decrypt("f71d09950908aec9b430997b426ee579", "11126bfbecdde8e5");
    }

    public static String getModelIdWriteKey() {
        return StringDecryptor.decrypt("2e81bfb706df047a42deebc519999577", "11126bfbecdde8e5");
    }

    public static String getTitleExtraKey() {
        return StringDecryptor.decrypt("f42a00a94924b509cfdd71108388ff7def37101515bc50a69246199692c5eb4c", "11126bfbecdde8e5");
    }

    public static String getTitleBundleKey() {
        return StringDecryptor.decrypt("f42a00a94924b509cfdd71108388ff7def37101515bc50a69246199692c5eb4c", "11126bfbecdde8e5");
    }

    public static String getFlagExtraKey() {
        return StringDecryptor.decrypt("26c8ba55159058cef630f376578c48ea", "11126bfbecdde8e5");
    }

    public static String getProtectReadKey() {
        return StringDecryptor.decrypt("e7c2905c1ed9e786b8f2889402e61b99d6b58130f8a4c1c6e3591ea7f01182d6", "11126bfbecdde8e5");
    }

    public static String getSaveLogTag() {
        return StringDecryptor.decrypt("2702fc3a70c3c5ac5456d292a647652c", "11126bfbecdde8e5");
    }
}
