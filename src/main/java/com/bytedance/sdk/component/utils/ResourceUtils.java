package com.bytedance.sdk.component.utils;

import android.content.Context;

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

    /**
     * The dimension resource of that name in pixels, or 0 when there is none.
     */
    public static float getDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", context.getPackageName());
        return id == 0 ? 0 : context.getResources().getDimension(id);
    }

    /**
     * The id resource of that name, or 0 when there is none.
     */
    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
