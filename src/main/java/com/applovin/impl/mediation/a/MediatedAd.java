/*
 * Implements MaxAd on top of f_2: most getters pass a key from one of the static accessors at the
 * bottom, plus a typed default, to inherited lookups. The static factory picks a concrete subclass
 * from the format named in the full response. Adapter wrapper, waterfall, latency and ids are
 * supplied afterwards through setters, and G() drops the wrapper and waterfall. B() and D() record
 * elapsed-realtime stamps that A() turns into a duration. a(JSONObject), b(JSONObject) and
 * a(Bundle) merge later values into stored parameter objects, which getAdValue searches in a fixed
 * order.
 */
package com.applovin.impl.mediation.a;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.BundleUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class MediatedAd extends f_2 implements MaxAd {
    /**
     * Index passed to the constructor; fixed for the object's life and returned unchanged by H().
     */
    private final int c;
    private String i;
    private String j;
    /**
     * Null when no wrapper was supplied or after G(); getNativeAd, l() and w() copy it to a local
     * before use.
     */
    protected com.applovin.impl.mediation.g a;
    private MaxAdWaterfallInfo g;
    /**
     * Set only through a(long); reads as zero until then because it is a primitive field.
     */
    private long h;
    /**
     * Taken from adapterWrapper.i() once at construction, so n() keeps returning it after G()
     * clears the wrapper; null when built without a wrapper, as the factory always does.
     */
    private final String f;
    /**
     * Created by v() on its first call and reused afterwards.
     */
    private com.applovin.mediation.hybridAds.c k;
    /**
     * Handed out by E(); while it is false, getRevenue reports 0.0 for fullscreen ads if sdk
     * setting U is on.
     */
    private final AtomicBoolean d = new AtomicBoolean();
    /**
     * Handed out by F(); nothing in this class reads or sets it.
     */
    private final AtomicBoolean e = new AtomicBoolean();

    protected MediatedAd(int adIndex, Map<String, Object> map, JSONObject serverParameters, JSONObject fullResponse, @Nullable com.applovin.impl.mediation.g adapterWrapper, o sdk) {
        super(map, serverParameters, fullResponse, sdk);
        this.c = adIndex;
        this.a = adapterWrapper;
        // Captured now because the wrapper field can later be nulled by G().
        this.f = adapterWrapper != null ? adapterWrapper.i() : null;
    }

    public abstract MediatedAd a(com.applovin.impl.mediation.g adapterWrapper);

    /**
     * Its key accessor gets the same arguments as the one B() writes with; the default 0 means B()
     * has not run.
     */
    private long I() {
        return b(oיˋᵔˈʼˏm(), 0L);
    }

    /**
     * The format key shares accessor arguments with getFormat. When formatFromString yields null,
     * requireNonNull throws NullPointerException with the name appended. A known format outside
     * the three kinds ends in IllegalArgumentException. Checks run ad view, then native, then
     * fullscreen, so the first match wins, and none of the created ads gets an adapter wrapper
     * here.
     */
    public static MediatedAd a(int adIndex, Map<String, Object> serverExtraParameters, JSONObject serverParameters, JSONObject fullResponse, o sdk) {
        String string = JsonUtils.getString(fullResponse, oˏˑˏᵎᐧʾE(), null);
        MaxAdFormat maxAdFormat = MaxAdFormat.formatFromString(string);
        Objects.requireNonNull(maxAdFormat, yٴᵔᴵˆⁱᵔI() + string);
        if (maxAdFormat.isAdViewAd()) {
            return new MediatedAdViewAd(adIndex, serverExtraParameters, serverParameters, fullResponse, sdk);
        }
        if (maxAdFormat == MaxAdFormat.NATIVE) {
            return new MediatedNativeAd(adIndex, serverExtraParameters, serverParameters, fullResponse, sdk);
        }
        if (maxAdFormat.isFullscreenAd()) {
            return new MediatedFullscreenAd(adIndex, serverExtraParameters, serverParameters, fullResponse, sdk);
        }
        throw new IllegalArgumentException(vˎᵔـˆˏʿJ() + string);
    }

    /**
     * Time between the B() and D() stamps, e.g. B() at 1000 ms and D() at 1250 ms gives 250;
     * returns -1 when B() never stamped, since I() then yields 0.
     */
    public long A() {
        if (I() > 0) {
            return C() - I();
        }
        return -1;
    }

    public void B() {
        // SystemClock.elapsedRealtime is monotonic and keeps counting in deep sleep, so the
        // difference A() computes is not disturbed by wall-clock changes.
        c(cʾⁱˉʽʻﾞk(), SystemClock.elapsedRealtime());
    }

    public long C() {
        // Reads the stamp D() writes, as their key accessors share arguments; 0 before D() runs.
        return b(Jʾˎˈﹶٴᴵv(), 0L);
    }

    public void D() {
        c(eˊﾞˋˏᵎﾞI(), SystemClock.elapsedRealtime());
    }

    /**
     * Returns the flag object itself, so callers set it directly rather than through a setter.
     */
    public AtomicBoolean E() {
        return this.d;
    }

    public AtomicBoolean F() {
        return this.e;
    }

    /**
     * Afterwards getNativeAd, m() and w() return null and l() is false, while n() and all stored
     * parameters stay as they were.
     */
    public void G() {
        this.a = null;
        this.g = null;
    }

    public int H() {
        return this.c;
    }

    public long b() {
        // The sdk setting X is the default for an absent value; c() does the same with setting Y.
        return b(MᴵˑʿיـʻI(), this.b.a(com.applovin.impl.sdk.c.a.X).longValue());
    }

    public long c() {
        return b(Fⁱــﹳʾc(), this.b.a(com.applovin.impl.sdk.c.a.Y).longValue());
    }

    public String d() {
        return this.i;
    }

    public double e() {
        // The float default -1 widens to double, so an absent value reads as -1.0.
        return (double) b(Wˈˋᵢʾˊـa(), -1.0f);
    }

    public JSONObject f() {
        // The default is a new JSONObject on each call, so edits to a returned default are lost
        // unless written back, as a(JSONObject) does.
        return a(oˊיᐧﹶˎᵎM(), new JSONObject());
    }

    public JSONObject g() {
        // Same pattern for the local-parameter object; its key accessor shares arguments with
        // those used by b(JSONObject) and a(Bundle).
        return a(fⁱˋـᵢـʻr(), new JSONObject());
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return this.j;
    }

    @Override
    public String getAdValue(String key) {
        return getAdValue(key, null);
    }

    @Override
    public String getCreativeId() {
        return b(jﾞⁱﾞᴵʾᵢy(), (String) null);
    }

    @Override
    @Nullable
    public String getDspId() {
        return b(Uᴵﹶﹳˏˆᵎr(), (String) null);
    }

    @Override
    @Nullable
    public String getDspName() {
        return b(bייᴵᵢـˎg(), (String) null);
    }

    @Override
    public MaxAdFormat getFormat() {
        String formatKey = iיʾﹶˈٴᐧK();
        // The result of a(formatKey, null) becomes the default handed to b, so b's lookup takes
        // precedence; the key matches the one the factory reads.
        return MaxAdFormat.formatFromString(b(formatKey, a(formatKey, (String) null)));
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        // The field is read once so the null check and the call see the same wrapper.
        com.applovin.impl.mediation.g wrapper = this.a;
        if (wrapper != null) {
            return wrapper.b();
        }
        return null;
    }

    @Override
    public String getNetworkName() {
        // Yields an empty string rather than null when no network name is stored.
        return b(cʽˆᴵⁱˏm(), "");
    }

    @Override
    public String getNetworkPlacement() {
        // x() may return null; emptyIfNull turns that into an empty string.
        return StringUtils.emptyIfNull(x());
    }

    @Override
    public long getRequestLatencyMillis() {
        return this.h;
    }

    @Override
    public double getRevenue() {
        // With setting U on, a fullscreen ad whose E() flag is still false reports 0.0 and writes
        // a message through this.b.F() when y.a() is true; otherwise revenue comes from a nested
        // JSON object, with -1.0 for a missing object or field.
        if (this.b.a(com.applovin.impl.sdk.c.a.U).booleanValue() && getFormat().isFullscreenAd() && !E().get()) {
            this.b.F();
            if (y.a()) {
                this.b.F().e(tˑˊˉᵢʾﹶs(), aʽʾˏᐧˈٴd());
            }
            return 0.0d;
        }
        // This object's key accessor shares arguments with those of h() and getRevenuePrecision,
        // so all three read the same object.
        return JsonUtils.getDouble(a(aٴˆـˋʼـM(), (JSONObject) null), oʾˉﹳʾⁱˎB(), -1.0d);
    }

    @Override
    public String getRevenuePrecision() {
        // Empty string when the nested object or its field is absent.
        return JsonUtils.getString(a(Dˆʽʽﾞʽʽe(), (JSONObject) null), fﾞʽᵢˎᵔR(), "");
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // -3 marks an absent dimension. If either side is absent the format's own size is used,
        // e.g. width 320 with no height yields getFormat().getSize(), not a 320-wide size.
        int width = b(oⁱˊﹶᴵﹶᐧA(), -3);
        int height = b(lˈⁱʽˉˈˋa(), -3);
        return (width == -3 || height == -3) ? getFormat().getSize() : new AppLovinSdkUtils.Size(width, height);
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return this.g;
    }

    public JSONObject h() {
        return a(Zיﹳʻˈᵢﹶo(), new JSONObject());
    }

    public String i() {
        // Reads a string field of the h() object; empty string when the field is missing.
        return JsonUtils.getString(h(), jﾞᵎˑٴיˏy(), "");
    }

    public String j() {
        return a(gˈʼⁱיˎᐧv(), "");
    }

    @Nullable
    public String k() {
        return b(HⁱᵔˊˈᴵיB(), (String) null);
    }

    public boolean l() {
        com.applovin.impl.mediation.g wrapper = this.a;
        // True only when a wrapper is present and both its f() and g() return true; always false
        // after G().
        return wrapper != null && wrapper.f() && wrapper.g();
    }

    public com.applovin.impl.mediation.g m() {
        return this.a;
    }

    @Nullable
    public String n() {
        return this.f;
    }

    public Bundle o() {
        String infoJsonKey = BᴵˈⁱﾞʻˊG();
        JSONObject info;
        // c(infoJsonKey) chooses between the stored object and a fallback read under a different
        // key.
        if (c(infoJsonKey)) {
            info = a(infoJsonKey, new JSONObject());
        } else {
            // Fallback object gets the placement added
            info = a(wٴʿˏﾞﹶd(), new JSONObject());
            JsonUtils.putString(info, fˏˋٴʿᵢـI(), x());
        }
        // Whichever object was chosen is converted with JsonUtils.toBundle.
        return JsonUtils.toBundle(info);
    }

    public String p() {
        return b(eᵔⁱˎʾʽᵔr(), (String) null);
    }

    public boolean q() {
        return StringUtils.isValidString(p());
    }

    public long r() {
        String latencyKey = AˆˆʿʽﹳᴵB();
        // The same key is first looked up in the al() bundle with -1 as default, and that result
        // is the default for b, so b's lookup takes precedence.
        return b(latencyKey, BundleUtils.getLong(latencyKey, -1, al()));
    }

    public boolean s() {
        // Boolean.FALSE as default makes an absent flag read as false.
        return b(pᵎיʾٴʿᴵI(), Boolean.FALSE);
    }

    @Nullable
    public MaxAdFormat t() {
        String formatName = b(pʽʻʽʻˉᵎr(), (String) null);
        // Null or blank names give null without calling formatFromString; u() relies on this to
        // report whether a format is stored.
        if (StringUtils.isValidString(formatName)) {
            return MaxAdFormat.formatFromString(formatName);
        }
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // Joins fixed label pieces with placement, ad unit id, format label and network name for a
        // readable description.
        return eﾞʾـˆʿʿS() + x() + hʻـˉᵎˊˎB() + getAdUnitId() + hˊᵢʽʽיﹳG() + getFormat().getLabel() + rˎⁱﾞʿᐧᴵj() + getNetworkName() + Iˋʼיˑﹳٴq();
    }

    public boolean u() {
        return t() != null;
    }

    public com.applovin.mediation.hybridAds.c v() {
        // The first created object is cached; null is passed as the default when looking up its
        // nested JSON object.
        com.applovin.mediation.hybridAds.c hybridAd = this.k;
        if (hybridAd != null) {
            return hybridAd;
        }
        com.applovin.mediation.hybridAds.c created = new com.applovin.mediation.hybridAds.c(a(Xˏᵔˈˈʼʿj(), (JSONObject) null));
        this.k = created;
        return created;
    }

    @Nullable
    public View w() {
        com.applovin.impl.mediation.g wrapper;
        // l() already requires a wrapper; the field is read again into a local so the call below
        // uses a checked value.
        if (!l() || (wrapper = this.a) == null) {
            return null;
        }
        return wrapper.a();
    }

    public String x() {
        return b(vᐧʿﾞיﹳٴg(), (String) null);
    }

    public void b(String adReviewCreativeId) {
        // Stored for getAdReviewCreativeId, which returns null until this runs.
        this.j = adReviewCreativeId;
    }

    @Override
    public String getAdValue(String key, String defaultValue) {
        // Sources are tried in order: server parameters f(), the al() bundle, local parameters
        // g(), then a direct lookup of key; the first source that contains the key wins.
        JSONObject serverParametersJson = f();
        if (serverParametersJson.has(key)) {
            return JsonUtils.getString(serverParametersJson, key, defaultValue);
        }
        Bundle buildExtras = al();
        if (buildExtras.containsKey(key)) {
            // This branch returns the bundle value without falling back to defaultValue;
            // Bundle.getString gives null when the stored value is not a String.
            return buildExtras.getString(key);
        }
        JSONObject localParametersJson = g();
        if (localParametersJson.has(key)) {
            return JsonUtils.getString(localParametersJson, key, defaultValue);
        }
        return b(key, defaultValue);
    }

    public void b(JSONObject parameters) {
        // Null or empty input does nothing; otherwise entries from parameters overwrite same-named
        // local entries.
        if (parameters != null && parameters.length() != 0) {
            JSONObject localParametersJson = g();
            JsonUtils.putAll(localParametersJson, parameters);
            // Writing the merged object back under the key g() reads keeps the merge even when g()
            // handed out a fresh default.
            a(nʻʿᴵᵎʻﾞR(), (Object) localParametersJson);
        }
    }

    public String a() {
        return b(pיⁱˎʾʼـx(), "");
    }

    public String y() {
        return a(aٴﾞʼʼˉʾC(), "");
    }

    public void a(MaxAdWaterfallInfo waterfall) {
        this.g = waterfall;
    }

    public void a(long requestLatencyMillis) {
        this.h = requestLatencyMillis;
    }

    public void a(String adId) {
        // Stored for d(), which returns null until this runs.
        this.i = adId;
    }

    public String z() {
        return a(OˎʾʿʾᵢˉL(), "");
    }

    public void a(JSONObject parameters) {
        // Same merge as b(JSONObject) but into the server-parameter object; the write-back key
        // shares accessor arguments with f().
        if (parameters != null && parameters.length() != 0) {
            JSONObject serverParametersJson = f();
            JsonUtils.putAll(serverParametersJson, parameters);
            a(Bᵎᵢʻˊˊᵔb(), (Object) serverParametersJson);
        }
    }

    public void a(@Nullable Bundle bundle) {
        // A null bundle leaves the ad unchanged.
        if (bundle != null) {
            String serverParametersBundleKey = rʼᴵˈˆˋᵢD();
            if (bundle.containsKey(serverParametersBundleKey)) {
                // The nested bundle is merged through a(JSONObject), so an empty nested bundle
                // changes nothing.
                a(BundleUtils.toJSONObject(bundle.getBundle(serverParametersBundleKey)));
            }
            String creativeIdKey = EˆˋˎˎᐧⁱF();
            // Its key shares accessor arguments with getCreativeId, and the copy happens only when
            // this ad has no value yet, so an existing creative id is never overwritten.
            if (bundle.containsKey(creativeIdKey) && !c(creativeIdKey)) {
                c(creativeIdKey, BundleUtils.getString(creativeIdKey, bundle));
            }
            // Both dimensions are taken only when both are present
            String widthKey = EـʻˊˋⁱᵔM();
            // Also skipped when either dimension is already stored. The keys match getSize's, so a
            // bundle with 300 and 250 and neither side stored makes getSize return 300 by 250.
            if (bundle.containsKey(widthKey) && !c(widthKey)) {
                String heightKey = WᵢʾˏᴵˈᵢQ();
                if (bundle.containsKey(heightKey) && !c(heightKey)) {
                    int width = BundleUtils.getInt(widthKey, bundle);
                    int height = BundleUtils.getInt(heightKey, bundle);
                    c(widthKey, width);
                    c(heightKey, height);
                }
            }
            String localParametersKey = Dˏˉˑʾʾˋe();
            if (bundle.containsKey(localParametersKey)) {
                // Merged through b(JSONObject), whose empty check makes an empty nested bundle a
                // no-op.
                b(BundleUtils.toJSONObject(bundle.getBundle(localParametersKey)));
            }
        }
    }

    public static String AˆˆʿʽﹳᴵB() {
        // Each static accessor returns what StringDecryptor.decrypt gives for a fixed pair of
        // arguments; accessors called with identical arguments act as one key, which is how
        // readers and writers pair up, e.g. B() with I() and D() with C().
        return StringDecryptor.decrypt("856515ea6d10bdce3c52546032edd796188203df2a1af544baf9f952f7faed3a", "4c0b6106995d269d");
    }

    public static String BᴵˈⁱﾞʻˊG() {
        return StringDecryptor.decrypt("99a1c0ed01792e5386fa91ef3ae44e37", "4c0b6106995d269d");
    }

    public static String Bᵎᵢʻˊˊᵔb() {
        // Same arguments as oˊיᐧﹶˎᵎM and rʼᴵˈˆˋᵢD, so a(JSONObject) writes where f() reads and
        // a(Bundle) looks up the matching bundle entry.
        return StringDecryptor.decrypt("0e95afd6da42c7d6aa22a3a4bea416ad", "4c0b6106995d269d");
    }

    public static String Dˆʽʽﾞʽʽe() {
        return StringDecryptor.decrypt("cf271400dda017d2b9f9bf0d0cccf375a0c861359bd1d12f6a147f1f6ad99634", "4c0b6106995d269d");
    }

    public static String Dˏˉˑʾʾˋe() {
        // Same arguments as fⁱˋـᵢـʻr and nʻʿᴵᵎʻﾞR, tying a(Bundle)'s local-parameter lookup to g()
        // and b(JSONObject).
        return StringDecryptor.decrypt("d1d3c562f55b6fd7105d84c54abd17e22a9858876b306efc4a7e3597fff157cf", "4c0b6106995d269d");
    }

    public static String EˆˋˎˎᐧⁱF() {
        // Same arguments as jﾞⁱﾞᴵʾᵢy, so a(Bundle) fills the value getCreativeId reads.
        return StringDecryptor.decrypt("491acad3e74a1497cac7046cc31a920a", "4c0b6106995d269d");
    }

    public static String EـʻˊˋⁱᵔM() {
        return StringDecryptor.decrypt("f07292e74af6f0b31de54d90911cd964", "4c0b6106995d269d");
    }

    public static String Fⁱــﹳʾc() {
        return StringDecryptor.decrypt("41bdbf1bfecbaae910d4dd44496d5c8c", "4c0b6106995d269d");
    }

    public static String HⁱᵔˊˈᴵיB() {
        return StringDecryptor.decrypt("443a5d2a908505ae701d5608a9e9cd15", "4c0b6106995d269d");
    }

    public static String Iˋʼיˑﹳٴq() {
        return StringDecryptor.decrypt("784d8bd3146f63d649c4bb3b00dcd1fa", "4c0b6106995d269d");
    }

    public static String Jʾˎˈﹶٴᴵv() {
        return StringDecryptor.decrypt("fa8b359113456c094d8a6962eefe1c37e628550987b70081add9472717b356ea", "4c0b6106995d269d");
    }

    public static String MᴵˑʿיـʻI() {
        return StringDecryptor.decrypt("74009ffbea2ca22b4b1129aa30dcd497", "4c0b6106995d269d");
    }

    public static String OˎʾʿʾᵢˉL() {
        return StringDecryptor.decrypt("bb770a52b1d9674ce350bbe2a56eb27071e5fdff26725e9e24cb8508d46e4054", "4c0b6106995d269d");
    }

    public static String Uᴵﹶﹳˏˆᵎr() {
        return StringDecryptor.decrypt("13e47378cd30ad277f97b07d27689c5a", "4c0b6106995d269d");
    }

    public static String Wˈˋᵢʾˊـa() {
        return StringDecryptor.decrypt("b6f367392bc8af8251611ec3628c21a5", "4c0b6106995d269d");
    }

    public static String WᵢʾˏᴵˈᵢQ() {
        return StringDecryptor.decrypt("065603373ae537f306eab338ffaf4a34", "4c0b6106995d269d");
    }

    public static String Xˏᵔˈˈʼʿj() {
        return StringDecryptor.decrypt("2015659fb16656d52b9a1c6d211c16634d8a270bf1b80642fbc3042dcc783054", "4c0b6106995d269d");
    }

    public static String Zיﹳʻˈᵢﹶo() {
        // Same arguments as aٴˆـˋʼـM and Dˆʽʽﾞʽʽe, so h(), getRevenue and getRevenuePrecision
        // share one nested object.
        return StringDecryptor.decrypt("cf271400dda017d2b9f9bf0d0cccf375a0c861359bd1d12f6a147f1f6ad99634", "4c0b6106995d269d");
    }

    public static String aʽʾˏᐧˈٴd() {
        return StringDecryptor.decrypt("c514fbd26d64c18c75430470bf04eca380d1524d7028f172fdca54d95c0a846385d3dcd6b55290f2bb127b4e8bfce44652fd80738a0c255a72bdc02d63d3ec21", "4c0b6106995d269d");
    }

    public static String aٴˆـˋʼـM() {
        return StringDecryptor.decrypt("cf271400dda017d2b9f9bf0d0cccf375a0c861359bd1d12f6a147f1f6ad99634", "4c0b6106995d269d");
    }

    public static String aٴﾞʼʼˉʾC() {
        return StringDecryptor.decrypt("cf8ae4be2caecd7cbcc6dcb45f8419f1", "4c0b6106995d269d");
    }

    public static String bייᴵᵢـˎg() {
        return StringDecryptor.decrypt("b51288f15c770f85689e93d89f58fe3e", "4c0b6106995d269d");
    }

    public static String cʽˆᴵⁱˏm() {
        return StringDecryptor.decrypt("b8a99467d9b380b50eae2ac87c7bbf44", "4c0b6106995d269d");
    }

    public static String cʾⁱˉʽʻﾞk() {
        return StringDecryptor.decrypt("f856c982d5c0bf638b3d413cefa86ada5b53cf8611a26fa9739e0b0aa353a8ad", "4c0b6106995d269d");
    }

    public static String eˊﾞˋˏᵎﾞI() {
        return StringDecryptor.decrypt("fa8b359113456c094d8a6962eefe1c37e628550987b70081add9472717b356ea", "4c0b6106995d269d");
    }

    public static String eᵔⁱˎʾʽᵔr() {
        return StringDecryptor.decrypt("1f773244f9ed9ee89ac268a2c19a9ca8", "4c0b6106995d269d");
    }

    public static String eﾞʾـˆʿʿS() {
        return StringDecryptor.decrypt("45241b5e7eff1176d24a68caa12d72fef1a460aaebda057c6b37b0d92ffbed20b956b3c514e33c4d334d20008f62b4ce", "4c0b6106995d269d");
    }

    public static String fˏˋٴʿᵢـI() {
        return StringDecryptor.decrypt("530e1083e63777da735a2714ee6c4c8c", "4c0b6106995d269d");
    }

    public static String fⁱˋـᵢـʻr() {
        return StringDecryptor.decrypt("d1d3c562f55b6fd7105d84c54abd17e22a9858876b306efc4a7e3597fff157cf", "4c0b6106995d269d");
    }

    public static String fﾞʽᵢˎᵔR() {
        return StringDecryptor.decrypt("0f965335d39ba1ef7898e445f9f666e5", "4c0b6106995d269d");
    }

    public static String gˈʼⁱיˎᐧv() {
        return StringDecryptor.decrypt("1447434cf0891e2c4f8034b9b7e34965", "4c0b6106995d269d");
    }

    public static String hʻـˉᵎˊˎB() {
        return StringDecryptor.decrypt("edb4a19423a2e29b78cdc062d4993955", "4c0b6106995d269d");
    }

    public static String hˊᵢʽʽיﹳG() {
        return StringDecryptor.decrypt("a708dd05e7d374ec8efe8ae2423856ed", "4c0b6106995d269d");
    }

    public static String iיʾﹶˈٴᐧK() {
        // Same arguments as oˏˑˏᵎᐧʾE, so getFormat and the factory use one key.
        return StringDecryptor.decrypt("b98dc99a7e7b3350504cb8fe1f70aaf7", "4c0b6106995d269d");
    }

    public static String jﾞᵎˑٴיˏy() {
        return StringDecryptor.decrypt("4e09acca1629f867fcd5c1d108e7d936", "4c0b6106995d269d");
    }

    public static String jﾞⁱﾞᴵʾᵢy() {
        return StringDecryptor.decrypt("491acad3e74a1497cac7046cc31a920a", "4c0b6106995d269d");
    }

    public static String lˈⁱʽˉˈˋa() {
        return StringDecryptor.decrypt("065603373ae537f306eab338ffaf4a34", "4c0b6106995d269d");
    }

    public static String nʻʿᴵᵎʻﾞR() {
        return StringDecryptor.decrypt("d1d3c562f55b6fd7105d84c54abd17e22a9858876b306efc4a7e3597fff157cf", "4c0b6106995d269d");
    }

    public static String oʾˉﹳʾⁱˎB() {
        return StringDecryptor.decrypt("276d78baf95fbcfd5dfe15a78d39d56f", "4c0b6106995d269d");
    }

    public static String oˊיᐧﹶˎᵎM() {
        return StringDecryptor.decrypt("0e95afd6da42c7d6aa22a3a4bea416ad", "4c0b6106995d269d");
    }

    public static String oˏˑˏᵎᐧʾE() {
        return StringDecryptor.decrypt("b98dc99a7e7b3350504cb8fe1f70aaf7", "4c0b6106995d269d");
    }

    public static String oיˋᵔˈʼˏm() {
        return StringDecryptor.decrypt("f856c982d5c0bf638b3d413cefa86ada5b53cf8611a26fa9739e0b0aa353a8ad", "4c0b6106995d269d");
    }

    public static String oⁱˊﹶᴵﹶᐧA() {
        // Same arguments as EـʻˊˋⁱᵔM; lˈⁱʽˉˈˋa likewise matches WᵢʾˏᴵˈᵢQ, linking getSize to
        // a(Bundle).
        return StringDecryptor.decrypt("f07292e74af6f0b31de54d90911cd964", "4c0b6106995d269d");
    }

    public static String pʽʻʽʻˉᵎr() {
        return StringDecryptor.decrypt("e35d1133649408dd7a4195b53b9f8e52", "4c0b6106995d269d");
    }

    public static String pיⁱˎʾʼـx() {
        return StringDecryptor.decrypt("5ce45567a9e4a41076303fbbf38f4f56", "4c0b6106995d269d");
    }

    public static String pᵎיʾٴʿᴵI() {
        return StringDecryptor.decrypt("7de30622ee95135a1508b8049140d991", "4c0b6106995d269d");
    }

    public static String rʼᴵˈˆˋᵢD() {
        return StringDecryptor.decrypt("0e95afd6da42c7d6aa22a3a4bea416ad", "4c0b6106995d269d");
    }

    public static String rˎⁱﾞʿᐧᴵj() {
        return StringDecryptor.decrypt("63efb7b51da9cd2e103a222ccf2e66f9", "4c0b6106995d269d");
    }

    public static String tˑˊˉᵢʾﹶs() {
        return StringDecryptor.decrypt("d954f3caf4beafd17b1fe17946a2c999", "4c0b6106995d269d");
    }

    public static String vˎᵔـˆˏʿJ() {
        // Prefix of the factory's IllegalArgumentException message, followed by the format string.
        return StringDecryptor.decrypt("264b6570677a41f22163b70c6204b2b5ecd8112d1836fe99b5126a05943c7541", "4c0b6106995d269d");
    }

    public static String vᐧʿﾞיﹳٴg() {
        return StringDecryptor.decrypt("38121e7b3f937f344c035d3a8a33ca54bd49f6b6beb83a5f5a94911176406360", "4c0b6106995d269d");
    }

    public static String wٴʿˏﾞﹶd() {
        return StringDecryptor.decrypt("db24d7a784358ac718e83295450f3601188203df2a1af544baf9f952f7faed3a", "4c0b6106995d269d");
    }

    public static String yٴᵔᴵˆⁱᵔI() {
        // Prefix of the message requireNonNull uses in the factory when no format is resolved.
        return StringDecryptor.decrypt("f90ea2ecd5d7b185440998835d9c8c0bb465f798d984a9d206c1a4a5faacfed8", "4c0b6106995d269d");
    }
}
