/*
 * Holds the content of one rendered item as immutable value objects and writes operation outcomes
 * into JSON. PageContent carries four nullable strings, a nullable Drawable and WebView, and a
 * required View, with equality, hashing and text form over all seven fields. ContentResult has the
 * same shape but wraps the icon and WebView in n values. JsonWriter keeps one ContentResult
 * alongside static helpers that add nested JSONObjects to a caller-supplied parent, and
 * Dependencies pairs an ImageSource with an a instance, both required.
 */
package com.ironsource.sdk.bridge3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.sdk.utils.image.ImageSource;
import com.ironsource.sdk.c.a;

import e.n;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Only view is checked for null; every other field may be null, and equals, hashCode and toString
 * all handle that.
 */
public final class PageContent {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String quaternaryText;
    public final Drawable icon;
    public final WebView webView;
    public final View view;




    /**
     * Compares field by field with null-aware equality; Drawable, WebView and View use the equals
     * they inherit from Object, so two records match only when they share the same instances.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageContent)) return false;
        PageContent com2 = (PageContent) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(primaryText, com2.primaryText)
                && kotlin.jvm.internal.Intrinsics.areEqual(secondaryText, com2.secondaryText)
                && kotlin.jvm.internal.Intrinsics.areEqual(tertiaryText, com2.tertiaryText)
                && kotlin.jvm.internal.Intrinsics.areEqual(quaternaryText, com2.quaternaryText)
                && kotlin.jvm.internal.Intrinsics.areEqual(icon, com2.icon)
                && kotlin.jvm.internal.Intrinsics.areEqual(webView, com2.webView)
                && kotlin.jvm.internal.Intrinsics.areEqual(view, com2.view);
    }

    /**
     * Arguments are stored as given, with no copying; a null view fails the check below with an
     * exception before any field is assigned.
     */
    public PageContent(String primaryText, String secondaryText, String tertiaryText, String quaternaryText, Drawable drawable, WebView webView, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, decodeRecordString8());
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.icon = drawable;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public final int hashCode() {
        String str = primaryText;
        // Standard 31-multiplier fold in declaration order, with 0 for each null field; for
        // example, if all six nullable fields are null every partial sum stays 0 and the result is
        // simply view.hashCode().
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31 + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31;
        String str2 = tertiaryText;
        int hashCode2 = ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31 + (quaternaryText == null ? 0 : quaternaryText.hashCode())) * 31;
        Drawable drawable = icon;
        int hashCode3 = ((hashCode2 + (drawable == null ? 0 : drawable.hashCode())) * 31 + (webView == null ? 0 : webView.hashCode())) * 31;
        // view is added without a null guard because the constructor has already rejected null.
        return hashCode3 + view.hashCode();
    }

    @Override
    public final String toString() {
        // Interleaves decoded labels with the field values and closes with ')';
        // StringBuilder.append writes "null" for a null field, so missing content does not throw
        // here.
        return new StringBuilder(decodeRecordString6()).append(primaryText).append(decodeRecordString7()).append(secondaryText).append(decodeRecordString5()).append(tertiaryText).append(decodeRecordString2()).append(quaternaryText).append(decodeRecordString3()).append(icon).append(decodeRecordString1()).append(webView).append(decodeRecordString4()).append(view).append(')').toString();
    }

    /**
     * Keeps one ContentResult for its instances; the static helpers below do not read that field
     * and work only on the JSONObject passed in.
     */
    public static final class JsonWriter {
        public final ContentResult content;

        // Stores the outcome of a result under the given key, with the error message when it failed.
        public static final <T> void putResult(JSONObject asd, String asd1, Object asd2) throws JSONException {
            // The child object is built and filled before it is attached, so the parent gains the
            // key only after every put succeeds; a JSONException thrown midway leaves the parent
            // unchanged.
            JSONObject jSONObject = new JSONObject();
            // The first entry is always written, holding whatever n.g returns for the result
            // object.
            jSONObject.put(decodeJsonString2(), n.g(asd2));
            Throwable d = n.d(asd2);
            // The message entry is added only when n.d yields a Throwable, so a result without one
            // produces a child with a single entry.
            if (d != null) {
                String message = d.getMessage();
                // Throwables built without a message fall back to a decoded default, so the entry
                // never gets a null value, which JSONObject.put would treat as removing the key.
                if (message == null) {
                    message = decodeJsonString4();
                }
                jSONObject.put(decodeJsonString1(), message);
            }

            Unit unit = Unit.INSTANCE;
            // An existing entry under the same key in the parent is replaced.
            asd.put(asd1, jSONObject);
        }


        /**
         * Writes a child object holding a single true flag under the decoded key; put returns the
         * child itself, which allows the chained call.
         */
        public static final void putSuccess(JSONObject asd, String asd1) throws JSONException {
            asd.put(asd1, new JSONObject().put(decodeJsonString3(), true));
        }

        /**
         * Same seven slots as PageContent, but icon and webView are held as n values, and those
         * fields may themselves be null; only view is required.
         */
        public static final class ContentResult {
            public final n<WebView> webView;

            public final n<Drawable> icon;
            public final View view;


            public final String quaternary;
            public final String tertiary;
            public final String secondary;

            public final String primary;

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ContentResult)) return false;
                ContentResult com22 = (ContentResult) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(primary, com22.primary)
                        && kotlin.jvm.internal.Intrinsics.areEqual(secondary, com22.secondary)
                        && kotlin.jvm.internal.Intrinsics.areEqual(tertiary, com22.tertiary)
                        && kotlin.jvm.internal.Intrinsics.areEqual(quaternary, com22.quaternary)
                        && kotlin.jvm.internal.Intrinsics.areEqual(icon, com22.icon)
                        && kotlin.jvm.internal.Intrinsics.areEqual(webView, com22.webView)
                        && kotlin.jvm.internal.Intrinsics.areEqual(view, com22.view);
            }

            @Override
            public final int hashCode() {
                String str = primary;
                int hashCode = ((str == null ? 0 : str.hashCode()) * 31 + (secondary == null ? 0 : secondary.hashCode())) * 31;
                String str2 = tertiary;
                int hashCode2 = ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31 + (quaternary == null ? 0 : quaternary.hashCode())) * 31;
                n<Drawable> iconResult = icon;
                // icon and webView contribute n.e applied to their i() value instead of their own
                // hashCode, or 0 when the field is null; the rest follows the same fold as
                // PageContent.hashCode.
                int hashCode3 = ((hashCode2 + (iconResult == null ? 0 : n.e(iconResult.i()))) * 31 + (webView == null ? 0 : n.e(webView.i()))) * 31;
                return hashCode3 + view.hashCode();
            }

            @Override
            public final String toString() {
                // Same layout as PageContent.toString with its own label set; the n values are
                // appended through their toString.
                return new StringBuilder(decodeResultString5()).append(primary).append(decodeResultString8()).append(secondary).append(decodeResultString7()).append(tertiary).append(decodeResultString6()).append(quaternary).append(decodeResultString4()).append(icon).append(decodeResultString3()).append(webView).append(decodeResultString2()).append(view).append(')').toString();
            }

            /**
             * The casts only narrow the wildcard types to the field types; under erasure they are
             * unchecked and perform no runtime test.
             */
            public ContentResult(String primary, String secondary, String tertiary, String quaternary, n<? extends Drawable> icon, n<? extends WebView> webView, View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, decodeResultString1());
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                this.quaternary = quaternary;
                this.icon = (n<Drawable>) icon;
                this.webView = (n<WebView>) webView;
                this.view = view;
            }

            /**
             * Every decode method in this file calls StringDecryptor.decrypt anew on each use,
             * with a fixed key shared by its group.
             */
            public static String decodeResultString1() {
                return StringDecryptor.decrypt("041817c39b198356b0ed08f47825d4c3", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString2() {
                return StringDecryptor.decrypt("1196c5e06599c1f3657daf340cf9268a", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString3() {
                return StringDecryptor.decrypt("876f398342118dc70be91ae6727fef6a", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString4() {
                return StringDecryptor.decrypt("8eda9f05735aff657e84f36cb096fc67", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString5() {
                return StringDecryptor.decrypt("a6b35633633e76ba63639cb5f59b9604", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString6() {
                return StringDecryptor.decrypt("b149dcc02ce3f5dc9d7a6d16da9b8067", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString7() {
                return StringDecryptor.decrypt("43013f7959bff21441073ed0303f1e6e", "2b73ccb6ed2d81e1");
            }

            public static String decodeResultString8() {
                return StringDecryptor.decrypt("1d6c2d86f2b40e1f065e8f826586ea83", "2b73ccb6ed2d81e1");
            }
        }
        public static String decodeJsonString1() {
            return StringDecryptor.decrypt("a62fbd9e5d68490fa2b7e4f593199ca9", "c7b5c2e6c7bc40df");
        }

        public static String decodeJsonString2() {
            return StringDecryptor.decrypt("0ccfd16aec64ed943ba5156fe87936ab", "c7b5c2e6c7bc40df");
        }

        /**
         * Passes the same arguments as decodeJsonString2.
         */
        public static String decodeJsonString3() {
            return StringDecryptor.decrypt("0ccfd16aec64ed943ba5156fe87936ab", "c7b5c2e6c7bc40df");
        }





        public static String decodeJsonString4() {
            return StringDecryptor.decrypt("3830f75b2538135799e74dc50a67351b", "c7b5c2e6c7bc40df");
        }

        public static String decodeJsonString5() {
            return StringDecryptor.decrypt("08e4af6b81700f82eaec8bc855c461f2", "c7b5c2e6c7bc40df");
        }

        /**
         * A null content is rejected before the field is set.
         */
        public JsonWriter(ContentResult content) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, decodeJsonString5());
            this.content = content;
        }
    }

    /**
     * Holds an ImageSource and a container finder (c.a). Both arguments pass the same check as
     * PageContent's view before being stored.
     */
    public static final class Dependencies {
        public final a secondary;

        public final ImageSource primary;


        /**
         * primary2 is checked before secondary2, so when both are null the exception comes from
         * the first check and nothing is stored.
         */
        public Dependencies(ImageSource primary2, a secondary2) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primary2, decodeDependencyString2());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondary2, decodeDependencyString1());
            this.primary = primary2;
            this.secondary = secondary2;
        }

        public static String decodeDependencyString1() {
            return StringDecryptor.decrypt("933fc120c82e0584598bab810c488435e291031b5e07b989d53c25ab3570a13d", "fc3e0d8a1a95825e");
        }

        public static String decodeDependencyString2() {
            return StringDecryptor.decrypt("898700e6fe1f9366b092069c444c8d57", "fc3e0d8a1a95825e");
        }
    }

    public static String decodeRecordString1() {
        return StringDecryptor.decrypt("bb30d888e6310f1cc9f5ed86c27fec50", "8904ced1045c98f5");
    }

    public static String decodeRecordString2() {
        return StringDecryptor.decrypt("be9a0dca20565ccebf1c67a2aa3c6f92", "8904ced1045c98f5");
    }

    public static String decodeRecordString3() {
        return StringDecryptor.decrypt("428c5254feaff4f60855ce88e9af75f3", "8904ced1045c98f5");
    }

    public static String decodeRecordString4() {
        return StringDecryptor.decrypt("6b12fa137b58042141c00060f02c9a84", "8904ced1045c98f5");
    }

    public static String decodeRecordString5() {
        return StringDecryptor.decrypt("4f2bd6740a8c8e485cae55fd4f2c19b8", "8904ced1045c98f5");
    }

    public static String decodeRecordString6() {
        return StringDecryptor.decrypt("c9f3382a5a59261e2938e5c80654a5d2bc280b52e6048e5cc2f59954b4dd312c", "8904ced1045c98f5");
    }

    public static String decodeRecordString7() {
        return StringDecryptor.decrypt("e69269f82e845d22ca3debda9f2f9d1c", "8904ced1045c98f5");
    }

    public static String decodeRecordString8() {
        return StringDecryptor.decrypt("1460b3dae7db1dd0cb551bd8eed8aab9", "8904ced1045c98f5");
    }
}
