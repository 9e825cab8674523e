/*
 * Immutable holder for a name, a value, an optional string map and a boolean flag, with a toString
 * that interleaves the four fields with fixed text.
 */
package com.applovin.impl.sdk.d;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class a {

    private final String a;
    private final String b;
    /**
     * Kept as the reference passed in, so changes made through that map show up here; null when
     * built with the two-argument constructor.
     */
    private final Map<String, String> c;
    private final boolean d;

    public a(String name, String value) {
        // Defaults to no map and a false flag.
        this(name, value, null, false);
    }

    public a(String name, String value, Map<String, String> params, boolean persistent) {
        this.a = name;
        this.b = value;
        this.c = params;
        this.d = persistent;
    }

    @Override
    public String toString() {
        // Each field is printed after a fixed label and followed by a quote, and the text ends
        // with a closing brace; a null map prints as "null".
        return BˊˏˋˉʻٴO() +
                a + '\'' +
                Fˈˈˏˎٴp() +
                b + '\'' +
                uᵎﹶˎﾞʾـm() +
                c + '\'' +
                Qˑיⁱـʿٴi() +
                d + '\'' +
                '}';
    }

    public static String BˊˏˋˉʻٴO() {
        return StringDecryptor.decrypt("e8c32589cc89aa58224c58a486b10fb12824c5edb6798513e2190b35dc329ac6", "7293fc3abd9e4dae");
    }

    public static String Fˈˈˏˎٴp() {
        return StringDecryptor.decrypt("aab75f6bee2c6900ec1eed06e8d8de84", "7293fc3abd9e4dae");
    }

    public static String Qˑיⁱـʿٴi() {
        return StringDecryptor.decrypt("aeac256d104bb63612a64c9c1a9b8e6db6e26d9aefba7d13e49acfc8e54f4426", "7293fc3abd9e4dae");
    }

    public static String uᵎﹶˎﾞʾـm() {
        return StringDecryptor.decrypt("04ba4d0c3bcc5533ab804e19e60dac53", "7293fc3abd9e4dae");
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }

    public Map<String, String> c() {
        return c;
    }

    public boolean d() {
        return d;
    }
}
