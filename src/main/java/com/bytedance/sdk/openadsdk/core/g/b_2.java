/*
 * Extends c_2 with two long values, j and k. a(JSONObject) lets c_2.b parse the base fields, then
 * copies them into a new b_2 together with j and k. A null or rejected object therefore yields
 * null. a() adds j and k to the base JSON, each under a key called with the same decrypt arguments
 * as the one used to read it.
 */
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2 extends c_2 {

    private long j;
    private long k;

    public b_2(int first, int second, long j
            , long k, AdTemplate.AdSource aValue,
                       AdTemplate.ImageStyle bValue, String text,
                       List<TrackingUrl> firstList,
                       List<TrackingUrl> secondList, String lastText) {
        super(first, second, aValue, bValue, text, firstList, secondList, lastText);
        this.j = j;
        this.k = k;
        // Runs after super(), so it overwrites whatever i the base constructor set.
        this.i = IˎˊʾⁱˑˋW();
    }

    public static String IˎˊʾⁱˑˋW() {
        return StringDecryptor.decrypt(
                "2d7c5d0f4060c24b93bd2eccc0500972"
                , "2b67e448767db6d5");
    }

    public static b_2 a(JSONObject object) {
        c_2 base = c_2.b(object);
        if (base == null) {
            return null;
        }
        // A missing or non-numeric key yields -1 rather than 0.
        long jValue = object.optLong(Xᵎʼˎˋﾞᵢm(), -1L);
        long kValue = object.optLong(Wﾞיˈٴﹶˏc(), -1L);
        // The temporary base object is dropped once its constructor fields have been copied.
        return new b_2(base.a_4, base.b, jValue, kValue, base.c,
                base.d, base.e, base.f, base.g, base.h);
    }

    public static String Wﾞיˈٴﹶˏc() {
        return StringDecryptor.decrypt(
                "1c3f1d7b540be59ab772697d647bc3e2"
                , "2b67e448767db6d5");
    }

    public static String Xᵎʼˎˋﾞᵢm() {
        return StringDecryptor.decrypt(
                "a19111f99346fcd3881513ec4adb13ba"
                , "2b67e448767db6d5");
    }

    public static String fˊˈᵔˎʼⁱl() {
        return StringDecryptor.decrypt(
                "a19111f99346fcd3881513ec4adb13ba"
                , "2b67e448767db6d5");
    }

    public static String gˆˆﹳᵢﾞˑn() {
        return StringDecryptor.decrypt(
                "1c3f1d7b540be59ab772697d647bc3e2"
                , "2b67e448767db6d5");
    }

    @Override
    public JSONObject a() throws JSONException {
        JSONObject json = super.a();
        // The null check covers a null result from the base a(). j and k are then added to that
        // same object.
        if (json != null) {
            json.put(fˊˈᵔˎʼⁱl(), j);
            json.put(gˆˆﹳᵢﾞˑn(), k);
        }
        return json;
    }
}
