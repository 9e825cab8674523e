/*
 * Answers device-feature questions with PackageManager.hasSystemFeature, most of them combined
 * with a condition from m. Each of a, b, c, f, h and i computes its answer on the first call and
 * keeps it in its own static Boolean for the life of the process, so later calls ignore the
 * context they pass. d delegates to h, g combines f and h with m checks, and e compares Build.TYPE
 * with a fixed string without caching.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import obfuscation.runtime.strings.StringDecryptor;

public final class i {

    /**
     * Field letters do not match method letters: a caches f, b caches h, c caches c, d caches i, e
     * caches a and f caches b.
     */
    @Nullable
    private static Boolean a;

    @Nullable
    private static Boolean d;

    @Nullable
    private static Boolean f;

    @Nullable
    private static Boolean b;

    @Nullable
    private static Boolean c;

    @Nullable
    private static Boolean e;

    public static boolean a(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The && short-circuits, so hasSystemFeature runs only when m.i() is true, and a false
        // from m.i() is cached just like a missing feature.
        if (e == null) {
            e = Boolean.valueOf(m.i() && packageManager.hasSystemFeature(uʿˋᵔⁱʼᴵX()));
        }
        return e.booleanValue();
    }

    public static boolean b(@NonNull Context context) {
        if (f == null) {
            f = Boolean.valueOf(m.k() && context.getPackageManager().hasSystemFeature(yˉˏﾞˑᵔˆw()));
        }
        return f.booleanValue();
    }

    public static boolean c(@NonNull Context context) {
        if (c == null) {
            PackageManager packageManager = context.getPackageManager();
            // Both features must be present; if either is missing the cached answer is false.
            c = Boolean.valueOf(packageManager.hasSystemFeature(QˋˑﹳᵢᴵᵎS()) && packageManager.hasSystemFeature(bˋˈⁱˉᴵˈt()));
        }
        return c.booleanValue();
    }

    @TargetApi(21)
    public static boolean d(@NonNull Context context) {
        return h(context);
    }

    public static boolean e() {
        // Build.TYPE is the argument to equals, so a null Build.TYPE yields false instead of
        // throwing.
        return getBuildType().equals(Build.TYPE);
    }

    @TargetApi(20)
    public static boolean f(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (a == null) {
            a = Boolean.valueOf(m.e() && packageManager.hasSystemFeature(hˆﾞˊˊــv()));
        }
        return a.booleanValue();
    }

    @TargetApi(26)
    public static boolean g(@NonNull Context context) {
        // When f holds and m.h() is false, the answer is true without consulting h.
        if (f(context) && !m.h()) {
            return true;
        }
        if (h(context)) {
            // With h true, the result is false only when m.i() holds and m.k() does not.
            return !m.i() || m.k();
        }
        return false;
    }

    @TargetApi(21)
    public static boolean h(@NonNull Context context) {
        if (b == null) {
            b = Boolean.valueOf(m.f() && context.getPackageManager().hasSystemFeature(TˊˈᵎٴˈʾY()));
        }
        return b.booleanValue();
    }

    public static boolean i(@NonNull Context context) {
        if (d == null) {
            // Either of the two features is enough for true.
            d = Boolean.valueOf(context.getPackageManager().hasSystemFeature(gـᐧᵢיᴵˏV()) || context.getPackageManager().hasSystemFeature(VʿﹶˈﾞˆʿL()));
        }
        return d.booleanValue();
    }

    public static String getBuildType() {
        return StringDecryptor.decrypt("90a33f130a73295bf18324cf2635e8ee", "e7ea1d6eb7718f1a");
    }

    public static String uʿˋᵔⁱʼᴵX() {
        return StringDecryptor.decrypt("24ae53f367c2ac04c70afa32373e8c83c8696e6e9ca939c4f90a8d2f70356b0aa0f890884904802f16cfdcddeb206034", "e7ea1d6eb7718f1a");
    }

    public static String yˉˏﾞˑᵔˆw() {
        return StringDecryptor.decrypt("55af283ff5fe2486f1af34c97b691033161c1d649df03e188df0739eeb0f55ddec322ab6acce65222e715be57096a574", "e7ea1d6eb7718f1a");
    }

    public static String QˋˑﹳᵢᴵᵎS() {
        return StringDecryptor.decrypt("55af283ff5fe2486f1af34c97b69103317a5df9fd34fb0f6c540b958b4fdbde6aee87ef82879bf0e4084b698865dbd9c", "e7ea1d6eb7718f1a");
    }

    public static String bˋˈⁱˉᴵˈt() {
        return StringDecryptor.decrypt("76f753d7d0b82cf78f802793e8ab19396e282c3a56a95cc0632948fd70e0413f", "e7ea1d6eb7718f1a");
    }

    public static String TˊˈᵎٴˈʾY() {
        return StringDecryptor.decrypt("6c303efcbff8451583c0109b00aede2d", "e7ea1d6eb7718f1a");
    }

    public static String VʿﹶˈﾞˆʿL() {
        return StringDecryptor.decrypt("24ae53f367c2ac04c70afa32373e8c834c367ba31a496a408fe5c8e9480e9975", "e7ea1d6eb7718f1a");
    }

    public static String gـᐧᵢיᴵˏV() {
        return StringDecryptor.decrypt("24ae53f367c2ac04c70afa32373e8c838a325cb02794e7946b3deb7f2cb00287", "e7ea1d6eb7718f1a");
    }

    public static String hˆﾞˊˊــv() {
        return StringDecryptor.decrypt("24ae53f367c2ac04c70afa32373e8c83ff80397b81239a0f88a91ba2a759f60a", "e7ea1d6eb7718f1a");
    }
}
