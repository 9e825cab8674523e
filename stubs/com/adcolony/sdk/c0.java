package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the AdColony SDK core's JSON helpers over f1 (object) and e1 (array): make, put,
 * read and merge.
 */
class c0 {

    static f1 b() {
        return new f1();
    }

    static e1 a() {
        return new e1();
    }

    static void a(f1 object, String key, String value) {
        put(object, key, value);
    }

    static void a(f1 object, String key, double value) {
        put(object, key, value);
    }

    static void a(f1 object, String key, f1 value) {
        put(object, key, value.a);
    }

    static void a(f1 object, String key, e1 value) {
        put(object, key, value.a);
    }

    static void b(f1 object, String key, long value) {
        put(object, key, value);
    }

    static void b(f1 object, String key, boolean value) {
        put(object, key, value);
    }

    /** The string under key, or "" when there is none. */
    static String h(f1 object, String key) {
        return object.a.optString(key);
    }

    /** One object holding the entries of all, later ones replacing earlier ones under the same key. */
    static f1 a(f1... objects) {
        f1 merged = new f1();
        for (f1 object : objects) {
            JSONObject json = object.a;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(merged, key, json.opt(key));
            }
        }
        return merged;
    }

    private static void put(f1 object, String key, Object value) {
        try {
            object.a.put(key, value);
        } catch (JSONException e) {
            new e0.a().a("JSON put failed for " + key + ": " + e).a(e0.g);
        }
    }
}
