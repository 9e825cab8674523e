/*
 * Builds a template description from a JSON object: a list of ordered items plus three string
 * fields. The item list arrives as a JSON array serialized into a string, and each item's payload
 * is a further JSON string that is turned into a JSONObject. All of the JSON keys come from the
 * static accessors at the end.
 */
package com.bytedance.sdk.component.adexpress.dynamic.info;

import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TemplateInfo {

  public List<Item> items;
  public String text;
  public String code;
  public String source;

  public static class Item {
    public int order;
    public JSONObject payload;
  }

  public static TemplateInfo parse(JSONObject json) {
    // A null input gives null rather than an empty instance.
    if (json == null) return null;
    TemplateInfo ti = new TemplateInfo();

    String itemS = json.optString(itemsKey());
    List<Item> items = new ArrayList<>();

    try {
      // If the items string is missing or is not a valid JSON array, the exception is caught,
      // items stays empty, and parsing continues with the string fields.
      JSONArray itemsJsonArray = new JSONArray(itemS);
      for (int i = 0; i < itemsJsonArray.length(); i++) {
        JSONObject itemJson = itemsJsonArray.optJSONObject(i);
        // Array entries that are not objects are skipped.
        if (itemJson == null) continue;

        Item item = new Item();
        // A missing order defaults to 0.
        item.order = itemJson.optInt(orderKey());
        item.payload = PangleVideoBridge.jsonObjectInit(itemJson.optString(payloadKey()));
        items.add(item);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // After parse, items is never null, though it may be empty.
    ti.items = items;
    ti.text = json.optString(textKey());
    ti.code = json.optString(codeKey());
    ti.source = json.optString(sourceKey());
    return ti;
  }

  public static String sourceKey() {
    return StringDecryptor.decrypt("728e357e991bf85b26169a596325c306",
            "033765ab2baecf67");
  }

  public static String textKey() {
    return StringDecryptor.decrypt("bdbe9eba8bdf9f87f4fd44ad2ff670b6",
            "033765ab2baecf67");
  }

  public static String codeKey() {
    return StringDecryptor.decrypt("53830be24e03a9b441eb82700a92e4d4",
            "033765ab2baecf67");
  }

  public static String orderKey() {
    return StringDecryptor.decrypt("647d465d36722586f2aa45deb84a15c2",
            "033765ab2baecf67");
  }

  public static String itemsKey() {
    return StringDecryptor.decrypt("2d34200790bf461007e47ded88eba348789633661c034cf0fa1680897b05b069",
            "033765ab2baecf67");
  }

  public static String payloadKey() {
    return StringDecryptor.decrypt("2ee735d71f7bfaaef7022f1881bdbaba",
            "033765ab2baecf67");
  }
}
