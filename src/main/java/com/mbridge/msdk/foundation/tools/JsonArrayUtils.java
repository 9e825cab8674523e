package com.mbridge.msdk.foundation.tools;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON array helpers.
 */
public final class JsonArrayUtils {

    private JsonArrayUtils() {
    }

    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
