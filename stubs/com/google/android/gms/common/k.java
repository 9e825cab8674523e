// Stand-in for Play services' signature verifier. Google's signing certificates can't be had here,
// so a package is accepted when it has one signer and that signer also signs the installed Play
// services package.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class k {
    private static k instance;
    private final Context context;

    private k(Context context) {
        this.context = context;
    }

    public static synchronized k a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new k(app != null ? app : context);
        }
        return instance;
    }

    public boolean b(PackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        try {
            PackageInfo gms = context.getPackageManager().getPackageInfo(f_2.GMS_PACKAGE, PackageManager.GET_SIGNATURES);
            return gms.signatures != null && gms.signatures.length == 1 && gms.signatures[0].equals(packageInfo.signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
