/*
 * Supplies device facts for a JSON record. d() collects the maker and model joined by a separator
 * string, the Android SDK level as text, and a fixed string from c(). Each value is stored through
 * b_2.a(JSONObject, String, Object), so a failed put is logged instead of thrown.
 */
package com.iab.omid.library.adcolony.d;

import android.os.Build;

import org.json.JSONObject;

import protection.strings.runtime.StringDecryptor;

public final class a {
    public static String BᵎٴﹶʼˑʾP() {
        return StringDecryptor.decrypt("443c8192127404afed5540bfb61ad985", "14e8b7437ec8f79b");
    }

    public static String Hˏיˏʿᴵˈo() {
        return StringDecryptor.decrypt("25bfb33e8ee5aa188fa9dc61020adcd7", "14e8b7437ec8f79b");
    }

    public static String a() {
        // The string from hʻʿʻᴵʾˊB() sits between the maker and model values, with no other
        // spacing added.
        return Build.MANUFACTURER + hʻʿʻᴵʾˊB() + Build.MODEL;
    }

    public static String b() {
        // An SDK level of 30 becomes the string "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String bᴵʻʻᐧˉᵔW() {
        return StringDecryptor.decrypt("bed537f9efe1bf6093015bbf22897746", "14e8b7437ec8f79b");
    }

    public static String c() {
        return eיﾞˉᵔᵎʼT();
    }

    public static JSONObject d() {
        JSONObject json = new JSONObject();
        b_2.a(json, BᵎٴﹶʼˑʾP(), a());
        b_2.a(json, bᴵʻʻᐧˉᵔW(), b());
        b_2.a(json, Hˏיˏʿᴵˈo(), c());
        return json;
    }

    public static String eיﾞˉᵔᵎʼT() {
        return StringDecryptor.decrypt("6725db0fe40716b09f08c972af223f21", "14e8b7437ec8f79b");
    }

    public static String hʻʿʻᴵʾˊB() {
        return StringDecryptor.decrypt("4843549e5fb9d5fc6f1a91341d8557a3", "14e8b7437ec8f79b");
    }
}
