/*
 * Builds the JSON body for a request and wraps it in a request object from
 * com.applovin.impl.sdk.network.c_2. The public a(...) method takes a Bundle of custom parameters,
 * a map of signal values and an optional a holder of nested JSON sections. It hands each section
 * to a private helper that returns one JSONObject or JSONArray, then puts the results under keys
 * returned by the static string accessors. App name, package and version are read once from
 * PackageManager and kept in a static field shared by every instance. The protected methods a(),
 * b() and c() build separate consent and signal objects from SharedPreferences and privacy flags.
 */
package com.applovin.impl.mediation.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.c.PrefsStore;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.i;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Abstract base; subclasses pass their name and instance to the protected constructor and reach
 * both through the protected fields.
 */
public abstract class b_2 {
    /**
     * Name given by the subclass; passed as the first argument of the log call in the request
     * builder.
     */
    protected final String b;
    /**
     * Instance given to the constructor; a() and b() read its M(), K() and L() results, while the
     * request builder uses its own sdk parameter instead.
     */
    protected final o a_4;
    /**
     * Default SharedPreferences fetched once per instance; c() looks the same default preferences
     * up again on each call.
     */
    protected final SharedPreferences c;
    // App info is built once and reused for all requests
    private static JSONObject d;

    /**
     * Stores the name and instance, then resolves the default preferences from the Context
     * returned by o.au().
     */
    protected b_2(String adapterName, o sdk) {
        this.b = adapterName;
        this.a_4 = sdk;
        this.c = PreferenceManager.getDefaultSharedPreferences(o.au());
    }

    /**
     * Each static String accessor below returns StringDecryptor.decrypt of a fixed hex text with
     * the same second argument; the builders use the results as JSON keys, map keys and fixed
     * values.
     */
    public static String BʼˏˉˎᐧᴵK() {
        return StringDecryptor.decrypt("c00d95da4fe3f09eb1bd80d215aec58b", "2d99993def693ee2");
    }

    public static String BʿᐧʽـﹶﹶR() {
        return StringDecryptor.decrypt("aaa7179a4f75345777e2820008bd5121", "2d99993def693ee2");
    }

    public static String Cʾᴵיﹶˎt() {
        return StringDecryptor.decrypt("cbcadef76af4585aaed53438536d3dc4", "2d99993def693ee2");
    }

    public static String Cˊᵔˉʻˋˎa() {
        return StringDecryptor.decrypt("77459916daacd87422e3735c066936b5", "2d99993def693ee2");
    }

    /**
     * Passes the same arguments as Hˎʽⁱˋʿy, Wʽʾˎᵢˊm, aʿﹳˋʽˆⁱQ, cˆﹶʽˈﾞʻF, kˎיʼﾞˉﹳk and tˏᴵﾞⁱʼיT, so
     * every section builder nests its optional JSON object under this one key.
     */
    public static String EיˈˈᵔˎٴR() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    /**
     * Same arguments as WـʿᵢʿˆˉH and rˊᵢـˉٴˎz, so the ad-view width, the mediation section and the
     * numeric section write under one shared key.
     */
    public static String FᐧˑˑــᴵU() {
        return StringDecryptor.decrypt("b04105786001156a64fa8220fa9d61f0", "2d99993def693ee2");
    }

    public static String Fﹳˊˎᵔᐧˏn() {
        return StringDecryptor.decrypt("b00bba4dd290a9c40029b86636aed104", "2d99993def693ee2");
    }

    /**
     * Same arguments as kⁱˎـﹶˎʾa and sˈᵔᵎﹶˈᴵG, the output key shared by the ad-view height, the
     * mediation section and the numeric section.
     */
    public static String Gˆⁱʽˋⁱᐧw() {
        return StringDecryptor.decrypt("6eb105c6b7dc52ef26d1633472f6d5d2", "2d99993def693ee2");
    }

    /**
     * Same arguments as ZˊיﾞיᴵV, so the mediation and numeric sections read one shared map entry
     * here.
     */
    public static String Hʼʼˋיᵢˏj() {
        return StringDecryptor.decrypt("65496efb691033061ea11f8b3fff42c9", "2d99993def693ee2");
    }

    public static String Hˎʽⁱˋʿy() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    /**
     * Same arguments as BʼˏˉˎᐧᴵK, so widthParamValue and the first numeric value come from one map
     * entry.
     */
    public static String HˎʿˊᵎⁱʻF() {
        return StringDecryptor.decrypt("c00d95da4fe3f09eb1bd80d215aec58b", "2d99993def693ee2");
    }

    public static String JˈʽˆﾞٴʿV() {
        return StringDecryptor.decrypt("c718769f38a2c70729b2ede93699310d", "2d99993def693ee2");
    }

    public static String OᵎˋʼᵎᵢˊB() {
        return StringDecryptor.decrypt("34e1ac57e3fa657a61177446a25c16d7", "2d99993def693ee2");
    }

    public static String Pᵢﹶﹶᵎᵔⁱu() {
        return StringDecryptor.decrypt("847d7d9bf2f23ddb8bde23ceb316522c", "2d99993def693ee2");
    }

    public static String QᵎˆʽᐧˑˎI() {
        return StringDecryptor.decrypt("2220ee3e69f4a1601466e4ff19cba8d9", "2d99993def693ee2");
    }

    public static String Sˑיⁱˆᐧᴵi() {
        return StringDecryptor.decrypt("49938a1a3f135429a2ff5ff57cdf3b73", "2d99993def693ee2");
    }

    public static String SᵢᴵʾᵢٴˋY() {
        return StringDecryptor.decrypt("47208f8280c357cd4e37abeb9ba1ab9f", "2d99993def693ee2");
    }

    public static String TᐧˈﹶᵔʿʾH() {
        return StringDecryptor.decrypt("b2fc6571aff683a986201cbd7b9c4f11", "2d99993def693ee2");
    }

    public static String UᴵʻˎᵔـJ() {
        return StringDecryptor.decrypt("7601e2a167ef0af222f6bd8f531c8adf", "2d99993def693ee2");
    }

    public static String Uﹳﹳᵢˎٴʽm() {
        return StringDecryptor.decrypt("f7b9f6b2fb39af43068f506b242e588c", "2d99993def693ee2");
    }

    public static String Wʽʾˎᵢˊm() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    public static String Wʽʾﹶٴٴˈn() {
        return StringDecryptor.decrypt("83d323ed4da53717b7cb783699bcc39e", "2d99993def693ee2");
    }

    public static String WـʿᵢʿˆˉH() {
        return StringDecryptor.decrypt("b04105786001156a64fa8220fa9d61f0", "2d99993def693ee2");
    }

    public static String XʾʾᐧʼᵎـG() {
        return StringDecryptor.decrypt("22f2f0090a73b69f0ec7556c9f9b9914", "2d99993def693ee2");
    }

    public static String Xﾞˈᴵʿٴʼe() {
        return StringDecryptor.decrypt("6ac350e0e073376dfed10fb1df3b8760", "2d99993def693ee2");
    }

    public static String ZˊיﾞיᴵV() {
        return StringDecryptor.decrypt("65496efb691033061ea11f8b3fff42c9", "2d99993def693ee2");
    }

    public static String aʿﹳˋʽˆⁱQ() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    public static String bˏʽʼˉˊـA() {
        return StringDecryptor.decrypt("073456edeecc21cd7b2c4e7c19e2db5b", "2d99993def693ee2");
    }

    public static String cˆﹶʽˈﾞʻF() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    public static String cˏˋﹶᴵـﾞA() {
        return StringDecryptor.decrypt("324944c7b2195723fdb425d3251b5bc9", "2d99993def693ee2");
    }

    public static String cˑʽٴᐧᵔˆR() {
        return StringDecryptor.decrypt("3dec438b979cb9ca1fcef23d9d6099cd", "2d99993def693ee2");
    }

    public static String dʿיﹶʿٴˆr() {
        return StringDecryptor.decrypt("502646c09c2e595ec50d19e72d69dd676c84d7d7abea21849f4479880148ae07",
                "2d99993def693ee2");
    }

    public static String dˉʽﹶⁱﹶᵔI() {
        return StringDecryptor.decrypt("f6e872894c43c828953f4db8d17ae181", "2d99993def693ee2");
    }

    public static String dـʻˊⁱᵎʿd() {
        return StringDecryptor.decrypt("d97a16695c453f6c669193986424ca3f", "2d99993def693ee2");
    }

    public static String eˏᴵⁱʼﾞﾞH() {
        return StringDecryptor.decrypt("8b9a47166000b5444913663901723ab3", "2d99993def693ee2");
    }

    public static String eᴵـˑˉˉˋh() {
        return StringDecryptor.decrypt("9d033218d91e01e817e42f878f0f82cc", "2d99993def693ee2");
    }

    public static String eᵔʼʼﾞיˏV() {
        return StringDecryptor.decrypt("a7711fa6f565ae9c7d8acf0fa3bc6ba3", "2d99993def693ee2");
    }

    public static String eﹶˋᵢᐧﹶˏJ() {
        return StringDecryptor.decrypt("4ae5387782af55d555fd05b1ae417525", "2d99993def693ee2");
    }

    public static String hᴵˎⁱʻʽE() {
        return StringDecryptor.decrypt("aaa6030fdd3392c67efcb6531fd0da2a", "2d99993def693ee2");
    }

    public static String iʼﹶˎⁱᵎᵎe() {
        return StringDecryptor.decrypt("79da5321aac17d47c171c8560c0d13d5", "2d99993def693ee2");
    }

    public static String iˆٴˆיᴵᴵb() {
        return StringDecryptor.decrypt("bf3a965ecbbd0fffc7064020dc7ef410", "2d99993def693ee2");
    }

    public static String jʻᵢـᴵˎᐧV() {
        return StringDecryptor.decrypt("4362ff726776389f4a1f0e4e4ce2ee7c", "2d99993def693ee2");
    }

    public static String jˊˉﹳᐧʻᵎd() {
        return StringDecryptor.decrypt("d8e1b32be67d829f3fd09f8abed315db", "2d99993def693ee2");
    }

    public static String kˈʿˆʼʼﾞY() {
        return StringDecryptor.decrypt("fcf1cfabf61782fd094d39363801104e660d52159bf5741b808a5b84a2a95626",
                "2d99993def693ee2");
    }

    public static String kˎיʼﾞˉﹳk() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    public static String kⁱˎـﹶˎʾa() {
        return StringDecryptor.decrypt("6eb105c6b7dc52ef26d1633472f6d5d2", "2d99993def693ee2");
    }

    public static String mיˆﹳˊיO() {
        return StringDecryptor.decrypt("4a380908648bf5b04f5b7924a5570cf2", "2d99993def693ee2");
    }

    public static String nʿˑˏʾᴵﹳQ() {
        return StringDecryptor.decrypt("e6cd92428b59b9ffdfbe84544510b543", "2d99993def693ee2");
    }

    public static String oיﾞᵎᐧʾk() {
        return StringDecryptor.decrypt("73d897f3a125b8b36906a497ff6820f9", "2d99993def693ee2");
    }

    public static String oᵎˆˆˊﹳˏu() {
        return StringDecryptor.decrypt("a6e9be371ca06089dd621836ab3a858a", "2d99993def693ee2");
    }

    public static String pʻˑיᵔᐧᵔQ() {
        return StringDecryptor.decrypt("6aa1c485000e65db84ec1986f96b19ed", "2d99993def693ee2");
    }

    public static String pˉﹶʻﹶʾˊa() {
        return StringDecryptor.decrypt("c20a07b1575a7ee119bd0e5adc715e0c", "2d99993def693ee2");
    }

    public static String rˊᵢـˉٴˎz() {
        return StringDecryptor.decrypt("b04105786001156a64fa8220fa9d61f0", "2d99993def693ee2");
    }

    public static String sˈᵔᵎﹶˈᴵG() {
        return StringDecryptor.decrypt("6eb105c6b7dc52ef26d1633472f6d5d2", "2d99993def693ee2");
    }

    public static String sˑˆᵔﹳᵎY() {
        return StringDecryptor.decrypt("34d4e98c6dd4d6ced0d6b08ffded1aaf", "2d99993def693ee2");
    }

    public static String tˏᴵﾞⁱʼיT() {
        return StringDecryptor.decrypt("3fc934a54c1b6eb986c957237b3db558", "2d99993def693ee2");
    }

    public static String uʾʾᴵˆיˊp() {
        return StringDecryptor.decrypt("f74e00767b411e95ad6c339ddcfc335c", "2d99993def693ee2");
    }

    public static String uˊⁱᵢˊﹳـl() {
        return StringDecryptor.decrypt("1f2b1aa5a6e138129dc360a3e0423426", "2d99993def693ee2");
    }

    public static String vᐧʼיᵔˎיG() {
        return StringDecryptor.decrypt("f39c5e5238e009aad81668e02341ec27", "2d99993def693ee2");
    }

    public static String wᵎﾞˊᵢˏʻX() {
        return StringDecryptor.decrypt("1c0ef651503a47de70769af61636966e", "2d99993def693ee2");
    }

    public static String xᵢʽﹶʿᴵʽe() {
        return StringDecryptor.decrypt("0e271ffbb8d05db99004532899e08977", "2d99993def693ee2");
    }

    public static String zᵔˑٴʽʾˉu() {
        return StringDecryptor.decrypt("444158987fe24ae9cdd6bf00f51f5e59", "2d99993def693ee2");
    }

    /**
     * Fills a fresh JSONObject with the version string, the testing flag and one entry per helper,
     * then passes it to the c_2 builder. Everything here reads the sdk argument, not the a_4
     * field.
     */
    public com.applovin.impl.sdk.network.c_2 a(String endPoint, String sdkVersion, MaxAdapterResponseParameters parameters, MaxAdFormat adFormat, @Nullable a signalData, Map<String, String> mapB, boolean balanceTabs, o sdk) {
        sdk.F();
        if (y.a()) {
            // Runs only when y.a() returns true; the message is a fixed prefix followed by
            // sdkVersion.
            sdk.F().b(b, dʿיﹶʿٴˆr() + sdkVersion);
        }

        Bundle customParameters = parameters.getCustomParameters();
        // Context used below for the app info and the privacy flag.
        Context context = o.au();

        Map<String, Object> signalParams;
        // Signal values come from sdk.M().b() when M() is non-null, otherwise from
        // sdk.K().a(false). The helpers cast entries of this map to Integer and Boolean, so those
        // keys must be present with those types.
        if (sdk.M() != null) {
            signalParams = sdk.M().b();
        } else {
            signalParams = sdk.K().a(false);
        }

        // A null holder is replaced by one whose seven slots are all null, so each helper then
        // receives null for its nested section.
        if (signalData == null) {
            signalData = a.a().a();
        }

        JSONObject requestBody = new JSONObject();
        JsonUtils.putString(requestBody, sˑˆᵔﹳᵎY(), sdkVersion);
        JsonUtils.putBoolean(requestBody, Sˑיⁱˆᐧᴵi(), parameters.isTesting());
        // Holder slots map to sections: b goes inside the ad-format array, c into the custom
        // extras, d into the mediation section, e through a(JSONObject), f through b(JSONObject),
        // g into the privacy section, and a sits directly at the top level.
        JsonUtils.putJsonArrayIfValid(requestBody, zᵔˑٴʽʾˉu(), a(customParameters, adFormat, signalData.b));
        JsonUtils.putJSONObjectIfValid(requestBody, uˊⁱᵢˊﹳـl(), a(customParameters, signalData.c, context));
        JsonUtils.putJSONObjectIfValid(requestBody, pʻˑיᵔᐧᵔQ(), a(signalData.d, signalParams, sdk));
        JsonUtils.putJSONObjectIfValid(requestBody, vᐧʼיᵔˎיG(), a(signalData.e));
        JsonUtils.putJSONObjectIfValid(requestBody, bˏʽʼˉˊـA(), b(signalData.f));
        JsonUtils.putJSONObjectIfValid(requestBody, iˆٴˆיᴵᴵb(), a(signalData.g, context));
        // Writes the same two integers as the mediation section, under the same output keys, as a
        // separate section.
        JsonUtils.putJSONObjectIfValid(requestBody, Cʾᴵיﹶˎt(), a(signalParams));
        JsonUtils.putJSONObjectIfValid(requestBody, aʿﹳˋʽˆⁱQ(), signalData.a);

        // Chains the endpoint, a fixed string, mapB, the body and an empty JSONObject into the
        // builder, sets flag d to false and f to balanceTabs, and builds.
        return ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2.a(sdk).a(endPoint)
                .b(Pᵢﹶﹶᵎᵔⁱu()).b(mapB).a(requestBody)).a((Object) new JSONObject()).d(false).f(balanceTabs).a();
    }

    // Reads the stored flag, which may have been saved as a string, int, long or boolean
    protected Boolean c() {
        // Returns null only when the key is absent; otherwise the reads run in the order string,
        // int, long, boolean, stopping at the first that yields a usable value.
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(o.au());
        String key = com.applovin.impl.sdk.c.PrefsKey.y.a();
        if (!defaultPreferences.contains(key)) {
            return null;
        }

        String stringValue = PrefsStore.a(key, "", String.class, defaultPreferences, false);
        if (StringUtils.isValidString(stringValue)) {
            // A non-empty string is true only if it equals XʾʾᐧʼᵎـG() exactly or Fﹳˊˎᵔᐧˏn()
            // ignoring case; any other string returns false without trying the numeric reads.
            return stringValue.equals(XʾʾᐧʼᵎـG()) || stringValue.equalsIgnoreCase(Fﹳˊˎᵔᐧˏn());
        }

        // Integer.MAX_VALUE is the no-int sentinel: a stored 1 gives true, 0 or -1 gives false,
        // and a stored Integer.MAX_VALUE itself falls through to the long read.
        Integer intValue = PrefsStore.a(key, Integer.valueOf(Integer.MAX_VALUE), Integer.class, defaultPreferences, false);
        if (intValue != null && intValue.intValue() != Integer.MAX_VALUE) {
            return intValue.intValue() > 0;
        }

        // Long.MAX_VALUE plays the same sentinel role: a stored 5L gives true, 0L gives false.
        Long longValue = PrefsStore.a(key, Long.valueOf(Long.MAX_VALUE), Long.class, defaultPreferences, false);
        if (longValue != null && longValue.longValue() != Long.MAX_VALUE) {
            return longValue.longValue() > 0L;
        }

        // Last step; FALSE is the default passed for this read.
        return PrefsStore.a(key, Boolean.FALSE, Boolean.class, defaultPreferences, false);
    }

    protected JSONObject a() {
        JSONObject signals = new JSONObject();

        // Map is a_4.M().e() when M() is non-null, else a_4.K().h(); a missing key makes get
        // return null, and that null goes to putObject.
        Object storedValue = (a_4.M() != null ? a_4.M().e() : a_4.K().h()).get(kˈʿˆʼʼﾞY());
        JsonUtils.putObject(signals, oᵎˆˆˊﹳˏu(), storedValue);

        // A null status leaves the key out; true writes nʿˑˏʾᴵﹳQ(), false writes cˑʽٴᐧᵔˆR().
        Boolean consentStatus = com.applovin.impl.b.PrivacyFlags.c().a(o.au());
        if (consentStatus != null) {
            String consentValue = consentStatus.booleanValue() ? nʿˑˏʾᴵﹳQ() : cˑʽٴᐧᵔˆR();
            JsonUtils.putString(signals, hᴵˎⁱʻʽE(), consentValue);
        }

        return signals;
    }

    /**
     * Returns a new object holding value under the shared nested key, as putJSONObjectIfValid
     * decides.
     */
    private JSONObject b(@Nullable JSONObject value) {
        JSONObject wrapper = new JSONObject();
        JsonUtils.putJSONObjectIfValid(wrapper, Wʽʾˎᵢˊm(), value);
        return wrapper;
    }

    protected JSONObject b() {
        JSONObject consents = new JSONObject();
        // Only Boolean.TRUE from c() fills the object; null or false returns it empty.
        Boolean userHasConsent = c();

        if (userHasConsent != null && userHasConsent) {
            boolean hasUserConsent = com.applovin.impl.b.PrivacyFlags.b().a(o.au());
            JsonUtils.putBoolean(consents, dˉʽﹶⁱﹶᵔI(), hasUserConsent);

            String consentString;

            // With M() present the string comes from a_4.L().C().a(); otherwise String.valueOf of
            // the map entry, which gives the text "null" when the entry is missing.
            if (a_4.M() != null) {
                consentString = a_4.L().C().a();
            } else {
                consentString = String.valueOf(a_4.K().h().get(BʿᐧʽـﹶﹶR()));
            }

            JsonUtils.putString(consents, eᵔʼʼﾞיˏV(), consentString);
        }

        return consents;
    }

    /**
     * Returns a one-element array whose object always holds a double read from the Bundle under
     * iʼﹶˎⁱᵎᵎe(), 0.0 when absent, plus a size object only for ad-view formats.
     */
    private JSONArray a(Bundle customParameters, MaxAdFormat adFormat, @Nullable JSONObject extraParams) {
        JSONArray adFormats = new JSONArray();

        JSONObject customParamSet = new JSONObject();
        String adFormatParamString = iʼﹶˎⁱᵎᵎe();
        JsonUtils.putDouble(customParamSet, adFormatParamString, customParameters.getDouble(adFormatParamString, 0.0));

        // Width and height default to the format's own size, and Bundle entries under jˊˉﹳᐧʻᵎd()
        // or eᴵـˑˉˉˋh() override each one separately. Example: a 320 by 50 format with only a
        // width of 300 in the Bundle yields 300 and 50.
        if (adFormat.isAdViewAd()) {
            JSONObject sizeData = new JSONObject();

            final String widthValueKey = jˊˉﹳᐧʻᵎd();
            final int defaultWidth = adFormat.getSize().getWidth();
            final int actualWidth = customParameters.getInt(widthValueKey, defaultWidth);
            JsonUtils.putInt(sizeData, WـʿᵢʿˆˉH(), actualWidth);

            final String heightValueKey = eᴵـˑˉˉˋh();
            final int defaultHeight = adFormat.getSize().getHeight();
            final int actualHeight = customParameters.getInt(heightValueKey, defaultHeight);
            JsonUtils.putInt(sizeData, sˈᵔᵎﹶˈᴵG(), actualHeight);

            JSONArray sizeArray = new JSONArray();
            // The same three integers, 3, 5 and 6, go out on every ad-view request, whatever the
            // format.
            sizeArray.put(3);
            sizeArray.put(5);
            sizeArray.put(6);

            JsonUtils.putJsonArray(sizeData, SᵢᴵʾᵢٴˋY(), sizeArray);

            JsonUtils.putJSONObject(customParamSet, dـʻˊⁱᵎʿd(), sizeData);
        }

        // extraParams is nested under the shared key after the size object, inside the same array
        // element.
        JsonUtils.putJSONObjectIfValid(customParamSet, cˆﹶʽˈﾞʻF(), extraParams);

        adFormats.put(customParamSet);

        return adFormats;
    }

    private JSONObject a(Bundle customParameters, @Nullable JSONObject customParams, Context dataContext) {
        // Starts from the object a(Context) returns, then adds two Bundle strings, each empty when
        // its key is missing, and nests customParams under the shared key.
        JSONObject customExtras = a(dataContext);
        
        String paramValue = customParameters.getString(JˈʽˆﾞٴʿV(), "");
        JsonUtils.putString(customExtras, JˈʽˆﾞٴʿV(), paramValue);
        
        String altParamValue = customParameters.getString(jʻᵢـᴵˎᐧV(), "");
        JsonUtils.putString(customExtras, jʻᵢـᴵˎᐧV(), altParamValue);
        
        JsonUtils.putJSONObjectIfValid(customExtras, tˏᴵﾞⁱʼיT(), customParams);

        return customExtras;
    }

    /**
     * String entries pass through String.valueOf, so missing keys become "null"; Boolean and
     * Integer entries are unboxed, so a missing or mistyped entry throws NullPointerException or
     * ClassCastException.
     */
    private JSONObject a(@Nullable JSONObject mediationParams, Map<String, Object> signalParams, o sdk) {
        JSONObject mediationExtras = new JSONObject();

        String mapStringValue = String.valueOf(signalParams.get(Uﹳﹳᵢˎٴʽm()));
        JsonUtils.putString(mediationExtras, Uﹳﹳᵢˎٴʽm(), mapStringValue);

        final String timeOnScreenKey = Wʽʾﹶٴٴˈn();
        final boolean isVj = (Boolean) signalParams.get(timeOnScreenKey);
        JsonUtils.putBoolean(mediationExtras, Wʽʾﹶٴٴˈn(), isVj);

        boolean userHasConsent = (Boolean) signalParams.get(Wʽʾﹶٴٴˈn());
        JsonUtils.putBoolean(mediationExtras, OᵎˋʼᵎᵢˊB(), userHasConsent);

        // Some entries change key on output: read under QᵎˆʽᐧˑˎI() and written under mיˆﹳˊיO(),
        // read under cˏˋﹶᴵـﾞA() and written under uʾʾᴵˆיˊp().
        String privacySettings = String.valueOf(signalParams.get(QᵎˆʽᐧˑˎI()));
        JsonUtils.putString(mediationExtras, mיˆﹳˊיO(), privacySettings);

        String creationTimestampMillis = String.valueOf(signalParams.get(cˏˋﹶᴵـﾞA()));
        JsonUtils.putString(mediationExtras, uʾʾᴵˆיˊp(), creationTimestampMillis);

        JsonUtils.putString(mediationExtras, eﹶˋᵢᐧﹶˏJ(), String.valueOf(signalParams.get(eﹶˋᵢᐧﹶˏJ())));
        // A fixed value goes under Cˊᵔˉʻˋˎa(), while the map entry read under that same key is
        // written under oיﾞᵎᐧʾk() on the next line.
        JsonUtils.putString(mediationExtras, Cˊᵔˉʻˋˎa(), Xﾞˈᴵʿٴʼe());
        JsonUtils.putString(mediationExtras, oיﾞᵎᐧʾk(), String.valueOf(signalParams.get(Cˊᵔˉʻˋˎa())));
        // Constant 1, independent of any input.
        JsonUtils.putInt(mediationExtras, eˏᴵⁱʼﾞﾞH(), 1);

        // Result of i.g(sdk) is written as an int under UᴵʻˎᵔـJ().
        int paramCompletionHandler = i.g(sdk);
        JsonUtils.putInt(mediationExtras, UᴵʻˎᵔـJ(), paramCompletionHandler);

        // Read and output keys are shared with the numeric section, so both sections carry these
        // two values.
        int widthParamValue = (Integer) signalParams.get(HˎʿˊᵎⁱʻF());
        JsonUtils.putInt(mediationExtras, FᐧˑˑــᴵU(), widthParamValue);

        final int heightParamValue = (Integer) signalParams.get(Hʼʼˋיᵢˏj());
        JsonUtils.putInt(mediationExtras, Gˆⁱʽˋⁱᐧw(), heightParamValue);

        JsonUtils.putJSONObjectIfValid(mediationExtras, EיˈˈᵔˎٴR(), mediationParams);

        return mediationExtras;
    }

    /**
     * Same shape as b(JSONObject) but under a key returned by an accessor with identical
     * arguments, so the two wrappers differ only in the value they hold.
     */
    private JSONObject a(@Nullable JSONObject wrapperParams) {
        JSONObject wrapperExtras = new JSONObject();
        JsonUtils.putJSONObjectIfValid(wrapperExtras, Hˎʽⁱˋʿy(), wrapperParams);
        return wrapperExtras;
    }

    private JSONObject a(@Nullable JSONObject privacyParams, Context context) {
        JSONObject privacyExtras = new JSONObject();

        // Tri-state flag for the given context; null leaves its key out, so this section may hold
        // only the nested privacyParams, or nothing.
        Boolean consentStatus = com.applovin.impl.b.PrivacyFlags.a().a(context);

        if (consentStatus != null) {
            JsonUtils.putBoolean(privacyExtras, wᵎﾞˊᵢˏʻX(), consentStatus);
        }

        JsonUtils.putJSONObjectIfValid(privacyExtras, kˎיʼﾞˉﹳk(), privacyParams);

        return privacyExtras;
    }

    /**
     * Reads two Integers from the map and writes them under the keys the mediation section also
     * uses; a missing entry throws when it is unboxed.
     */
    private JSONObject a(Map<String, Object> numericParams) {
        JSONObject numericExtras = new JSONObject();

        final int intValue = (Integer) numericParams.get(BʼˏˉˎᐧᴵK());
        JsonUtils.putInt(numericExtras, rˊᵢـˉٴˎz(), intValue);

        final int secondIntValue = (Integer) numericParams.get(ZˊיﾞיᴵV());
        JsonUtils.putInt(numericExtras, kⁱˎـﹶˎʾa(), secondIntValue);

        return numericExtras;
    }

    private static JSONObject a(Context context) {
        // Once d is set, every later call returns that same instance and ignores its context
        // argument.
        if (d != null) {
            return d;
        }

        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        PackageInfo packageInfo;
        // Any Throwable from getPackageInfo leaves packageInfo null, so versionName becomes an
        // empty string instead of the build failing.
        try {
            packageInfo = packageManager.getPackageInfo(
                context.getPackageName(),
                0
            );
        } catch (Throwable th) {
            packageInfo = null;
        }

        // The label and package name come from ApplicationInfo, so they are filled even when
        // package info could not be read.
        final String appName = packageManager.getApplicationLabel(applicationInfo).toString();
        final String packageName = applicationInfo.packageName;
        final String versionName = packageInfo != null ? packageInfo.versionName : "";
        JSONObject appInfo = new JSONObject();
        JsonUtils.putString(appInfo, TᐧˈﹶᵔʿʾH(), appName);
        JsonUtils.putString(appInfo, xᵢʽﹶʿᴵʽe(), packageName);
        JsonUtils.putString(appInfo, pˉﹶʻﹶʾˊa(), versionName);
        d = appInfo;

        return appInfo;
    }

    /**
     * Carrier for seven optional JSON sections of one request; the request builder reads the
     * fields directly as signalData.a to g.
     */
    public static class a {
        @Nullable
        private final JSONObject a;
        @Nullable
        private final JSONObject b;
        @Nullable
        private final JSONObject c;
        @Nullable
        private final JSONObject d;
        @Nullable
        private final JSONObject e;
        @Nullable
        private final JSONObject f;
        @Nullable
        private final JSONObject g;

        /**
         * Stores each argument in the field of the same position, a through g.
         */
        a(@Nullable JSONObject defaultExtras, @Nullable JSONObject adFormatExtras, @Nullable JSONObject customExtras, @Nullable JSONObject mediationExtras, @Nullable JSONObject privacyExtras, @Nullable JSONObject wrapperExtras, @Nullable JSONObject signalExtras) {
            this.a = defaultExtras;
            this.b = adFormatExtras;
            this.c = customExtras;
            this.d = mediationExtras;
            this.e = privacyExtras;
            this.f = wrapperExtras;
            this.g = signalExtras;
        }

        /**
         * Entry point for the builder; a fresh builder leaves all seven slots null until a setter
         * runs.
         */
        public static a_2 a() {
            return new a_2();
        }

        /**
         * Builder with one field per slot of a; setters return this so calls chain, and a() copies
         * the current values into a new holder.
         */
        public static class a_2 {
            private JSONObject a;
            private JSONObject b;
            private JSONObject c;
            private JSONObject d;
            private JSONObject e;
            private JSONObject f;
            private JSONObject g;

            a_2() {
            }

            /**
             * Sets field a, which the request builder puts directly at the top level.
             */
            public a_2 a(@Nullable JSONObject adFormatExtras) {
                this.a = adFormatExtras;
                return this;
            }

            /**
             * Sets field b, which ends up inside the ad-format array element.
             */
            public a_2 b(@Nullable JSONObject adFormatExtras) {
                this.b = adFormatExtras;
                return this;
            }

            public a_2 c(@Nullable JSONObject localExtras) {
                this.e = localExtras;
                return this;
            }

            /**
             * Sets field g, which the request builder nests in the privacy section.
             */
            public a_2 d(@Nullable JSONObject signalExtras) {
                this.g = signalExtras;
                return this;
            }

            /**
             * Copies fields in order a to g; any slot no setter has set stays null.
             */
            public a a() {
                return new a(a, b, c, d, e, f, g);
            }

            @Override
            public String toString() {
                // Joins fixed labels from the accessors below with each field; string
                // concatenation turns a null field into the text null.
                return Mˉـﹳˎ_ʿg() + a + Xᵢᴵʾˎˎﾞb() + b + Aיʼʻיᐧʽf() + c + PʿʽⁱᵔˋʼV() + d + Fٴᴵᴵʽʾˈz() + e + OʼﹶᐧˆיʾW() + f + NﹶᐧʾᐧˎˋH() + g + xʻˈﹳﹶʾᵢC();
            }

            /**
             * Each label accessor returns StringDecryptor.decrypt of a fixed hex text under this
             * class's own second argument.
             */
            public static String Aיʼʻיᐧʽf() {
                return StringDecryptor.decrypt("a62759c0215b9cadf91287359b475fd8", "1d25a168bf671584");
            }

            public static String Fٴᴵᴵʽʾˈz() {
                return StringDecryptor.decrypt("826ec377f3c96710233c5dece743a6c1a0321a0540d405b57c309192007f5805",
                        "1d25a168bf671584");
            }

            public static String Mˉـﹳˎ_ʿg() {
                return StringDecryptor.decrypt("c55b791a921c340410e36628a92a527e50aa9c2523805d72cb3494af694a32d7172ce4bed86c86f0cb393897636653b5f12e873def2fbe11727804e29da0fc4c",
                        "1d25a168bf671584");
            }

            public static String NﹶᐧʾᐧˎˋH() {
                return StringDecryptor.decrypt("b81d694e06771de5f59b0d542506f198a0321a0540d405b57c309192007f5805",
                        "1d25a168bf671584");
            }

            public static String OʼﹶᐧˆיʾW() {
                return StringDecryptor.decrypt("529c615e3b8339a886f85977bb7d2fabf6dd3ab3c8b67cfa0a579a303a38d2f9",
                        "1d25a168bf671584");
            }

            public static String PʿʽⁱᵔˋʼV() {
                return StringDecryptor.decrypt("55f1639c514bfe1683680161ae7110edf6dd3ab3c8b67cfa0a579a303a38d2f9",
                        "1d25a168bf671584");
            }

            public static String Xᵢᴵʾˎˎﾞb() {
                return StringDecryptor.decrypt("68585dc76fef8215d06f83c65e1c95c1", "1d25a168bf671584");
            }

            public static String xʻˈﹳﹶʾᵢC() {
                return StringDecryptor.decrypt("9ce57189b60ddb347165070005c1134b", "1d25a168bf671584");
            }
        }
    }
}
