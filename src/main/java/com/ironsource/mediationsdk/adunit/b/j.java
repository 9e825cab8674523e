/*
 * Reports a third group of events through the inherited a(b_2, Map), with one method per event.
 * Each method fills a fresh HashMap from its arguments and passes it once, together with the
 * event's b_2 constant. Unlike its sibling classes, it writes string arguments without an
 * emptiness check, so null values reach the map as null entries, which HashMap accepts. The
 * single-string methods b through q differ only in which key getter and event constant they use.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class j extends f_2 {

    public j(d_2 eventHandler) {
        super(eventHandler);
    }

    // Event parameter keys are stored encrypted and decrypted on each call.

    public static String getKeyG() {
        // Most getters here pass identical arguments to StringDecryptor.decrypt. Only getIntKeyA1,
        // getIntKeyA2, getIntKeyB and getStringKeyA3 use different first arguments.
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyC() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getIntKeyB() {
        return StringDecryptor.decrypt("f2771fd93129eeab00c1aa7a5a561eac", "208687694add70f4");
    }

    public static String getIntKeyA2() {
        return StringDecryptor.decrypt("f2771fd93129eeab00c1aa7a5a561eac", "208687694add70f4");
    }

    public static String getKeyK() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyP() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyQ() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyAString() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyM() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyB() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyE() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyD() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getStringKeyA2() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyJ() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyZ() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyH() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getStringKeyA3() {
        return StringDecryptor.decrypt("3c67702ad7077d70338a5c996471a712", "208687694add70f4");
    }

    public static String getStringKeyB() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getStringKeyA1() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyI() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyN() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyF() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getKeyL() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    public static String getIntKeyA1() {
        return StringDecryptor.decrypt("f2771fd93129eeab00c1aa7a5a561eac", "208687694add70f4");
    }

    public static String getKeyO() {
        return StringDecryptor.decrypt("ff360fa11c79014ef67cf90dcf6286e9", "208687694add70f4");
    }

    /**
     * errorMessage is stored as given, so a(3, null) sends b_2.aj with the string key mapped to
     * null rather than left out.
     */
    public final void a(int errorReason, String errorMessage) {
        Map<String, Object> params = new HashMap<>();
        params.put(getIntKeyA1(), errorReason);
        params.put(getStringKeyA1(), errorMessage);
        a(b_2.aj, params);
    }

    /**
     * Each value goes under its own getter and all are reported as b_2.U. The class names keep
     * their order: className goes under getStringKeyA2 and className2 under getStringKeyA3.
     */
    public final void a(int method, String className, String className2) {
        Map<String, Object> params = new HashMap<>();
        params.put(getIntKeyA2(), method);
        params.put(getStringKeyA2(), className);
        params.put(getStringKeyA3(), className2);
        a(b_2.U, params);
    }

    /**
     * Reports b_2.V with the string stored as given, including null.
     */
    public final void a(String test) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyAString(), test);
        a(b_2.V, params);
    }

    /**
     * @param bParams extra parameters added to the event, may be null
     */
    public final void a(Map<String, Object> bParams, String methodName) {
        // methodName is put first, so an entry in bParams under the same key replaces it. A null
        // or empty bParams leaves only the method name for b_2.W.
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyZ(), methodName);
        if (bParams != null && !bParams.isEmpty()) {
            params.putAll(bParams);
        }
        a(b_2.W, params);
    }

    /**
     * Methods b through q each map one string to one event and skip no values. The pairs are: b to
     * b_2.X, c to Y, d to Z, e to aa, f to ab, g to ac, h to ad, i to ae, j to af, k to ag, l to
     * ah, m to ai, n to ak, o to an, p to ao and q to ap.
     */
    public final void b(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyB(), t);
        a(b_2.X, params);
    }

    public final void c(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyC(), t);
        a(b_2.Y, params);
    }

    public final void d(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyD(), t);
        a(b_2.Z, params);
    }

    public final void e(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyE(), t);
        a(b_2.aa, params);
    }

    public final void f(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyF(), t);
        a(b_2.ab, params);
    }

    public final void g(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyG(), t);
        a(b_2.ac, params);
    }

    public final void h(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyH(), t);
        a(b_2.ad, params);
    }

    public final void i(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyI(), t);
        a(b_2.ae, params);
    }

    public final void j(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyJ(), t);
        a(b_2.af, params);
    }

    public final void k(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyK(), t);
        a(b_2.ag, params);
    }

    public final void l(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyL(), t);
        a(b_2.ah, params);
    }

    public final void m(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyM(), t);
        a(b_2.ai, params);
    }

    /**
     * The sequence jumps from ai to ak because aj is reported by a(int, String).
     */
    public final void n(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyN(), t);
        a(b_2.ak, params);
    }

    /**
     * The sequence jumps to an because am is reported by b(int, String).
     */
    public final void o(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyO(), t);
        a(b_2.an, params);
    }

    public final void p(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyP(), t);
        a(b_2.ao, params);
    }

    public final void q(String t) {
        Map<String, Object> params = new HashMap<>();
        params.put(getKeyQ(), t);
        a(b_2.ap, params);
    }

    /**
     * Overloads b(String) by arity, so b(1, "x") reaches b_2.am and b("x") reaches b_2.X. The
     * provider is stored even when it is null.
     */
    public final void b(int t, String provider) {
        Map<String, Object> params = new HashMap<>();
        params.put(getIntKeyB(), t);
        params.put(getStringKeyB(), provider);
        a(b_2.am, params);
    }

}
