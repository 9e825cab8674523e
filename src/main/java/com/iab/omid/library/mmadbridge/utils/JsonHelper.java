/*
 * Builds and compares the JSON records used for view geometry and ad session state. Pixel values
 * become density-independent units through the shared density field, which starts from the system
 * metrics; initDisplay replaces it and also sets the WindowManager that viewport sizing needs.
 * Writers such as addBoolean, addString and addVersion each put one value under a fixed key and
 * log a JSONException instead of throwing it. areJsonObjectsEqual compares two records field by
 * field and recurses into child arrays through compareObjectArrays.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;
import com.iab.omid.library.mmadbridge.internal.ViewabilityState;
import com.iab.omid.library.mmadbridge.walking.session.SessionContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.strings.decode.StringDecryptor;

public class JsonHelper {
  /**
   * Immutable width and height pair returned by getViewportSize, in the same units that dpFromPx
   * produces.
   */
  private static class Size2 {
    final float width;
    final float height;

    Size2 (float width, float height) {
      this.width =width;
      this.height = height;
    }
  }
  public static String getRectLogTag() {
    return StringDecryptor.decrypt("9372b79af1f3f3ae259adaeb071406b3005f3a675339d8a390506ad0f056cdc06f1396f03d3652f05e58503324fab3c1", "f8541514ddd10617");
  }
  public static String getWalkingLogTag() {
    return StringDecryptor.decrypt("896c2bcbbeb896cc8ecc13f1b64e1b79371be153eaaad2203fd9da9999b1feaf41c050d6e43c2e7ec683efbc6a258bde", "f8541514ddd10617");
  }
  public static String getSessionStateKey() {
    return StringDecryptor.decrypt("afc6946f4d1c09f540e0bef0b88051d9b2a49e2469b02f4224303c467e224ea3", "f8541514ddd10617");
  }
  public static String getSessionTypeKey() {
    return StringDecryptor.decrypt("afc6946f4d1c09f540e0bef0b88051d9deef8187d7815ea0f174248cdb5b8973", "f8541514ddd10617");
  }
  public static String getVerificationKey() {
    return StringDecryptor.decrypt("afc6946f4d1c09f540e0bef0b88051d930ef233d400f8e8c4c21f99f3b6bfec4", "f8541514ddd10617");
  }
  /**
   * Process-wide scale from pixels to dp; before initDisplay runs it holds the system display
   * density, and afterwards the density of the given context.
   */
  static float density = Resources.getSystem().getDisplayMetrics().density;
  /**
   * Stays null until initDisplay gets a non-null context; until then getViewportSize reports a
   * zero size on API 17 and newer.
   */
  private static WindowManager windowManager;

  public static String getKeyErrorSuffix() {
    return StringDecryptor.decrypt("d9fa6235c7741ea60a842eb67b811a22", "f8541514ddd10617");
  }

  public static String getRectXKey() {
    return StringDecryptor.decrypt("d61ca05c963fe80af9de28858a36cd97", "f8541514ddd10617");
  }

  public static String getRectYKey() {
    return StringDecryptor.decrypt("2f93c40e1b6b64a3110fee2077905ff3", "f8541514ddd10617");
  }

  public static String getRectWidthKey() {
    return StringDecryptor.decrypt("2a5bf7cff929cde8dd67f6cd350e9996", "f8541514ddd10617");
  }

  public static String getRectHeightKey() {
    return StringDecryptor.decrypt("d41ecb0da11dfa2270ad1480e9ba68f5", "f8541514ddd10617");
  }

  public static String getStringFieldKey() {
    return StringDecryptor.decrypt("38a0a92cfb0fca8deea836f2081bff95", "f8541514ddd10617");
  }

  public static String getBooleanFieldKey() {
    return StringDecryptor.decrypt("1b57b312dc3bc72ccec5cc73171ebf1d", "f8541514ddd10617");
  }

  public static String getObjectArrayKey() {
    return StringDecryptor.decrypt("af0c010d82b535afdc1f898f8a4a163c", "f8541514ddd10617");
  }

  public static String getStringListKey() {
    return StringDecryptor.decrypt("50926373a9639965621bc64c47f192683852e9c4d72fa79ba4ee7b0c41184fd0", "f8541514ddd10617");
  }

  public static String getBooleanKeyB() {
    return StringDecryptor.decrypt("b5c2540b51482b2060541379ca1ca1ae", "f8541514ddd10617");
  }

  public static String getOutputDeviceKey() {
    return StringDecryptor.decrypt("b5c2540b51482b2060541379ca1ca1ae", "f8541514ddd10617");
  }

  public static String getAdSessionListKey() {
    return StringDecryptor.decrypt("50926373a9639965621bc64c47f192683852e9c4d72fa79ba4ee7b0c41184fd0", "f8541514ddd10617");
  }

  public static String getObjectListKey() {
    return StringDecryptor.decrypt("af0c010d82b535afdc1f898f8a4a163c", "f8541514ddd10617");
  }

  public static String getStringValueKey() {
    return StringDecryptor.decrypt("38a0a92cfb0fca8deea836f2081bff95", "f8541514ddd10617");
  }

  public static String getOutputDeviceLogTag() {
    return StringDecryptor.decrypt("896c2bcbbeb896cc8ecc13f1b64e1b794872c86987a1dc1328e9afbe2be1c247db119e2edfd0d8f9522f972a563483e5", "f8541514ddd10617");
  }

  public static String getXKey() {
    return StringDecryptor.decrypt("d61ca05c963fe80af9de28858a36cd97", "f8541514ddd10617");
  }

  public static String getYKey() {
    return StringDecryptor.decrypt("2f93c40e1b6b64a3110fee2077905ff3", "f8541514ddd10617");
  }

  public static String getWidthKey() {
    return StringDecryptor.decrypt("2a5bf7cff929cde8dd67f6cd350e9996", "f8541514ddd10617");
  }

  public static String getHeightKey() {
    return StringDecryptor.decrypt("d41ecb0da11dfa2270ad1480e9ba68f5", "f8541514ddd10617");
  }

  public static String getBooleanLogTag() {
    return StringDecryptor.decrypt("896c2bcbbeb896cc8ecc13f1b64e1b79e75ff8b6930e1ea652a37b91dd66ca9bd47571b9e8c3beba89e8b761f0105a8a", "f8541514ddd10617");
  }

  public static String getWindowServiceName() {
    return StringDecryptor.decrypt("30c21888e20b5469c6f76ee21a1c78db", "f8541514ddd10617");
  }

  public static String getViewportArrayKey() {
    return StringDecryptor.decrypt("af0c010d82b535afdc1f898f8a4a163c", "f8541514ddd10617");
  }

  public static String getPutErrorPrefix() {
    return StringDecryptor.decrypt("5ec72ba28652125e48430ea9dfbb36399b58b0c6ea8ada86642d01a4c850955cec8592831b2038615e24f892522b104d", "f8541514ddd10617");
  }

  public static String getStringLogTag() {
    return StringDecryptor.decrypt("896c2bcbbeb896cc8ecc13f1b64e1b79ecdab4fc308cf6133b02e47b28b76f95d65fd128afad7b820e4331348c7ee8f4", "f8541514ddd10617");
  }

  public static String getVersionLogTag() {
    return StringDecryptor.decrypt("896c2bcbbeb896cc8ecc13f1b64e1b79e95f4707d62a883d2a069a7242b5da953860440447bf544c6fe6f941f8689dad", "f8541514ddd10617");
  }

  public static String getMaxWidthKey() {
    return StringDecryptor.decrypt("2a5bf7cff929cde8dd67f6cd350e9996", "f8541514ddd10617");
  }

  public static String getMaxHeightKey() {
    return StringDecryptor.decrypt("d41ecb0da11dfa2270ad1480e9ba68f5", "f8541514ddd10617");
  }

  public static String getVersionKey() {
    return StringDecryptor.decrypt("a40d85be081fc355d9f7b0514bf87738d65fd128afad7b820e4331348c7ee8f4", "f8541514ddd10617");
  }

  static float dpFromPx(int px) {
    // Divides by density without rounding, e.g. 300 px at density 2.0 gives 150.0, and 5 px at 3.0
    // gives about 1.667.
    return px / density;
  }

  /**
   * Picks its source by API level: on 17 and newer, the real display size from the WindowManager;
   * below 17, the furthest right and bottom edges of the rects stored under the viewport array key
   * in info.
   */
  private static Size2 getViewportSize(JSONObject info) {
    // Starting at zero means a missing WindowManager, an absent array or an empty array all give a
    // 0 by 0 size.
    float width = 0;
    float height = 0;
    if (Build.VERSION.SDK_INT >= 17) {
      if (windowManager != null) {
        Point point = new Point(0, 0);
        windowManager.getDefaultDisplay().getRealSize(point);
        width = dpFromPx(point.x);
        height = dpFromPx(point.y);
      }
    } else {
      // Without the real display size, take the furthest extent of the listed rects
      JSONArray rects = info.optJSONArray(getViewportArrayKey());
      if (rects != null) {
        int numberOfRects = rects.length();
        for (int i = 0; i < numberOfRects; i++) {
          JSONObject jsonRect = rects.optJSONObject(i);
          if (jsonRect != null) {
            // optDouble returns NaN for a missing or non-numeric key, and Math.max passes NaN on,
            // so one incomplete rect makes that dimension NaN.
            double x = jsonRect.optDouble(getRectXKey());
            double y = jsonRect.optDouble(getYKeyB());
            double w = jsonRect.optDouble(getRectWidthKey());
            double h = jsonRect.optDouble(getHeightKeyB());
            // Each rect extends the result to its right edge, e.g. rects at x 10 with width 100
            // and at x 50 with width 30 give max(110, 80) = 110; height works the same way from y
            // plus h.
            width = Math.max(width, (float)(x + w));
            height = Math.max(height, (float)(y + h));
          }
        }
      }
    }
    return new Size2(width, height);
  }

  /**
   * All four arguments are pixels and are stored as dp; if a put throws, the error is logged and
   * the partly filled object is still returned.
   */
  public static JSONObject createRectJson(int x, int y, int width, int height) {
    JSONObject jsonRect = new JSONObject();
    try {
      jsonRect.put(getXKeyB(), dpFromPx(x));
      jsonRect.put(getRectYKey(), dpFromPx(y));
      jsonRect.put(getWidthKey(), dpFromPx(width));
      jsonRect.put(getRectHeightKey(), dpFromPx(height));
    } catch (JSONException e) {
      OmidLogger.logError(getRectLogTag(), e);
    }
    return jsonRect;
  }

  /**
   * A null context leaves both density and windowManager unchanged; call this before
   * createRectJson or addViewport so their dp values match the app's display.
   */
  public static void initDisplay(Context context) {
    if (null != context) {
      density = context.getResources().getDisplayMetrics().density;
      windowManager = (WindowManager) context.getSystemService(getWindowServiceName());
    }
  }

  /**
   * A null status throws NullPointerException from the switch in isDetected, and that exception is
   * not caught here; a JSONException is logged and leaves the key unset.
   */
  public static void addOutputDeviceStatus(JSONObject jsonObject, OutputDeviceStatus outputDeviceStatus) {
    boolean isDetected = isDetected(outputDeviceStatus);
    try {
      jsonObject.put(getOutputDeviceKey(), isDetected);
    } catch (JSONException e) {
      OmidLogger.logError(getOutputDeviceLogTag(), e);
    }
  }

  /**
   * sessionContext must be non-null; its ids are copied into a new JSONArray in iteration order,
   * and if a later put fails, the keys already written stay in jsonObject.
   */
  public static void addAdSessionInfo(JSONObject jsonObject, SessionContext sessionContext) {
    ViewabilityState viewabilityState = sessionContext.getViewabilityState();
    JSONArray adSessions = new JSONArray();
    for (String adsessionId : sessionContext.getAdSessionIds()) {
      adSessions.put(adsessionId);
    }
    try {
      jsonObject.put(getAdSessionListKey(), adSessions);
      jsonObject.put(getSessionTypeKey(), viewabilityState.getSessionType());
      jsonObject.put(getSessionStateKey(), viewabilityState.getSessionState());
      jsonObject.put(getVerificationKey(), viewabilityState.getVerificationState());
    } catch (JSONException e) {
      OmidLogger.logError(getWalkingLogTag(), e);
    }
  }

  public static void addBoolean(JSONObject jsonObject, Boolean b) {
    try {
      jsonObject.put(getBooleanFieldKey(), b);
    } catch (JSONException e) {
      OmidLogger.logError(getBooleanLogTag(), e);
    }
  }

  public static void addString(JSONObject jsonObject, String s) {
    try {
      jsonObject.put(getStringValueKey(), s);
    } catch (JSONException e) {
      OmidLogger.logError(getStringLogTag(), e);
    }
  }

  /**
   * Catches both JSONException and NullPointerException and logs a message built around the key,
   * so callers never see a failure; with Android's org.json a null value removes the key instead
   * of storing it.
   */
  public static void putSafely(JSONObject jsonObject, String key, Object value) {
    try {
      jsonObject.put(key, value);
    } catch (NullPointerException | JSONException e) {
      OmidLogger.logError(getPutErrorPrefix() + key + getKeyErrorSuffix(), e);
    }
  }

  /**
   * The array under the object-list key is created on the first call and reused after that, e.g.
   * two calls leave a two-element array; a value under that key that is not an array is replaced
   * by a new array.
   */
  public static void appendToArray(JSONObject jsonObject, JSONObject jsonElement) {
    String key = getObjectListKey();
    try {
      JSONArray array = jsonObject.optJSONArray(key);
      if (null == array) {
        array = new JSONArray();
        jsonObject.put(key, array);
      }
      array.put(jsonElement);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private static boolean isDetected(OutputDeviceStatus outputDeviceStatus) {
    boolean result = false;
    switch (outputDeviceStatus) {
      case NOT_DETECTED:
        result = true;
        break;
    }
    return result;
  }

  /**
   * Two null arrays count as the same length and one null array counts as different; otherwise the
   * lengths are compared.
   */
  private static boolean haveSameLength(JSONArray firstArray, JSONArray secondArray) {
    if (null == firstArray && null == secondArray) {
      return true;
    }
    return (null == firstArray || null == secondArray) ? false : firstArray.length() == secondArray.length();
  }

  /**
   * Writes the size from getViewportSize back into info, so below API 17 the same object supplies
   * the rects and receives the result.
   */
  public static void addViewport(JSONObject info) {
    Size2 viewportSize = getViewportSize(info);
    try {
      info.put(getMaxWidthKey(), viewportSize.width);
      info.put(getMaxHeightKey(), viewportSize.height);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void addVersion(JSONObject info, String version) {
    try {
      info.put(getVersionKey(), version);
    } catch (JSONException e) {
      OmidLogger.logError(getVersionLogTag(), e);
    }
  }

  /**
   * Built once when the class is first initialized, and it fixes the four keys that
   * compareNumericKeys checks.
   */
  private static String[] numericKeys = {
          getXKey(),
          getYKey(),
          getWidthKeyB(),
          getHeightKey()
  };

  public static String getWidthKeyB() {
    return StringDecryptor.decrypt("2a5bf7cff929cde8dd67f6cd350e9996", "f8541514ddd10617");
  }

  public static String getXKeyB() {
    return StringDecryptor.decrypt("d61ca05c963fe80af9de28858a36cd97", "f8541514ddd10617");
  }

  public static String getHeightKeyB() {
    return StringDecryptor.decrypt("d41ecb0da11dfa2270ad1480e9ba68f5", "f8541514ddd10617");
  }

  public static String getYKeyB() {
    return StringDecryptor.decrypt("2f93c40e1b6b64a3110fee2077905ff3", "f8541514ddd10617");
  }

  /**
   * Compares the values as doubles, so 1 and 1.0 match, and optDouble parses numeric strings
   * before the comparison.
   */
  private static boolean compareNumericKeys(JSONObject firstObject, JSONObject secondObject) {
    for (String numericKey : numericKeys) {
      if (firstObject.optDouble(numericKey) != secondObject.optDouble(numericKey)) {
        return false;
      }
    }
    return true;
  }

  /**
   * A missing field reads as the empty string, so an absent value and "" compare as equal.
   */
  private static boolean compareStringField(JSONObject firstObject, JSONObject secondObject) {
    String fieldKey = getStringFieldKey();
    String firstValue = firstObject.optString(fieldKey, "");
    String secondValue = secondObject.optString(fieldKey, "");
    return firstValue.equals(secondValue);
  }

  private static boolean compareBooleanFlagB(JSONObject firstObject, JSONObject secondObject) {
    String flagKey = getBooleanKeyB();
    // optBoolean reads a missing key as false, so an absent flag and false compare as equal.
    Boolean firstFlag = firstObject.optBoolean(flagKey);
    Boolean secondFlag = secondObject.optBoolean(flagKey);
    return firstFlag.equals(secondFlag);
  }

  private static boolean compareBooleanFlagA(JSONObject firstObject, JSONObject secondObject) {
    String flagKey = getBooleanCompareKey();
    Boolean firstFlag = firstObject.optBoolean(flagKey);
    Boolean secondFlag =  secondObject.optBoolean(flagKey);
    return firstFlag.equals(secondFlag);
  }

  /**
   * Elements are compared as strings by position, so order matters: ["a","b"] and ["b","a"]
   * differ.
   */
  private static boolean compareStringArrays(JSONObject firstObject, JSONObject secondObject) {
    String arrayKey = getStringListKey();
    JSONArray firstArray = firstObject.optJSONArray(arrayKey);
    JSONArray secondArray = secondObject.optJSONArray(arrayKey);
    if (firstArray == null && secondArray == null) {
      return true;
    } else if (!haveSameLength(firstArray, secondArray)) {
      return false;
    } else {
      // Both arrays are non-null here, because the all-null case returned above and haveSameLength
      // returns false when only one is null.
      int arraySize = firstArray.length();
      for (int i = 0; i < arraySize; i++) {
        String firstString = firstArray.optString(i, "");
        String secondString =  secondArray.optString(i, "");
        if (!firstString.equals(secondString)) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Recurses through areJsonObjectsEqual for each pair, so nested records are compared to any
   * depth; entries that are not objects read as null, and two such entries count as equal.
   */
  private static boolean compareObjectArrays(JSONObject firstObject, JSONObject secondObject) {
    String arrayKey = getObjectArrayKey();
    JSONArray firstArray = firstObject.optJSONArray(arrayKey);
    JSONArray secondArray = secondObject.optJSONArray(arrayKey);
    if (firstArray == null && secondArray == null) {
      return true;
    } else if (!haveSameLength(firstArray, secondArray)) {
      return false;
    } else {
      int arrayInfo = firstArray.length();
      for (int i = 0; i < arrayInfo; i++) {
        JSONObject firstObjectInArray = firstArray.optJSONObject(i);
        JSONObject secondObjectInArray =  secondArray.optJSONObject(i);
        if (!areJsonObjectsEqual(firstObjectInArray, secondObjectInArray)) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Despite the annotations, two nulls are equal and a single null is unequal; otherwise all six
   * checks must pass, and && stops at the first one that fails.
   */
  public static boolean areJsonObjectsEqual(@NonNull JSONObject firstObject, @Nullable JSONObject secondObject) {
    if (firstObject == null && secondObject == null) {
      return true;
    } else if (firstObject == null || secondObject == null) {
      return false;
    }
    return compareNumericKeys(firstObject,secondObject) && compareStringField(firstObject,secondObject)
            && compareBooleanFlagB(firstObject,secondObject)
            && compareBooleanFlagA(firstObject,secondObject)
            && compareStringArrays(firstObject,secondObject) && compareObjectArrays(firstObject,secondObject);
  }

  public static String getBooleanCompareKey() {
    return StringDecryptor.decrypt("1b57b312dc3bc72ccec5cc73171ebf1d", "f8541514ddd10617");
  }
}
