// Stand-in for the measurement SDK's string-resource lookup (com.google.android.gms.measurement.internal).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.res.Resources;

public final class l7 {
    private l7() {
    }

    /** The string resource {@code name} of package {@code packageName}, or null when there is none. */
    public static String b(Context context, String name, String packageName) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }
}
