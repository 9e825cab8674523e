// Stand-in for the measurement SDK's resource-package lookup (com.google.android.gms.measurement.internal).
package com.google.android.gms.measurement.internal;

import android.content.Context;

public final class q4 {
    private q4() {
    }

    /** The package whose resources hold the app's measurement settings. */
    public static String a(Context context) {
        return context.getPackageName();
    }
}
