/*
 * Exposes one entry point, a, which passes a context and a throwable to
 * com.google.android.gms.common.internal.o.j and returns false in every outcome. Any Exception
 * thrown inside is logged with the tag from getLogTag and the text from getErrorMessage. A static
 * array of five strings is filled when the class loads, one string from each of the five static
 * getters at the end.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import obfuscation.runtime.strings.StringDecryptor;

public final class g {
    /**
     * Built once during class initialization, so all five getters run the first time the class is
     * used.
     */
    private static final String[] a = {TᵔˑʼﹶʽˎN(), qᴵˑʾᵢˋS(), Tـᵔﾞˏʿʽk(), Qˈⁱʿٴʽʻc(), oיˎᵎˑʼʾg()};

    /**
     * Both paths return false, so the result never tells the caller whether the checks passed;
     * only the log shows a failure.
     */
    public static boolean a(@NonNull Context context, @NonNull Throwable th) {
        try {
            com.google.android.gms.common.internal.o.j(context);
            com.google.android.gms.common.internal.o.j(th);
            return false;
        } catch (Exception e) {
            Log.e(getLogTag(), getErrorMessage(), e);
            return false;
        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("b4ef5094ff1859fc94409c7c9a5f84dc", "47dd810ebb529745");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("79b3df0989b5d083995b824573e984eb0586f4a7b56f941ad0d056892ce77d27ef93ad21332358d1b023bd99dd48df13", "47dd810ebb529745");
    }

    public static String TᵔˑʼﹶʽˎN() {
        return StringDecryptor.decrypt("9c7ac153cfbc4788742371141b055f10", "47dd810ebb529745");
    }

    public static String qᴵˑʾᵢˋS() {
        return StringDecryptor.decrypt("909ef47f50f2c39931f4d9a6c89773e7", "47dd810ebb529745");
    }

    public static String Tـᵔﾞˏʿʽk() {
        return StringDecryptor.decrypt("64a1ab6d645146924c981b4d626df46f", "47dd810ebb529745");
    }

    public static String Qˈⁱʿٴʽʻc() {
        return StringDecryptor.decrypt("31d0ef01e60a9876305f7a63311b0412", "47dd810ebb529745");
    }

    public static String oיˎᵎˑʼʾg() {
        return StringDecryptor.decrypt("8546427be14c8f9dd354554e1f387b71", "47dd810ebb529745");
    }
}
