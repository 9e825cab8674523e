package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * A click handler for the areas of a full-screen ad: each click goes to onAreaClick with the
 * touch's source, tool type and device id, in that order, as area, button type and action source.
 */
public abstract class AdEventListener extends NativeClickHandler {

    public AdEventListener(@NonNull Context context, @NonNull AdModel material, @NonNull String slotId, int slotType) {
        super(context, material, slotId, slotType);
    }

    public abstract void onAreaClick(View view, float clickX, float clickY, float rawX, float rawY, SparseArray<TouchRecord> touchHistory, int area, int buttonType, int actionSource, boolean interactionType);

    @Override
    public void handleClick(View view, float downX, float downY, float upX, float upY, SparseArray<TouchRecord> touchHistory, boolean isKeepFront) {
        onAreaClick(view, downX, downY, upX, upY, touchHistory, source, toolType, deviceId, isKeepFront);
    }
}
