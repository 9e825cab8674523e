/*
 * Holds the parameters for one mediated ad request: a server JSON object, a local JSON object and
 * a custom map, all passed to the constructor. It offers typed reads with defaults over these
 * sources. Server reads go through lock object f, and local reads and writes go through lock
 * object e, so the two objects never share one lock. Most public getters take a key from a static
 * string helper and combine the sources in a fixed order, usually local before server. Some
 * getters first consult the SDK instance's extra parameters or settings.
 */
package com.applovin.impl.mediation.a;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.BundleUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Subclasses such as h use the protected typed accessors, so they never handle the locks
 * themselves.
 */
public class f_2 {

    /**
     * Returns the live server object itself. The lock covers only the field read, not what the
     * caller does with the object afterwards.
     */
    public JSONObject Z() {
        synchronized (f) {
            return a_4;
        }
    }

    /**
     * Reads a boolean from the server object. The default is passed through to
     * JsonUtils.getBoolean, so null can be returned.
     */
    protected Boolean a(String str, Boolean bool) {
        synchronized (f) {
            return JsonUtils.getBoolean(a_4, str, bool);
        }
    }

    /**
     * Each static String helper in this class passes its own hex text and one shared second
     * argument to StringDecryptor.decrypt. The results serve as JSON keys, exception messages and
     * toString fragments.
     */
    public static String AˋˉˈᵢיᵢS() {
        return StringDecryptor.decrypt("9c1d3aed9a1a531e4f17bbaf2062c902bd2ef2257ba825eaeb39e13bc4baacf4",
                "78d9de8d36a4388f");
    }

    public static String Aˏיᵎˈʻˎr() {
        return StringDecryptor.decrypt("b5b39f2c6a2f7723f089db0fb1603d46", "78d9de8d36a4388f");
    }

    public static String CˋʿˎﾞʻᐧA() {
        return StringDecryptor.decrypt("d1e4fb0e42dd45aa6431df028c37dd26", "78d9de8d36a4388f");
    }

    public static String DـˆﾞʼʿᵔX() {
        return StringDecryptor.decrypt("78e22073261f42ac77e81ce206e8b9cb116fdf7c982e61c7e9bf048f906298cc",
                "78d9de8d36a4388f");
    }

    public static String IʾʻʿˎـﹶB() {
        return StringDecryptor.decrypt("9f9873a3205b2eff5b0a3c9019931e0a", "78d9de8d36a4388f");
    }

    public static String I_ʿˏʿـיi() {
        return StringDecryptor.decrypt("b28ea6703e103ce688628471c02e6f7e", "78d9de8d36a4388f");
    }

    public static String Jᵎיﹳᐧٴʾc() {
        return StringDecryptor.decrypt("5c8469c113c8242c0e2b824cbe6462612270642a39f33cf7d0237ef6ff3855ea",
                "78d9de8d36a4388f");
    }

    /**
     * Returns the live local object under lock e. h.toString prints this object.
     */
    protected JSONObject aa() {
        synchronized (e) {
            return c;
        }
    }

    public static String NˋⁱﾞᵔʿˆI() {
        return StringDecryptor.decrypt("66627c23a26ceeae9702c2ad5a8099238c23f316269125a442c36913b56ddf29",
                "78d9de8d36a4388f");
    }

    public static String Pʻˏיˉـʽp() {
        return StringDecryptor.decrypt("ff757f602fa90e3219056088c649381e7332120fa6c58f89cce877f11e36595d",
                "78d9de8d36a4388f");
    }

    public static String SـˊⁱˎʾˉB() {
        return StringDecryptor.decrypt("7ee02791a9746c92b2133bff1da507bc", "78d9de8d36a4388f");
    }

    public static String TᐧٴˏʽﹶٴW() {
        return StringDecryptor.decrypt("81fa4b93047d3087ed5233d7cbe0f556", "78d9de8d36a4388f");
    }

    public static String UˏˏᵢᐧᵢﾞJ() {
        return StringDecryptor.decrypt("b8e3be752b8f5424429218412d44eede71d5025fa9cee742b0d9a87217fcfd25",
                "78d9de8d36a4388f");
    }

    public static String Vʼⁱᴵʻⁱⁱp() {
        return StringDecryptor.decrypt("527222b264ee317ab96902a687ef227b", "78d9de8d36a4388f");
    }

    public static String aﹶˋˏʾﹶˑA() {
        return StringDecryptor.decrypt("483c1efa0a41f0d72f942a55f49a2c58", "78d9de8d36a4388f");
    }

    public static String cᵔˆˑˎˋˎD() {
        return StringDecryptor.decrypt("7454da3371422d81478bd14ba81d440bbd2ef2257ba825eaeb39e13bc4baacf4",
                "78d9de8d36a4388f");
    }

    public static String dˉﹶﹶˉˏʿF() {
        return StringDecryptor.decrypt("c2383bb4b94c994dda90f1aa431f933b116fdf7c982e61c7e9bf048f906298cc",
                "78d9de8d36a4388f");
    }

    public static String dᵎـᵔᵔˋﹶp() {
        return StringDecryptor.decrypt("c958c10505c275ef50b424323fcce404", "78d9de8d36a4388f");
    }

    public static String jˊⁱˑــʻP() {
        return StringDecryptor.decrypt("ccf89733d155dc9cad15b2b251f3aa92", "78d9de8d36a4388f");
    }

    public static String lٴﹳᴵﹶʽʿl() {
        return StringDecryptor.decrypt("68523b1f76665d65ef04ae3720aa3697", "78d9de8d36a4388f");
    }

    public static String mˋﾞᵔⁱᐧיt() {
        return StringDecryptor.decrypt("01279e339ac4933594d14bc7af7df454e3315035d2d35cf1f1c2d39b7f611b5e6c2890bedeae86f73cfdb96f99bb87d6",
                "78d9de8d36a4388f");
    }

    public static String oⁱˏʻʻʼˆc() {
        return StringDecryptor.decrypt("00f51324e5dd72d591d7090a0834bf08bd2ef2257ba825eaeb39e13bc4baacf4",
                "78d9de8d36a4388f");
    }

    public static String qﾞᐧᐧٴˋʿd() {
        return StringDecryptor.decrypt("43ed91b53aa42fc88b38e84d181bda21", "78d9de8d36a4388f");
    }

    public static String uᵎˋʽˆˊʾb() {
        return StringDecryptor.decrypt("e3c772f288753ba8a227a01eab38608f", "78d9de8d36a4388f");
    }

    public static String vᴵٴˊיᵎˆp() {
        return StringDecryptor.decrypt("a565f611dbe4c8d6682c91ae98ca353ebd2ef2257ba825eaeb39e13bc4baacf4",
                "78d9de8d36a4388f");
    }

    public static String wˈיⁱˋᴵʾi() {
        return StringDecryptor.decrypt("6aacdb00f876ad19bcf2c78127232309", "78d9de8d36a4388f");
    }

    public static String xˉⁱˏˉᐧˈl() {
        return StringDecryptor.decrypt("d6b9152674be6d4af538619050f4e1a52270642a39f33cf7d0237ef6ff3855ea",
                "78d9de8d36a4388f");
    }
    /**
     * SDK instance, used for settings lookups through b.a(...) and, through b.ay(), for extra
     * parameters and the muted flag.
     */
    protected final o b;

    /**
     * Server parameters. This class only reads them, always under lock f.
     */
    private final JSONObject a_4;
    /**
     * Local parameters. Every read and write takes lock e, and the c(...) setters and a(String,
     * Object) change only this object.
     */
    private final JSONObject c;
    /**
     * Custom parameters kept as passed in; the map is not null-checked, and ak() returns it
     * unchanged.
     */
    private final Map<String, Object> d;
    /**
     * Guards every access to the local object c.
     */
    private final Object e = new Object();
    /**
     * Guards every read of the server object a_4.
     */
    private final Object f = new Object();
    /**
     * Set by f() and read by aq(); stays null until f() stores a value.
     */
    @Nullable private String h;
    /**
     * Placement, set by e() and returned by getPlacement(); null until e() is called.
     */
    private String g;

    /**
     * Throws IllegalArgumentException for a null SDK, server object or local object, checked in
     * that order. The objects are kept by reference, so later changes by the caller show up here.
     */
    public f_2(Map<String, Object> customParameters,
               JSONObject localParameters,
               JSONObject serverParameters,
               o sdk) {
        if (sdk == null) {
            throw new IllegalArgumentException(vᴵٴˊיᵎˆp());
        } else if (serverParameters == null) {
            throw new IllegalArgumentException(NˋⁱﾞᵔʿˆI());
        } else if (localParameters == null) {
            throw new IllegalArgumentException(UˏˏᵢᐧᵢﾞJ());
        }

        this.b = sdk;
        this.a_4 = serverParameters;
        this.c = localParameters;
        this.d = customParameters;
    }



    /**
     * Local-only read; returns null when the key is absent.
     */
    public String ab() {
        return b(Vʼⁱᴵʻⁱⁱp(), (String) null);
    }

    public String ac() {
        return b(wˈיⁱˋᴵʾi(), (String) null);
    }

    /**
     * Returns the part of ac() before the first separator match. String.split treats the separator
     * as a regular expression, and a value with no match comes back whole.
     */
    public String ad() {
        return ac().split(qﾞᐧᐧٴˋʿd())[0];
    }


    /**
     * Local-only flag; false when absent.
     */
    public boolean ae() {
        return b(I_ʿˏʿـיi(), Boolean.FALSE);
    }

    /**
     * An extra parameter set on the SDK takes precedence over the stored values.
     */
    public Boolean af() {
        final Map<String, String> extraParameters = b.ay().getExtraParameters();

        String key = SـˊⁱˎʾˉB();
        String value = extraParameters.get(key);
        // A non-empty extra value wins. Boolean.valueOf gives true only for a case-insensitive
        // "true", so any other text reads as false.
        if (StringUtils.isValidString(value)) {
            return Boolean.valueOf(value);
        } else if (c(key)) {
            return b(key, Boolean.FALSE);
        } else {
            return a(key, (Boolean) null);
        }
    }

    /**
     * An extra parameter set on the SDK takes precedence over the stored values.
     */
    public Boolean ag() {
        // Same three-step lookup as af(), with its own key.
        final Map<String, String> extraParameters = b.ay().getExtraParameters();

        String key = jˊⁱˑــʻP();
        String value = extraParameters.get(key);
        if (StringUtils.isValidString(value)) {
            return Boolean.valueOf(value);
        } else if (c(key)) {
            return b(key, Boolean.FALSE);
        } else {
            return a(key, (Boolean) null);
        }
    }

    /**
     * An extra parameter set on the SDK takes precedence over the stored values.
     */
    public Boolean ah() {
        // Same three-step lookup as af(), with its own key.
        final Map<String, String> extraParameters = b.ay().getExtraParameters();

        String key = lٴﹳᴵﹶʽʿl();
        String value = extraParameters.get(key);
        if (StringUtils.isValidString(value)) {
            return Boolean.valueOf(value);
        } else if (c(key)) {
            return b(key, Boolean.FALSE);
        } else {
            return a(key, (Boolean) null);
        }
    }


    @Nullable
    public String ai() {
        String key = Aˏיᵎˈʻˎr();
        // Uses the local value whenever the key exists locally, even if that value reads as null;
        // otherwise uses the server value.
        return c(key) ? b(key, (String) null) : a(key, (String) null);
    }
    public boolean aj() {
        // Local-only flag that defaults to true, unlike ae().
        return b(cᵔˆˑˎˋˎD(), Boolean.TRUE);
    }
    public Map<String, Object> ak() {
        return d;
    }
    public Bundle al() {
        String extrasKey = dˉﹶﹶˉˏʿF();
        // Starts from the local extras value only when it is a JSON object, converted to a Bundle.
        // Any other type, or a missing key, gives an empty Bundle.
        Bundle extras = d(extrasKey) instanceof JSONObject
                ? JsonUtils.toBundle(a(extrasKey, (JSONObject) null))
                : new Bundle();

        // Maybe pass in Mute state: 2 follows the SDK setting, any other mode except -1 sets it to (mode == 0)
        int videoMuteMode = a();
        if (videoMuteMode != -1) {
            String muteKey = IʾʻʿˎـﹶB();
            // Mode 2 is checked before the general branch; otherwise it would store (2 == 0),
            // which is false.
            if (videoMuteMode == 2) {
                extras.putBoolean(muteKey, b.ay().isMuted());
            } else {
                extras.putBoolean(muteKey, (videoMuteMode == 0));
            }
        }

        String longKey = dᵎـᵔᵔˋﹶp();
        // A value already present in the local extras is kept. Otherwise the server long is added,
        // defaulting to 0.
        if (!extras.containsKey(longKey)) {
            extras.putLong(longKey, a(longKey, 0L));
        }

        String stringKey = CˋʿˎﾞʻᐧA();
        // Same keep-if-present rule as the long key; the server string defaults to "".
        if (!extras.containsKey(stringKey)) {
            extras.putString(stringKey, a(stringKey, ""));
        }

        return extras;
    }
    public Bundle am() {
        // A new empty Bundle and a fresh al() result are built on every call and passed with the
        // merge key to BundleUtils.getBundle.
        final Bundle mergedExtras = new Bundle();
        Bundle localExtras = al();
        return BundleUtils.getBundle(DـˆﾞʼʿᵔX(), mergedExtras, localExtras);
    }
    public long an() {
        // Uses the local timeout if set, otherwise SDK setting k; server values are not consulted
        // here.
        long settingTimeout = b.a(com.applovin.impl.sdk.c.a.k).longValue();
        String key = xˉⁱˏˉᐧˈl();
        return b(key, settingTimeout);
    }
    public long ao() {
        // Local-only; -1 when the key is absent.
        return b(Pʻˏיˉـʽp(), -1L);
    }

    public long ap() {
        // Local-only; 0 when the key is absent.
        return b(Jᵎיﹳᐧٴʾc(), 0L);
    }
    @Nullable public String aq() {
        return this.h;
    }

    protected Boolean b(String str, Boolean bool) {
        synchronized (e) {
            return JsonUtils.getBoolean(c, str, bool);
        }
    }

    /**
     * Checks for the key in the local object only. ai() and af() through ah() use this test to
     * choose between local and server.
     */
    protected boolean c(String str) {
        synchronized (e) {
            return c.has(str);
        }
    }

    /**
     * Returns the raw local value through opt, or null when the key is absent.
     */
    protected Object d(String str) {
        synchronized (e) {
            return c.opt(str);
        }
    }
    public void e(String str) {
        this.g = str;
    }
    public void f(@Nullable  String str) {
        this.h = str;
    }
    /**
     * Merges the string lists stored under the key in both parameter objects.
     */
    public List<String> g(String key) {
        // Server entries come first, then local entries, and duplicates are kept. For example,
        // server [x, y] and local [y] give [x, y, y]. A null key throws IllegalArgumentException.
        if (key != null) {
            JSONArray objectsFromServer = a(key, new JSONArray());
            List<String> listFromServer = JsonUtils.optList(objectsFromServer, Collections.<String>emptyList());

            JSONArray objectsFromLocal = b(key, new JSONArray());
            List<String> listFromLocal = JsonUtils.optList(objectsFromLocal, Collections.<String>emptyList());

            List<String> mergedList = new ArrayList<String>(listFromServer.size() + listFromLocal.size());
            mergedList.addAll(listFromServer);
            mergedList.addAll(listFromLocal);
            return mergedList;
        } else {
            throw new IllegalArgumentException(oⁱˏʻʻʼˆc());
        }
    }
    public String getAdUnitId() {
        // Server-only; "" when the key is absent.
        return a(aﹶˋˏʾﹶˑA(), "");
    }
    public String getPlacement() {
        return this.g;
    }
    public String h(String str) {
        // The local string wins only if StringUtils.isValidString accepts it. Anything it rejects
        // falls through to the server value, which defaults to "".
        String localString = b(str, "");
        return StringUtils.isValidString(localString) ? localString : a(str, "");
    }
    @Override
    public String toString() {
        // Prints ab(), ac() and ae() between fixed helper fragments, then a closing brace.
        return mˋﾞᵔⁱᐧיt() + ab() + AˋˉˈᵢיᵢS() + ac() + TᐧٴˏʽﹶٴW() + ae() + '}';
    }
    protected int a(String str, int i) {
        synchronized (f) {
            return JsonUtils.getInt(a_4, str, i);
        }
    }

    /**
     * Reads from the local object; the float default is widened to double.
     */
    protected double b(String str, float value) {
        synchronized (e) {
            return JsonUtils.getDouble(c, str, value);
        }
    }

    /**
     * Writes an int into the local object under lock e.
     */
    protected void c(String str, int i) {
        synchronized (e) {
            JsonUtils.putInt(c, str, i);
        }
    }

    protected JSONArray a(String str, JSONArray jSONArray) {
        synchronized (f) {
            return JsonUtils.getJSONArray(a_4, str, jSONArray);
        }
    }

    protected int b(String str, int i) {
        synchronized (e) {
            return JsonUtils.getInt(c, str, i);
        }
    }

    /**
     * Writes a long into the local object under lock e.
     */
    protected void c(String str, long j) {
        synchronized (e) {
            JsonUtils.putLong(c, str, j);
        }
    }

    protected long a(String str, long j) {
        synchronized (f) {
            return JsonUtils.getLong(a_4, str, j);
        }
    }

    protected JSONArray b(String str, JSONArray jSONArray) {
        synchronized (e) {
            return JsonUtils.getJSONArray(c, str, jSONArray);
        }
    }

    /**
     * Writes a string into the local object under lock e.
     */
    protected void c(String str, String str2) {
        synchronized (e) {
            JsonUtils.putString(c, str, str2);
        }
    }

    protected String a(String str, String str2) {
        synchronized (f) {
            return JsonUtils.getString(a_4, str, str2);
        }
    }

    protected long b(String str, long j) {
        synchronized (e) {
            return JsonUtils.getLong(c, str, j);
        }
    }

    /**
     * Unlike most a(...) readers, this one reads the local object under lock e.
     */
    protected float a(String str, float value) {
        synchronized (e) {
            return JsonUtils.getFloat(c, str, value);
        }
    }

    protected String b(String str, String str2) {
        synchronized (e) {
            return JsonUtils.getString(c, str, str2);
        }
    }

    /**
     * Also reads the local object, not the server one. al() pairs it with its d() type check.
     */
    protected JSONObject a(String str, JSONObject jSONObject) {
        synchronized (e) {
            return JsonUtils.getJSONObject(c, str, jSONObject);
        }
    }

    /**
     * Writes any value into the local object under lock e.
     */
    protected void a(String str, Object obj) {
        synchronized (e) {
            JsonUtils.putObject(c, str, obj);
        }
    }

    private int a() {
        // Mute mode for al(): the local int, then the server int, then SDK setting K. For example,
        // with no local key and server value 1, the result is 1 and the bundle gets false.
        int defaultValue = b.a(com.applovin.impl.sdk.c.a.K).intValue();
        String key = uᵎˋʽˆˊʾb();
        return b(key, a(key, defaultValue));
    }
}
