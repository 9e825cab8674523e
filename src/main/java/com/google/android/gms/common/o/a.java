/*
 * Reports whether this app runs as an instant app, and caches the answer in static fields keyed by
 * the application context. The synchronized method a reuses the cached Boolean only while the same
 * application context object is passed. Otherwise it asks the package manager when m.i() holds, or
 * tries to load a class named by getInstantAppClassName through the context's class loader.
 */
package com.google.android.gms.common.o;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.m;

import obfuscation.runtime.strings.StringDecryptor;

public class a {

    @Nullable
    private static Boolean isInstantApp = null;
    private static Context cachedContext = null;

    public static synchronized boolean a(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Contexts are compared by identity, so a different application context object always
        // triggers a fresh check.
        if (cachedContext != null && isInstantApp != null && cachedContext == applicationContext) {
            return isInstantApp.booleanValue();
        }
        isInstantApp = null;
        if (m.i()) {
            isInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                // A successful load means true and ClassNotFoundException means false. Any other
                // throwable propagates, leaving isInstantApp null and cachedContext unchanged.
                context.getClassLoader().loadClass(getInstantAppClassName());
                isInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                isInstantApp = Boolean.FALSE;
            }
        }
        cachedContext = applicationContext;
        return isInstantApp.booleanValue();
    }

    public static String getInstantAppClassName() {
        return StringDecryptor.decrypt("085632bf13823c7215f1d16d9c3899efb52e7f9e8f5a734668d5970c28488ab64413a9a20b6415e7815cbe696edb34b7fb8fdc3bfeab1273ae0457067f8ee0fb", "7d7a66581905bebb");
    }
}
