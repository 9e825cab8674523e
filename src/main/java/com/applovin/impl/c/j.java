/*
 * Collects two strings, a node's text and one of its attributes, into a mutable holder that can be
 * filled from several nodes in turn. Each call to a(XmlNode, j, o) creates the holder when none is
 * passed. It then sets a field only if that field does not yet hold a string that
 * StringUtils.isValidString accepts, so the first valid value wins and later nodes only fill gaps.
 * A null node or sdk throws IllegalArgumentException; other failures are logged, reported and give
 * null.
 */
package com.applovin.impl.c;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.y;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Container for a pair of string metadata values.
 * Both values are optional (nullable).
 */
public class j {

    // Text of the first node that had a valid one.
    private String a;
    // Attribute value of the first node that had a valid one.
    private String b;

    private j() {
        // Private constructor. Instances are created by a().
    }

    public static String dˊיˋᴵˈh() {
        return StringDecryptor.decrypt("90f45e545c22fada3fd963ed1b147691d52d15c542b002953d4ca4a9f5d94148", "67cfed166986937a");
    }

    public static String mʽʻʼʼﹶˉo() {
        return StringDecryptor.decrypt("67e0f216183cc42a1bf84ba0bdc3a78125f4418fbf95c4dc75d4e3e291ddc507", "67cfed166986937a");
    }

    public static String kˋˆˏˊˈH() {
        return StringDecryptor.decrypt("61f85d5e2bc08d2b054aee6cc298cd0e", "67cfed166986937a");
    }

    public static String tⁱـʻᵔʻﾞv() {
        return StringDecryptor.decrypt("2dc8099893a021e023ded2ee2b5af51f", "67cfed166986937a");
    }

    public static String hʿﹳʿٴﹳᐧg() {
        return StringDecryptor.decrypt("1a3dfe09d7f741c89e4e38fd51539296130cba3c22dde179ed182bfdd7564a1231815cd9c3c168b3635a05db72681b0a", "67cfed166986937a");
    }

    /**
     * Changes and returns the passed metadata, so callers chain it: a first node with text but no
     * attribute fills a, and a second node then supplies b while its text is ignored.
     */
    public static j a(final XmlNode node, j metadata, final com.applovin.impl.sdk.o sdk) {
        if (node == null) {
            throw new IllegalArgumentException(dˊיˋᴵˈh());
        }
        if (sdk == null) {
            throw new IllegalArgumentException(mʽʻʼʼﹶˉo());
        }
        try {
            if (metadata == null) {
                metadata = new j();
            }
            if (!StringUtils.isValidString(metadata.a)) {
                final String primary = node.c();
                if (StringUtils.isValidString(primary)) {
                    metadata.a = primary;
                }
            }
            if (!StringUtils.isValidString(metadata.b)) {
                final String secondary = node.b().get(kˋˆˏˊˈH());
                if (StringUtils.isValidString(secondary)) {
                    metadata.b = secondary;
                }
            }
            return metadata;
        } catch (Throwable th) {
            sdk.F();
            if (y.a()) {
                sdk.F().b(tⁱـʻᵔʻﾞv(), hʿﹳʿٴﹳᐧg(), th);
            }
            sdk.ag().a(tⁱـʻᵔʻﾞv(), th);
            return null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // This uses instanceof rather than a getClass check, so a subclass instance with equal
        // fields compares equal.
        if (!(o instanceof j)) return false;
        final j that = (j) o;
        if (a != null ? !a.equals(that.a) : that.a != null) return false;
        return b != null ? b.equals(that.b) : that.b == null;
    }

    @Override
    public int hashCode() {
        int result = a != null ? a.hashCode() : 0;
        result = 31 * result + (b != null ? b.hashCode() : 0);
        return result;
    }

    public static String Zʾﹳʿʾᵔﾞu() {
        return StringDecryptor.decrypt("a02840dcf4ebae1ca3cf7c568f782c3ecd09b357baae49e09da6483b5ef53109", "67cfed166986937a");
    }

    public static String fᴵﾞᴵˉˋˉN() {
        return StringDecryptor.decrypt("dcc75431c888cf50a09f5aa4152502d9", "67cfed166986937a");
    }

    @Override
    @NonNull
    public String toString() {
        // Fields are quoted, and unset fields print as null.
        return Zʾﹳʿʾᵔﾞu() + a + '\'' + fᴵﾞᴵˉˋˉN() + b + '\'' + "}";
    }
}
