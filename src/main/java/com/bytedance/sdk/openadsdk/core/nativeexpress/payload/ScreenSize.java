/*
 * Works out the usable screen size in dp for a requested orientation, where 1 means portrait.
 * getScreenSize reads the decor view first. When that view has not been laid out, it falls back to
 * whole-screen metrics minus the status bar. Both paths end with the larger side as height in
 * portrait and as width otherwise.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.payload;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class ScreenSize {

    /**
     * Get screen size as pair of floats measured in dp: [width, height].
     */
    @NonNull
    public static Pair<Float, Float> getScreenSize(
            Window window,
            int orientation
    ) {
        float[] screenSize = new float[2];
        // first try getting decor view dimensions
        View contentView = window.getDecorView();
        // Subtracts the left and top padding twice, treating them as equal to the right and bottom
        // padding.
        screenSize[0] = contentView.getWidth() - 2 * contentView.getPaddingLeft();
        screenSize[1] = contentView.getHeight() - 2 * contentView.getPaddingTop();

        // convert size to dp
        screenSize[0] = ScreenUtils.pxToDp(window.getContext(), screenSize[0]);
        screenSize[1] = ScreenUtils.pxToDp(window.getContext(), screenSize[1]);


        // A side under 10 dp, such as 0 before layout, triggers the fallback.
        if (screenSize[0] < 10 || screenSize[1] < 10) {
            Logger2.log(getLogTag(), getLogMessage());
            // The status bar height is converted to dp so it can be subtracted from the dp sizes
            // in computeSizeWithInset.
            int statusBarHeightInDp = ScreenUtils.pxToDp(window.getContext(), ScreenUtils.getStatusBarHeight());
            screenSize = computeSizeWithInset(window.getContext(), statusBarHeightInDp, orientation);
        }

        // find width and height.
        float height = Math.max(screenSize[0], screenSize[1]);
        float width = Math.min(screenSize[0], screenSize[1]);

        // 1 is portrait
        if (orientation == 1) {
            screenSize[0] = width;
            screenSize[1] = height;
        } else {
            // do the opposite when it wants to display landscape
            screenSize[0] = height;
            screenSize[1] = width;
        }

        return new Pair<>(screenSize[0], screenSize[1]);
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("2a7302fd057f7a7a5a7e98f46b2acc6cfc6e7f4e0196cce98138274e558618e9", "f3353cc127035915");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("ed8a97ed65ef411225fbec78653c487b328138527292313b739b8cf6e399849c9626eb500f32eda0e82abdb8a162e793", "f3353cc127035915");
    }

    public static float getScreenHeightDp(Context context){
        return ScreenUtils.pxToDp(context, ScreenUtils.getScreenHeight(context));
    }

    private static float[] computeSizeWithInset(Context context, int insetPixels, int orientation) {
        float width = getScreenWidthDp(context);
        float height = ScreenUtils.pxToDp(context, ScreenUtils.getScreenHeight(context));
        // swap dimensions so that in portrait the larger value ends up in width
        boolean isPortrait = orientation == 1;
        boolean isWidthLarger = width > height;
        // Swaps through the sum without a temporary: width 400 and height 800 in portrait give sum
        // 1200, then height 400 and width 800.
        if (isPortrait != isWidthLarger) {
            float sum = width + height;
            height = sum - height;
            width = sum - height;
        }
        // apply inset to the larger side
        if (isPortrait) {
            // Continuing the example with a 24 dp inset, width becomes 776.
            width = width - insetPixels;
        } else {
            height = height - insetPixels;
        }
        // Returned as {height, width}, so the example yields {400, 776}. getScreenSize reorders by
        // size, so only the values matter.
        return new float[]{height, width};
    }

    public static float getScreenWidthDp(Context context){
        return ScreenUtils.pxToDp(context, ScreenUtils.getScreenWidth(context));
    }

}
