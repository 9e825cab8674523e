package com.ironsource.sdk.g;

import com.ironsource.sdk.j.AdRequestListener;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * A container for request data built from a com.ironsource.sdk.AdRequest.
 */

public final class c_2 {

    // CORE DATA

    public String b;
    public String a;

    // data :: (optional) extra fields
    public Map<String, String> d;

    public boolean f;

    // fields :: source object
    public com.ironsource.sdk.AdRequest h;

    public int c = -1;

    public int e;

    public AdRequestListener g;

    /**
     * Create a new c_2 instance.
     * @param params source values
     */
    public c_2(com.ironsource.sdk.AdRequest params) {

        // capture params
        String t = params.id;
        String s = params.name;

        // capture optional info
        Map<String, String> x = new HashMap<String, String>();
        // The map starts with params.id, params.name and three flags of params rendered as "true" or
        // "false".
        x.put(Rᵔˆˋˑⁱˎm(), params.id);
        x.put(bיʽﹶﾞٴˈT(), params.name);
        x.put(Zᴵʾˉﹳⁱʻy(), Boolean.toString(params.a));
        x.put(Jᴵـﹳˎᐧˑy(), Boolean.toString(params.d));
        x.put(Kᵢﹳˊᴵ_ʿx(), Boolean.toString(params.h));

        // default values
        String defaultValue = mˎـˊˑˏﹶY();
        String defaultType = tˏˏʼﾞﹳʽx();

        // values taken from params.size when present
        String requestType = defaultType;
        // When params.size is null, width and height both fall back to the same default and the
        // target becomes "".
        String requestWidth = params.size != null ? Integer.toString(params.size.width) : defaultValue;
        String requesHeight = params.size != null ? Integer.toString(params.size.height) : defaultValue;
        String requestTarget = params.size != null ? params.size.name : "";

        // The request type is always the default value; params.size never changes it.
        x.put(FˋﾞˋʼʾﾞG(), requestType);
        x.put(GٴˈᐧʽﹶٴQ(), requestWidth);
        x.put(jـˉʼᐧˈﾞG(), requesHeight);
        x.put(Yᐧᵎᐧˆﹳᐧw(), requestTarget);

        String availability = Boolean.toString(params.a());
        // The entries from params.extraParams are added after all computed ones, so an extra with the same
        // key replaces the computed value.
        x.put(Lـᵢᵔיᵔˑk(), availability);

        // capture additional info from params
        if (params.extraParams != null)
            x.putAll(params.extraParams);

        // assign fields
        this.b = t;
        this.a = s;
        this.d = x;
        this.g = params.listener;
        // e always starts at 0 and f at false, whatever params holds; c keeps its initial -1.
        this.e = 0;
        this.f = false;
        this.h = params;

    } // ctor

    //
    // KEYS
    //

    public static String FˋﾞˋʼʾﾞG() {

        return StringDecryptor.decrypt("6a52f67e66281a9cadcd60952a6c52ee", "b936beab3a6abc6a");
    }

    public static String GٴˈᐧʽﹶٴQ() {

        return StringDecryptor.decrypt("dfd95fa8becba3337cda1ddc847e24bb", "b936beab3a6abc6a");
    }

    public static String Jᴵـﹳˎᐧˑy() {

        return StringDecryptor.decrypt("2571a42542cef7e7c622dd776c7bcb5f", "b936beab3a6abc6a");
    }

    public static String Kᵢﹳˊᴵ_ʿx() {

        return StringDecryptor.decrypt("0ce9cfd1dfdaad02bf4d08027c32ec16", "b936beab3a6abc6a");
    }

    public static String Lـᵢᵔיᵔˑk() {

        return StringDecryptor.decrypt("cdd6a106a205429dab98bc1ed948ffe3", "b936beab3a6abc6a");
    }

    public static String Rᵔˆˋˑⁱˎm() {

        return StringDecryptor.decrypt("0071d330bb0ce5219e294527ed804df2", "b936beab3a6abc6a");
    }

    public static String Yᐧᵎᐧˆﹳᐧw() {

        return StringDecryptor.decrypt("c4a7b9fdcc055fcb6ba825c4e1b2b81b", "b936beab3a6abc6a");
    }

    public static String Zᴵʾˉﹳⁱʻy() {

        return StringDecryptor.decrypt("52eb470d00eb5f71d628d6b37c72a875", "b936beab3a6abc6a");
    }

    public static String bיʽﹶﾞٴˈT() {

        return StringDecryptor.decrypt("4a2c815f716222a45747917e0cce2ae5", "b936beab3a6abc6a");
    }

    public static String fⁱﾞʿˆʾˉb() {

        return StringDecryptor.decrypt("ae1a40a3d79d8d91cbbda6aba4111967330c0802b1e67677a424a390931803c4", "b936beab3a6abc6a");
    }

    public static String jـˉʼᐧˈﾞG() {

        return StringDecryptor.decrypt("ff19501c15385ee02a9f23159e65fa95", "b936beab3a6abc6a");
    }

    public static String mˎـˊˑˏﹶY() {

        return StringDecryptor.decrypt("acf439207bfff0b9d6a7a1990186fcd9", "b936beab3a6abc6a");
    }

    public static String tˏˏʼﾞﹳʽx() {

        return StringDecryptor.decrypt("4c3e191c2d1b514570a57d796bdc5d61", "b936beab3a6abc6a");
    }

    public static String vﾞˈﹶᵎﹳﾞm() {

        return StringDecryptor.decrypt("8dd5c0c1efa439cced86d3fcf2cb6dbd", "b936beab3a6abc6a");
    }


    /**
     * @return map of b, a and the extra fields
     */
    public Map<String, String> a() {

        // capture core data
        Map<String, String> map = new HashMap<String, String>();
        String t = b;
        String s = a;

        // append to map
        map.put(vﾞˈﹶᵎﹳﾞm(), t);
        map.put(fⁱﾞʿˆʾˉb(), s);

        // append extras
        if (d != null) {

            // The extras go in after the two core keys, so an extra with either key replaces b or
            // a in the result. A new map is built on each call, so changing it leaves d unchanged.
            map.putAll(d);
        }

        // return map
        return map;
    }

    /**
     * @param value new value of e
     */
    public synchronized void a(int value) {

        // Writes to e take this instance's lock.
        e = value;
    }

}  // clazz(c_2)
