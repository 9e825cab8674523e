package com.adcolony.sdk;

import org.json.JSONArray;

/**
 * Stand-in for the AdColony SDK core's JSON array wrapper; b appends a string.
 */
class e1 {

    final JSONArray a = new JSONArray();

    void b(String value) {
        a.put(value);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
