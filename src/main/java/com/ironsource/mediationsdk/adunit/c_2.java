package com.ironsource.mediationsdk.adunit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * JSON helpers of the ad-unit config: an array's items as texts, and two objects merged with the
 * second one's keys winning.
 */
public final class c_2 {

    private c_2() {
    }

    public static List<String> a(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    public static JSONObject a(JSONObject first, JSONObject second) throws JSONException {
        JSONObject merged = new JSONObject();
        for (JSONObject source : new JSONObject[]{first, second}) {
            if (source != null) {
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.opt(key));
                }
            }
        }
        return merged;
    }
}
