/*
 * Reads and writes fields of JSON tree nodes used for viewability reporting, and compares two such
 * trees structurally. The writers add obstruction view stamps and session metrics, a partner, an
 * output-device flag, child elements, pixel rectangles converted to dp, and the overall screen
 * size. Most writers catch JSONException and log it instead of failing. Pixel conversion and
 * screen size depend on the static density and windowManager, which init(Context) replaces; before
 * init, density comes from the system resources and windowManager is null. isEquivalent compares
 * two nodes field by field and recurses into their child element arrays.
 */
package com.iab.omid.library.bytedance2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.bytedance2.adsession.OutputDeviceStatus;
import com.iab.omid.library.bytedance2.internal.SessionMetrics;
import com.iab.omid.library.bytedance2.walking.obstruction.ObstructionReport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsonUtils2 {

    /**
     * Pixels per dp, used by toDp. It starts from the system display metrics so that conversion
     * works before init, and init overwrites it with the context's value.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Set only by init. While it is null, readDisplaySize on API 17 and above reports a size of 0
     * by 0.
     */
    private static WindowManager windowManager;

    /**
     * Numeric fields checked by comparedKeysMatch, filled once at class load. The four compare-key
     * getters pass the same arguments as getXKey, getYKey, getWidthKey and getHeightKey, so
     * rectangles from buildRectJson are what gets compared.
     */
    private static String[] comparedKeys = {
            getXCompareKey(), getYCompareKey(), getWidthCompareKey(), getHeightCompareKey(),
    };



    /**
     * Add the viewability data from the tree walking to the node.
     *
     * @param object             The node.
     * @param obstructionReport The viewability data.
     */
    public static void putObstructions(JSONObject object, ObstructionReport obstructionReport) {
        // The view stamps are copied into a new array in iteration order. All four puts share one
        // try block, so a JSONException on one put skips the puts after it but keeps those already
        // written.
        SessionMetrics sessionMetrics = obstructionReport.getSessionMetrics();
        JSONArray views = new JSONArray();
        for (String viewStamp : obstructionReport.getViewStamps()) {
            views.put(viewStamp);
        }
        try {
            object.put(getObstructionsKey(), views);
            object.put(getSessionStateKey(), sessionMetrics.getSessionState());
            object.put(getSessionMetaKey(), sessionMetrics.getSessionMeta());
            object.put(getViewabilityKey(), sessionMetrics.getViewability());
        } catch (JSONException e) {
            LogUtils.logError(getSessionErrorTag(), e);
        }
    }

    public static String getObstructionsKey() {
        return StringDecryptor.decrypt("fd622044a02ba70f6a88088eae5e9d9581009f6db2c9cd56aca99d41831a8ce7", "923b29d28f84c45d");
    }

    public static String getViewabilityKey() {
        return StringDecryptor.decrypt("a97d2224e5f534128afaa3bb16b2b1a3690647425743d063ee06fbf64e2f5d33", "923b29d28f84c45d");
    }

    public static String getSessionStateKey() {
        return StringDecryptor.decrypt("a97d2224e5f534128afaa3bb16b2b1a38e1c737e2a2cea0ae65db731c8f1c5f7", "923b29d28f84c45d");
    }

    public static String getSessionMetaKey() {
        return StringDecryptor.decrypt("a97d2224e5f534128afaa3bb16b2b1a347c2a0ccb1ab806d59abec35c1906706", "923b29d28f84c45d");
    }

    public static String getSessionErrorTag() {
        return StringDecryptor.decrypt("154d8f3116f84d7dfd754cc96443ea5c8a212bc6cd550c7ffd2eec1f8597c7dda31a0d2e2cef480fc1f4d940ee72fa12", "923b29d28f84c45d");
    }

    /**
     * Add partner to the node.
     *
     * @param object  The node.
     * @param partner The partner.
     */
    public static void putPartner(JSONObject object, String partner) {
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null partner
            // clears any earlier value.
            object.put(getPartnerKey(), partner);
        } catch (JSONException e) {
            LogUtils.logError(getPartnerErrorTag(), e);
        }
    }

    /**
     * Add outputDevice  to the node.
     *
     * @param object  The node.
     * @param outputDeviceStatus The value of output device.
     */
    public static void putOutputDevice(JSONObject object, OutputDeviceStatus outputDeviceStatus) {
        // Stores true only for NOT_DETECTED; every other status stores false.
        boolean outPutDevice = isNotDetected(outputDeviceStatus);
        try {
            object.put(getOutputDeviceKey(), outPutDevice);
        } catch (JSONException e) {
            LogUtils.logError(getOutputDeviceErrorTag(), e);
        }
    }

    /**
     * Add element to the parent node.
     *
     */
    public static void addElement(JSONObject parent, JSONObject element) {
        // The list key passes the same arguments as getElementsKey and getElementsCompareKey, so
        // elements appended here are the ones readDisplaySize scans and elementsMatch compares.
        // The array is created on first use and reused on later calls, so elements keep the order
        // in which they were added.
        String key = getElementListKey();
        try {
            JSONArray elements = parent.optJSONArray(key);
            if (elements == null) {
                elements = new JSONArray();
                parent.put(key, elements);
            }
            elements.put(element);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the screen size for the current screen.
     *
     * @param object The current tree.
     */
    public static void putSize(JSONObject object) {
        // The size is written under keys whose getters pass the same arguments as getWidthKey and
        // getHeightKey. The node's overall size therefore uses the same field names as a
        // rectangle's size.
        DisplaySize displaySize = readDisplaySize(object);
        try {
            object.put(getMaxWidthKey(), displaySize.width);
            object.put(getMaxHeightKey(), displaySize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the screen size in dp. On API 17 and above it reads the real display size. On older
     * versions it uses the bounding box of the node's child elements. Either way it falls back to
     * 0 when nothing is available.
     */
    private static DisplaySize readDisplaySize(JSONObject object) {
        float maxWidth = 0f;
        float maxHeight = 0f;
        // Display.getRealSize exists from JELLY_BEAN_MR1 (API 17), so older devices take the
        // estimate path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (windowManager != null) {
                Point screenSize = new Point(0, 0);
                // getRealSize fills the Point in pixels, and toDp converts it; for example, 1080
                // px at density 2.75 gives about 392.7 dp.
                windowManager.getDefaultDisplay().getRealSize(screenSize);
                maxWidth = toDp(screenSize.x);
                maxHeight = toDp(screenSize.y);
            }
        } else {
            // Takes the far corner of all child rectangles. For children at x 10 with width 100,
            // and at x 50 with width 200, maxWidth becomes max(110, 250) = 250. Heights are
            // handled the same way with y.
            JSONArray elements = object.optJSONArray(getElementsKey());
            if (elements != null) {
                int length = elements.length();
                for (int i = 0; i < length; i++) {
                    // Entries that are not JSON objects are skipped.
                    JSONObject element = elements.optJSONObject(i);
                    if (element != null) {
                        double x = element.optDouble(getXSumKey());
                        double y = element.optDouble(getYSumKey());
                        double width = element.optDouble(getWidthSumKey());
                        double height = element.optDouble(getHeightSumKey());
                        maxWidth = Math.max(maxWidth, (float) (x + width));
                        maxHeight = Math.max(maxHeight, (float) (y + height));
                    }
                }
            }
        }
        return new DisplaySize(maxWidth, maxHeight);
    }

    /**
     * Carries the computed width and height from readDisplaySize to putSize.
     */
    private static class DisplaySize {
        final float width;
        final float height;

        DisplaySize(float maxWidth, float maxHeight) {
            width = maxWidth;
            height = maxHeight;
        }
    }

    /**
     * Convert pixel units to DP.
     */
    static float toDp(int meas) {
        // Float division by the current density; for example, 300 px at density 2.0 gives 150 dp.
        return meas / density;
    }

    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        // The status must not be null, because a switch on a null enum throws
        // NullPointerException, and putOutputDevice only catches JSONException.
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Write boolean value to JSON field.
     *
     */
    public static void putBoolean(JSONObject jsonObject, Boolean b) {
        try {
            // getBooleanKey passes the same arguments as getBooleanCompareKey, so this is the
            // field that booleanMatches compares. A null b is passed as an Object, and Android's
            // put then removes the key.
            jsonObject.put(getBooleanKey(), b);
        } catch (JSONException e) {
            LogUtils.logError(getBooleanErrorTag(), e);
        }
    }

    /**
     * Write String to JSON field.
     *
     */
    public static void putString(JSONObject jsonObject, String s) {
        try {
            // getStringKey passes the same arguments as getStringCompareKey, so this is the field
            // that stringMatches compares.
            jsonObject.put(getStringKey(), s);
        } catch (JSONException e) {
            LogUtils.logError(getStringErrorTag(), e);
        }
    }

    /**
     * Write Value to JSON.
     *
     */
    public static void putValue(JSONObject jsonObject, String key, Object value) {
        try {
            // NullPointerException is caught along with JSONException, so a failing put is only
            // logged. The message embeds the key between a fixed prefix and a fixed suffix.
            jsonObject.put(key, value);
        } catch (NullPointerException | JSONException e) {
            LogUtils.logError(getKeyLogPrefix() + key + getKeyErrorSuffix(), e);
        }
    }

    /**
     * Create rectangle from position and size.
     *
     * @param x      Source x.
     * @param y      Source y.
     * @param width  Rectangle width.
     * @param height Rectangle height.
     * @return JSONObject Formatted in rect.
     */
    public static JSONObject buildRectJson(int x, int y, int width, int height) {
        // All four values are converted from pixels to dp with the current density. For example,
        // at density 3.0, the input (30, 60, 300, 150) becomes x 10, y 20, width 100, height 50.
        // If a put fails, the partly filled object is still returned.
        JSONObject rectObject = new JSONObject();
        try {
            rectObject.put(getXKey(), toDp(x));
            rectObject.put(getYKey(), toDp(y));
            rectObject.put(getWidthKey(), toDp(width));
            rectObject.put(getHeightKey(), toDp(height));
        } catch (JSONException e) {
            LogUtils.logError(getCoordinateErrorTag(), e);
        }
        return rectObject;
    }

    /**
     * Initialize density and window manager.
     *
     * @param context Any context.
     */
    public static void init(Context context) {
        // A null context leaves both statics unchanged. The system service name comes from
        // getWindowServiceKey, and the result is cast to WindowManager.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(getWindowServiceKey());
        }
    }

    /**
     * Utility function that returns true if both objects contain the values for the same keys.
     *
     * @param object  First object to compare.
     * @param object2 Second object to compare.
     * @return boolean
     */
    public static boolean isEquivalent(@NonNull JSONObject object, @Nullable JSONObject object2) {
        // Both null counts as equal, and exactly one null counts as different. This check matters
        // because elementsMatch recurses with optJSONObject results, which are null for missing or
        // non-object entries.
        if (object == null && object2 == null) {
            return true;
        }
        if (object == null || object2 == null) {
            return false;
        }
        // The checks run in this order and stop at the first mismatch: rectangle numbers, the
        // string field, two boolean fields, the obstruction stamps, and then the child elements
        // recursively.
        return comparedKeysMatch(object, object2) &&
                stringMatches(object, object2) &&
                flagMatches(object, object2) &&
                booleanMatches(object, object2) &&
                obstructionsMatch(object, object2) &&
                elementsMatch(object, object2);
    }

    private static boolean comparedKeysMatch(JSONObject object, JSONObject object2) {
        for (String key : comparedKeys) {
            double value1 = object.optDouble(key);
            double value2 = object2.optDouble(key);
            // The comparison is exact, with no tolerance, so 10.0 and 10.000001 count as
            // different.
            if (value1 != value2) {
                return false;
            }
        }
        return true;
    }

    private static boolean stringMatches(JSONObject object, JSONObject object2) {
        String compareKey = getStringCompareKey();
        // A missing key reads as the empty string, so a node without the field matches a node
        // where the field is empty.
        String str1 = object.optString(compareKey, "");
        String str2 = object2.optString(compareKey, "");
        return str1.equals(str2);
    }

    private static boolean flagMatches(JSONObject object, JSONObject object2) {
        String compareKey = getFlagCompareKey();
        // optBoolean defaults to false, so an absent flag and false are treated as equal. The key
        // passes the same arguments as getOutputDeviceKey, so this compares the value written by
        // putOutputDevice.
        Boolean b1 = object.optBoolean(compareKey);
        return b1.equals(object2.optBoolean(compareKey));
    }

    private static boolean booleanMatches(JSONObject object, JSONObject object2) {
        String compareKey = getBooleanCompareKey();
        // Uses the same false-by-default rule as flagMatches, for the field written by putBoolean.
        Boolean b1 = object.optBoolean(compareKey);
        Boolean b2 = object2.optBoolean(compareKey);
        return b1.equals(b2);
    }

    private static boolean obstructionsMatch(JSONObject object, JSONObject object2) {
        String compareKey = getObstructionsCompareKey();
        // Compares the view stamp arrays written by putObstructions position by position. The same
        // stamps in a different order therefore do not match.
        JSONArray views1 = object.optJSONArray(compareKey);
        JSONArray views2 = object2.optJSONArray(compareKey);
        if (views1 == null && views2 == null) {
            return true;
        }
        if (!sameLength(views1, views2)) {
            return false;
        }
        int length = views1.length();
        for (int i = 0; i < length; i++) {
            // Each entry is read as a string, with the empty string as fallback for a missing
            // index.
            String o1 = views1.optString(i, "");
            String o2 = views2.optString(i, "");
            if (!o1.equals(o2)) {
                return false;
            }
        }
        return true;
    }

    private static boolean elementsMatch(JSONObject object, JSONObject object2) {
        String key = getElementsCompareKey();
        JSONArray elements1 = object.optJSONArray(key);
        JSONArray elements2 = object2.optJSONArray(key);
        if (elements1 == null && elements2 == null) {
            return true;
        }
        if (!sameLength(elements1, elements2)) {
            return false;
        }
        int length = elements1.length();
        for (int i = 0; i < length; i++) {
            // Children are paired by index and compared with isEquivalent. Two trees match only if
            // they have equivalent children in the same order, and the recursion goes as deep as
            // the tree.
            JSONObject element1 = elements1.optJSONObject(i);
            JSONObject element2 = elements2.optJSONObject(i);
            if (!isEquivalent(element1, element2)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameLength(JSONArray views1, JSONArray views2) {
        // Both null counts as the same length and exactly one null as different. Otherwise the
        // lengths are compared, so arrays of 2 and 3 entries fail.
        if (views1 == null && views2 == null) {
            return true;
        }
        if (views1 == null || views2 == null) {
            return false;
        }
        return views1.length() == views2.length();
    }

    /**
     * The system service name passed to getSystemService in init.
     */
    public static String getWindowServiceKey() {
        return StringDecryptor.decrypt("13d2205be81faf5a1fc53b7d18917e48", "923b29d28f84c45d");
    }

    /**
     * The prefix and suffix that putValue wraps around the key in its error message.
     */
    public static String getKeyLogPrefix() {
        return StringDecryptor.decrypt("21561a2a22df219139ae06c89734206b77f50e39b19c69a3859d623779a21c6ec7ac18a4d556c44558d1ee468d60db81", "923b29d28f84c45d");
    }

    public static String getKeyErrorSuffix() {
        return StringDecryptor.decrypt("18c275de45ee9e044086a223651db63a", "923b29d28f84c45d");
    }

    public static String getOutputDeviceErrorTag() {
        return StringDecryptor.decrypt("154d8f3116f84d7dfd754cc96443ea5c40b982467139fb3fd0a2763a54a33a76a9863e4ce758d1c912e0b2ba2b1eae88", "923b29d28f84c45d");
    }

    /**
     * getXSumKey and getXCompareKey pass the same arguments, so readDisplaySize and
     * comparedKeysMatch read the x field that buildRectJson writes here. The y, width and height
     * getters are paired the same way.
     */
    public static String getXKey() {
        return StringDecryptor.decrypt("b8eaa17cdfc9c8871d5170e44c10cafe", "923b29d28f84c45d");
    }

    public static String getStringErrorTag() {
        return StringDecryptor.decrypt("154d8f3116f84d7dfd754cc96443ea5c1f0b0ec52565a06570059fc79b21a4e50b59c47d83bf73da06a10d3e5ba5b1ef", "923b29d28f84c45d");
    }

    public static String getStringCompareKey() {
        return StringDecryptor.decrypt("75fe3a29fec002144273f8156bf86b38", "923b29d28f84c45d");
    }

    public static String getStringKey() {
        return StringDecryptor.decrypt("75fe3a29fec002144273f8156bf86b38", "923b29d28f84c45d");
    }

    public static String getPartnerKey() {
        return StringDecryptor.decrypt("fc8f5344328cca4309cb16e18170ed180b59c47d83bf73da06a10d3e5ba5b1ef", "923b29d28f84c45d");
    }

    public static String getYKey() {
        return StringDecryptor.decrypt("97e079a6aaf549e414ff901433fe8d1a", "923b29d28f84c45d");
    }

    public static String getWidthKey() {
        return StringDecryptor.decrypt("e117db38124b8a4b5e2450fe08767b6e", "923b29d28f84c45d");
    }

    public static String getElementsKey() {
        return StringDecryptor.decrypt("92eceb16b0601408694a80dd85a4a6cd", "923b29d28f84c45d");
    }

    /**
     * Passes the same arguments as getWidthKey, as getMaxHeightKey does with getHeightKey.
     */
    public static String getMaxWidthKey() {
        return StringDecryptor.decrypt("e117db38124b8a4b5e2450fe08767b6e", "923b29d28f84c45d");
    }

    public static String getWidthSumKey() {
        return StringDecryptor.decrypt("e117db38124b8a4b5e2450fe08767b6e", "923b29d28f84c45d");
    }

    public static String getHeightSumKey() {
        return StringDecryptor.decrypt("e6094735dbc561b48d6aa5bf1a2da651", "923b29d28f84c45d");
    }

    public static String getHeightCompareKey() {
        return StringDecryptor.decrypt("e6094735dbc561b48d6aa5bf1a2da651", "923b29d28f84c45d");
    }

    public static String getWidthCompareKey() {
        return StringDecryptor.decrypt("e117db38124b8a4b5e2450fe08767b6e", "923b29d28f84c45d");
    }

    public static String getXSumKey() {
        return StringDecryptor.decrypt("b8eaa17cdfc9c8871d5170e44c10cafe", "923b29d28f84c45d");
    }

    public static String getYSumKey() {
        return StringDecryptor.decrypt("97e079a6aaf549e414ff901433fe8d1a", "923b29d28f84c45d");
    }

    /**
     * Passes the same arguments as getObstructionsKey, so obstructionsMatch reads the array
     * written by putObstructions.
     */
    public static String getObstructionsCompareKey() {
        return StringDecryptor.decrypt("fd622044a02ba70f6a88088eae5e9d9581009f6db2c9cd56aca99d41831a8ce7", "923b29d28f84c45d");
    }

    public static String getYCompareKey() {
        return StringDecryptor.decrypt("97e079a6aaf549e414ff901433fe8d1a", "923b29d28f84c45d");
    }

    public static String getXCompareKey() {
        return StringDecryptor.decrypt("b8eaa17cdfc9c8871d5170e44c10cafe", "923b29d28f84c45d");
    }

    public static String getCoordinateErrorTag() {
        return StringDecryptor.decrypt("0a43f9ffa8a079b973509e8875654588e4360d19b9588ea355cb8c43be489ac7cf58adc70cfd3e12e46354652e2c55f2", "923b29d28f84c45d");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("e6094735dbc561b48d6aa5bf1a2da651", "923b29d28f84c45d");
    }

    public static String getElementListKey() {
        return StringDecryptor.decrypt("92eceb16b0601408694a80dd85a4a6cd", "923b29d28f84c45d");
    }

    /**
     * Passes the same arguments as getFlagCompareKey, pairing putOutputDevice with flagMatches.
     */
    public static String getOutputDeviceKey() {
        return StringDecryptor.decrypt("dea4a60991ba5772b43984e4516bf9ed", "923b29d28f84c45d");
    }

    public static String getFlagCompareKey() {
        return StringDecryptor.decrypt("dea4a60991ba5772b43984e4516bf9ed", "923b29d28f84c45d");
    }

    public static String getElementsCompareKey() {
        return StringDecryptor.decrypt("92eceb16b0601408694a80dd85a4a6cd", "923b29d28f84c45d");
    }

    public static String getMaxHeightKey() {
        return StringDecryptor.decrypt("e6094735dbc561b48d6aa5bf1a2da651", "923b29d28f84c45d");
    }

    public static String getBooleanCompareKey() {
        return StringDecryptor.decrypt("81ac7be5d7f1ffa5b2732e65c82f8e5f", "923b29d28f84c45d");
    }

    public static String getPartnerErrorTag() {
        return StringDecryptor.decrypt("154d8f3116f84d7dfd754cc96443ea5c2a5c76bdda8c1abb1e98664ed392523c01e5bc090f80c94c9b7acfcdcd156643", "923b29d28f84c45d");
    }

    public static String getBooleanKey() {
        return StringDecryptor.decrypt("81ac7be5d7f1ffa5b2732e65c82f8e5f", "923b29d28f84c45d");
    }

    /**
     * The log message used by putBoolean when its put fails.
     */
    public static String getBooleanErrorTag() {
        return StringDecryptor.decrypt("154d8f3116f84d7dfd754cc96443ea5c090254e2c8f6c7d8f4741e0a5bee104689bf69682ac81775c417b44141327e94", "923b29d28f84c45d");
    }
}
