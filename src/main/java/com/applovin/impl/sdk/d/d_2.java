/*
 * Holds an sdk object and the CounterStore that sdk.J() returns, after checking that both the ad
 * and the sdk are non-null.
 */
package com.applovin.impl.sdk.d;

import android.annotation.TargetApi;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

import obfuscation.runtime.strings.StringDecryptor;

public class d_2 {

    private final o a;
    private final CounterStore b;

    /**
     * The ad is checked but not kept.
     */
    public d_2(e_2 ad, o sdk) {
        if (ad == null) {
            // Both checks throw IllegalArgumentException with a fixed message from the static
            // helpers, before any field is set.
            throw new IllegalArgumentException(Nˑᵎʿʽˆʾr());
        }
        if (sdk == null) {
            throw new IllegalArgumentException(pﹶˋʿᐧᵔʼQ());
        }
        this.a = sdk;
        // The counter store is taken from the sdk once, at construction.
        this.b = sdk.J();
    }

    public static void a(AppLovinAdBase ad, o sdk) {
    }

    public static void a(long timeOnScreen, AppLovinAdBase ad, o sdk) {
    }

    public static void a(com.applovin.impl.sdk.d.e_2 stats, AppLovinAdBase ad, o sdk) {
    }

    public static String Nˑᵎʿʽˆʾr() {
        return StringDecryptor.decrypt("3caf7760bbd690770ab63932bcaa398c", "ed8abf246d671f7e");
    }

    @TargetApi(24)
    public void a() {

    }

    public void a(long timestamp) {
    }

    public void b() {

    }

    public void b(long timeStamp) {
    }

    public void c() {

    }

    public void c(long timestamp) {
    }

    public void d() {

    }

    public void d(long timestamp) {
    }

    public void e() {

    }

    public void f() {

    }

    public void g() {
    }

    public static String pﹶˋʿᐧᵔʼQ() {
        return StringDecryptor.decrypt("c830904cbea2110e1f4bf960bdebabb27bedc7833efc3106219c33d8de54477c", "ed8abf246d671f7e");
    }
}
