/*
 * Holds one entry (priority, position, format, placement, name, extra and two tracker lists),
 * converts it to and from JSON, scores how well a size fits it and fires its trackers.
 * b(JSONObject) reads and a() writes the same keys, each key coming from a pair of accessors with
 * identical arguments. a(String) and a(AdModel) set the trace id and model that dispatch uses.
 * a(long) sends the event trackers on every call, while b(long) sends the pending trackers at most
 * once. d() and e() build strings whose shape depends on placement and format.
 */
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class c_2 {
    /**
     * Set by a(AdModel) and passed in the event context of a(long); null until then.
     */
    private AdModel l;
    /**
     * Trace id set by a(String) and given to both dispatch calls; null until set.
     */
    private String j;
    protected int a_4;
    protected int b;
    /**
     * Filled by the constructor from a fixed accessor, not an argument, so every instance holds
     * the same value.
     */
    protected String i;
    protected AdTemplate.AdSource c;
    protected AdTemplate.ImageStyle d;
    protected String e;
    /**
     * The only constructor replaces both empty lists with its arguments, so these become null if
     * null is passed.
     */
    protected List<TrackingUrl> f = new ArrayList<>();
    protected List<TrackingUrl> g = new ArrayList<>();
    protected String h;
    /**
     * Turns true when b(long) first wins compareAndSet and is never reset.
     */
    private final AtomicBoolean k = new AtomicBoolean(false);

    /**
     * Keeps the caller's lists without copying, so later changes to them show through.
     */
    public c_2(int priority, int position, AdTemplate.AdSource format, AdTemplate.ImageStyle placement, String name, List<TrackingUrl> events, List<TrackingUrl> pendingEvents, String extra) {
        this.a_4 = priority;
        this.b = position;
        this.c = format;
        this.d = placement;
        this.e = name;
        this.f = events;
        this.g = pendingEvents;
        this.h = extra;
        this.i = GˋﹶʻﾞᐧˏO();
    }

    /**
     * Has no once-only guard, so each call dispatches the event trackers again, with context i and
     * the current model.
     */
    public void a(long time) {
        TrackingUrl.dispatchTrackingUrls(this.f, null, time, this.j, new TrackingUrl.EventContext(this.i, this.l));
    }

    public int b() {
        return this.a_4;
    }

    public int c() {
        return this.b;
    }

    public String d() {
        // The placement picks the shape. For COMPACT, only formats IMAGE and OTHER give a value and any other
        // format gives null. Only EXTENDED also embeds priority and position.
        switch (this.d) {
            case STANDARD:
                return this.e;
            case COMPACT: {
                AdTemplate.AdSource adSource = this.c;
                if (adSource == AdTemplate.AdSource.IMAGE) {
                    return XˏᵔˋˆᵢB() + this.e + fˋˈᐧʿـᵔC();
                } else if (adSource == AdTemplate.AdSource.OTHER) {
                    return Jʽᴵⁱʿʿʾn() + this.e + Zʼⁱʽٴᵢﾞd();
                } else {
                    return null;
                }
            }
            case EXTENDED:
                // Pieces join in order, so priority 3, position 7 and name "x" give prefix, "3",
                // separator, "7", separator, "x", suffix.
                return Pᵢˈᴵﹳˏᵔu() + this.a_4 + bʾʻʻʻˊٴx() + this.b + Wᵔﹳˈᵔﹶـz() + this.e + Wᴵᐧﾞﾞˈp();
            default:
                return null;
        }
    }

    /**
     * Gives the bare name for the one pair that d() wraps in constant pieces.
     */
    public String e() {
        AdTemplate.ImageStyle imageStyle = this.d;
        AdTemplate.ImageStyle matchingStyle = AdTemplate.ImageStyle.COMPACT;
        // Gives the name only for placement COMPACT together with format IMAGE, and null for every other
        // pair.
        if (imageStyle != matchingStyle || this.c != AdTemplate.AdSource.IMAGE) {
            return null;
        }
        return this.e;
    }

    public String f() {
        return this.e;
    }

    // Higher when both sizes have a similar ratio and width, scaled by the type weight.
    public static float a(int width, int height, int otherWidth, int otherHeight, AdTemplate.ImageStyle imageStyle, AdTemplate.AdSource adSource) {
        // Zero heights return 0 before either ratio is divided.
        if (height == 0 || otherHeight == 0) {
            return 0.0f;
        }
        // For 100x50 against 120x60 the ratio gap is 0 and the width gap is 20/100, so abs is 0.2.
        float abs = Math.abs((((float) width) / ((float) height)) - (((float) otherWidth) / ((float) otherHeight))) + Math.abs((((float) width) - ((float) otherWidth)) / ((float) width));
        // Continuing with STANDARD, 1.2 / 1.2 gives 1.0; identical sizes give the bare weight.
        return a(imageStyle, adSource) / (1.0f + abs);
    }

    // The pending trackers are reported only once.
    public void b(long time) {
        // compareAndSet lets only one caller through even when threads race, and the context here
        // is null.
        if (this.k.compareAndSet(false, true)) {
            TrackingUrl.dispatchTrackingUrls(this.g, null, time, this.j, null);
        }
    }

    public static c_2 b(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optInt yields 0 for a missing key, so absent priority or position become 0.
        int priority = json.optInt(mʼᵢـʽᵢᵔb());
        int position = json.optInt(VˏˑˆـᐧˈR());
        // A missing format or placement falls back to the toString of DEFAULT or STANDARD, which
        // valueOf below must accept.
        String format = json.optString(yᵔˊˈʽٴˊE(), AdTemplate.AdSource.DEFAULT.toString());
        String placement = json.optString(Iˋⁱᵢﹳـﾞs(), AdTemplate.ImageStyle.STANDARD.toString());
        String name = json.optString(RˉⁱᴵˈﹳˊO());
        String extra = json.optString(cᵎⁱﹶˏˏـb());
        JSONArray eventsArray = json.optJSONArray(bיـˏʼˊﹳL());
        JSONArray pendingArray = json.optJSONArray(mﾞᵢⁱﹳﹳⁱK());
        ArrayList<TrackingUrl> events = new ArrayList<>();
        // A missing array leaves the list empty; each element's optString text becomes one
        // TrackingUrl.
        for (int index = 0; eventsArray != null && index < eventsArray.length(); index++) {
            events.add(new TrackingUrl.Builder(eventsArray.optString(index)).build());
        }
        ArrayList<TrackingUrl> pendingEvents = new ArrayList<>();
        for (int index = 0; pendingArray != null && index < pendingArray.length(); index++) {
            pendingEvents.add(new TrackingUrl.Builder(pendingArray.optString(index)).build());
        }
        // valueOf throws IllegalArgumentException for text naming no constant, so an unknown
        // format or placement fails the whole parse.
        return new c_2(priority, position, AdTemplate.AdSource.valueOf(format), AdTemplate.ImageStyle.valueOf(placement), name, events, pendingEvents, extra);
    }

    /**
     * A weight of 0, from placement COMPACT with a format other than IMAGE or OTHER, makes the score 0 whatever
     * the sizes.
     */
    private static float a(AdTemplate.ImageStyle imageStyle, AdTemplate.AdSource adSource) {
        // STANDARD has the top weight, so at equal fit it outscores the other placements.
        switch (imageStyle) {
            case STANDARD:
                return 1.2f;
            case COMPACT:
                // Calling equals on the constant lets a null format fall through to 0 instead of
                // throwing.
                if (AdTemplate.AdSource.OTHER.equals(adSource)) {
                    return 1.0f;
                }
                if (AdTemplate.AdSource.IMAGE.equals(adSource)) {
                    return 0.8f;
                }
                return 0.0f;
            case EXTENDED:
                return 1.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * Must run before a(long) or b(long) for the trace id to reach the trackers.
     */
    public void a(String traceId) {
        this.j = traceId;
    }

    /**
     * Enums are written as toString text, so b(JSONObject) can parse this output only while
     * toString returns a name valueOf accepts.
     */
    public JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        int priority = this.a_4;
        json.put(IʿˆʿﾞʾˏQ(), priority);
        int position = this.b;
        json.put(PٴᵢــﹶﹳQ(), position);
        String format = this.c.toString();
        json.put(Xˎˈⁱʼˉˏb(), format);
        String placement = this.d.toString();
        json.put(VʿˑʿᵔﹳﹶN(), placement);
        json.put(oˆʿʽʽᵎʾn(), this.e);
        json.put(zᐧיˈﹶˈٴa(), this.h);
        JSONArray events = TrackingUrl.toJsonArray(this.f);
        json.put(qˋˏﾞˋᐧʼW(), events);
        JSONArray pendingEvents = TrackingUrl.toJsonArray(this.g);
        json.put(hـיˆˑˊﹶL(), pendingEvents);
        return json;
    }

    /**
     * Must run before a(long) for the model to reach the context; b(long) ignores it.
     */
    public void a(AdModel model) {
        this.l = model;
    }

    public static String GˋﹶʻﾞᐧˏO() {
        return StringDecryptor.decrypt("fb84b98a18458929b9b3fafb07096b01", "478771cc5dcbc4db");
    }

    /**
     * Priority key; passes the same arguments as mʼᵢـʽᵢᵔb on the read side, so the two must change
     * together.
     */
    public static String IʿˆʿﾞʾˏQ() {
        return StringDecryptor.decrypt("f8e5d30e755d8ca48370d1193edc7f64", "478771cc5dcbc4db");
    }

    /**
     * Placement key read by b(JSONObject); matches VʿˑʿᵔﹳﹶN used by a().
     */
    public static String Iˋⁱᵢﹳـﾞs() {
        return StringDecryptor.decrypt("1246c5656552303e7b66e008722b9d0c", "478771cc5dcbc4db");
    }

    /**
     * Prefix of d() for COMPACT with OTHER; Zʼⁱʽٴᵢﾞd gives the suffix.
     */
    public static String Jʽᴵⁱʿʿʾn() {
        return StringDecryptor.decrypt("cb56ce4d9ee5b0f2344a580d9b37ef11", "478771cc5dcbc4db");
    }

    public static String PٴᵢــﹶﹳQ() {
        return StringDecryptor.decrypt("a3603fbc1186575984d62ed6525835cd", "478771cc5dcbc4db");
    }

    /**
     * First piece of the EXTENDED string, before priority.
     */
    public static String Pᵢˈᴵﹳˏᵔu() {
        return StringDecryptor.decrypt("d528ccda6d1da4013d173e3995e19dd3f118499f8365f496811ebd29e4b16b167c659478daa138028dbf0c3d33ea01252405801d040dfa102c919894511745aeb0a292d1c5190382178f1ebad7d33426b70fb66c1d91fe7bd661d107237dad96ee9035cda0b5b7c963d6a4e5be0ac01d8f7c0d724e4b7701117dbfee0e7c8c01", "478771cc5dcbc4db");
    }

    public static String RˉⁱᴵˈﹳˊO() {
        return StringDecryptor.decrypt("51af0359933579185637dc56d260fcdf", "478771cc5dcbc4db");
    }

    public static String VʿˑʿᵔﹳﹶN() {
        return StringDecryptor.decrypt("1246c5656552303e7b66e008722b9d0c", "478771cc5dcbc4db");
    }

    public static String VˏˑˆـᐧˈR() {
        return StringDecryptor.decrypt("a3603fbc1186575984d62ed6525835cd", "478771cc5dcbc4db");
    }

    /**
     * Closing piece of the EXTENDED string, after the name.
     */
    public static String Wᴵᐧﾞﾞˈp() {
        return StringDecryptor.decrypt("b68195fdfd9c3194c2062bd0406053e3", "478771cc5dcbc4db");
    }

    /**
     * EXTENDED separator between position and name.
     */
    public static String Wᵔﹳˈᵔﹶـz() {
        return StringDecryptor.decrypt("6b09ead81710aedbcbd5dd9efc2446db", "478771cc5dcbc4db");
    }

    public static String Xˎˈⁱʼˉˏb() {
        return StringDecryptor.decrypt("8d413808924622ef8c4019570c5195dc", "478771cc5dcbc4db");
    }

    /**
     * Prefix of d() for COMPACT with IMAGE, paired with the suffix from fˋˈᐧʿـᵔC.
     */
    public static String XˏᵔˋˆᵢB() {
        return StringDecryptor.decrypt("79a77b2701201d7d8717a79881d6ac8d95bd90a5b7655cff1260d61d0d44d1fe5bc7a8eda5bca542d6a2ee4e8e698a287db6f92be0a3ccaee50666317bf353a8", "478771cc5dcbc4db");
    }

    public static String Zʼⁱʽٴᵢﾞd() {
        return StringDecryptor.decrypt("ebfc7d1aee388d50e57fbca7ba1d2865", "478771cc5dcbc4db");
    }

    /**
     * EXTENDED separator between priority and position.
     */
    public static String bʾʻʻʻˊٴx() {
        return StringDecryptor.decrypt("7996e2a5d1d20bc619a936c89e65b1a4", "478771cc5dcbc4db");
    }

    public static String bיـˏʼˊﹳL() {
        return StringDecryptor.decrypt("85afde8a10c62fcd70cf6f95dd6ab90b", "478771cc5dcbc4db");
    }

    public static String cᵎⁱﹶˏˏـb() {
        return StringDecryptor.decrypt("59e331acbba1512849ab91a77c83b67b", "478771cc5dcbc4db");
    }

    public static String fˋˈᐧʿـᵔC() {
        return StringDecryptor.decrypt("ee1100a2852ceb5d9478c63545ec479bb97eb5dff169ee7fe3adab97615a457ef3ba0f5ae6310708c2095ef7176424442a30aa325ad5a70623d65f3955a4dee860b1394ac9ebeb1be9a0928190a8a5a5", "478771cc5dcbc4db");
    }

    /**
     * Pending-tracker key written by a(); shares arguments with mﾞᵢⁱﹳﹳⁱK on the read side.
     */
    public static String hـיˆˑˊﹶL() {
        return StringDecryptor.decrypt("09bea069fc009553ee53979e92193353ddf54e9b2007f166ec844594f1e19e7a", "478771cc5dcbc4db");
    }

    public static String mʼᵢـʽᵢᵔb() {
        return StringDecryptor.decrypt("f8e5d30e755d8ca48370d1193edc7f64", "478771cc5dcbc4db");
    }

    public static String mﾞᵢⁱﹳﹳⁱK() {
        return StringDecryptor.decrypt("09bea069fc009553ee53979e92193353ddf54e9b2007f166ec844594f1e19e7a", "478771cc5dcbc4db");
    }

    public static String oˆʿʽʽᵎʾn() {
        return StringDecryptor.decrypt("51af0359933579185637dc56d260fcdf", "478771cc5dcbc4db");
    }

    /**
     * Event-tracker key written by a(); matches bיـˏʼˊﹳL on the read side.
     */
    public static String qˋˏﾞˋᐧʼW() {
        return StringDecryptor.decrypt("85afde8a10c62fcd70cf6f95dd6ab90b", "478771cc5dcbc4db");
    }

    public static String yᵔˊˈʽٴˊE() {
        return StringDecryptor.decrypt("8d413808924622ef8c4019570c5195dc", "478771cc5dcbc4db");
    }

    /**
     * Extra key written by a(); matches cᵎⁱﹶˏˏـb on the read side.
     */
    public static String zᐧיˈﹶˈٴa() {
        return StringDecryptor.decrypt("59e331acbba1512849ab91a77c83b67b", "478771cc5dcbc4db");
    }
}
