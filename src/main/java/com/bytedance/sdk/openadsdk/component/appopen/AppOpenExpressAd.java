/*
 * Click handler for the app-open ad that tags each click with its source and the playback duration
 * before delegating to NativeClickHandler, then updates impression tracking. The source tag
 * depends on whether the clicked view's tag equals a fixed key. The PlayProgress passed to the
 * constructor is read again on every click.
 */
package com.bytedance.sdk.openadsdk.component.appopen;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.component.playback.PlayProgress;
import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.trackurl.impression.ImpressionTracker;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class AppOpenExpressAd extends NativeClickHandler {

    /**
     * Set once in the constructor and dereferenced in handleClick with no null check, so clicks
     * need a non-null PlayProgress.
     */
    private final PlayProgress playProgress;

    public AppOpenExpressAd(@NonNull Context context, @NonNull AdModel ad, @NonNull String slotType, int renderType,
            PlayProgress playProgress) {
        super(context, ad, slotType, renderType);
        this.playProgress = playProgress;
    }

    @Override
    public void handleClick(View view, float x, float y, float rawX, float rawY,
            SparseArray<BaseClickListener.TouchRecord> trackpoints, boolean isVolumeClick) {
        // Calling equals on the key rather than on the tag handles views with no tag; those fall
        // to the normal-click branch.
        if (getViewTagKey().equals(view.getTag())) {
            setSourceTag(getTagClickKey());
        } else {
            setSourceTag(getNormalClickKey());
        }
        // The source tag is set before the extra params are merged, and both happen before
        // super.handleClick so the base handling sees them.
        HashMap<String, Object> keepMap = new HashMap<>();
        Long timestamp = playProgress.getDuration();
        keepMap.put(getTimestampKey(), timestamp);
        mergeExtraParams(keepMap);
        super.handleClick(view, x, y, rawX, rawY, trackpoints, isVolumeClick);
        // Runs only after super.handleClick returns, using the material field inherited from the
        // superclass and task value 9.
        ImpressionTracker.updateTaskFor(material, 9);
    }

    public static String getViewTagKey() {
        return StringDecryptor.decrypt("c6065c29cb61a6c5ce218d46b0fdcb7e017f56ed8f13a667accff62bd6f15604", "2d246155e4c552d9");
    }

    public static String getTagClickKey() {
        return StringDecryptor.decrypt("026dd0ce54188a6c89cf55d240b53d53", "2d246155e4c552d9");
    }

    public static String getTimestampKey() {
        return StringDecryptor.decrypt("1bcc430f9fb0c8cf779ce792e8658133", "2d246155e4c552d9");
    }

    public static String getNormalClickKey() {
        return StringDecryptor.decrypt("eb91c46997475a0d463e2268a5ba284a", "2d246155e4c552d9");
    }
}
