/*
 * Turns a JSON array of objects into a list of entries, each holding an id, a count and an
 * optional ItemInfo parsed from a nested object. The field names come from the static key getters,
 * so the JSON must use those names.
 */
package com.mbridge.msdk.videocommon.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ItemList {
    private int count;
    private ItemInfo info;
    private int id;

    public ItemList(int id, int count, ItemInfo itemInfo) {
        this.id = id;
        this.count = count;
        this.info = itemInfo;
    }

    public static String getCountKey() {
        return StringDecryptor.decrypt("ec715c41b6d93ed105390a94a85a6c63", "922ac7e6fe3584c5");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("f1930e194f0294a0822f4c85cd742fd8", "922ac7e6fe3584c5");
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("4335b038f937b59a4ecd5db844ddb9c5", "922ac7e6fe3584c5");
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns null for a null or empty array, and also whenever any step throws, so one bad
     * element discards every entry.
     */
    public static List<ItemList> parseList(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and the next
                // line then throws into the catch.
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                int optInt = optJSONObject.optInt(getIdKey());
                int optInt2 = optJSONObject.optInt(getCountKey());
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(getInfoKey());
                // A missing id or count reads as 0 through optInt; a missing nested object leaves
                // info null without calling ItemInfo.parse.
                arrayList.add(new ItemList(optInt, optInt2, optJSONObject2 != null ? ItemInfo.parse(optJSONObject2) : null));
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
