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

    /** The app's string resource of that name, or "" when there is none. */
    public static String getResourceValue(Context context, String name) {
        return context == null ? "" : getString(context, name);
    }
}
