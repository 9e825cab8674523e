/*
 * Collects timestamped lifecycle events for one ad into a single JSON object and hands that object
 * to AdEventReporter when sending is allowed. Each recording method posts a Runnable to the shared
 * handler from HandlerUtils, so writes to f, g and h_3 and the send in l() run on that handler's
 * thread in the order they were posted. Most events go into f under a fixed key. i() and j()
 * append to g, and the two span methods append to h_3, each array holding at most ten entries. l()
 * sends only when p() holds, which needs either a(true) or both k() and b(JSONObject);
 * b(JSONObject) also calls l() itself.
 */
package com.bytedance.sdk.openadsdk.b;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdTimeline implements com.bytedance.sdk.openadsdk.b.c.EventTimeline {

    /**
     * Second argument passed to AdEventReporter.reportEvent in l(); the public constructor ends up
     * setting it to its str argument.
     */
    private String a;
    /**
     * Root payload holding each event entry, the constructor's int value, merged extra fields and,
     * at send time, the g and h_3 arrays. It is null after the protected constructor, and the
     * helpers below then skip every write to it.
     */
    private JSONObject f;
    /**
     * Entries appended by i() and j(); l() attaches this array to f only when it is not empty.
     */
    private JSONArray g;
    /**
     * Time spans appended by the two four-argument methods; l() attaches this array to f only when
     * it is not empty.
     */
    private JSONArray h_3;

    /**
     * Ad model passed first to AdEventReporter.reportEvent and read by a() when it builds its
     * entry.
     */
    private AdModel b;
    /**
     * Set by k(); it is one half of the AND inside p().
     */
    private Boolean c;
    /**
     * Set to true by b(JSONObject) after its fields are merged; it is the other half of the AND
     * inside p().
     */
    private Boolean d;
    /**
     * Set by a(boolean); when true, p() passes whatever c and d hold.
     */
    private Boolean e;

    /**
     * Skips a null object or a null or empty key. With overwrite false, an existing key keeps its
     * value. Any exception thrown by put, such as a JSONException, is swallowed, so a failed write
     * leaves the object as it was and the caller is not told.
     */
    private void a(JSONObject json, String key, Object value, boolean overwrite) {
        if (json != null && !TextUtils.isEmpty(key)) {
            try {
                if (overwrite || !json.has(key)) {
                    json.put(key, value);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Overwriting form used by nearly every event, so a repeated event keeps only the later entry:
     * calling f() at 1000 and then at 1500 leaves the entry holding 1500.
     */
    private void a(JSONObject json, String key, Object value) {
        a(json, key, value, true);
    }

    // Keeps at most 10 entries per array
    private void a(JSONArray array, Object value) {
        // A null array does nothing. Once ten entries are present, the eleventh and later values
        // are dropped silently instead of replacing older ones.
        if (array != null && array.length() < 10) {
            try {
                array.put(value);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Gate read by l() before sending. The Boolean fields are unboxed here, which works because
     * both constructors set all three to false. Example: after k() alone the result is false ||
     * (false && true) = false; after b(JSONObject) as well it is false || (true && true) = true.
     */
    private boolean p() {
        return this.e || (this.d && this.c);
    }

    @Override
    public void a(final JSONObject json) {
        // Posted so that the write into f happens on the handler thread, in order with the other
        // events.
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The caller's own object receives the timestamp and is stored in f, so later
                // edits the caller makes to it can show up in the sent payload. A null argument is
                // replaced by a fresh object holding only the time.
                JSONObject jso = json;
                if (jso == null) {
                    jso = new JSONObject();
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Written with overwrite on, so a value the caller already put under this time key
                // is replaced by the current time.
                a(jso, dﹶʾˎᐧⁱˎp(), currentTimeMillis);

                a(f, Rˉˋיᴵﹶʾg(), jso);
            }
            public static String dﹶʾˎᐧⁱˎp() {
                return StringDecryptor.decrypt("f84f10011f2c3b124f2081402ba62269", "11d0d1f2b5b2df1b");
            }
            public static String Rˉˋיᴵﹶʾg() {
                return StringDecryptor.decrypt("ef914cb6c9f60dda27253d3a618e790cd6e7bb1564d91226bfc2e49f5d5fc3e6", "11d0d1f2b5b2df1b");
            }
        });
    }

    @Override
    public void a(final int i) {
        // Records the current time together with i in one entry under a fixed key in f; a second
        // call replaces the first entry.
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, yˊˉᵢˏˊʾs(), currentTimeMillis);
                a(jso, dᵎﹳᵔˆʼﹳP(), i);
                a(f, Zᵔʼˆʽיﹶm(), jso);
            }

            public static String yˊˉᵢˏˊʾs() {
                return StringDecryptor.decrypt("d3be95eebcaf8c0baa31e6a5a3fab171", "5253c123c5341224");
            }
            public static String dᵎﹳᵔˆʼﹳP() {
                return StringDecryptor.decrypt("08ff98010a0e317b59ac172507c9692d", "5253c123c5341224");
            }
            public static String Zᵔʼˆʽיﹶm() {
                return StringDecryptor.decrypt("a3c98264a58da88cab0d81496bc5122fe9f4f5c0c5ae826dd1e396c38ecffa77", "5253c123c5341224");
            }
        });
    }

    @Override
    public void a(final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null or empty str records nothing, not even the timestamp.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, LˈˈﾞﹳʾˑY(), currentTimeMillis);
                a(jso, Wˈᐧʻᴵʼʽr(), str);
                a(f, kٴˆٴʽˑⁱF(), jso);
            }

            public static String LˈˈﾞﹳʾˑY() {
                return StringDecryptor.decrypt("109f886dbb64b4d2ab1aedb39af11d19", "a17ba6a241da9e2d");
            }
            public static String Wˈᐧʻᴵʼʽr() {
                return StringDecryptor.decrypt("7eaddcfc8725ba14288f74b783923d4e", "a17ba6a241da9e2d");
            }
            public static String kٴˆٴʽˑⁱF() {
                return StringDecryptor.decrypt("afe89053599512b0c4e4adb1f8d668c8726a79a2ee7104c27c0b4f38603fc204", "a17ba6a241da9e2d");
            }
        });
    }

    @Override
    public void b(final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Same rule as a(String): a null or empty str drops the event entirely.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, Jˉˋיˊˊʾf(), currentTimeMillis);
                a(jso, Vᴵﹶﹳיᵎﹳb(), str);
                a(f, Qˏᐧﾞﹶʻٴy(), jso);
            }

            public static String Jˉˋיˊˊʾf() {
                return StringDecryptor.decrypt("bdb75b30297d7af74b715671890f5eaa", "79d7b3d9c69eb7a2");
            }
            public static String Qˏᐧﾞﹶʻٴy() {
                return StringDecryptor.decrypt("7ea64390f0bcecfc27148fa67c506d37", "79d7b3d9c69eb7a2");
            }
            public static String Vᴵﹶﹳיᵎﹳb() {
                return StringDecryptor.decrypt("e79be43db4b89c6260990c5c2321974a", "79d7b3d9c69eb7a2");
            }
        });
    }

    @Override
    public void a(final int i, final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, Xˎᐧᵔˉᐧʻs(), currentTimeMillis);
                a(jso, Oˋﾞﹳᵔˉʻa(), i);
                // A null str only leaves this field out and the event is still recorded; an empty
                // string is stored, unlike in a(String) and b(String).
                if (str != null) {
                    a(jso, OיˈﾞﹳᐧᵢX(), str);
                }
                a(f, RﹶᵔˏʼᵢٴK(), jso);
            }
            public static String Xˎᐧᵔˉᐧʻs() {
                return StringDecryptor.decrypt("f6da45c0c1676983809acbce434c0b9d", "12ba92ba36388447");
            }
            public static String Oˋﾞﹳᵔˉʻa() {
                return StringDecryptor.decrypt("369fc8748e5e774fa455f9e346d76465", "12ba92ba36388447");
            }
            public static String OיˈﾞﹳᐧᵢX() {
                return StringDecryptor.decrypt("589216083a51e7563de2e0fb1ddbc7e4", "12ba92ba36388447");
            }
            public static String RﹶᵔˏʼᵢٴK() {
                return StringDecryptor.decrypt("00e3d59deb8eb78afb11796771656547", "12ba92ba36388447");
            }
        });
    }

    @Override
    public void b(final int i, final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, aﹶﹶﹳـﹶz(), currentTimeMillis);
                a(jso, WˈˋˆﾞٴיV(), i);
                // The caller's str is the key in f, so different names are kept side by side and
                // the same name replaces its earlier entry. A null or empty str makes the helper
                // skip the write.
                a(f, str, jso);
            }
            public static String WˈˋˆﾞٴיV() {
                return StringDecryptor.decrypt("3044f5b34bf8a316e07174f9931e6029", "a2065fd2cf1f75a4");
            }
            public static String aﹶﹶﹳـﹶz() {
                return StringDecryptor.decrypt("d76c065fc689353ea97e330326d3d967", "a2065fd2cf1f75a4");
            }
        });
    }

    @Override
    public void c(final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, aⁱˊˈᵎﹳˑX(), currentTimeMillis);
                // As in b(int, String), str names the entry in f; a null or empty name records
                // nothing, and a repeated name keeps only the latest time.
                a(f, str, jso);
            }
            public static String aⁱˊˈᵎﹳˑX() {
                return StringDecryptor.decrypt("ece9637bd77c2161f7374fe5109b60ae", "cd5c5caffb1eabea");
            }
        });
    }

    @Override
    public void d(final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, pᴵˉᴵᴵˉᵢi(), currentTimeMillis);
                // Same shape as c(String), but the time inside the entry is stored under a
                // different key string.
                a(f, str, jso);
            }
            public static String pᴵˉᴵᴵˉᵢi() {
                return StringDecryptor.decrypt("24e7d216f78b5da0b915d2e49ac01c12", "2a890301a6d11a27");
            }
        });
    }

    @Override
    public void e(final String str) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, bˈᴵˉʿᴵﹶg(), currentTimeMillis);
                // Same shape as c(String) and d(String), with its own key string for the time
                // field.
                a(f, str, jso);
            }
            public static String bˈᴵˉʿᴵﹶg() {
                return StringDecryptor.decrypt("df960d546f8f87c995e8d283b49fac71", "0f5833babbb5af38");
            }
        });
    }

    @Override
    public void f() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, IᐧᵢᐧˈʿﹶU(), currentTimeMillis);
                // Records only the current time, under a fixed key in f; a repeated call replaces
                // the earlier time.
                a(f, rˋⁱˎʾˊʼO(), jso);
            }
            public static String IᐧᵢᐧˈʿﹶU() {
                return StringDecryptor.decrypt("4d3c064b83bab4338c86bb077483ee08", "0ea9a61acb00c72d");
            }
            public static String rˋⁱˎʾˊʼO() {
                return StringDecryptor.decrypt("17f5a8503603adf9099c12b00e42e931a1c6c0eb4268dbd86f8355095334937d", "0ea9a61acb00c72d");
            }
        });
    }

    @Override
    public void e() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Unlike the other events, the first call's time is kept: calls at 1000 and then
                // at 1500 leave 1000 in f.
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, WˑˎˏˑʿˋU(), currentTimeMillis);
                // Does not overwrite an existing entry
                a(f, Zˋʻᵢᵢﹳʽc(), jso, false);
            }
            public static String WˑˎˏˑʿˋU() {
                return StringDecryptor.decrypt("051b6dd857a03c2bfdf25bf27aecfaf9", "46e9af3b400b8c7a");
            }
            public static String Zˋʻᵢᵢﹳʽc() {
                return StringDecryptor.decrypt("0fb753207c813d3a09166a529038795d8cea5ae8bcc1743560b2655a5d499e79", "46e9af3b400b8c7a");
            }
        });
    }

    /**
     * d(), c(), b(), o() and n() follow the same pattern: one time-only entry under a fixed key of
     * f, replaced on each call.
     */
    @Override
    public void d() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, vˑˏـʽᴵʾk(), currentTimeMillis);
                a(f, pٴˎٴـﹶﾞy(), jso);
            }
            public static String vˑˏـʽᴵʾk() {
                return StringDecryptor.decrypt("0caf9314d64a1e1b5bd6108b8fd4fcee", "ea169271dac6cec0");
            }
            public static String pٴˎٴـﹶﾞy() {
                return StringDecryptor.decrypt("69c4089314bcc319ea1f38288073edaae63bb3f91755ae5d582fadce80df6dd8", "ea169271dac6cec0");
            }
        });
    }

    @Override
    public void c() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, kʻʿᵢˏﾞⁱT(), currentTimeMillis);
                a(f, UʻʿᐧˊˎﹶM(), jso);
            }
            public static String kʻʿᵢˏﾞⁱT() {
                return StringDecryptor.decrypt("953079f9a2e5f6c35525c51ba7ba3daf", "45962586923dd94a");
            }
            public static String UʻʿᐧˊˎﹶM() {
                return StringDecryptor.decrypt("b130ce02b126defa151999d8d8bad1f44b4660062b8c95808ea830db8babbb6c", "45962586923dd94a");
            }
        });
    }

    @Override
    public void b() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, iᵢᵢʼˊʻˉf(), currentTimeMillis);
                a(f, eˆייˊᵢˎJ(), jso);
            }
            public static String iᵢᵢʼˊʻˉf() {
                return StringDecryptor.decrypt("18ef195e7a5f7c4ced04da95857173ce", "1d7ed03d3c1893a4");
            }
            public static String eˆייˊᵢˎJ() {
                return StringDecryptor.decrypt("2f845114f2d97ed00aa8dd3c96c8fa4c", "1d7ed03d3c1893a4");
            }
        });
    }

    @Override
    public void o() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, gˊʽˈﹶᴵᵢL(), currentTimeMillis);
                a(f, rᵎˈˎˎˎﹳi(), jso);
            }
            public static String gˊʽˈﹶᴵᵢL() {
                return StringDecryptor.decrypt("cd9ef354793057a2cd761e95b3e8d42a", "0e2d0eae18e6f550");
            }
            public static String rᵎˈˎˎˎﹳi() {
                return StringDecryptor.decrypt("2c589c095a9ea505e4fc361882b9acde", "0e2d0eae18e6f550");
            }
        });
    }

    @Override
    public void n() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, ZـᐧـˆʿᵢP(), currentTimeMillis);
                a(f, YᵔᴵʽˉˊF(), jso);
            }
            public static String ZـᐧـˆʿᵢP() {
                return StringDecryptor.decrypt("d5997c4c2dd8050cbebb2e272354f04b", "a38e1a933bd7e0ff");
            }
            public static String YᵔᴵʽˉˊF() {
                return StringDecryptor.decrypt("7f394078bec74a40e5fb8dced0ba27ad676effe9c338d2b361449531f8ebc59a", "a38e1a933bd7e0ff");
            }
        });
    }

    @Override
    public void m() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                {
                    // Two separate entries go into f under two different keys. The second time is
                    // read after the first entry is stored, so it is equal to or later than the
                    // first, for example 2000 and then 2001.
                    JSONObject jsonObject2 = new JSONObject();
                    a(jsonObject2, sᐧᵔˎʾᵔs(), currentTimeMillis);
                    a(f, NﹳˋʾיᴵʿT(), jsonObject2);

                    long presentTimeMillis = System.currentTimeMillis();
                    // A new object is needed here, because writing the second time into the first
                    // object would also change the entry already stored in f.
                    jsonObject2 = new JSONObject();
                    a(jsonObject2, sᐧᵔˎʾᵔs(), presentTimeMillis);
                    a(f, AˆˎⁱٴʾˆQ(), jsonObject2);
                }
            }
            public static String sᐧᵔˎʾᵔs() {
                return StringDecryptor.decrypt("d1394c285106d1cccbdedc8b775d4c75", "7c5c5f5700f1f0d7");
            }
            public static String NﹳˋʾיᴵʿT() {
                return StringDecryptor.decrypt("191da1c0f4fb8ad68ef1f834d3a437c147d5de32caea0b1a0d40e9b35685c5f3", "7c5c5f5700f1f0d7");
            }
            public static String AˆˎⁱٴʾˆQ() {
                return StringDecryptor.decrypt("b13afd46d583ac8dbe40b8e27b465b48", "7c5c5f5700f1f0d7");
            }
        });
    }

    @Override
    public void a() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, uˉˊᐧˈˎᵢS(), currentTimeMillis);
                // Besides the time, the entry holds three values that are read when the Runnable
                // runs on the handler thread, not when a() was called.
                a(jso, dʽˎᵔᵢﾞˏp(), b.x());
                a(jso, yˆᴵʿﹳיˉC(), com.bytedance.sdk.component.adexpress.d.e_2.a().d());
                a(jso, nˎʼﾞᵔˆﾞR(), com.bytedance.sdk.component.adexpress.d.e_2.a().c());
                a(f, jˊˈʼᵎᵔᵎP(), jso);
            }
            public static String uˉˊᐧˈˎᵢS() {
                return StringDecryptor.decrypt("4de229d5feff4317b325f0d97d2e3e32", "9c4bc934cb4ab729");
            }
            public static String dʽˎᵔᵢﾞˏp() {
                return StringDecryptor.decrypt("873cac3dc76e7056e00372e442f9cd6a", "9c4bc934cb4ab729");
            }
            public static String yˆᴵʿﹳיˉC() {
                return StringDecryptor.decrypt("e92acbab0f70d2e2389c5b03adfee985", "9c4bc934cb4ab729");
            }
            public static String nˎʼﾞᵔˆﾞR() {
                return StringDecryptor.decrypt("aecede44352f0a5cc679ee4eb62d59f7cb54915256bed99ddaa468d1113dde8b", "9c4bc934cb4ab729");
            }
            public static String jˊˈʼᵎᵔᵎP() {
                return StringDecryptor.decrypt("c110eceaafa33ae0531fc1f7615ecdef", "9c4bc934cb4ab729");
            }
        });
    }

    @Override
    public void b(final JSONObject json) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Merging needs both f and json. If either is null the method returns before
                // setting d or calling l(), so this call cannot open the gate.
                if (f == null || json == null) {
                    return;
                }
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Written with overwrite on, so a key in json that matches an existing event
                    // key replaces that event's entry in f.
                    a(f, next, json.opt(next));
                }
                d = true;
                // l() posts its own Runnable, which runs after this one finishes, so the send sees
                // the merged fields and d already true.
                l();
            }
        });
    }

    @Override
    public void a(final String str, final long start, final long end, final int type) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A span is kept only for a non-empty name with end not before start. Example:
                // start 1000 and end 1250 store a duration of 250, while end 900 drops the span.
                if (!TextUtils.isEmpty(str) && end >= start) {
                    JSONObject jso = new JSONObject();
                    a(jso, EˉʻˑᴵٴˏJ(), start);
                    a(jso, XʽـᵎˆˎʼV(), end);
                    a(jso, zᵔˈˋⁱˆﾞz(), type);
                    // Stores a constant string from the helper below next to the caller's type
                    // value.
                    a(jso, KʿˉⁱˋʻˊX(), AᵔˎˈˏﹶʻT());
                    a(jso, CʼʼʼˆʽʿY(), str);
                    a(jso, Vʼˑʻﾞˎﹳs(), end - start);
                    // This method and the next share h_3 and its ten-entry limit, so once ten
                    // spans are stored from either method, further spans from both are dropped.
                    a(h_3, jso);
                }
            }
            public static String EˉʻˑᴵٴˏJ() {
                return StringDecryptor.decrypt("e88a6fdb40b1713b8deb434199227b4f", "7c104dd95b516faa");
            }
            public static String XʽـᵎˆˎʼV() {
                return StringDecryptor.decrypt("02c7d98adee3ec4be8acb68f88d9f4ea", "7c104dd95b516faa");
            }
            public static String zᵔˈˋⁱˆﾞz() {
                return StringDecryptor.decrypt("5ff158021762839fb865f6d3bf089404", "7c104dd95b516faa");
            }
            public static String KʿˉⁱˋʻˊX() {
                return StringDecryptor.decrypt("e9095778a666eb87689044e43ba45ab1", "7c104dd95b516faa");
            }
            public static String AᵔˎˈˏﹶʻT() {
                return StringDecryptor.decrypt("f0b4cc128fe77708de6827d1a64c8ed2", "7c104dd95b516faa");
            }
            public static String CʼʼʼˆʽʿY() {
                return StringDecryptor.decrypt("beefaf7ad30f00fc3f24012e6e1c8a86", "7c104dd95b516faa");
            }
            public static String Vʼˑʻﾞˎﹳs() {
                return StringDecryptor.decrypt("389404f4320550487096fb95c0adf012", "7c104dd95b516faa");
            }
        });
    }

    @Override
    public void b(final String str, final long start, final long end, final int type) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Same checks and fields as the method above, built with its own key strings and
                // its own constant value.
                if (!TextUtils.isEmpty(str) && end >= start) {
                    JSONObject jso2 = new JSONObject();
                    a(jso2, wʻᵢⁱˉˋˉm(), start);
                    a(jso2, gיˏـʽᵢʼl(), end);
                    a(jso2, RˏיˋﾞʾˋI(), type);
                    a(jso2, nˑـᵔᵔʽʽo(), hˉᴵˎˈˏˎU());
                    a(jso2, RⁱˋᵔᐧʾˎQ(), str);
                    a(jso2, zˊᵢʻⁱⁱˊc(), end - start);
                    a(h_3, jso2);
                }
            }

            public static String wʻᵢⁱˉˋˉm() {
                return StringDecryptor.decrypt("5d8eaf067bb4efba3b3f3f6592e37487", "113f356599169a1f");
            }

            public static String gיˏـʽᵢʼl() {
                return StringDecryptor.decrypt("97b125ad0857909d9c19d04026e91202", "113f356599169a1f");
            }

            public static String RˏיˋﾞʾˋI() {
                return StringDecryptor.decrypt("9ca191fa3c49b7974a7bb4f126749c53", "113f356599169a1f");
            }

            public static String nˑـᵔᵔʽʽo() {
                return StringDecryptor.decrypt("00047d8c40a3639f86384c2cd1c21a7c", "113f356599169a1f");
            }

            public static String hˉᴵˎˈˏˎU() {
                return StringDecryptor.decrypt("2d8720f32ba39d7d19da9fd4558fb395", "113f356599169a1f");
            }

            public static String RⁱˋᵔᐧʾˎQ() {
                return StringDecryptor.decrypt("ffd23938a001b205546353fa23012ea9", "113f356599169a1f");
            }

            public static String zˊᵢʻⁱⁱˊc() {
                return StringDecryptor.decrypt("bcc3b8de8f38a3e9c194c353f68a7319", "113f356599169a1f");
            }
        });
    }

    @Override
    public void g() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, Rʿˆᐧʿـˑz(), currentTimeMillis);
                a(f, Aˈﹳʻˆﹳu(), jso);
            }
            public static String Rʿˆᐧʿـˑz() {
                return StringDecryptor.decrypt("f89cf44d57bbcb1982c0fde228aeb7bf", "c41605d61889ac31");
            }
            public static String Aˈﹳʻˆﹳu() {
                return StringDecryptor.decrypt("cd0c6c2c6b4e271d5ce6219898babe66817df39a87338329670cd2b4b0035511", "c41605d61889ac31");
            }
        });
    }

    @Override
    public void h() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jso = new JSONObject();
                a(jso, Lˎⁱˑᐧʼـn(), currentTimeMillis);
                a(f, uᵎˉʻˋˑˈs(), jso);
            }
            public static String Lˎⁱˑᐧʼـn() {
                return StringDecryptor.decrypt("32399c32b6e8f6c848dceb41bf31e4b7", "80400669c8e89a8b");
            }
            public static String uᵎˉʻˋˑˈs() {
                return StringDecryptor.decrypt("80bb278db545f204b3226e86947a0a9c9f85b3304f98f87711bc2e2c7e3c5f06", "80400669c8e89a8b");
            }
        });
    }

    @Override
    public void i() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jsonObject = new JSONObject();
                a(jsonObject, iˏˑˈˑˈʻJ(), currentTimeMillis);
                a(jsonObject, yˆⁱﹶˏיˊw(), fﾞʼʾיʻﹶm());
                // Appends instead of replacing, so each call adds one entry until g holds ten.
                a(g, jsonObject);
            }

            public static String iˏˑˈˑˈʻJ() {
                return StringDecryptor.decrypt("629e4e13f91619f81c20073f41b1b586", "8c7085c4c6d08a4b");
            }

            public static String yˆⁱﹶˏיˊw() {
                return StringDecryptor.decrypt("f44c1122238f693e96370858ecccd5b4", "8c7085c4c6d08a4b");
            }

            public static String fﾞʼʾיʻﹶm() {
                return StringDecryptor.decrypt("1f59b18b2fa2a60140b535d070c436b3443f54b7e85b3e90c641d24a1b06e996", "8c7085c4c6d08a4b");
            }
        });
    }

    @Override
    public void j() {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jsonObject = new JSONObject();
                a(jsonObject, Zـʿˏᵔˉﹳb(), currentTimeMillis);
                a(jsonObject, WﹳˆﾞˋᴵʻJ(), Sʿˎˋᵔﹳˈn());
                // Like i(), with its own constant value; it shares g and the ten-entry limit with
                // i().
                a(g, jsonObject);
            }

            public static String Zـʿˏᵔˉﹳb() {
                return StringDecryptor.decrypt("56e8e88ab21e51fb174c6321652df32d", "cfe8ac2c18cb059a");
            }

            public static String WﹳˆﾞˋᴵʻJ() {
                return StringDecryptor.decrypt("06ec8ec4dda2e1662a90d7c769e268c1", "cfe8ac2c18cb059a");
            }

            public static String Sʿˎˋᵔﹳˈn() {
                return StringDecryptor.decrypt("780a7ea908833e8753630d2f425e85043184832bbcc7b45a38837622a02afe66", "cfe8ac2c18cb059a");
            }
        });
    }

    @Override
    public void k() {
        // Only sets the flag and sends nothing; a later l() call, for example from b(JSONObject),
        // performs the send. This write happens on the caller's thread, not through the handler.
        c = true;
    }

    @Override
    public void a(boolean z) {
        // Passing true lets l() send without k() or b(JSONObject); passing false brings back the
        // need for both. Set on the caller's thread.
        e = z;
    }

    @Override
    public void l() {
        // Posted like the events, so events posted before this call are already in f when the gate
        // is checked and the payload is built.
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String tag = iˏﹳᐧᵔﹶיQ();
                String key = Qˆיᐧˊـˈu();
                // When the gate is closed the request is dropped, not queued; another l() call,
                // direct or through b(JSONObject), has to run after p() holds.
                if (!p()) {
                    return;
                }
                // The array goes into f under a fixed key, and put replaces any earlier
                // attachment, so a repeated send carries the current array under the same key.
                if (g != null && g.length() != 0) {
                    try {
                        f.put(Vᵎʼˉˋʼـn(), g);
                    } catch (Exception e) {
                    }
                }
                if (h_3 != null && h_3.length() != 0) {
                    try {
                        f.put(eˏיˉˎˉˑn(), h_3);
                    } catch (Exception e) {
                    }
                }

                // The payload wraps f under the same key string that is passed to reportEvent. A
                // failure here is only logged, and the report is still made with whatever jso
                // holds.
                JSONObject jso = new JSONObject();
                try {
                    jso.put(key, f);
                } catch (JSONException e) {
                    Logger2.error(tag, VﾞˋᵔᴵٴʼL(), e);
                }
                // The full payload is logged only when the logger's debug mode is on.
                if (Logger2.isDebug() && f != null) {
                    Logger2.debug(tag, f.toString());
                }

                // f, g and h_3 are never cleared in this class, so every send carries all events
                // recorded since construction, not just those since the last send. The hand-off
                // passes AdTimeline.this.a, which the public constructor sets to its str argument.
                AdEventReporter.reportEvent(b, AdTimeline.this.a, key, jso);
            }

            public static String iˏﹳᐧᵔﹶיQ() {
                return StringDecryptor.decrypt("104d847a667aab8841dfb908065470f4166eab9b9ec5abb57d609ed275f7a33f", "1583fe72168474e4");
            }

            public static String Qˆיᐧˊـˈu() {
                return StringDecryptor.decrypt("b4b619ce4c6b0943050c0c791295341dc24921946955141ae759bd5bff95d962", "1583fe72168474e4");
            }

            public static String VﾞˋᵔᴵٴʼL() {
                return StringDecryptor.decrypt("63746d6e57b363bfe155bbf027fe908a8eaddf4b7be89724d5359cf7c25fbcc7", "1583fe72168474e4");
            }

            public static String Vᵎʼˉˋʼـn() {
                return StringDecryptor.decrypt("dbd50eff2368026c8ba00de8c46b8989ea2ff7a31817dda654834dbcbe08d85ad854bfc27dca72c367cc0feeeaf34430", "1583fe72168474e4");
            }

            public static String eˏיˉˎˉˑn() {
                return StringDecryptor.decrypt("fc54af82e8c344f9f761cde872b365a2166eab9b9ec5abb57d609ed275f7a33f", "1583fe72168474e4");
            }
        });
    }

    /**
     * Used only by the public constructor, whose later assignment of str replaces this value.
     */
    public static String EⁱⁱⁱʼٴᵔR() {
        return StringDecryptor.decrypt("4b500c9a6fe763c33bcb6e5bcf3b663f", "731c33043ab93d62");
    }

    /**
     * Key under which the public constructor stores its int argument in f.
     */
    public static String eᵎʼـˋˋʿF() {
        return StringDecryptor.decrypt("442caac1b9bebdb6151834c518d41918", "731c33043ab93d62");
    }

    /**
     * Value of a for instances built through the protected constructor.
     */
    public static String zʽـˋʽʾᐧU() {
        return StringDecryptor.decrypt("4b500c9a6fe763c33bcb6e5bcf3b663f", "731c33043ab93d62");
    }

    /**
     * Creates the three containers that the recording methods write into and seeds f with i under
     * a fixed key; str becomes the value of a that is sent with each report.
     */
    public AdTimeline(int i, String str, AdModel adModel) {
        this.a = EⁱⁱⁱʼٴᵔR();
        this.c = false;
        this.d = false;
        this.e = false;
        this.a = str;
        this.b = adModel;
        this.f = new JSONObject();
        this.g = new JSONArray();
        this.h_3 = new JSONArray();
        a(this.f, eᵎʼـˋˋʿF(), i);
    }

    /**
     * Leaves b, f, g and h_3 null, so the recording methods and b(JSONObject) store nothing; only
     * a and the three flags are set.
     */
    protected AdTimeline() {
        this.a = zʽـˋʽʾᐧU();
        this.c = false;
        this.d = false;
        this.e = false;
    }

}
