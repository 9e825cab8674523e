package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up the app's resources by name.
 */
public class ResourceUtils {

    /**
     * The string resource of that name, or "" when there is none.
     */
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The id of the drawable of that name, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The drawable of that name, or null when there is none. */
    public static Drawable getDrawable(Context context, String name) {
        int id = getDrawableId(context, name);
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /** The color resource of that name, or 0 (transparent) when there is none. */
    public static int getColor(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        return id == 0 ? 0 : context.getResources().getColor(id, context.getTheme());
    }

    /**
     * The id resource of that name, or 0 when there is none.
     */
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * The dimension resource of that name in pixels, or 0 when there is none.
     */
    public static float getDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", context.getPackageName());
        return id == 0 ? 0 : context.getResources().getDimension(id);
    }
}
