package com.adcolony.sdk;

import org.json.JSONObject;

/**
 * Stand-in for the AdColony SDK core's JSON object wrapper.
 */
class f1 {

    final JSONObject a = new JSONObject();

    @Override
    public String toString() {
        return a.toString();
    }
}
