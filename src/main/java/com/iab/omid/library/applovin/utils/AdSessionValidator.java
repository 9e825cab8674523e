/*
 * Static guard checks that throw IllegalArgumentException for bad arguments and
 * IllegalStateException for a session or SDK in the wrong state. Session checks only read flags
 * from the session object (g, h, i, j) or from its state publisher (c, d). A failing check stops
 * the caller before any work is done. Each exception message comes from one of the string helpers
 * at the end, which decrypt a fixed hex string with the shared key on every call.
 */
package com.iab.omid.library.applovin.utils;

import android.text.TextUtils;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.a;

import obfuscation.runtime.strings.StringDecryptor;

public class AdSessionValidator
{

    /**
     * Combined check: fails if adSession.j() is false, or if adSession.g() is true.
     */
    public static void a(a adSession)
    {
        // d runs before b, so when both conditions fail, the caller sees d's message.
        d(adSession);
        b(adSession);
    }

    /**
     * Throws only on a null reference; any non-null object passes, whatever its contents.
     */
    public static void a(Object o, String message)
    {
        if (o == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The limit is inclusive: with maxLength 3, "abc" passes and "abcd" throws. A null s throws
     * NullPointerException, not the given message.
     */
    public static void a(String s, int maxLength, String message)
    {
        if (s.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one throws.
     */
    public static void a(String s, String message)
    {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Rejects a session whose g() is true.
     */
    public static void b(a adSession)
    {
        if (adSession.g()) {
            throw new IllegalStateException(UﹶʿᐧᵎיⁱJ());
        }
    }

    /**
     * The opposite of d: throws when j() is already true.
     */
    public static void c(a adSession)
    {
        if (adSession.j()) {
            throw new IllegalStateException(mـˑיˈᵔˉN());
        }
    }

    /**
     * Private, so it is reached only through a(a), ahead of b.
     */
    private static void d(a adSession)
    {
        if (!adSession.j()) {
            throw new IllegalStateException(Bᐧˆיᐧﾞˎt());
        }
    }

    /**
     * Requires h() to be true.
     */
    public static void e(a adSession)
    {
        if (!adSession.h()) {
            throw new IllegalStateException(Hˑʿᵎﹳﹶˈl());
        }
    }

    /**
     * Requires i() to be true.
     */
    public static void f(a adSession)
    {
        if (!adSession.i()) {
            throw new IllegalStateException(lﹶᵎיʽˎᐧc());
        }
    }

    /**
     * Passes only while the state publisher's c() is still null; any non-null value throws.
     */
    public static void g(a adSession)
    {
        if (!(adSession.getAdSessionStatePublisher().c() == null)) {
            throw new IllegalStateException(mˏᵢˉـⁱـP());
        }
    }

    /**
     * Same rule as g, applied to the publisher's d().
     */
    public static void h(a adSession)
    {
        if (!(adSession.getAdSessionStatePublisher().d() == null)) {
            throw new IllegalStateException(bˈʿᐧˑˉﾞS());
        }
    }

    /**
     * Checks run in order: Owner.NONE is rejected first, whatever the other two arguments are.
     * Other owners pass unless the owner is NATIVE and either type is DEFINED_BY_JAVASCRIPT.
     */
    public static void a(Owner owner, CreativeType creativeType,
                         ImpressionType impressionType)
    {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(jﾞᵔˈʼⁱﾞc());
        }

        // Both this check and the impression-type check below throw with the same message.
        if ((creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) && (owner == Owner.NATIVE)) {
            throw new IllegalArgumentException(Oˆʼʽⁱﹶˎb());
        }

        if ((impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) && (owner == Owner.NATIVE)) {
            throw new IllegalArgumentException(Oˆʼʽⁱﹶˎb());
        }
    }

    /**
     * Throws unless Omid.isActive() reports true.
     */
    public static void a()
    {
        if (!Omid.isActive()) {
            throw new IllegalStateException(LʽˉᵎʿיˑG());
        }
    }

    /**
     * Every message helper below passes the same key, and nothing is cached, so each thrown
     * exception decrypts its text anew.
     */
    public static String lﹶᵎיʽˎᐧc()
    {
        return StringDecryptor.decrypt("a14c91df4ae5947b5f175dd73df9818439f48e8f91dad0ab0003b9c0116ea2e3b7aebd1a8bd807123bd5bcbe38da8982361ac83f67268d5dfe8fec9bd8cd4359", "d3e96d65690ff2dc");
    }

    public static String Hˑʿᵎﹳﹶˈl()
    {
        return StringDecryptor.decrypt("10b04681f8582fd58b4a30d3839546380b14bf8b4c6960a6a79b823e8dfc9e69b2d7b2dd2f8483a8a4c6122cca8420e69c2de69b273d86b5da39b5f604c71517", "d3e96d65690ff2dc");
    }

    public static String mـˑיˈᵔˉN()
    {
        return StringDecryptor.decrypt("3f5d3c65bc86a434ec64ba4d6949c4e2ae10b18032a98b7344eec187b8fb5e45", "d3e96d65690ff2dc");
    }

    public static String Bᐧˆיᐧﾞˎt()
    {
        return StringDecryptor.decrypt("ee3a3e7a169481e7d0dc03dbee0a4f41a7d1a0c2e5bb183cfc995f8ce5680ae4", "d3e96d65690ff2dc");
    }

    public static String bˈʿᐧˑˉﾞS()
    {
        return StringDecryptor.decrypt("6bcec6e5afedf500b2c8b31a39a824f4fc3f7c78471bf0ba3f59df471d60a0895fc4d06540c6be54ef5a02352bb84eae", "d3e96d65690ff2dc");
    }

    public static String mˏᵢˉـⁱـP()
    {
        return StringDecryptor.decrypt("55300622902792b01837ae6a85866a020fe22dfc440300e17f6a64cbd329012e90f5e695b749eba18b8fbcefdba3888d", "d3e96d65690ff2dc");
    }

    public static String jﾞᵔˈʼⁱﾞc()
    {
        return StringDecryptor.decrypt("223d2bf00b64dc958c4287b8aa47bf3474b2439ecca82b060a90c8aaaac98e05", "d3e96d65690ff2dc");
    }

    /**
     * Shared by both NATIVE-owner checks in a(Owner, CreativeType, ImpressionType).
     */
    public static String Oˆʼʽⁱﹶˎb()
    {
        return StringDecryptor.decrypt("3e5cd2a80a361b57fd0094d7244021086e5ae8f5ca8fa1d64b017e2764af4c9f3a47d9221033c64d41415d617b2a6b6062b369d06acf4859e994ddd38ed5db624181461debb83c0b32c166a1924b9bfb5a2a38fbab2f20b8b8f027bb75086816245565759288251b44eda13c50a63c44", "d3e96d65690ff2dc");
    }

    public static String LʽˉᵎʿיˑG()
    {
        return StringDecryptor.decrypt("5c8bd0d92efd9ad918a572d47a5eb142470a6240b61210e4f9315fcdcba2bc2d297ede66e467e8a413807f17137a330d", "d3e96d65690ff2dc");
    }

    public static String UﹶʿᐧᵎיⁱJ()
    {
        return StringDecryptor.decrypt("675fb6631517164dc0a7d84930abdba6f273b9fb947bdf4b1d878e88073e72cf", "d3e96d65690ff2dc");
    }
}
