/*
 * Mutable record for one set of statistics: two totals that grow by given amounts, two counts that
 * grow by one, a flag that can only be set, and the last error and error code.
 */
package com.applovin.impl.sdk.d;

import obfuscation.runtime.strings.StringDecryptor;

public final class e_2 {

    private long d;
    private long e;
    private long a;
    private long b;
    private Throwable g;
    private int f;
    private boolean c;

    /**
     * Adds count to the first total; a negative count lowers it, and a long overflow wraps around.
     */
    public void a(long count) {
        this.a += count;
    }

    /**
     * Same as a(long) but for the second total.
     */
    public void b(long count) {
        this.b += count;
    }

    /**
     * Each call adds one to e.
     */
    public void c() {
        this.e += 1;
    }

    @Override
    public String toString() {
        // Prints the totals a and b, the flag c and the counts d and e; the stored error and error
        // code are not included.
        return qˋייﹶﾞH() +
                a +
                pﹳˈʻﹳﹳˎj() +
                b +
                xᴵʿˊᴵˋᴵD() +
                c +
                VᵢᵔˎٴᐧʼQ() +
                d +
                TﾞٴﹳʻʿʾC() +
                e +
                '}';
    }

    public void a() {
        // Once set, the flag has no way back to false.
        this.c = true;
    }

    public void b() {
        this.d += 1;
    }

    public void a(Throwable e) {
        // Only the most recent error is kept; each call replaces the previous one.
        this.g = e;
    }

    public void a(int errorCode) {
        // Likewise keeps only the latest code, 0 until first set.
        this.f = errorCode;
    }

    public static String TﾞٴﹳʻʿʾC() {
        return StringDecryptor.decrypt("677adea1f5379cc29fd203e43ae6f2d5961eb5c3c94c0f3234b3fddb30b72ce58fd1d2415e8d4712f7f40a6c4f91ea40", "8667905dc5c0ccc2");
    }

    public static String VᵢᵔˎٴᐧʼQ() {
        return StringDecryptor.decrypt("677adea1f5379cc29fd203e43ae6f2d5836df117ec60774544218b7cad50bcae8fd1d2415e8d4712f7f40a6c4f91ea40", "8667905dc5c0ccc2");
    }

    public static String pﹳˈʻﹳﹳˎj() {
        return StringDecryptor.decrypt("e7411500072822ea0195618eb6207cf7a9704e06883cc6ed6f0ff0764befae73", "8667905dc5c0ccc2");
    }

    public static String qˋייﹶﾞH() {
        return StringDecryptor.decrypt("ae33efa0a28f2f66d427aca788860324d167ad86d13c018a38d2e5864727cabcd8f506adcc5b78d40e1dbe97a8746dc1", "8667905dc5c0ccc2");
    }

    public static String xᴵʿˊᴵˋᴵD() {
        return StringDecryptor.decrypt("8a15b424694ca5251bc0b2db8d2476cc214592ba0da5d97b18aab4a1aa3c8bd1", "8667905dc5c0ccc2");
    }
}
