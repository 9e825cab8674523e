/*
 * Computes a digest of a package's signing certificate, using b to get a MessageDigest for the
 * algorithm name that getDigestAlgorithm returns.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.o.c_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import obfuscation.runtime.strings.StringDecryptor;

public class a {
    @Nullable
    @Deprecated
    public static byte[] a(@NonNull Context context, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException from f instead of returning null.
        PackageInfo packageInfo = c_2.a(context).f(packageName, PackageManager.GET_SIGNATURES);
        // A package with no signatures, or with more than one signer, gives null rather than a
        // digest of just one certificate.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = b(getDigestAlgorithm());
        if (messageDigest != null) {
            return messageDigest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    @Nullable
    public static MessageDigest b(@NonNull String algorithm) {
        // Asks for the algorithm up to two times and returns the first non-null instance, or null
        // if both attempts throw NoSuchAlgorithmException.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    public static String getDigestAlgorithm() {
        return StringDecryptor.decrypt("4c9ea89ade80aaef6190ec7ba5ec2c21", "101eb0ddf4384855");
    }
}
