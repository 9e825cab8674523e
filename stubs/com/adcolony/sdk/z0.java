package com.adcolony.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the AdColony SDK core's utilities: background execution, connection type, app
 * version and package, class probes, bar heights.
 */
class z0 {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs the task in the background; false when it was refused. */
    static boolean a(Runnable task) {
        try {
            executor.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), or "" when there is none. */
    static String a(k.Device device) {
        Context context = com.adcolony.sdk.a.a();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network == null ? "" : network.getTypeName();
    }

    /** The app's version name, or "" when unknown. */
    static String b() {
        Context context = com.adcolony.sdk.a.a();
        try {
            String version = context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's package name, or "" without a context. */
    static String c() {
        Context context = com.adcolony.sdk.a.a();
        return context == null ? "" : context.getPackageName();
    }

    static String b(String value) {
        return value == null ? "" : value;
    }

    /** A copy of the bundle. */
    static f1 b(f1 bundle) {
        return c0.a(bundle);
    }

    /** Whether the named class is present. */
    static boolean c(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    static int b(Context context) {
        return dimension(context, "navigation_bar_height");
    }

    static int f(Context context) {
        return dimension(context, "status_bar_height");
    }

    private static int dimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
