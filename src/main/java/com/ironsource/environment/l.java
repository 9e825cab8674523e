package com.ironsource.environment;

import org.json.JSONObject;

/**
 * JSON helper: a.a gives a key's text value, or null when the key is absent.
 */
public final class l {

    private l() {
    }

    public static final class a {

        private a() {
        }

        public static String a(JSONObject json, String key) {
            return json.has(key) ? json.optString(key) : null;
        }
    }
}
