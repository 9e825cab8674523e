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

    public static int getDensityDpi(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().densityDpi;
    }
}
