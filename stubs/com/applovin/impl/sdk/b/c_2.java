package com.applovin.impl.sdk.b;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the AppLovin SDK's reward validation result: a result code and the server's values. */
public class c_2 {
    private final String code;
    private final Map<String, String> values;

    private c_2(String code, Map<String, String> values) {
        this.code = code;
        this.values = values;
    }

    public static c_2 a(String code, Map<String, String> values) {
        return new c_2(code, values);
    }

    public static c_2 a(String code) {
        return new c_2(code, Collections.emptyMap());
    }

    /** The server's values. */
    public Map<String, String> a() { return values; }

    /** The result code. */
    public String b() { return code; }
}
