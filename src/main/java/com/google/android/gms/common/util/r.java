package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import obfuscation.runtime.strings.StringDecryptor;

public final class r {

    /**
     * Returns whether the given uid owns the target package and that package's signatures pass
     * verification.
     */
    public static boolean a(@NonNull Context context, int uid) {
        String targetPackage = getTargetPackageName();
        if (!b(context, uid, targetPackage)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(targetPackage,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            String logTag = getLogTag();
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, getNotFoundMessage());
            }
            return false;
        }
        return com.google.android.gms.common.k.a(context).b(packageInfo);
    }

    @TargetApi(19)
    public static boolean b(@NonNull Context context, int uid, @NonNull String packageName) {
        return com.google.android.gms.common.o.c_2.a(context).h(uid, packageName);
    }

    public static String getTargetPackageName() {
        return StringDecryptor.decrypt("73868631c9e358a3793edd2bb55b0f15a4f39d0213e4adb9750c84814d545833", "d380802c9728a3ce");
    }

    public static String getNotFoundMessage() {
        return StringDecryptor.decrypt("cce96f655b782a5de8cdd906b0540d2ffad9b7c8e4c8402a77f23520576290feb6225a4ca55b4953b563db59a03eab6e32fa52ba1de3d2550d7da47981dc2729d9c78b9e5acd3969ecb4a36dcf81c65e", "d380802c9728a3ce");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("2d1516e2ebc03a893007e3362996634f", "d380802c9728a3ce");
    }
}
