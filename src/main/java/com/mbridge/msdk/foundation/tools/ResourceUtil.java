package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/**
 * Looks a resource up by name and type in the app's package; 0 when absent.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getResId(Context context, String name, String type) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
