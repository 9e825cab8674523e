package com.applovin.impl.sdk.utils;

/** Request options. */
public class r {

    /** Request body encodings, each with the numeric code that settings store. */
    public enum a {
        a,
        b;

        public int a() {
            return ordinal();
        }

        /** The encoding for a stored code; an unknown code gives the default, b. */
        public static a a(int code) {
            for (a value : values()) {
                if (value.ordinal() == code) return value;
            }
            return b;
        }
    }
}
