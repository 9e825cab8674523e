/*
 * Turns one JSON object into a flat map from composite string keys to values, so that values
 * nested one level down can be read with a single key. The caller builds it with the object, calls
 * flatten() once to fill the cache, and then queries with getValue or hasKey; before flatten()
 * runs, both see an empty map. Parts of a composite key are joined with the string from
 * keySeparator(). The key from arrayKey() is read as an array of objects, the key from
 * jsonStringKey() as a string holding JSON, any other JSONObject value is expanded one level, and
 * everything else is stored as is.
 */
package com.bytedance.sdk.component.adexpress.dynamic.info;

import android.text.TextUtils;

import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsonFlattener {

  private JSONObject json;
  /**
   * Only flatten() fills this map; a later put under the same composite key replaces the earlier
   * value.
   */
  private HashMap<String, Object> cache = new HashMap<>();

  public JsonFlattener(JSONObject json) {
    this.json = json;
  }

  /**
   * Returns null for any key that flatten() did not store, which includes every key before
   * flatten() has run.
   */
  public Object getValue(String key) {
    if (cache.containsKey(key)) {
      return cache.get(key);
    }
    return null;
  }


  public boolean hasKey(String key) {
    return cache.containsKey(key);
  }

  public void flatten() {
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object value = json.opt(key);
      // The special keys and the separator are fetched again on every pass of the loop.
      boolean isArrayKey = TextUtils.equals(arrayKey(), key);
      String separator = keySeparator();
      // array of objects: entries become key + separator + index + separator + field
      if (isArrayKey) {
        if (value instanceof JSONArray) {
          JSONArray objectArray = (JSONArray) value;
          for (int i = 0; i < objectArray.length(); i++) {
            JSONObject objectBodyJson = objectArray.optJSONObject(i);
            if (objectBodyJson != null) {
              Iterator<String> objectKeys = objectBodyJson.keys();
              while (objectKeys.hasNext()) {
                String objectKey = objectKeys.next();
                Object objectValue = objectBodyJson.opt(objectKey);
                // With key k, separator S, index 1 and field f, the entry is stored as
                // k+S+"1"+S+"f". Array elements that are not objects are dropped, and so is a
                // value under this key that is not an array.
                cache.put(key + separator + i + separator + objectKey, objectValue);
              }
            }
          }
        }
      } else if (TextUtils.equals(jsonStringKey(), key)) {
        // value is a JSON object serialized as a string
        if (value instanceof String) {
          try {
            JSONObject textKeyJson = PangleVideoBridge.jsonObjectInit((String) value);
            Iterator<String> textKeys = textKeyJson.keys();
            while (textKeys.hasNext()) {
              String textKey = textKeys.next();
              Object textValue = textKeyJson.opt(textKey);
              // Array values are spread out by element index, except under the two skip keys,
              // whose arrays are stored whole. Here the field name comes before the index, the
              // reverse of the array-key case.
              if (textValue instanceof JSONArray && !TextUtils.equals(textKey, skipKeyTwo()) &&
                      !TextUtils.equals(textKey, skipKeyOne())) {
                for (int i = 0; i < ((JSONArray) textValue).length(); i++) {
                  cache.put(key + separator + textKey + separator + i, ((JSONArray) textValue).opt(i));
                }
              } else {
                cache.put(key + separator + textKey, textValue);
              }
            }
          } catch (JSONException e) {
            // The exception is caught inside the loop, so this key adds no entries and flattening
            // goes on with the next top-level key.
            e.printStackTrace();
          }
        }
      } else if (value instanceof JSONObject) {
        // nested objects
        JSONObject objectJson = (JSONObject) value;
        if (objectJson != null) {
          Iterator<String> objectKeys = objectJson.keys();
          while (objectKeys.hasNext()) {
            String objectKey = objectKeys.next();
            Object objectValue = objectJson.opt(objectKey);
            // Expansion goes only one level deep: an object nested inside is stored as a single
            // JSONObject value.
            cache.put(key + separator + objectKey, objectValue);
          }
        }
      } else {
        // Scalars, arrays and JSON null values are stored under the unchanged top-level key.
        cache.put(key, value);
        if (value instanceof String) {
          cache.put(key, value);
        }
      }
    }
  }


  /**
   * Each key accessor decrypts its constant on every call.
   */
  public static String skipKeyOne() {
    return StringDecryptor.decrypt("035b8eb08d4b6405e417b746bf925499",
            "75c39a9dbb8f259a");
  }

  public static String arrayKey() {
    return StringDecryptor.decrypt("2038fc1daaa793b78734948c12812e25",
            "75c39a9dbb8f259a");
  }

  public static String jsonStringKey() {
    return StringDecryptor.decrypt("1024b48efd0bdcfa123c4ec4f5d50a66b8e97daa46289bb0593cf54a1df3d980",
            "75c39a9dbb8f259a");
  }

  public static String keySeparator() {
    return StringDecryptor.decrypt("5c9373f46b404987696879c66a5cb784",
            "75c39a9dbb8f259a");
  }

  public static String skipKeyTwo() {
    return StringDecryptor.decrypt("299ef3abf4b8ecd02c9a1c3304377cf7",
            "75c39a9dbb8f259a");
  }
}
