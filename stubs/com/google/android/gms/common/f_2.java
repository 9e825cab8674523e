// Stand-in for Play services' availability checker (GoogleApiAvailability): it looks for the Play
// services package on this device and compares its version with the one a caller needs.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class f_2 {
    /** The package of the Play services host. */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private static final f_2 INSTANCE = new f_2();

    public static f_2 f() {
        return INSTANCE;
    }

    /** 0 when Play services is installed at minVersion or later, 1 when it is missing, 2 when older. */
    public int h(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.versionCode < minVersion ? 2 : 0;
    }

    /** Throws h when the problem has a resolution intent, else g. */
    public void k(Context context, int minVersion) throws h, g {
        int code = h(context, minVersion);
        if (code != 0) {
            Intent intent = b(context, code, null);
            if (intent == null) {
                throw new g(code);
            }
            throw new h(code, "Google Play services is not available (code " + code + ")", intent);
        }
    }

    /** An intent that would resolve the error code: the store page for 1 and 2, else none. */
    public Intent b(Context context, int errorCode, String trackingSource) {
        if (errorCode == 1 || errorCode == 2) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE));
        }
        if (errorCode == 3) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", GMS_PACKAGE, null));
        }
        return null;
    }
}
