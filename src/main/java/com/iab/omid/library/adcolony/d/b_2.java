/*
 * Builds and compares JSON records that describe a tree of views, with sizes in dp. Pixel values
 * are divided by the shared density field, which a(Context) refreshes along with the WindowManager
 * used for screen size. Records get bounds from a(int, int, int, int), a flag and text from the
 * small setters, and child records appended under one array key by a(JSONObject, JSONObject).
 * b(JSONObject, JSONObject) then decides whether two records match, recursing into child arrays.
 * Key getters called with the same arguments return the same key, so writers and comparers agree
 * on names.
 */
package com.iab.omid.library.adcolony.d;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.adcolony.walking.a_2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.strings.runtime.StringDecryptor;

public class b_2 {
    // Keys whose numeric values are compared by c(JSONObject, JSONObject).
    private static String[] c = {lˈﹳᵎˏᵔᵢy(), HᵔᐧᐧـʻﹳS(), IⁱﹶᴵˏʿʻH(), Yˈᵔᵎᐧˈᵎc()};
    /**
     * Display density from the system resources at class load; conversions divide by it until
     * a(Context) replaces it with the context's value.
     */
    static float a = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Stays null until a(Context) gets a non-null context; while null, b(JSONObject) reports a 0
     * by 0 screen on API 17 and later.
     */
    private static WindowManager b;

    public static String Aﹳʽʽᵔᵢᐧg() {
        return StringDecryptor.decrypt("b0b9c0a5c2f4dffd8c7630cdf44ef28bf0ba6d0ae5b1b13a6493b2a8a5d7917c1ffbcceb8871eb24c37d4cc18ecd9547", "2632e61386651fac");
    }

    public static String Bˉʾᐧˆـⁱg() {
        return StringDecryptor.decrypt("8f0ba5c0c7d344e938041bc97a184ef7", "2632e61386651fac");
    }

    public static String CᵔˑʾᴵˈـR() {
        return StringDecryptor.decrypt("9fc7a912e34a68e8c61574bd94f900e48e29cbcac59eeb9f0088be10dc8c6d51", "2632e61386651fac");
    }

    public static String Fˈـᵔˏᴵq() {
        return StringDecryptor.decrypt("3ca9abd824d0c7b9a97c6db23d0ee424dec87498121f268947fee1384c269ed715d8b3ce1bdf9e96cc21f84bc867d0ba", "2632e61386651fac");
    }

    public static String Hᐧʽˑᴵᵢˉr() {
        return StringDecryptor.decrypt("8f0ba5c0c7d344e938041bc97a184ef7", "2632e61386651fac");
    }

    public static String HᵔᐧᐧـʻﹳS() {
        return StringDecryptor.decrypt("c67b69947bbb14d91aee3c68d257aa48", "2632e61386651fac");
    }

    public static String IⁱﹶᴵˏʿʻH() {
        return StringDecryptor.decrypt("bbf12c20ee78e0b63c31ca4de362f563", "2632e61386651fac");
    }

    public static String Jˏⁱﾞʿˉᵢw() {
        return StringDecryptor.decrypt("b0b9c0a5c2f4dffd8c7630cdf44ef28bfb049cd974d59242a780b29c8a8a9a2a4b0774e4d1028029ff24483dad8c8021", "2632e61386651fac");
    }

    public static String Lˏˊᵔיٴﾞb() {
        return StringDecryptor.decrypt("136ebe936fd61d4b636d07e7b9d98a81e8ad0986b880cec75a59858fe32b46e5671de1f287c0851f864f045481ca6543", "2632e61386651fac");
    }

    public static String Lיʽיˎʽﾞy() {
        return StringDecryptor.decrypt("c67b69947bbb14d91aee3c68d257aa48", "2632e61386651fac");
    }

    public static String Pʻˉˉˉᵎq() {
        return StringDecryptor.decrypt("20f400444cb039f9e70b58d718e32d22", "2632e61386651fac");
    }

    public static String PˆיˑʾˋʿM() {
        return StringDecryptor.decrypt("b84bb280d44b372c9a7eba65de9cdfbdf37c168232a5055863ab31c04e211f61", "2632e61386651fac");
    }

    public static String PـʾᵎˊˈʿG() {
        return StringDecryptor.decrypt("fdf27e0e69fa461c8eebbdecbaa44ac0c8f4c647b79e8eb031944ce43235db3a", "2632e61386651fac");
    }

    public static String Sˈﹳﹳʼˑٴa() {
        return StringDecryptor.decrypt("373f0bf88105ddede5c03026b2b547ca", "2632e61386651fac");
    }

    public static String Xﾞʻﹶﹳـיa() {
        return StringDecryptor.decrypt("bbf12c20ee78e0b63c31ca4de362f563", "2632e61386651fac");
    }

    public static String Yʽʻﾞﾞﹶʽb() {
        return StringDecryptor.decrypt("9fc7a912e34a68e8c61574bd94f900e4b2da20962b6a635fe9ab3c9d803e9fe5", "2632e61386651fac");
    }

    public static String Yʽˉʻʿᴵᴵh() {
        return StringDecryptor.decrypt("f57620d0d2a85cda9852b75cdae297f5", "2632e61386651fac");
    }

    public static String Yˆᴵᐧˈᐧˉd() {
        return StringDecryptor.decrypt("b0b9c0a5c2f4dffd8c7630cdf44ef28bfb049cd974d59242a780b29c8a8a9a2a4b0774e4d1028029ff24483dad8c8021", "2632e61386651fac");
    }

    public static String Yˈᵔᵎᐧˈᵎc() {
        return StringDecryptor.decrypt("0196122c8ca58f8e4068ab64c5512b81", "2632e61386651fac");
    }

    public static String Zˊʾˆﹳʾⁱc() {
        return StringDecryptor.decrypt("20f400444cb039f9e70b58d718e32d22", "2632e61386651fac");
    }

    // Converts pixels to density-independent pixels.
    static float a(int px) {
        // At density 2.0, 300 px gives 150 dp; the result is a float, so 301 px gives 150.5 rather
        // than being rounded.
        return px / a;
    }

    /**
     * Writes four pixel values as dp under keys built with the same arguments as the four keys in
     * c, so c(JSONObject, JSONObject) compares exactly these bounds. A JSONException, such as one
     * for a non-finite number, is logged and the partly filled object is still returned.
     */
    public static JSONObject a(int first, int second, int third, int fourth) {
        JSONObject json = new JSONObject();
        try {
            json.put(cיᵢʿʼᵢˆb(), a(first));
            json.put(oˊˊʿʾﹳˊQ(), a(second));
            json.put(hﹳᵢˋʼʿיy(), a(third));
            json.put(hʻᐧᵎﹳᵢᵔp(), a(fourth));
        } catch (JSONException e) {
            c_2.a(Fˈـᵔˏᴵq(), e);
        }
        return json;
    }

    /**
     * A null context leaves both density and WindowManager unchanged; this must run before
     * measuring, or screen size on API 17 and later stays 0 by 0.
     */
    public static void a(Context context) {
        if (context != null) {
            a = context.getResources().getDisplayMetrics().density;
            b = (WindowManager) context.getSystemService(pʾˈˉʻᵎF());
        }
    }

    /**
     * Holds a width (a) and height (b) in dp as produced by b(JSONObject).
     */
    private static class a {
        final float a;
        final float b;

        a(float width, float height) {
            this.a = width;
            this.b = height;
        }
    }

    /**
     * Stores screen width and height under keys matching the third and fourth bound keys. The size
     * is computed before the puts, so on older APIs it comes from the children already appended to
     * this same object.
     */
    public static void a(JSONObject json) {
        a size = b(json);
        try {
            json.put(Xﾞʻﹶﹳـיa(), size.a);
            json.put(pיˑⁱʼʾˈL(), size.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the strings from data.b() into a new array in iteration order and stores it with
     * three values from data.a(). The array's key is the one f(JSONObject, JSONObject) compares
     * element by element.
     */
    public static void a(JSONObject json, a_2.a data) {
        com.iab.omid.library.adcolony.b.c_2 details = data.a();
        JSONArray array = new JSONArray();
        Iterator<String> iterator = data.b().iterator();
        while (iterator.hasNext()) {
            array.put(iterator.next());
        }
        try {
            json.put(PˆיˑʾˋʿM(), array);
            json.put(Yʽʻﾞﾞﹶʽb(), details.b());
            json.put(eᴵᵢﹳᵎᐧˑX(), details.c());
            json.put(CᵔˑʾᴵˈـR(), details.d());
        } catch (JSONException e) {
            c_2.a(Aﹳʽʽᵔᵢᐧg(), e);
        }
    }

    /**
     * The key matches the one d(JSONObject, JSONObject) reads, so this flag takes part in record
     * comparison.
     */
    public static void a(JSONObject json, Boolean value) {
        try {
            json.put(Yʽˉʻʿᴵᴵh(), value);
        } catch (JSONException e) {
            c_2.a(Yˆᴵᐧˈᐧˉd(), e);
        }
    }

    /**
     * Sets the text that e(JSONObject, JSONObject) compares; passing null makes put drop the key,
     * which e then reads as an empty string.
     */
    public static void a(JSONObject json, String value) {
        try {
            json.put(Bˉʾᐧˆـⁱg(), value);
        } catch (JSONException e) {
            c_2.a(qٴˑᴵʻיb(), e);
        }
    }

    /**
     * General put that logs instead of throwing. A NullPointerException is caught along with
     * JSONException, and the logged message places the key between two fixed strings.
     */
    public static void a(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (NullPointerException | JSONException e) {
            c_2.a(Lˏˊᵔיٴﾞb() + key + Sˈﹳﹳʼˑٴa(), e);
        }
    }

    /**
     * Appends a child record under the child key, creating and storing the array on first use.
     * Later calls reuse that array, so children keep insertion order. The same key is read by
     * b(JSONObject) and by g(JSONObject, JSONObject).
     */
    public static void a(JSONObject json, JSONObject child) {
        String key = Zˊʾˆﹳʾⁱc();
        try {
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
                json.put(key, array);
            }
            array.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only presence and length: two nulls match, one null does not, and equal lengths
     * return true, leaving element checks to f and g.
     */
    private static boolean a(JSONArray first, JSONArray second) {
        boolean equal = true;
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first.length() != second.length()) {
            return false;
        }
        return equal;
    }

    // Screen size in dp; before API 17 it is derived from the entries of a nested array.
    private static a b(JSONObject json) {
        float width = 0.0f;
        float height = 0.0f;
        // On API 17 and later the real display size, including system decorations, is read from
        // the WindowManager and converted to dp.
        if (Build.VERSION.SDK_INT >= 17) {
            if (b != null) {
                Point point = new Point(0, 0);
                b.getDefaultDisplay().getRealSize(point);
                width = a(point.x);
                height = a(point.y);
            }
        } else {
            // Older devices estimate the size as the far edge of the child records. With children
            // at offset 0, size 100 and at offset 50, size 80, width is max(100, 130) = 130. With
            // no child array, both values stay 0.
            JSONArray array = json.optJSONArray(Pʻˉˉˉᵎq());
            if (array == null) {
                height = 0.0f;
            } else {
                for (int index = 0; index < array.length(); index++) {
                    JSONObject entry = array.optJSONObject(index);
                    if (entry != null) {
                        // These four keys share arguments with the bound keys written by a(int,
                        // int, int, int), so each child's dp bounds are read back here. A missing
                        // field gives NaN from optDouble, and Math.max carries the NaN forward.
                        double offsetX = entry.optDouble(qᵢᵔˉˈᵔˉI());
                        double offsetY = entry.optDouble(Lיʽיˎʽﾞy());
                        double sizeX = entry.optDouble(pʿᴵˋˉⁱᵎW());
                        double sizeY = entry.optDouble(sﹳʿᐧⁱיᐧN());
                        width = Math.max(width, (float) (offsetX + sizeX));
                        height = Math.max(height, (float) (offsetY + sizeY));
                    }
                }
            }
        }
        return new a(width, height);
    }

    public static void b(JSONObject json, String value) {
        try {
            json.put(PـʾᵎˊˈʿG(), value);
        } catch (JSONException e) {
            c_2.a(Jˏⁱﾞʿˉᵢw(), e);
        }
    }

    /**
     * Two records match when both are null, or when both exist and agree on bounds, text, flag,
     * string list and, recursively, child records. Checks stop at the first mismatch, in that
     * order.
     */
    public static boolean b(@NonNull JSONObject first, @Nullable JSONObject second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (!c(first, second) || !e(first, second) || !d(first, second) || !f(first, second) || !g(first, second)) {
            return false;
        }
        return true;
    }

    /**
     * Compares the four bound values numerically, using the keys in c in the same order that
     * a(int, int, int, int) writes them.
     */
    private static boolean c(JSONObject first, JSONObject second) {
        for (String key : c) {
            if (first.optDouble(key) != second.optDouble(key)) {
                return false;
            }
        }
        return true;
    }

    public static String cיᵢʿʼᵢˆb() {
        return StringDecryptor.decrypt("6d3c6b66e9f643457db2c78e380da3ab", "2632e61386651fac");
    }

    private static boolean d(JSONObject first, JSONObject second) {
        String key = yᴵـᵎᐧˋᐧk();
        // optBoolean yields false for a missing or non-boolean value, so a missing flag equals an
        // explicit false.
        return Boolean.valueOf(first.optBoolean(key)).equals(second.optBoolean(key));
    }

    private static boolean e(JSONObject first, JSONObject second) {
        String key = Hᐧʽˑᴵᵢˉr();
        // A missing key counts as the empty string, so absent and empty text match.
        return first.optString(key, "").equals(second.optString(key, ""));
    }

    public static String eᴵᵢﹳᵎᐧˑX() {
        return StringDecryptor.decrypt("9fc7a912e34a68e8c61574bd94f900e48d1b21d071a6dae5b03ae0e7da49afc1", "2632e61386651fac");
    }

    /**
     * Compares the string list written by a(JSONObject, a_2.a). Both missing is a match; otherwise
     * both must exist with equal length and equal strings at each index, order included.
     */
    private static boolean f(JSONObject first, JSONObject second) {
        String key = zיˎᐧⁱˎˎo();
        JSONArray firstArray = first.optJSONArray(key);
        JSONArray secondArray = second.optJSONArray(key);
        if (firstArray == null && secondArray == null) {
            return true;
        }
        if (!a(firstArray, secondArray)) {
            return false;
        }
        // Both arrays are non-null and the same length here, since a(JSONArray, JSONArray)
        // returned true.
        for (int index = 0; index < firstArray.length(); index++) {
            if (!firstArray.optString(index, "").equals(secondArray.optString(index, ""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares child records pairwise in order, recursing through b(JSONObject, JSONObject), so
     * whole subtrees must match. An entry that is not an object reads as null, and two such
     * entries count as equal.
     */
    private static boolean g(JSONObject first, JSONObject second) {
        String key = tᴵˆᵎʾᵎˋK();
        JSONArray firstArray = first.optJSONArray(key);
        JSONArray secondArray = second.optJSONArray(key);
        if (firstArray == null && secondArray == null) {
            return true;
        }
        if (!a(firstArray, secondArray)) {
            return false;
        }
        for (int index = 0; index < firstArray.length(); index++) {
            if (!b(firstArray.optJSONObject(index), secondArray.optJSONObject(index))) {
                return false;
            }
        }
        return true;
    }

    public static String hʻᐧᵎﹳᵢᵔp() {
        return StringDecryptor.decrypt("0196122c8ca58f8e4068ab64c5512b81", "2632e61386651fac");
    }

    public static String hﹳᵢˋʼʿיy() {
        return StringDecryptor.decrypt("bbf12c20ee78e0b63c31ca4de362f563", "2632e61386651fac");
    }

    public static String lˈﹳᵎˏᵔᵢy() {
        return StringDecryptor.decrypt("6d3c6b66e9f643457db2c78e380da3ab", "2632e61386651fac");
    }

    public static String oˊˊʿʾﹳˊQ() {
        return StringDecryptor.decrypt("c67b69947bbb14d91aee3c68d257aa48", "2632e61386651fac");
    }

    public static String pʾˈˉʻᵎF() {
        return StringDecryptor.decrypt("2e15b283fb78f896e2957090a7ae0702", "2632e61386651fac");
    }

    public static String pʿᴵˋˉⁱᵎW() {
        return StringDecryptor.decrypt("bbf12c20ee78e0b63c31ca4de362f563", "2632e61386651fac");
    }

    public static String pיˑⁱʼʾˈL() {
        return StringDecryptor.decrypt("0196122c8ca58f8e4068ab64c5512b81", "2632e61386651fac");
    }

    public static String qٴˑᴵʻיb() {
        return StringDecryptor.decrypt("b0b9c0a5c2f4dffd8c7630cdf44ef28b4082a010ccb9ec720bf9025d78e22589c8f4c647b79e8eb031944ce43235db3a", "2632e61386651fac");
    }

    public static String qᵢᵔˉˈᵔˉI() {
        return StringDecryptor.decrypt("6d3c6b66e9f643457db2c78e380da3ab", "2632e61386651fac");
    }

    public static String sﹳʿᐧⁱיᐧN() {
        return StringDecryptor.decrypt("0196122c8ca58f8e4068ab64c5512b81", "2632e61386651fac");
    }

    public static String tᴵˆᵎʾᵎˋK() {
        return StringDecryptor.decrypt("20f400444cb039f9e70b58d718e32d22", "2632e61386651fac");
    }

    public static String yᴵـᵎᐧˋᐧk() {
        return StringDecryptor.decrypt("f57620d0d2a85cda9852b75cdae297f5", "2632e61386651fac");
    }

    public static String zיˎᐧⁱˎˎo() {
        return StringDecryptor.decrypt("b84bb280d44b372c9a7eba65de9cdfbdf37c168232a5055863ab31c04e211f61", "2632e61386651fac");
    }
}
