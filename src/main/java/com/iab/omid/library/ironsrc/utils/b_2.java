/*
 * Collects device facts into a JSON object. d() puts three strings under three keys: the
 * manufacturer and model joined by a separator, the SDK level, and a platform value. Each put goes
 * through c_2.a(JSONObject, String, Object), which logs a failure through d_2 instead of throwing,
 * so d() always returns an object, possibly without some keys.
 */
package com.iab.omid.library.ironsrc.utils;

import android.os.Build;

import org.json.JSONObject;

import obfuscation.strings.runtime.StringDecryptor;

public final class b_2 {

    public static String DˋʼʾˆᵔٴV() {
        return StringDecryptor.decrypt("c7e8dab724aacbaf3c7bad2a18762548" ,"00106faef9eae717");
    }

    public static String Mˋᵔˈˊᴵˑw() {
        return StringDecryptor.decrypt("58a3082b49dc36a7b52a0465856a90c5" ,"00106faef9eae717");

    }

    public static String NﾞﹳᐧᐧʽʾT() {
        return StringDecryptor.decrypt("3a7ea3bebf2beadc304bf87c2ec72b7d" ,"00106faef9eae717");
    }

    public static String a() {

        // The separator between Build.MANUFACTURER and Build.MODEL comes from DˋʼʾˆᵔٴV.
        return Build.MANUFACTURER + DˋʼʾˆᵔٴV() + Build.MODEL;
    }

    public static String b() {
        // Delegates to zﹳﹳʼʼˑˊI.
        return zﹳﹳʼʼˑˊI();
    }

    public static String c() {
        // Renders the API level as a decimal string, for example SDK_INT 30 becomes "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject d() {
        JSONObject jSONObject = new JSONObject();

        String deviceDescription =  a();
        c_2.a(jSONObject, Mˋᵔˈˊᴵˑw(), deviceDescription);

        String osVersion  =  c();
        c_2.a(jSONObject, NﾞﹳᐧᐧʽʾT(), osVersion);

        String platform  =  b();
        c_2.a(jSONObject, qﹳˉﹶˏⁱʾR(), platform);

        return jSONObject;
    }

    public static String qﹳˉﹶˏⁱʾR() {
        return StringDecryptor.decrypt("6a7c10f8bc6b1386515b968ba593d9fa" ,"00106faef9eae717");
    }

    public static String zﹳﹳʼʼˑˊI() {
        return StringDecryptor.decrypt("78fa8262b9c0251077835e77c0cfffd4" ,"00106faef9eae717");
    }
}
