/*
 * Sends postbacks for one ad event. The constructor stores an identifier and a lookup key made by
 * adding a fixed suffix to it. It also resolves the macros and builds one parameter map from the
 * identifier, the ad and the error. run() gets the URLs for that key from the ad, fills in the
 * macros and error placeholders, and sends one request per URL. Query parameters whose value names
 * a static macro are moved out of the URL into a per-request map.
 */
package com.applovin.impl.mediation.c;

import android.net.Uri;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.network.j;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.w;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class d_2
        extends com.applovin.impl.sdk.e.SdkTask {

    private final String a_5;
    /**
     * Lookup key for the URL list in run(), formed as the identifier plus a constant suffix.
     */
    private final String b;
    private final Map<String, String> d;
    /**
     * Never null, because the constructor substitutes a MaxErrorImpl with code -1 when no error is
     * given.
     */
    private final MaxError i;
    private final com.applovin.impl.mediation.a.f_2 c;
    /**
     * Built once and attached unchanged to every request this task sends.
     */
    private final Map<String, String> e;

    public d_2(String adIdentifier,
               Map<String, String> macros,
               MaxError error,
               com.applovin.impl.mediation.a.f_2 ad,
               o sdk, boolean includeExtendedInfo) {
        super(Fᵎˎʽᴵﾞﹶr(), sdk);
        this.a_5 = adIdentifier;
        this.b = adIdentifier + Wﾞˏˊⁱʾʿq();
        this.d = w.a(macros, sdk);
        // Only this field gets the -1 default; the parameter map below still checks the original
        // argument.
        this.i = error != null ? error : new MaxErrorImpl(-1);
        this.c = ad;
        // The capacity covers the most entries that can be added: the identifier, ac(), unit id,
        // format label, x(), error code and message make seven.
        Map<String, String> hashMap = new HashMap<>(7);
        hashMap.put(aﹳˉˊʽˈᐧn(), adIdentifier);
        if (includeExtendedInfo) {
            String ac = ad.ac();
            hashMap.put(qᴵˋᴵﾞˎיp(), ac);
        }
        // Only a MediatedAd adds the unit id and format label, and x() only when extended info is
        // requested.
        if (ad instanceof com.applovin.impl.mediation.a.MediatedAd) {
            com.applovin.impl.mediation.a.MediatedAd mediatedAd = (com.applovin.impl.mediation.a.MediatedAd) ad;
            String adUnitId = mediatedAd.getAdUnitId();
            hashMap.put(bˆʽˉᵢʾʿJ(), adUnitId);
            String label = mediatedAd.getFormat().getLabel();
            hashMap.put(HʻˈᴵˊˑᵔQ(), label);
            if (includeExtendedInfo) {
                String x = mediatedAd.x();
                hashMap.put(Zיˆʻʼᐧٴu(), x);
            }
        }
        // This tests the original argument, so a missing error adds no error entries even though
        // field i holds the -1 default.
        if (error != null) {
            String valueOf = String.valueOf(error.getCode());
            hashMap.put(vˏʿˑʻʾﾞF(), valueOf);
            String message = error.getMessage();
            hashMap.put(BᵔˋˊﹶʿʿS(), message);
        }
        this.e = hashMap;
    }

    private void a(String str, Map<String, Object> map) {
        // The URL and object map vary per call, while the header-like parameters always come from
        // the shared map e.
        j request = j.p().c(str).b(bʾﹶᵢⁱﾞʻJ()).b(this.e).a(false).c(map).b(f.a(com.applovin.impl.sdk.c.a.ab).booleanValue()).a();
        d().ai().a(request);
    }

    /**
     * Replaces every occurrence of each key with its value, and null values become empty strings.
     * For example, {"{A}"→"x"} turns "u?a={A}" into "u?a=x". The replacement order follows the
     * map's iteration, which matters if a value contains another key.
     */
    private String b(String str, Map<String, String> map) {
        for (String macro : map.keySet()) {
            str = str.replace(macro, StringUtils.emptyIfNull(map.get(macro)));
        }
        return str;
    }

    @Override
    public void run() {
        List<String> postbackUrls = c.g(b);
        // Loaded once per run and reused for every URL.
        Map<String, String> loadStaticMacros = a();
        for (String postbackUrl : postbackUrls) {
            // General macros are substituted before error placeholders, so the error tokens can
            // still appear after the first pass.
            Uri uri = Uri.parse(a(b(postbackUrl, d), i));
            // The query is cleared and rebuilt so that parameters moved into the map do not stay
            // in the URL.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            Map<String, Object> hashMap = new HashMap<>(loadStaticMacros.size());
            // Query values that name a known macro are passed separately instead of in the URL
            for (String next : uri.getQueryParameterNames()) {
                String queryParameter = uri.getQueryParameter(next);
                // This matches the parameter's value, not its name. With "?k=V" where V is a
                // static macro key, the map gets k→c.h(value for V) and k is dropped from the URL.
                if (loadStaticMacros.containsKey(queryParameter)) {
                    hashMap.put(next, this.c.h(loadStaticMacros.get(queryParameter)));
                } else {
                    builder.appendQueryParameter(next, queryParameter);
                }
            }
            a(builder.build().toString(), hashMap);
        }
    }

    private Map<String, String> a() {
        // Parses a JSON setting into a map. Malformed JSON gives an empty map, so every query
        // parameter stays in the URL.
        String settingValue = f.a(com.applovin.impl.sdk.c.a.i);
        Map<String, String> map = Collections.emptyMap();
        try {
            return JsonUtils.toStringMap(new JSONObject(settingValue));
        } catch (JSONException ignored) {
            return map;
        }
    }

    private String a(String str, MaxError maxError) {
        int mediatedNetworkErrorCode;
        String mediatedNetworkErrorMessage;
        // Only adapter errors carry network details. Other errors put code 0 and an empty message
        // in their placeholders.
        if (maxError instanceof MaxAdapterError) {
            MaxAdapterError maxAdapterError = (MaxAdapterError) maxError;
            mediatedNetworkErrorCode = maxAdapterError.getMediatedNetworkErrorCode();
            mediatedNetworkErrorMessage = maxAdapterError.getMediatedNetworkErrorMessage();
        } else {
            mediatedNetworkErrorCode = 0;
            mediatedNetworkErrorMessage = "";
        }
        String valueOf = String.valueOf(maxError.getCode());
        String replace = str.replace(Gⁱʾᵔʾˆʿx(), valueOf);
        // Messages are URI-encoded because they land inside a URL, while numeric codes such as -1
        // are inserted as plain text.
        String encodeUriString = StringUtils.encodeUriString(maxError.getMessage());
        String replace2 = replace.replace(Gʻⁱﾞﾞˑˏh(), encodeUriString);
        String valueOf2 = String.valueOf(mediatedNetworkErrorCode);
        String replace3 = replace2.replace(Aˋˏﾞﹳـˏv(), valueOf2);
        String encodeUriString2 = StringUtils.encodeUriString(mediatedNetworkErrorMessage);
        return replace3.replace(hﹳʽᵎˉᴵˊU(), encodeUriString2);
    }

    /**
     * Each accessor below returns a constant string decoded with the same key. Together they
     * supply the task name, suffix, parameter names and placeholder tokens used above.
     */
    public static String Aˋˏﾞﹳـˏv() {
        return StringDecryptor.decrypt("d37e9236abb368e121a266a6a726453503fcd528f718aa335c77a2dd155bd014", "70547459022b386d");
    }

    public static String BᵔˋˊﹶʿʿS() {
        return StringDecryptor.decrypt("989ff3621f61667ecba1782589bb2748f805e5d89d1bfdccf68e474ecc89a0d9", "70547459022b386d");
    }

    public static String Fᵎˎʽᴵﾞﹶr() {
        return StringDecryptor.decrypt("d69d3dc2fcfd84696ab52ec4342b7564e6567e77b96187817b2e1e422d7ee77f", "70547459022b386d");
    }

    public static String Gʻⁱﾞﾞˑˏh() {
        return StringDecryptor.decrypt("080b494d30bbd2bf7a46d6db1508ad8a", "70547459022b386d");
    }

    public static String Gⁱʾᵔʾˆʿx() {
        return StringDecryptor.decrypt("27c9c85de0269047e2d1bef75a8f8745", "70547459022b386d");
    }

    public static String HʻˈᴵˊˑᵔQ() {
        return StringDecryptor.decrypt("28108012c73cc4c20517b6f48228405c41466c93f2a80dc5907d2ef3594483ce", "70547459022b386d");
    }

    public static String Wﾞˏˊⁱʾʿq() {
        return StringDecryptor.decrypt("35783baef4bd7db58589445f1d07f5ee", "70547459022b386d");
    }

    public static String Zיˆʻʼᐧٴu() {
        return StringDecryptor.decrypt("843bd8f9be0254820ccab325cdb669bf03644304c06979da810c02c498260f62b7a57da0652899b9433ee17184af487b", "70547459022b386d");
    }

    public static String aﹳˉˊʽˈᐧn() {
        return StringDecryptor.decrypt("9a106ccdf5ff83aedb4b37dfd54deec3aba13c65ff29fdaec84cbea0c09bc468", "70547459022b386d");
    }

    public static String bʾﹶᵢⁱﾞʻJ() {
        return StringDecryptor.decrypt("5ad098857d0a20b426247127f1c6eda5", "70547459022b386d");
    }

    public static String bˆʽˉᵢʾʿJ() {
        return StringDecryptor.decrypt("665d61451b3751a1bbe4174fdf4491d2bb09eb3bbd54ff2a8b702103d8613d3c", "70547459022b386d");
    }

    public static String hﹳʽᵎˉᴵˊU() {
        return StringDecryptor.decrypt("d37e9236abb368e121a266a6a72645359ac90ee67c7a2265000f4733b0d19523", "70547459022b386d");
    }

    public static String qᴵˋᴵﾞˎיp() {
        return StringDecryptor.decrypt("8ac932f22477f5eddca7ca5747a9246e6aa82aa2661df7432274b4be50988b2d", "70547459022b386d");
    }

    public static String vˏʿˑʻʾﾞF() {
        return StringDecryptor.decrypt("d08ceca8a515b145abee1649892f1ede7d3a39b329c996d2a1abf0e912f152e1", "70547459022b386d");
    }
}
