// Stand-in for Play services' light utility class: the client library version and the context of
// the installed Play services package.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class j {
    /** The Play services version this client is built for: the highest one its callers require. */
    public static final int a = 212800000;

    /** The Play services package's context with its code, or null when it is not installed. */
    public static Context d(Context context) {
        try {
            return context.createPackageContext(f_2.GMS_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
