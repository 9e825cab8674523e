/*
 * Keeps two integer values and one string value read from the app's default SharedPreferences up
 * to date, and fans other preference changes out to a list of c_2 listeners. The constructor
 * registers this object as a change listener, reads the starting values, and seeds the listener
 * list with one entry built from a fixed JSON configuration. On each change,
 * onSharedPreferenceChanged either updates one of the three fields or forwards the new value to
 * every listener, then calls a.k(). A null key clears all three fields and calls b() on every
 * listener. b() joins three labelled values into one string, with the integer b first mapped to a
 * fixed label by a switch.
 */
package com.applovin.impl.b.b;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.c.PrefsStore;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ConsentStringState implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Read from PrefsKey.w and replaced whenever that key changes; it is null when the key is
     * absent or after the preferences are cleared, and a() maps it to a label.
     */
    @Nullable
    private Integer b;

    /**
     * Read from PrefsKey.x and replaced directly with the changed value, so it becomes null if
     * that key is removed.
     */
    @Nullable
    private String d;

    /**
     * Read from PrefsKey.y through the static PrefsStore.a lookup using the key text, rather than
     * through settings.b like the other two fields.
     */
    @Nullable
    private Integer c;

    /**
     * SDK object supplied to the constructor and used for N(), F() and k().
     */
    private final o a;

    /**
     * e() returns this same list object, so entries added through that accessor are also notified
     * of changes.
     */
    private final List<c_2> e = new ArrayList<>();

    /**
     * Android's preferences keep only a weak reference to a registered listener, so this instance
     * must stay referenced elsewhere to keep receiving changes.
     */
    public ConsentStringState(o sdk) {
        a = sdk;
        PrefsStore settings = sdk.N();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(o.au());
        // Registration happens before the initial reads, so a change that lands during
        // construction still reaches onSharedPreferenceChanged.
        preferences.registerOnSharedPreferenceChangeListener(this);
        b = settings.b(PrefsKey.w, null, preferences);
        d = settings.b(PrefsKey.x, null, preferences);
        // Missing keys default to null, so all three fields may start out null.
        c = PrefsStore.a(PrefsKey.y.a(), null, Integer.class, preferences);
        // The list always holds at least this one listener, built from the fixed configuration in
        // f().
        e.add(new c_2(f()));
    }

    // Default configuration handed to the initial listener
    private JSONObject f() {
        // Builds one integer entry (755), one string entry and six integer arrays; the fourth and
        // fifth arrays both hold 2, 7, 9 and 10.
        try {
            JSONObject config = new JSONObject();
            config.put(Uᴵˎיˏʻʿv(), 755);
            config.put(Kᵢʾˆˈ_ʿe(), Bˋʽﾞﹳﾞˑj());
            config.put(Bـﹶᴵٴיˏh(), CollectionUtils.toJSONArray(Arrays.asList(1, 3, 4)));
            config.put(Bˊʻˋٴˏˎt(), CollectionUtils.toJSONArray(Arrays.asList(2, 7, 9, 10)));
            config.put(wˋˈʽᐧˆﹶB(), CollectionUtils.toJSONArray(Arrays.asList(2, 7, 9, 10)));
            config.put(Aʾˏʽᵎˎʻi(), CollectionUtils.toJSONArray(Arrays.asList(1, 2, 3, 4, 7, 9, 10)));
            config.put(DʿـʿﹳʻᐧX(), CollectionUtils.toJSONArray(Arrays.asList(1, 2, 7, 9, 10)));
            config.put(TʻʻـיᵎˊR(), CollectionUtils.toJSONArray(Arrays.asList(2, 7, 9, 10)));
            return config;
        } catch (JSONException e) {
            // On a JSONException an empty object is returned, so building the first listener never
            // throws here.
            return new JSONObject();
        }
    }

    /**
     * The fields are cleared before the listeners run, so any call to a(), c() or d() made from
     * inside b() already returns null.
     */
    private void g() {
        b = null;
        c = null;
        d = null;
        for (c_2 listener : e) {
            listener.b();
        }
    }

    @Nullable
    public String a() {
        // Returns null when b is null or when b is not one of the values the switch maps.
        return a(b);
    }

    public String b() {
        // Each part comes from a(key, value); a null value, including String.valueOf(null) for c,
        // appears as the text "null", so with nothing stored all three values read "null".
        return a(Iⁱᵎˈⁱˈᵔb(), a()) +
                a(Zʽⁱⁱﾞᵢﾞi(), d) +
                a(nﹳﹶᐧˈˏʽw(), String.valueOf(c));
    }

    @Nullable
    public Integer c() {
        return c;
    }

    @Nullable
    public String d() {
        return d;
    }

    public List<c_2> e() {
        return e;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, @Nullable String key) {
        // Only a key that matches one of the branches below reaches the a.k() call at the end; any
        // other key returns early.
        String tag = Aˑⁱˉˏﹳˋj();

        // A null key means the preferences were cleared
        if (key == null) {
            a.F();
            if (y.a()) {
                a.F().b(tag, Qﾞʻʼﹳˉˆp());
            }
            g();
            return;
        }

        String value;

        if (key.equals(PrefsKey.w.a())) {
            // The assignment runs inside String.valueOf, so the field is updated and a removed key
            // produces the text "null".
            value = String.valueOf(b = PrefsStore.a(key, null, Integer.class, sharedPreferences));
        } else if (key.equals(PrefsKey.y.a())) {
            value = String.valueOf(c = PrefsStore.a(key, null, Integer.class, sharedPreferences));
        } else if (key.equals(PrefsKey.x.a())) {
            d = value = PrefsStore.a(key, null, String.class, sharedPreferences);
        } else if (key.equals(PrefsKey.A.a())) {
            value = PrefsStore.a(key, null, String.class, sharedPreferences);
            for (c_2 listener : e) {
                listener.a(value);
            }
        } else if (key.equals(PrefsKey.B.a())) {
            value = PrefsStore.a(key, null, String.class, sharedPreferences);
            for (c_2 listener : e) {
                listener.b(value);
            }
        } else if (key.equals(PrefsKey.C.a())) {
            value = PrefsStore.a(key, null, String.class, sharedPreferences);
            for (c_2 listener : e) {
                listener.c(value);
            }
        } else if (key.equals(PrefsKey.D.a())) {
            value = PrefsStore.a(key, null, String.class, sharedPreferences);
            for (c_2 listener : e) {
                listener.d(value);
            }
        } else if (key.contains(rᵢـˊﹶʼʽG())) {
            // The rest of the key after the prefix is a numeric index
            value = PrefsStore.a(key, null, String.class, sharedPreferences);
            // replace removes every occurrence of the prefix; for example, the prefix followed by
            // "5" leaves "5", which parses to index 5.
            String indexText = key.replace(rᵢـˊﹶʼʽG(), "");
            if (StringUtils.isNumeric(indexText)) {
                int index = Integer.parseInt(indexText);
                // Both bounds are inclusive and the upper bound is the number of b_2.b_3 values. A
                // non-numeric or out-of-range index skips the listeners, but the method still goes
                // on to call a.k().
                if (b_2.b_3.a.l <= index && index <= b_2.b_3.values().length) {
                    for (c_2 listener : e) {
                        listener.a(index, value);
                    }
                }
            }
        } else {
            return;
        }

        a.F();
        if (y.a()) {
            a.F().b(tag, Tᴵᵢˏﹶˋˈb() + key + Pﹶʾˎˏʼʽg() + value);
        }

        a.k();
    }

    @Nullable
    private String a(@Nullable Integer mode) {
        // Maps 17 specific values to fixed strings; for example, 7 returns Tʿˏᐧᵎʻᐧr(), while 8 or
        // any other unlisted value returns null.
        if (mode == null) return null;

        switch (mode) {
            case 2:
                return vʾˋˑⁱⁱʽM();

            case 5:
                return mˋٴˈٴـᵎp();

            case 6:
                return Rˎᵎﾞˉᴵˏt();

            case 3:
                return mˎˆⁱˏᵎـe();

            case 7:
                return Tʿˏᐧᵎʻᐧr();

            case 10:
                return HˊᐧᵔˋˏـO();

            case 21:
                return zˎˑᴵˊᴵᵔr();

            case 28:
                return Iˊיˎˊˊˉk();

            case 31:
                return NʼˑᵔʿﹶˆO();

            case 76:
                return cᵢʻיˈʻٴH();

            case 90:
                return Hʼﹳʻˉʽᵢr();

            case 123:
                return HᵔˉʽʾﾞʽM();

            case 300:
                return iᴵˆˊˑʾr();

            case 303:
                return cﹶٴٴʼיʽW();

            case 306:
                return uˏˆʻﹶᴵᐧO();

            case 309:
                return WﹳˏᐧיʽᵎB();

            case 348:
                return jˊⁱיʽᐧᵢe();

            default:
                return null;
        }
    }

    private String a(String key, String value) {
        // Prefix, key, separator and value are concatenated in that order; a null value becomes
        // the text "null".
        return uʼⁱˋʿᵔˋV() + key + lᐧʾˉﾞʾʻW() + value;
    }

    /**
     * Each public static method below returns StringDecryptor.decrypt applied to a fixed hex
     * string, always with the same second argument. Nothing is cached, so every call decrypts
     * again.
     */
    public static String Aʾˏʽᵎˎʻi() {
        return StringDecryptor.decrypt("e8306c397ef93b3e5dccaafa870dfec2a14257384080efee9682dcc47c9cb642", "aafce91c98bfa630");
    }

    /**
     * Used as the first argument to a.F().b in both reporting paths of onSharedPreferenceChanged.
     */
    public static String Aˑⁱˉˏﹳˋj() {
        return StringDecryptor.decrypt("bdc88d64b06f43512392b24d33ddb690", "aafce91c98bfa630");
    }

    public static String Bˊʻˋٴˏˎt() {
        return StringDecryptor.decrypt("3af7644b3de42e4bad27fbb722c6158a", "aafce91c98bfa630");
    }

    public static String Bˋʽﾞﹳﾞˑj() {
        return StringDecryptor.decrypt("ea233bfb2f4104e487ec07f96a46bd41b91cbff8b4798a0d78dd05586339ab0975e795e9832e374a0389b32ba2ca7454cbc078a52fa24614916ea021311ea877", "aafce91c98bfa630");
    }

    public static String Bـﹶᴵٴיˏh() {
        return StringDecryptor.decrypt("fb30aec3ef1b37331ab86c2dd5bee077", "aafce91c98bfa630");
    }

    public static String DʿـʿﹳʻᐧX() {
        return StringDecryptor.decrypt("73e39571714c6df44d2ef6ba60cb769f3e6dd36180c231ae7b36b07eee98a1ce", "aafce91c98bfa630");
    }

    public static String Hʼﹳʻˉʽᵢr() {
        return StringDecryptor.decrypt("bf2bf89e0363a6ffdf2b9a9d353c8bbcad693548771e361d0c87a9447c6d9d1a", "aafce91c98bfa630");
    }

    public static String HˊᐧᵔˋˏـO() {
        return StringDecryptor.decrypt("e37a104e68b28b7caa8e415f138c319cb1dd666f9fbfba78f57b416b04e3aeeb", "aafce91c98bfa630");
    }

    public static String HᵔˉʽʾﾞʽM() {
        return StringDecryptor.decrypt("c859afd39459b196aa799e501e3ec088", "aafce91c98bfa630");
    }

    public static String Iˊיˎˊˊˉk() {
        return StringDecryptor.decrypt("1a6d83839c07d81a6f0aac106a7a5e5ad8bd3dcd5a1b75ed0516e42ca03271ec", "aafce91c98bfa630");
    }

    /**
     * The first of the three keys that b() passes to a(key, value).
     */
    public static String Iⁱᵎˈⁱˈᵔb() {
        return StringDecryptor.decrypt("badc1ce42331d75b447bb376805b4752", "aafce91c98bfa630");
    }

    public static String Kᵢʾˆˈ_ʿe() {
        return StringDecryptor.decrypt("188ef5fa3dbd6eb2502119f70974310e", "aafce91c98bfa630");
    }

    public static String NʼˑᵔʿﹶˆO() {
        return StringDecryptor.decrypt("d8122e8dc5e5627edc4cee088cef9cf7ad693548771e361d0c87a9447c6d9d1a", "aafce91c98bfa630");
    }

    /**
     * Placed between the changed key and its value in the change message.
     */
    public static String Pﹶʾˎˏʼʽg() {
        return StringDecryptor.decrypt("6c6a414f28df0a7f7e223f149e5e80d7", "aafce91c98bfa630");
    }

    /**
     * The text passed to a.F().b when the preferences are cleared.
     */
    public static String Qﾞʻʼﹳˉˆp() {
        return StringDecryptor.decrypt("03009ea7efffc401a3c4698458e362d25b592a2849ae60fa9c5d608b40eef86b6553c92689673a50078c35630e8f656d4a58820918164e3def2f0a620642de4188151f2dc32d9f5c13cedff1df74f8ca", "aafce91c98bfa630");
    }

    public static String Rˎᵎﾞˉᴵˏt() {
        return StringDecryptor.decrypt("5896d9e4043beef7fef565b0dd5d06566450f23e9e592a8d39d807825c544ade", "aafce91c98bfa630");
    }

    public static String TʻʻـיᵎˊR() {
        return StringDecryptor.decrypt("ad99d0a3f9830325bdab687aa7d202995710e378b314a3c897c2a2dee305442f", "aafce91c98bfa630");
    }

    public static String Tʿˏᐧᵎʻᐧr() {
        return StringDecryptor.decrypt("fcf5057f7f2446783177bc674dd48f16", "aafce91c98bfa630");
    }

    /**
     * The start of the change message, placed before the changed key.
     */
    public static String Tᴵᵢˏﹶˋˈb() {
        return StringDecryptor.decrypt("03009ea7efffc401a3c4698458e362d2f71f8eca10ba38ab3315cdcbef594f7cb54b0b6cec2db7d675a915902e8c0c7d", "aafce91c98bfa630");
    }

    /**
     * The name of the integer entry in f().
     */
    public static String Uᴵˎיˏʻʿv() {
        return StringDecryptor.decrypt("0f9ced07034c98b3365d4c8c4cdcc2a3", "aafce91c98bfa630");
    }

    public static String WﹳˏᐧיʽᵎB() {
        return StringDecryptor.decrypt("ab2a0d59b196c64bbd7da8a21ade0dc25c54e5e47fe358d9c08e8129504361bc", "aafce91c98bfa630");
    }

    /**
     * The second key used by b(), paired with the string field d.
     */
    public static String Zʽⁱⁱﾞᵢﾞi() {
        return StringDecryptor.decrypt("0daa54447b321e8bb17c675bcbc91bb1", "aafce91c98bfa630");
    }

    public static String cᵢʻיˈʻٴH() {
        return StringDecryptor.decrypt("2c20c1396f345568e824e8f87804356f", "aafce91c98bfa630");
    }

    public static String cﹶٴٴʼיʽW() {
        return StringDecryptor.decrypt("95076f7767dd452d368b3e6248227ecb", "aafce91c98bfa630");
    }

    public static String iᴵˆˊˑʾr() {
        return StringDecryptor.decrypt("847c67ae8fed707831e1607b754687224c687eef8d2b576ef5a46e7e803d6e4bc50f06294e3f920eaed799d296695bb8", "aafce91c98bfa630");
    }

    public static String jˊⁱיʽᐧᵢe() {
        return StringDecryptor.decrypt("658541ec3f88a4183addf31cf1cf2fe8", "aafce91c98bfa630");
    }

    /**
     * The separator that a(key, value) places between a key and its value.
     */
    public static String lᐧʾˉﾞʾʻW() {
        return StringDecryptor.decrypt("9b502a7c5a15f052b999ab071ee0dcb2", "aafce91c98bfa630");
    }

    public static String mˋٴˈٴـᵎp() {
        return StringDecryptor.decrypt("5dab9ceb70a8fddba5a9dd6d92e247af0a1f9d94353cf0044f14c508c68bd756", "aafce91c98bfa630");
    }

    public static String mˎˆⁱˏᵎـe() {
        return StringDecryptor.decrypt("cc900df6f3f9e3ab9b294e040a9f627e", "aafce91c98bfa630");
    }

    /**
     * The third key used by b(), paired with the integer field c.
     */
    public static String nﹳﹶᐧˈˏʽw() {
        return StringDecryptor.decrypt("65f548e450fd4b0f6169a09a0ce1947f6a9856f19ce6395fbe0b4ba63405a20d", "aafce91c98bfa630");
    }

    /**
     * The prefix that selects the indexed branch; it is also stripped from the key to leave the
     * numeric index.
     */
    public static String rᵢـˊﹶʼʽG() {
        return StringDecryptor.decrypt("3371e933a091866e935e859d1442649b9bee8b8d91714fa1d7503f8b4e75e041", "aafce91c98bfa630");
    }

    /**
     * The text that a(key, value) places before each key.
     */
    public static String uʼⁱˋʿᵔˋV() {
        return StringDecryptor.decrypt("14817d71cabb695f17a3eea5f0f29f59", "aafce91c98bfa630");
    }

    public static String uˏˆʻﹶᴵᐧO() {
        return StringDecryptor.decrypt("a6e8beedd9e2fdad19bf9911d5c1c170", "aafce91c98bfa630");
    }

    public static String vʾˋˑⁱⁱʽM() {
        return StringDecryptor.decrypt("d382adccb17bf8f3be9743afd4bcf161", "aafce91c98bfa630");
    }

    public static String wˋˈʽᐧˆﹶB() {
        return StringDecryptor.decrypt("d34882308d5233558f1c066e50b16f660a1f9d94353cf0044f14c508c68bd756", "aafce91c98bfa630");
    }

    public static String zˎˑᴵˊᴵᵔr() {
        return StringDecryptor.decrypt("3ad882087cbe0c808cd7c373b161ecbb", "aafce91c98bfa630");
    }
}
