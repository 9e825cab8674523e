/*
 * Reads one attribute value and the text of an XML node into an immutable value object that
 * compares by both strings. The static a(XmlNode, o) rejects a null node or sdk with
 * IllegalArgumentException. Any failure while reading is logged and reported through the sdk and
 * gives a null result.
 */
package com.applovin.impl.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.y;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Immutable pair of a node's attribute value and the node's text.
 */
public class h {
    // Attribute value read from the node.
    private final String a;
    // Text of the node.
    private final String b;

    /**
     * Nulls are accepted here; equals, hashCode and toString all handle null fields.
     */
    private h(final String key, final String url) {
        this.a = key;
        this.b = url;
    }

    public static String TﾞˆᵎᴵˉY() {
        return StringDecryptor.decrypt("3e8bc9103e645dfba317a5b267ad3ac490f1217b666ba7094b85e4beaa1651ec", "1de0b94129b00f3d");
    }

    public static String QⁱˎᵎˋﹳˆD() {
        return StringDecryptor.decrypt("2ae666a1332f42748d08139f78f356de899ffa86a0f942aa3ba9826efc642ff0", "1de0b94129b00f3d");
    }

    @Nullable
    public static h a(final XmlNode node, final com.applovin.impl.sdk.o sdk) {
        if (node == null) {
            throw new IllegalArgumentException(TﾞˆᵎᴵˉY());
        }
        if (sdk == null) {
            throw new IllegalArgumentException(QⁱˎᵎˋﹳˆD());
        }
        try {
            // Neither value is checked, so an empty or absent attribute or text still produces an
            // instance.
            final String key = node.b().get(EˎⁱˑـˏʼS());
            final String url = node.c();
            return new h(key, url);
        } catch (Throwable th) {
            sdk.F();
            if (y.a()) {
                sdk.F().b(nʿˊʿˏˏˉS(), Bˈﾞﾞﹶˑᵔk(), th);
            }
            // Besides the conditional log, the throwable is always passed to sdk.ag().a, so the
            // failure is reported even when logging is off.
            sdk.ag().a(nʿˊʿˏˏˉS(), th);
            return null;
        }
    }

    public static String EˎⁱˑـˏʼS() {
        return StringDecryptor.decrypt("f2d94f89c6528e63aaa9f51d519940b1", "1de0b94129b00f3d");
    }

    public static String nʿˊʿˏˏˉS() {
        return StringDecryptor.decrypt("61457302f7aa915da1b1ab829b18f719abae038686986d60901de23c12eff36a", "1de0b94129b00f3d");
    }

    public static String Bˈﾞﾞﹶˑᵔk() {
        return StringDecryptor.decrypt("463b4925e14c169b011b4a2b40b4c762e2fe0bb4ea4ad928533fe6af5e1c18c90f9365210532ee9484cf3a9c7beeccee", "1de0b94129b00f3d");
    }

    public String b() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an h, even with equal
        // fields.
        if (o == null || getClass() != o.getClass()) return false;

        h that = (h) o;
        if (a != null ? !a.equals(that.a) : that.a != null) return false;
        return b != null ? b.equals(that.b) : that.b == null;
    }

    @Override
    public int hashCode() {
        int result = a != null ? a.hashCode() : 0;
        // Example: a null and b equal to "x" give 31 * 0 + "x".hashCode() = 120.
        result = 31 * result + (b != null ? b.hashCode() : 0);
        return result;
    }

    public static String eـᵢﹳʾיᐧV() {
        return StringDecryptor.decrypt("61457302f7aa915da1b1ab829b18f71914431f4ea78c4a04e5845b69b98085c74d91f5b492af744729e926b0c3e879ac", "1de0b94129b00f3d");
    }

    public static String Sᴵˈˋⁱˉٴb() {
        return StringDecryptor.decrypt("bda9bf0930f989601eb1b76e963b824b59ccd03b3676b18c2bb198cda35cdc57", "1de0b94129b00f3d");
    }

    @Override
    @NonNull
    public String toString() {
        // Each field is wrapped in single quotes; a null field prints as null.
        return eـᵢﹳʾיᐧV() + a + '\'' + Sᴵˈˋⁱˉٴb() + b + '\'' + "}";
    }

    public String a() {
        return a;
    }
}
