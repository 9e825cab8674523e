package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.content.res.Resources;

import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Screen sizes and dp/px conversion. */
public class ScreenUtils {

    private static Resources resources(Context context) {
        Context ctx = context != null ? context : SdkContext.getContext();
        return ctx != null ? ctx.getResources() : Resources.getSystem();
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * resources(context).getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / resources(context).getDisplayMetrics().density + 0.5f);
    }

    public static int getOrientation(Context context) {
        return resources(context).getConfiguration().orientation;
    }

    public static int getScreenWidth(Context context) {
        return resources(context).getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return resources(context).getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = resources(null);
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static float getDensity(Context context) {
        return resources(context).getDisplayMetrics().density;
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        return new int[]{getScreenWidth(context), getScreenHeight(context)};
    }

    // Members the click handlers call (issue 14, clicks).
    /** The view's place on screen; 0,0 without a view. */
    public static int[] getViewLocation(android.view.View view) {
        int[] loc = new int[]{0, 0};
        if (view != null) {
            view.getLocationOnScreen(loc);
        }
        return loc;
    }

    /** The view's width and height; 0,0 without a view. */
    public static int[] getViewSize(android.view.View view) {
        return view == null ? new int[]{0, 0} : new int[]{view.getWidth(), view.getHeight()};
    }

    public static int getScreenOrientation(Context context) {
        return getOrientation(context);
    }

    public static float getScreenPpi(Context context) {
        return resources(context).getDisplayMetrics().xdpi;
    }

    public static int getScreenDensity(Context context) {
        return resources(context).getDisplayMetrics().densityDpi;
    }
}
