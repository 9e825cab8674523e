package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;

import java.util.Locale;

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

    /** getScreenDensity, but 0 without a context. */
    public static int getDensityDpi(Context context) {
        return context == null ? 0 : getScreenDensity(context);
    }

    /** Draws the view into a new bitmap of its size; null when it has no size or drawing fails. */
    public static android.graphics.Bitmap captureView(android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        try {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(bitmap));
            return bitmap;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Keeps a page screenshot as a PNG in the cache folder named by key: "<ad id>_<page type>_<time>.png". */
    public static void saveScreenshot(com.bytedance.sdk.openadsdk.core.model.AdModel ad, String pageType, String key,
            android.graphics.Bitmap bitmap, String url, long timestamp) {
        Context context = SdkContext.getContext();
        if (context == null || bitmap == null) {
            return;
        }
        java.io.File dir = new java.io.File(context.getCacheDir(), String.valueOf(key));
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        java.io.File file = new java.io.File(dir, ad.getId() + "_" + pageType + "_" + timestamp + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException ignored) {
        }
    }
    /** Sets the visibility of a view that may be null. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Shows the app's store score on the rating bar, and as text when a score view is given. */
    public static void bindRatingBar(TextView scoreView, TTRatingBar2 ratingBar, AdModel ad) {
        AdModel.AppInfo app = ad == null ? null : ad.getAppInfo();
        double score = app == null ? 0 : app.getScore();
        if (ratingBar != null) {
            ratingBar.setRating(score);
        }
        if (scoreView != null) {
            scoreView.setText(String.format(Locale.US, "%.1f", score));
        }
    }

    /** Fills the caption resource named by key with the app's number of ratings. */
    public static void bindRatingLabel(TextView label, AdModel ad, Context context, String key) {
        AdModel.AppInfo app = ad.getAppInfo();
        String caption = ResourceUtils.getString(context, key);
        if (app != null && caption.contains("%")) {
            label.setText(String.format(Locale.US, caption, app.getCommentCount()));
        }
    }

    // Members the click handlers call.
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

    public static float getScaledDensity(Context context) {
        return resources(context).getDisplayMetrics().scaledDensity;
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        return new int[]{getScreenWidth(context), getScreenHeight(context)};
    }

    /** Whether the view is shown: it and its parents are visible and it is in a window. */
    public static boolean isVisible(android.view.View view) {
        return view != null && view.isShown();
    }
}
