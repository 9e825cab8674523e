/*
 * Writes and compares the JSON trees that describe views and session state. The put methods and
 * buildBoundsJson fill entries under keys from StringDecryptor.decrypt, appendToArray nests child
 * objects, and areJsonEqual compares two trees field by field, recursing into the children.
 * Several key getters pass identical decrypt arguments, so writers and readers meet on the same
 * keys: buildBoundsJson writes the four values that areNumbersEqual and the legacy viewport path
 * read. Pixel values are divided by density, and init should run with a Context first so that
 * density and the WindowManager used by computeViewportSize are set.
 */
package com.iab.omid.library.applovin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsonUtils {
    /**
     * Starts from the system display density so conversions work before init; init replaces it
     * with the Context's density.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Filled at class load from the bounds key getters, which share decrypt arguments with
     * getLeftKey, getTopKey, getRightKey and getBottomKey, so areNumbersEqual compares the four
     * values buildBoundsJson writes.
     */
    private static String[] numericKeys = {
            getBoundsLeftKey(),
            getBoundsTopKey(),
            getBoundsRightKey(),
            getBoundsBottomKey()
    };
    /**
     * Stays null until init receives a non-null Context; computeViewportSize then reports 0 by 0
     * on API 17 and above.
     */
    private static WindowManager windowManager;

    /**
     * Stores the four inputs after dividing by density, with width and height under the third and
     * fourth keys rather than edge coordinates: density 2 and (10, 20, 300, 400) give 5, 10, 150,
     * 200. A JSONException stops the remaining puts and is logged, and the partly filled object is
     * still returned.
     */
    public static JSONObject buildBoundsJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put(getLeftKey(), dpToPx(x));
            json.put(getTopKey(), dpToPx(y));
            json.put(getRightKey(), dpToPx(width));
            json.put(getBottomKey(), dpToPx(height));
        } catch (JSONException e) {
            LogUtils.logError(getJsonErrorMessage(), e);
        }
        return json;
    }

    /**
     * A null Context leaves the system density and a null windowManager in place.
     */
    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(getWindowServiceName());
        }
    }

    private static boolean isNotDetected(OutputDeviceStatus status) {
        switch (status) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Writes true only for NOT_DETECTED and false for every other status; the key shares decrypt
     * arguments with getOtherFlagKey, so areOtherFlagsEqual compares this value.
     */
    public static void putOutputDeviceStatus(JSONObject json, OutputDeviceStatus status) {
        boolean notDetected = isNotDetected(status);
        try {
            json.put(getBooleanOutputKey(), notDetected);
        } catch (JSONException e) {
            LogUtils.logError(getOutputDeviceLogMessage(), e);
        }
    }

    /**
     * Copies each string from detectionSession.b() into a new JSONArray in order, then writes it
     * and three values from detectionSession.a(). The array key shares decrypt arguments with
     * getStringArrayKey, so areStringArraysEqual compares it. All puts share one try, so the first
     * failure skips the rest and is logged.
     */
    public static void putObstructions(JSONObject json, com.iab.omid.library.applovin.walking.a.a_2 detectionSession) {
        com.iab.omid.library.applovin.internal.e_2 sessionInfo = detectionSession.a();
        JSONArray array = new JSONArray();
        for (String item : detectionSession.b()) {
            array.put(item);
        }
        try {
            json.put(getObstructionReasonsKey(), array);
            json.put(getDetailKey(), sessionInfo.d());
            json.put(getDescriptionKey(), sessionInfo.b());
            json.put(getSessionKey(), sessionInfo.a());
        } catch (JSONException e) {
            LogUtils.logError(getListErrorMessage(), e);
        }
    }

    /**
     * Two nulls count as equal length and exactly one null does not, so a true result from the
     * callers here means both arrays can be indexed.
     */
    private static boolean areArraysSameLength(JSONArray array1, JSONArray array2) {
        if (array1 == null && array2 == null) {
            return true;
        }
        if (array1 == null || array2 == null) {
            return false;
        }
        return array1.length() == array2.length();
    }

    /**
     * Compares the children that appendToArray adds (same decrypt arguments as getItemsArrayKey)
     * position by position through areJsonEqual, so order matters. Entries that optJSONObject
     * cannot read as objects come back null, and two nulls at one index compare equal.
     */
    private static boolean areArrayItemsEqual(JSONObject json1, JSONObject json2) {
        String childArrayKey = getChildArrayKey();
        JSONArray array1 = json1.optJSONArray(childArrayKey);
        JSONArray array2 = json2.optJSONArray(childArrayKey);
        if (array1 == null && array2 == null) {
            return true;
        }
        if (areArraysSameLength(array1, array2)) {
            for (int i = 0; i < array1.length(); i++) {
                JSONObject obj1 = array1.optJSONObject(i);
                JSONObject obj2 = array2.optJSONObject(i);
                if (!areJsonEqual(obj1, obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String getChildArrayKey() {
        return StringDecryptor.decrypt("25b13d05b96a93af663a1dbac736d74b", "0d9ad8b0e47d7379");
    }

    /**
     * Compares element by element in order; an array present on one side only, or of a different
     * length, gives false.
     */
    private static boolean areStringArraysEqual(JSONObject json1, JSONObject json2) {
        String stringArrayKey = getStringArrayKey();
        JSONArray array1 = json1.optJSONArray(stringArrayKey);
        JSONArray array2 = json2.optJSONArray(stringArrayKey);
        if (array1 == null && array2 == null) {
            return true;
        }
        if (areArraysSameLength(array1, array2)) {
            for (int i = 0; i < array1.length(); i++) {
                String str1 = array1.optString(i, "");
                String str2 = array2.optString(i, "");
                if (!str1.equals(str2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String getStringArrayKey() {
        return StringDecryptor.decrypt("b2ba96ace7ecccaa5a614b2b5e0d262baff6efbceae29ffdde876ae7d2ea0be5", "0d9ad8b0e47d7379");
    }

    /**
     * optBoolean yields false for a missing entry, so an absent flag matches an explicit false.
     */
    private static boolean areFlagsEqual(JSONObject json1, JSONObject json2) {
        String flagKey = getFlagKey();
        boolean flag1 = json1.optBoolean(flagKey);
        boolean flag2 = json2.optBoolean(flagKey);
        return Boolean.valueOf(flag1).equals(flag2);
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt("6b85be5b5bf6eb41ed0abaf98ce915c0", "0d9ad8b0e47d7379");
    }

    /**
     * Same rule as areFlagsEqual, applied to the key putOutputDeviceStatus writes.
     */
    private static boolean areOtherFlagsEqual(JSONObject json1, JSONObject json2) {
        String otherFlagKey = getOtherFlagKey();
        boolean flag1 = json1.optBoolean(otherFlagKey);
        boolean flag2 = json2.optBoolean(otherFlagKey);
        return Boolean.valueOf(flag1).equals(flag2);
    }

    public static String getOtherFlagKey() {
        return StringDecryptor.decrypt("94151027568f34d0dedd0e21ea1b374d", "0d9ad8b0e47d7379");
    }

    /**
     * Exact double comparison of the four bound values, returning false at the first difference.
     */
    private static boolean areNumbersEqual(JSONObject json1, JSONObject json2) {
        for (String key : numericKeys) {
            double num1 = json1.optDouble(key);
            double num2 = json2.optDouble(key);
            if (num1 != num2) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing entry reads as the empty string and so matches an entry holding it; the key shares
     * decrypt arguments with getValueKey, which putString writes.
     */
    private static boolean areStringsEqual(JSONObject json1, JSONObject json2) {
        String stringCompareKey = getStringCompareKey();
        String str1 = json1.optString(stringCompareKey, "");
        String str2 = json2.optString(stringCompareKey, "");
        return str1.equals(str2);
    }

    public static String getStringCompareKey() {
        return StringDecryptor.decrypt("1bc7ef044997f6515a1d7adafd557b26", "0d9ad8b0e47d7379");
    }

    /**
     * Stops at the first mismatch, with the recursive child comparison last, so its cost grows
     * with tree size. Keys outside these checks are ignored, and exactly one null argument gives
     * false.
     */
    public static boolean areJsonEqual(@NonNull JSONObject json1, @Nullable JSONObject json2) {
        if (json1 == null && json2 == null) {
            return true;
        }
        boolean hasAnyNull = json1 == null || json2 == null;
        return !hasAnyNull && areNumbersEqual(json1, json2) && areStringsEqual(json1, json2) && areOtherFlagsEqual(json1, json2) && areFlagsEqual(json1, json2) && areStringArraysEqual(json1, json2) && areArrayItemsEqual(json1, json2);
    }

    /**
     * On API 17 and above the real display size is divided by density: 1080 by 1920 pixels at
     * density 2 gives 540 by 960, and without windowManager the result stays 0 by 0. Below API 17
     * it takes, over the child array, the largest left plus third value and the largest top plus
     * fourth value. Because buildBoundsJson stores width and height there, this is the furthest
     * right and bottom edge: children at left 5 width 150 and left 100 width 20 give a width of
     * 155.
     */
    private static ViewportSize computeViewportSize(JSONObject object) {
        float widthPx = 0.0f;
        float heightPx = 0.0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (windowManager != null) {
                Point displaySize = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(displaySize);
                widthPx = dpToPx(displaySize.x);
                heightPx = dpToPx(displaySize.y);
            }
        } else {
            // Older platforms: derive the size from the largest child extent
            JSONArray legacyArray = object.optJSONArray(getLegacyArrayKey());
            if (legacyArray != null) {
                int length = legacyArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = legacyArray.optJSONObject(i);
                    if (item != null) {
                        // These getters pass the same decrypt arguments as getLeftKey, getTopKey,
                        // getRightKey and getBottomKey, so they read each child's stored bounds.
                        double minX = item.optDouble(getMinXKey());
                        double minY = item.optDouble(getMinYKey());
                        double maxX = item.optDouble(getMaxXKey());
                        double maxY = item.optDouble(getMaxYKey());
                        widthPx = Math.max(widthPx, (float) (minX + maxX));
                        heightPx = Math.max(heightPx, (float) (minY + maxY));
                    }
                }
            }
        }
        return new ViewportSize(widthPx, heightPx);
    }

    public static String getLegacyArrayKey() {
        return StringDecryptor.decrypt("25b13d05b96a93af663a1dbac736d74b", "0d9ad8b0e47d7379");
    }

    // Divides a pixel value by the display density.
    static float dpToPx(int dp) {
        // With density 2.625, an input of 1080 gives about 411.43.
        return dp / density;
    }

    /**
     * Reads the child array, then writes the result into the same object under keys that share
     * decrypt arguments with getRightKey and getBottomKey, so the root's third and fourth bound
     * values become the viewport size. Errors are printed rather than sent to LogUtils.
     */
    public static void putViewport(JSONObject object) {
        ViewportSize viewport = computeViewportSize(object);
        try {
            object.put(getViewportWidthKey(), viewport.width);
            object.put(getViewportHeightKey(), viewport.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The key shares decrypt arguments with getFlagKey, so areFlagsEqual compares what this
     * writes; on Android's JSONObject a null value removes the entry instead.
     */
    public static void putBoolean(JSONObject json, Boolean value) {
        try {
            json.put(getBooleanKey(), value);
        } catch (JSONException e) {
            LogUtils.logError(getBooleanErrorMessage(), e);
        }
    }

    public static String getBooleanKey() {
        return StringDecryptor.decrypt("6b85be5b5bf6eb41ed0abaf98ce915c0", "0d9ad8b0e47d7379");
    }

    /**
     * Writes under the key that areStringsEqual compares.
     */
    public static void putString(JSONObject json, String value) {
        try {
            json.put(getValueKey(), value);
        } catch (JSONException e) {
            LogUtils.logError(getStringErrorMessage(), e);
        }
    }

    public static void putStringProperty(JSONObject json, String property) {
        try {
            json.put(getStringPropertyKey(), property);
        } catch (JSONException e) {
            LogUtils.logError(getStringPropertyErrorMessage(), e);
        }
    }

    /**
     * Catches NullPointerException as well as JSONException, so a bad key or value is logged with
     * the key named in the message instead of propagating.
     */
    public static void putValue(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (NullPointerException | JSONException e) {
            LogUtils.logError(getValueErrorPrefix() + key + getFieldErrorSuffix(), e);
        }
    }

    /**
     * Creates and stores the array on first use, so later calls append to the same array; the key
     * is the one areArrayItemsEqual and the legacy viewport path read.
     */
    public static void appendToArray(JSONObject parentJson, JSONObject childJson) {
        String itemsArrayKey = getItemsArrayKey();
        try {
            JSONArray array = parentJson.optJSONArray(itemsArrayKey);
            if (array == null) {
                array = new JSONArray();
                parentJson.put(itemsArrayKey, array);
            }
            array.put(childJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getItemsArrayKey() {
        return StringDecryptor.decrypt("25b13d05b96a93af663a1dbac736d74b", "0d9ad8b0e47d7379");
    }

    public static String getWindowServiceName() {
        return StringDecryptor.decrypt("f85bf050a1c3030e5766ded6166c0714", "0d9ad8b0e47d7379");
    }

    public static String getViewportHeightKey() {
        return StringDecryptor.decrypt("ec1b716386262b281a51a594954d2232", "0d9ad8b0e47d7379");
    }

    public static String getViewportWidthKey() {
        return StringDecryptor.decrypt("32e094bd3d2d316712ed34a942c3ba61", "0d9ad8b0e47d7379");
    }

    public static String getLeftKey() {
        return StringDecryptor.decrypt("7e4a76e8d334995f702f5324e569b9b7", "0d9ad8b0e47d7379");
    }

    public static String getTopKey() {
        return StringDecryptor.decrypt("5b9c7bd0a53a38d214d00e34cbbb85c6", "0d9ad8b0e47d7379");
    }

    public static String getRightKey() {
        return StringDecryptor.decrypt("32e094bd3d2d316712ed34a942c3ba61", "0d9ad8b0e47d7379");
    }

    public static String getBottomKey() {
        return StringDecryptor.decrypt("ec1b716386262b281a51a594954d2232", "0d9ad8b0e47d7379");
    }

    public static String getMinYKey() {
        return StringDecryptor.decrypt("5b9c7bd0a53a38d214d00e34cbbb85c6", "0d9ad8b0e47d7379");
    }

    public static String getMinXKey() {
        return StringDecryptor.decrypt("7e4a76e8d334995f702f5324e569b9b7", "0d9ad8b0e47d7379");
    }

    public static String getMaxYKey() {
        return StringDecryptor.decrypt("ec1b716386262b281a51a594954d2232", "0d9ad8b0e47d7379");
    }

    public static String getMaxXKey() {
        return StringDecryptor.decrypt("32e094bd3d2d316712ed34a942c3ba61", "0d9ad8b0e47d7379");
    }

    public static String getBoundsTopKey() {
        return StringDecryptor.decrypt("5b9c7bd0a53a38d214d00e34cbbb85c6", "0d9ad8b0e47d7379");
    }

    public static String getBoundsLeftKey() {
        return StringDecryptor.decrypt("7e4a76e8d334995f702f5324e569b9b7", "0d9ad8b0e47d7379");
    }

    public static String getBoundsRightKey() {
        return StringDecryptor.decrypt("32e094bd3d2d316712ed34a942c3ba61", "0d9ad8b0e47d7379");
    }

    public static String getBoundsBottomKey() {
        return StringDecryptor.decrypt("ec1b716386262b281a51a594954d2232", "0d9ad8b0e47d7379");
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("1bc7ef044997f6515a1d7adafd557b26", "0d9ad8b0e47d7379");
    }

    public static String getStringPropertyKey() {
        return StringDecryptor.decrypt("2c1d87bc5c412d2c6cace3167e41e6a4e3b86f336b3115c9aa7fcd7b7fb244d7", "0d9ad8b0e47d7379");
    }

    public static String getOutputDeviceLogMessage() {
        return StringDecryptor.decrypt("6e4e7116e41b2ca07791f764db5b3beeab7694edbfa072cebd5628fa3f1f297c3d4a89facea1eb286e305570f91fd2f0", "0d9ad8b0e47d7379");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("682b29c37408f09f1f2fd0a1ca921e97313f5148e20c2fa5f159584b1d740b5f", "0d9ad8b0e47d7379");
    }

    public static String getDescriptionKey() {
        return StringDecryptor.decrypt("682b29c37408f09f1f2fd0a1ca921e975d207307863bc2e2c693a2aa39b31323", "0d9ad8b0e47d7379");
    }

    public static String getJsonErrorMessage() {
        return StringDecryptor.decrypt("c41d20a4e79ada2259c12c046b271c5aa2e92f9625e1385cacd18ec467a0cf46bc7b4d7f6159db6fde4e65dd217ecddb", "0d9ad8b0e47d7379");
    }

    public static String getDetailKey() {
        return StringDecryptor.decrypt("682b29c37408f09f1f2fd0a1ca921e9793f3493a1593d2759477ce798b71acb9", "0d9ad8b0e47d7379");
    }

    public static String getListErrorMessage() {
        return StringDecryptor.decrypt("6e4e7116e41b2ca07791f764db5b3beec3b5aaeb0694bf93a24730f80873b6e9eca2345759955f04a2d545b296731c8b", "0d9ad8b0e47d7379");
    }

    public static String getStringErrorMessage() {
        return StringDecryptor.decrypt("6e4e7116e41b2ca07791f764db5b3bee7a7e03cda42ca4c8b9c6a582881905b8e3b86f336b3115c9aa7fcd7b7fb244d7", "0d9ad8b0e47d7379");
    }

    public static String getValueErrorPrefix() {
        return StringDecryptor.decrypt("5d9bb1ea78e9fc3c6a079c1f156869be2052418494c50f2d76c447e97e89dac2d79957f5de825120ae7f131c8f5c5e96", "0d9ad8b0e47d7379");
    }

    public static String getFieldErrorSuffix() {
        return StringDecryptor.decrypt("60b392a0d7ea75cb43dfa8d3eae33ff2", "0d9ad8b0e47d7379");
    }

    public static String getBooleanOutputKey() {
        return StringDecryptor.decrypt("94151027568f34d0dedd0e21ea1b374d", "0d9ad8b0e47d7379");
    }

    public static String getBooleanErrorMessage() {
        return StringDecryptor.decrypt("6e4e7116e41b2ca07791f764db5b3bee583287179f08967f37b18d8415472ef180ead289583c246c3763f793feab98d9", "0d9ad8b0e47d7379");
    }

    public static String getStringPropertyErrorMessage() {
        return StringDecryptor.decrypt("6e4e7116e41b2ca07791f764db5b3bee99a30dcc00da3f142ef61024518947982f3a29da6ded254fc8ebdac43efd09d2", "0d9ad8b0e47d7379");
    }

    public static String getObstructionReasonsKey() {
        return StringDecryptor.decrypt("b2ba96ace7ecccaa5a614b2b5e0d262baff6efbceae29ffdde876ae7d2ea0be5", "0d9ad8b0e47d7379");
    }

    /**
     * Pair returned by computeViewportSize; the constructor takes width before height.
     */
    private static class ViewportSize {

        final float height;

        final float width;

        ViewportSize(float w, float h) {
            width = w;
            height = h;
        }
    }
}
