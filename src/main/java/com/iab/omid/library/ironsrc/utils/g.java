/*
 * Precondition checks that turn invalid arguments and states into exceptions, each message coming
 * from one of the string helpers at the bottom of the class. The argument checks throw
 * IllegalArgumentException for a null object, an empty or over-long string, or a disallowed owner
 * combination. The session checks throw IllegalStateException based on flags read from
 * com.iab.omid.library.ironsrc.adsession.a or from its state publisher. Every check returns
 * normally when its condition holds, so callers place it before the work it guards.
 */
package com.iab.omid.library.ironsrc.utils;

import android.text.TextUtils;

import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.CreativeType;
import com.iab.omid.library.ironsrc.adsession.ImpressionType;
import com.iab.omid.library.ironsrc.adsession.Owner;

import obfuscator.runtime.strings.StringDecryptor;

public class g {
    /**
     * Throws unless Omid.isActive() returns true.
     */
    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(NˑʿﹳˉˑﹶI());
        }
    }

    /**
     * Rejects Owner.NONE outright, then rejects a NATIVE owner paired with a JavaScript-defined
     * creative or impression type. For example, (NATIVE, DEFINED_BY_JAVASCRIPT, any) throws, while
     * NATIVE with neither type set to DEFINED_BY_JAVASCRIPT passes.
     */
    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(GˈᴵﹶⁱˉⁱG());
        }

        // One message serves both mismatch checks below, and it is fetched even when neither check
        // throws.
        String typeMismatchMessage = uˊˋʻˎⁱˎA();

        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(typeMismatchMessage);
        }

        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(typeMismatchMessage);
        }
    }

    /**
     * Order matters: d runs first, so a session whose j() is false fails with d's message before
     * b's g() check is reached.
     */
    public static void a(com.iab.omid.library.ironsrc.adsession.a adSession) {
        d(adSession);
        b(adSession);
    }

    /**
     * Only null fails; any non-null object passes, including an empty string.
     */
    public static void a(Object thing, String message) {
        if (thing == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The limit is inclusive: with length 5, "abcde" passes and "abcdef" throws. A null string
     * throws NullPointerException instead of the given message.
     */
    public static void a(String string, int length, String message) {
        if (string.length() > length) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so both throw; a string of spaces
     * passes.
     */
    public static void a(String string, String message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(pᵢˏﾞˋᵔˏE());
        }
    }

    /**
     * This is the opposite of d: c throws when j() is true and d throws when it is false, so no
     * session passes both.
     */
    public static void c(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (adSession.j()) {
            throw new IllegalStateException(JʼٴˏʼʻٴM());
        }
    }

    /**
     * Private, and reached only through a(adSession).
     */
    private static void d(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(OﹶᐧﹶᵔיY());
        }
    }

    public static void e(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (!adSession.h()) {
            throw new IllegalStateException(UˈⁱʻᵔᵔˎV());
        }
    }

    public static void f(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(WʾˈʻˋﹳᵔZ());
        }
    }

    /**
     * g and h each throw when the publisher's c() or d() returns non-null, so each passes only
     * while that value is unset.
     */
    public static void g(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(mˈʿʾˎˑˆq());
        }
    }

    public static void h(com.iab.omid.library.ironsrc.adsession.a adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(kﹶˏʿʽٴz());
        }
    }

    /**
     * Each message helper builds its string at call time with StringDecryptor.decrypt on fixed
     * arguments, so every throw computes its message afresh.
     */
    public static String mˈʿʾˎˑˆq() { return StringDecryptor.decrypt("49553e6830dde49142b366219e9f6a8580faad8f2ff0003024e0cde93458a3b63506dd18cdcb116c4d42d05322cffcd5", "5a9a31bca05f94ca"); }
    public static String kﹶˏʿʽٴz() { return StringDecryptor.decrypt("9c886772cf2873a5a4a310f4a62f8ce4b34f2cb08991f5b157d73e2a1836149914e9bbd4ff0700707e4874bf363e5e40", "5a9a31bca05f94ca"); }
    public static String JʼٴˏʼʻٴM() { return StringDecryptor.decrypt("8e220b5e347375ab4902149c5785422a413e2c615b0870f2295f62dc588561be", "5a9a31bca05f94ca"); }
    public static String pᵢˏﾞˋᵔˏE() { return StringDecryptor.decrypt("c43626bb024112d73d9ad605f2d37732987c40cfc86c85490dcdf402595290f2", "5a9a31bca05f94ca"); }
    public static String WʾˈʻˋﹳᵔZ() { return StringDecryptor.decrypt("00c44e6b1fb30f3321a3216f0c8e1545b8a1eccac56f4964ca098fcd52e80de4290d47d065a1baa6927307814becce8f68514a8f664471d548f2fcbb910e3638", "5a9a31bca05f94ca"); }
    public static String OﹶᐧﹶᵔיY() { return StringDecryptor.decrypt("83459d0f04ec0f0adb355699e78baac1014b23ac9ae3b41504ffcc95e22a5614", "5a9a31bca05f94ca"); }
    public static String UˈⁱʻᵔᵔˎV() { return StringDecryptor.decrypt("2758511a496e42829392193948cdaf5503ea58530cbceb63cae48629f77e2231682f74502e61f64b7c6a56b417177abfd841cbc3f3b0c0df385155284017d10a", "5a9a31bca05f94ca"); }
    public static String NˑʿﹳˉˑﹶI() { return StringDecryptor.decrypt("b75e9e188552c520f078246d8ed6afd12460aac047eccc0ecd81712a16d7dd936d76b387e0609eec2825a2f77c558c09", "5a9a31bca05f94ca"); }
    public static String uˊˋʻˎⁱˎA() { return StringDecryptor.decrypt("14848de7c51a2e390b7f2b4f380393f56c3b655b738d8065a3abef10494defa2fc446ab3763627b9aa2d6ed4c17d714f9eaa8ccca424cf7da5ff0eafae3cb73fe861268ac8ded028cd8dce1ce7c9f5b3b270afd35119dc666f9b91c47dbce82fdf1ef11b23b5f5615549a91e07e301e8", "5a9a31bca05f94ca"); }
    public static String GˈᴵﹶⁱˉⁱG() { return StringDecryptor.decrypt("fe90b80dbe13623c11ce968395d420bcbdf9ee7a70dc6f1d50205d181152a4ca", "5a9a31bca05f94ca"); }
}
