/*
 * Builds and compares JSON descriptions of rectangles and their state. Pixel values are divided by
 * the shared density c, which is read from system resources when the class loads and replaced by
 * a(Context). a(Context) also stores the WindowManager that b(JSONObject) needs on API 17 and up;
 * until it is called, the computed size there stays 0. Small setters each put one value under a
 * key returned by a decrypt helper and report a JSONException through d_2 instead of throwing. h
 * decides whether two such objects are equal by comparing their fields in turn, then recursing
 * into their child arrays.
 */
package com.iab.omid.library.ironsrc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.strings.runtime.StringDecryptor;

public class c_2 {
    /**
     * f compares objects on these four keys. They are built from the same decrypt arguments as the
     * four keys that a(int, int, int, int) writes, and in the same order.
     */
    private static String[] b = new String[]{uˑʿˊʿᵔٴc(), pᵔٴˑʽיʻj(),
            rᐧʾˈﹳˈˏN(),
            tˆיˑⁱᵢⁱF()};
    /**
     * Starts as the system density so a(int) works before a(Context) runs. a(Context) may later
     * replace it with the app's density.
     */
    static float c = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Stays null until a(Context) gets a non-null context. While null, a(JSONObject) returns a 0
     * by 0 size on API 17 and up.
     */
    private static WindowManager a_4;

    public static String Aˎﹶʼʽʻʼf() {
        return StringDecryptor.decrypt("601c63b6b3e330c1768ae19f95e3bb4f","9e30805595b35ddb");
    }

    public static String Cˋˈˊﹳᵔʾg() {
        return StringDecryptor.decrypt("b1a7d281dd6675d5b5f8237cbd928b34aa0c6d01222a21b29674c0f1cb6b1f00","9e30805595b35ddb");
    }

    public static String GᐧٴʿˆᵎᵔS() {
        return StringDecryptor.decrypt("080d116bd0241b239d16e78d43d06581","9e30805595b35ddb");
    }

    public static String Hʾˉᐧٴﹶx() {
        return StringDecryptor.decrypt("bfb7b5e41d7ee58c7a008c7cfd69ec40","9e30805595b35ddb");
    }

    public static String Iˊʾˋʿʾˊu() {
        return StringDecryptor.decrypt("e258d104ed87294ec12f45db03e8178a4c6a7e18b954fc62d032177571439f3b04f06f824ccf42a7c077c852a9bf1f9c","9e30805595b35ddb");
    }

    public static String Kˏˎˈᵔﹶᵔr() {
        return StringDecryptor.decrypt("d1633ac6b939ce057d4d35ed17d305119282cec61d6f81832923462b489d9242a174507eee185ba6136e5ecf876fbed1","9e30805595b35ddb");
    }

    public static String Lʼˊᵎˑﹶᴵw() {
        return StringDecryptor.decrypt("d1633ac6b939ce057d4d35ed17d30511c65ed7057ba3ffe4b660ec3a4aab7761e5518ed7df0651954e7b0411eaff4ba6","9e30805595b35ddb");
    }

    public static String LˊˊᐧʿﾞˋD() {
        return StringDecryptor.decrypt("d1633ac6b939ce057d4d35ed17d30511389342b706949ba7ba0a61dc19ed05e9575207a1d10cfb890af8004187e96b68","9e30805595b35ddb");
    }

    public static String UˆᵎᐧٴᴵˊM() {
        return StringDecryptor.decrypt("080d116bd0241b239d16e78d43d06581","9e30805595b35ddb");
    }

    public static String Zᐧיʾᵢᵔⁱe() {
        return StringDecryptor.decrypt("bfb7b5e41d7ee58c7a008c7cfd69ec40","9e30805595b35ddb");
    }


    // Converts a pixel value to density-independent units.
    static float a(int i) {
        // i is an int and c is a float, so this is float division with no truncation. For example,
        // 300 px at density 2.0 gives 150.0.
        return i / c;
    }

    // From API 17 the real display size is used; before that the largest extent of the nested objects.
    private static b_2 a(JSONObject jSONObject) {
        // Both extents start at 0, so a missing window manager or an empty child array yields 0 by
        // 0.
        float f = 0.0f;
        float f2 = 0.0f;

        // On API 17 and up, the object's own children are ignored and the whole real display size
        // is used.
        if (Build.VERSION.SDK_INT >= 17) {
            if (a_4 != null) {
                Point point = new Point(0, 0);
                // getRealSize fills the point with the full display size in pixels. Both axes then
                // go through a(int) to match the units of the other fields.
                a_4.getDefaultDisplay().getRealSize(point);
                f = a(point.x);
                f2 = a(point.y);
            }
        } else {
            // Uses the same decrypt arguments as iﹳٴᴵᴵـʿk, so this reads the child array that
            // a(JSONObject, JSONObject) appends to.
            JSONArray optJSONArray = jSONObject.optJSONArray(Aˎﹶʼʽʻʼf());
            if (optJSONArray != null) {
                int length = optJSONArray.length();

                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        // optDouble returns NaN for a missing key, and Math.max returns NaN if
                        // either argument is NaN. So one child lacking a field makes that extent
                        // NaN.
                        double optDouble = optJSONObject.optDouble(hˋˊʿיᵢᐧZ());
                        double optDouble2 = optJSONObject.optDouble(bיʻﾞיˋʿF());
                        double optDouble3 = optJSONObject.optDouble(GᐧٴʿˆᵎᵔS());
                        double optDouble4 = optJSONObject.optDouble(gˑʿⁱﾞʿיw());
                        // Each extent is the largest sum of the first and third fields (or the
                        // second and fourth) over all children. For example, children with 10 and
                        // 100, and 50 and 80, give max(110, 130) = 130.
                        f = Math.max(f, (float) (optDouble + optDouble3));
                        f2 = Math.max(f2, (float) (optDouble2 + optDouble4));
                    }
                }
            }
        }
        return new b_2(f, f2);
    }

    /**
     * Inside c_2, the simple name b_2 refers to this nested pair of floats, not the package-level
     * b_2 class. b(JSONObject) writes a and b back as the object's third and fourth fields.
     */
    static class b_2 {
        final float a;
        final float b;

        b_2(float f, float f2) {
            this.a = f;
            this.b = f2;
        }
    }

    /**
     * Stores four pixel values as density-independent floats under the same four keys that f
     * compares. If a put throws, the error is logged and the object is returned with only the keys
     * put so far.
     */
    public static JSONObject a(int i, int i2, int i3, int i4) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(vـⁱﾞᵢˑʻr(), a(i));
            jSONObject.put(zﹶٴᵔיʿʻi(), a(i2));
            jSONObject.put(eʻﹳˈˉٴᵔK(), a(i3));
            jSONObject.put(oʼᐧʾʻˑⁱg(), a(i4));
        } catch (JSONException e) {
            d_2.a(wˆʾⁱﹳˑʽe(), e);
        }
        return jSONObject;
    }

    /**
     * A null context changes nothing. Call this before b(JSONObject) on API 17 and up, or the size
     * written there is 0.
     */
    public static void a(Context context) {
        if (context != null) {
            c = context.getResources().getDisplayMetrics().density;
            a_4 = (WindowManager) context.getSystemService(qﹶʾיˊᴵᵢO());
        }
    }

    /**
     * Writes true only for NOT_DETECTED. The key uses the same decrypt arguments as cˆˉʿᵢʾᵎy,
     * which e compares. A null status makes the switch throw NullPointerException.
     */
    public static void a(JSONObject jSONObject, OutputDeviceStatus outputDeviceStatus) {
        boolean isNotDetected = a(outputDeviceStatus);
        try {
            jSONObject.put(hﹳˏˑᵢˊᐧI(), isNotDetected);
        } catch (JSONException e) {
            d_2.a(Lʼˊᵎˑﹶᴵw(), e);
        }
    }

    /**
     * Copies the strings from walkingData.b(), in order, into a new array under the key that c
     * compares. It then stores three values from walkingData.a(). A failing put skips the puts
     * after it.
     */
    public static void a(JSONObject jSONObject, com.iab.omid.library.ironsrc.walking.a.a_2 walkingData) {
        String key;
        com.iab.omid.library.ironsrc.internal.e_2 internalData = walkingData.a();
        JSONArray jSONArray = new JSONArray();
        for (String item : walkingData.b()) {
            jSONArray.put(item);
        }
        try {
            jSONObject.put(xᵔיˎˑⁱH(), jSONArray);
            key = bﹳʿⁱˈˎʾO();
            jSONObject.put(key, internalData.d());
            key = sʻʼˊᵢﹶﹶS();
            jSONObject.put(key, internalData.b());
            key = Cˋˈˊﹳᵔʾg();
            jSONObject.put(key, internalData.a());
        } catch (JSONException e) {
            d_2.a(rˈﹳʽʼᴵᵢC(), e);
        }
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, and d then reads a missing
     * key as false. So null and false compare equal.
     */
    public static void a(JSONObject jSONObject, Boolean bl) {
        try {
            jSONObject.put(Zᐧיʾᵢᵔⁱe(), bl);
        } catch (JSONException e) {
            d_2.a(kᵔˑᴵـZ(), e);
        }
    }

    /**
     * The key uses the same decrypt arguments as iᵎᐧʼᴵᵎʻD, which g compares. A null str removes
     * the key, and g reads that as "".
     */
    public static void a(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(kˎٴـˑᴵᵢF(), str);
        } catch (JSONException e) {
            d_2.a(Kˏˎˈᵔﹶᵔr(), e);
        }
    }

    /**
     * Generic put used by the package-level b_2.d. On failure the message is the key placed
     * between two helper strings, and the object is left without that key.
     */
    public static void a(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            d_2.a(Iˊʾˋʿʾˊu() + str + rʿʼˆˎʾᵢx(), e);
        }
    }

    /**
     * Appends object2 to the child array in object, creating the array on the first call. Later
     * calls reuse it, so children keep their append order, and the same object appended twice
     * appears twice.
     */
    public static void a(JSONObject object, JSONObject object2)  {
        JSONArray obs;
        final String obj = iﹳٴᴵᴵـʿk();

        try {
            // optJSONArray returns null both when the key is missing and when it holds a
            // non-array. In either case a new array replaces that value.
            obs = object.optJSONArray(obj);

            if (obs == null) {
                obs = new JSONArray();
                object.put(obj, obs);
            }

            obs.put(object2);
        } catch (JSONException e) {
            // Unlike the other setters, this failure is printed to the stack trace instead of
            // going through d_2.
            e.printStackTrace();
        }
    }

    private static boolean a(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only nullness and length are checked here. Callers compare the elements themselves. For
     * example, two arrays of length 2 pass even if their contents differ.
     */
    private static boolean a(JSONArray jSONArray, JSONArray jSONArray2) {
        if (jSONArray == null && jSONArray2 == null) {
            return true;
        }
        if (jSONArray == null || jSONArray2 == null || jSONArray.length() != jSONArray2.length()) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the object's own third and fourth fields with the computed extents. Below API 17
     * they come from its children; on API 17 and up, from the screen size.
     */
    public static void b(JSONObject object) {
        b_2 dimensions = a(object);
        try {
            // Android's JSONObject.put rejects NaN. A NaN extent therefore lands in the catch
            // block, and the first field may already have been written.
            object.put(UˆᵎᐧٴᴵˊM(), dimensions.a);
            object.put(iﹳᐧᵔᐧﾞיX(), dimensions.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void b(JSONObject object, String str) {
        try {
            object.put(sˋˊˊـˊˏx(), str);
        } catch (JSONException e) {
            d_2.a(LˊˊᐧʿﾞˋD(), e);
        }
    }

    /**
     * Compares the child arrays pairwise through h, and h calls back into this method. Recursion
     * depth therefore follows the nesting depth of the children.
     */
    private static boolean b(JSONObject object, JSONObject object2) {
        JSONObject jSONObject = object;
        JSONObject jSONObject2 = object2;

        JSONArray optJSONArray = jSONObject.optJSONArray(xᵔˆʾˆـˈs());
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(xᵔˆʾˆـˈs());

        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        // Reached only when at least one array exists. The result is false if exactly one is
        // missing or the lengths differ, which also means optJSONArray2 is non-null below.
        if (!a(optJSONArray, optJSONArray2)) {
            return false;
        }

        int i = 0;
        while (i < optJSONArray.length()) {
            // optJSONObject returns null for an element that is not an object, and h treats two
            // nulls as equal.
            if (h(
                    optJSONArray.optJSONObject(i),
                    optJSONArray2.optJSONObject(i))) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    public static String bיʻﾞיˋʿF() {
        return StringDecryptor.decrypt("c0b08d8f9c107384034a2eab39a4e81b","9e30805595b35ddb");
    }

    public static String bﹳʿⁱˈˎʾO() {
        return StringDecryptor.decrypt("b1a7d281dd6675d5b5f8237cbd928b3458279cdff166291abb136b10b9faed79","9e30805595b35ddb");
    }

    /**
     * Element order matters: ["a","b"] against ["b","a"] returns false at index 0.
     */
    private static boolean c(JSONObject object, JSONObject object2) {
        JSONObject jSONObject = object;
        JSONObject jSONObject2 = object2;

        JSONArray optJSONArray = jSONObject.optJSONArray(jᐧᴵٴᴵﹶـY());
        JSONArray optJSONArray2 = jSONObject2.optJSONArray(jᐧᴵٴᴵﹶـY());

        if (optJSONArray == null && optJSONArray2 == null) {
            return true;
        }
        if (!a(optJSONArray, optJSONArray2)) {
            return false;
        }

        int i = 0;
        while (i < optJSONArray.length()) {
            // optString with a "" fallback makes a null or missing element equal to an empty
            // string.
            if (optJSONArray
                    .optString(i, "")
                    .equals(
                            optJSONArray2.optString(i, ""))) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    public static String cˆˉʿᵢʾᵎy() {
        return StringDecryptor.decrypt("e2bbc4610a094e0b8a7c2e69c6d1862a","9e30805595b35ddb");
    }

    /**
     * optBoolean returns false for a missing key, so an absent field equals an explicit false.
     */
    private static boolean d(JSONObject object, JSONObject object2) {
        JSONObject jSONObject = object;
        JSONObject jSONObject2 = object2;

        final String obj = Hʾˉᐧٴﹶx();
        return Boolean.valueOf(
                jSONObject.optBoolean(obj)).equals(
                Boolean.valueOf(jSONObject2.optBoolean(obj)));
    }

    /**
     * Same rule as d, applied to the key written by a(JSONObject, OutputDeviceStatus).
     */
    private static boolean e(JSONObject object, JSONObject object2) {
        JSONObject jSONObject = object;
        JSONObject jSONObject2 = object2;

        final String obj = cˆˉʿᵢʾᵎy();

        return Boolean.valueOf(
                jSONObject.optBoolean(obj)).equals(
                Boolean.valueOf(jSONObject2.optBoolean(obj)));
    }

    public static String eʻﹳˈˉٴᵔK() {
        return StringDecryptor.decrypt("080d116bd0241b239d16e78d43d06581","9e30805595b35ddb");
    }

    /**
     * Doubles are compared exactly. A field missing from both objects gives NaN on each side, and
     * NaN != NaN, so the objects compare unequal.
     */
    private static boolean f(JSONObject object, JSONObject object2) {
        JSONObject jSONObject = object;
        JSONObject jSONObject2 = object2;

        for (String obj : b) {
            if (jSONObject.optDouble(obj) != jSONObject2.optDouble(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Missing keys read as "", so two objects both lacking the key match.
     */
    private static boolean g(JSONObject object, JSONObject object2) {
        return object
                .optString(
                        iᵎᐧʼᴵᵎʻD(),
                        "")
                .equals(
                        object2.optString(
                                iᵎᐧʼᴵᵎʻD(),
                                ""));
    }

    public static String gˑʿⁱﾞʿיw() {
        return StringDecryptor.decrypt("411429f5681fd7eb519fd60dd83d4d0f","9e30805595b35ddb");
    }

    /**
     * The checks short-circuit at the first mismatch. The recursive child comparison b runs last,
     * so it is reached only when every scalar field already matches.
     */
    public static boolean h(
            @NonNull JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        // Reached when b passes two non-object array elements. They count as equal.
        if (jSONObject == null && jSONObject2 == null) {
            return true;
        }
        if (jSONObject == null
                || jSONObject2 == null
                || !f(jSONObject, jSONObject2)
                || !g(jSONObject, jSONObject2)
                || !e(jSONObject, jSONObject2)
                || !d(jSONObject, jSONObject2)
                || !c(jSONObject, jSONObject2)
                || !b(jSONObject, jSONObject2)) {
            return false;
        }
        return true;
    }

    public static String hˋˊʿיᵢᐧZ() {
        return StringDecryptor.decrypt("9c194583ca8a165670eafe3020b1e8f3","9e30805595b35ddb");
    }

    public static String hﹳˏˑᵢˊᐧI() {
        return StringDecryptor.decrypt("e2bbc4610a094e0b8a7c2e69c6d1862a","9e30805595b35ddb");
    }

    public static String iᵎᐧʼᴵᵎʻD() {
        return StringDecryptor.decrypt("3cb5b020ecb5fd6879ad495aba536512","9e30805595b35ddb");
    }

    public static String iﹳٴᴵᴵـʿk() {
        return StringDecryptor.decrypt("601c63b6b3e330c1768ae19f95e3bb4f","9e30805595b35ddb");
    }

    public static String iﹳᐧᵔᐧﾞיX() {
        return StringDecryptor.decrypt("411429f5681fd7eb519fd60dd83d4d0f","9e30805595b35ddb");
    }

    public static String jᐧᴵٴᴵﹶـY() {
        return StringDecryptor.decrypt("f8b7fed123c2f86879a9931c8c544b7574e28d11fd568c1fc7005dd535300cfc","9e30805595b35ddb");
    }

    public static String kˎٴـˑᴵᵢF() {
        return StringDecryptor.decrypt("3cb5b020ecb5fd6879ad495aba536512","9e30805595b35ddb");
    }

    public static String kᵔˑᴵـZ() {
        return StringDecryptor.decrypt("d1633ac6b939ce057d4d35ed17d3051188b371272f35fbc09c34812852cb9fb8afe9a72d52f01d6426dafb0eb6880503","9e30805595b35ddb");
    }

    public static String oʼᐧʾʻˑⁱg() {
        return StringDecryptor.decrypt("411429f5681fd7eb519fd60dd83d4d0f","9e30805595b35ddb");
    }

    public static String pᵔٴˑʽיʻj() {
        return StringDecryptor.decrypt("c0b08d8f9c107384034a2eab39a4e81b","9e30805595b35ddb");
    }

    public static String qﹶʾיˊᴵᵢO() {
        return StringDecryptor.decrypt("6bf603aff833f755421d45e710d67a4b","9e30805595b35ddb");
    }

    public static String rʿʼˆˎʾᵢx() {
        return StringDecryptor.decrypt("40ef529f1643f121c36e147c45093ff5","9e30805595b35ddb");
    }

    public static String rˈﹳʽʼᴵᵢC() {
        return StringDecryptor.decrypt("d1633ac6b939ce057d4d35ed17d3051175f65e7a4601ef67c567c950d24ce8dd91b2bd014e42dd9be36a2f37c327d9c6","9e30805595b35ddb");
    }

    public static String rᐧʾˈﹳˈˏN() {
        return StringDecryptor.decrypt("080d116bd0241b239d16e78d43d06581","9e30805595b35ddb");
    }

    public static String sʻʼˊᵢﹶﹶS() {
        return StringDecryptor.decrypt("b1a7d281dd6675d5b5f8237cbd928b34f02a8fe84e653d87a956b9b7667241bd","9e30805595b35ddb");
    }

    public static String sˋˊˊـˊˏx() {
        return StringDecryptor.decrypt("e39f25ac6fac05e931caa932f9466dc7a174507eee185ba6136e5ecf876fbed1","9e30805595b35ddb");
    }

    public static String tˆיˑⁱᵢⁱF() {
        return StringDecryptor.decrypt("411429f5681fd7eb519fd60dd83d4d0f","9e30805595b35ddb");
    }

    public static String uˑʿˊʿᵔٴc() {
        return StringDecryptor.decrypt("9c194583ca8a165670eafe3020b1e8f3","9e30805595b35ddb");
    }

    public static String vـⁱﾞᵢˑʻr() {
        return StringDecryptor.decrypt("9c194583ca8a165670eafe3020b1e8f3","9e30805595b35ddb");
    }

    public static String wˆʾⁱﹳˑʽe() {
        return StringDecryptor.decrypt("b5316656d422050ef5fbf9929cf3a102c95cbe1fdccc07ab6d960a736a0e6ff7b110ee251620aee38857a106f8e8d2a9","9e30805595b35ddb");
    }

    public static String xᵔˆʾˆـˈs() {
        return StringDecryptor.decrypt("601c63b6b3e330c1768ae19f95e3bb4f","9e30805595b35ddb");
    }

    public static String xᵔיˎˑⁱH() {
        return StringDecryptor.decrypt("f8b7fed123c2f86879a9931c8c544b7574e28d11fd568c1fc7005dd535300cfc","9e30805595b35ddb");
    }

    public static String zﹶٴᵔיʿʻi() {
        return StringDecryptor.decrypt("c0b08d8f9c107384034a2eab39a4e81b","9e30805595b35ddb");
    }
}
