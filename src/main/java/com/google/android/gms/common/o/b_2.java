/*
 * Wraps a Context and answers package and permission questions through its PackageManager, its
 * AppOpsManager and the Binder caller's identity. Most methods hand their arguments straight to
 * the PackageManager, so an unknown package surfaces as NameNotFoundException to the caller. h
 * checks that a package belongs to a uid. g decides whether the current Binder caller is an
 * instant app, delegating to a.a when the caller is this process. c_2 keeps one shared instance
 * built on the application context.
 */
package com.google.android.gms.common.o;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.android.gms.common.util.m;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2 {
    @NonNull
    protected final Context context;

    /**
     * Returns a PackageManager grant constant for the current Binder caller, or for this process
     * when no IPC call is in progress.
     */
    public int a(@NonNull String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    /**
     * Checks a named package rather than the caller, so the result does not depend on Binder
     * state.
     */
    public int b(@NonNull String permission, @NonNull String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Tells whether packageName belongs to uid. On m.d() levels, AppOpsManager.checkPackage
     * throws SecurityException on a mismatch. Otherwise the uid's package list is scanned, and a
     * null packageName or an unknown uid gives false.
     */
    @TargetApi(19)
    public final boolean h(int uid, @NonNull String packageName) {
        if (m.d()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(getAppOpsServiceName());
                // This NullPointerException is not a SecurityException, so it escapes the catch
                // below and reaches the caller instead of producing false.
                if (appOpsManager == null) {
                    throw new NullPointerException(getNullAppOpsMessage());
                }
                // checkPackage returns normally on a match, and only a thrown SecurityException
                // maps to false.
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
            if (packageName == null || packagesForUid == null) {
                return false;
            }
            for (int i2 = 0; i2 < packagesForUid.length; i2++) {
                // The match is exact and case-sensitive against every package sharing the uid, so
                // any one of them is enough.
                if (packageName.equals(packagesForUid[i2])) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean g() {
        // Inside an incoming Binder call this is the remote caller's uid; outside one it equals
        // this process's uid, which takes the cached a.a path.
        int callingUid = Binder.getCallingUid();
        if (callingUid == android.os.Process.myUid()) {
            return a.a(this.context);
        }
        // For a foreign caller, only m.i() levels resolve the uid to a package name and query it;
        // a uid with no name, or any other level, gives false.
        if (m.i()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(callingUid);
            return nameForUid != null && this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @NonNull
    public ApplicationInfo c(@NonNull String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @NonNull
    public PackageInfo f(@NonNull String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @NonNull
    public CharSequence d(@NonNull String str) throws PackageManager.NameNotFoundException {
        // Flags 0 fetch just the basic ApplicationInfo that getApplicationLabel needs.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    @NonNull
    public Pair<CharSequence, Drawable> e(@NonNull String str) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(str, 0);
        // The ApplicationInfo is looked up once, and both the label and the icon are read from it.
        return Pair.create(this.context.getPackageManager().getApplicationLabel(applicationInfo), this.context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    public b_2(@NonNull Context context) {
        this.context = context;
    }

    public static String getAppOpsServiceName() {
        return StringDecryptor.decrypt("54f756d667ded27f9be297aba46ffb24", "12afa7b68a4efdab");
    }

    public static String getNullAppOpsMessage() {
        return StringDecryptor.decrypt("b83d03962f5ce0d4a5939e9df68686a76d044468019428b212c2a22f00ec376ce6b75d3b97cc0254725449f8827e739142d205ce78223cb434df1fe706fc7a96", "12afa7b68a4efdab");
    }
}
