/*
 * Collects signals from mediation adapters for one ad unit and format, and returns them as a JSON
 * array through the callback interface a. The signal list comes from the response stored by
 * a(JSONObject), or, when that has none, from a JSON string read through f.b. If the static map
 * filled by a(JSONObject, o) holds any entry, only the signal ids listed for this ad unit are
 * used. For each chosen signal, run builds a parameter object and passes it to collectSignal with
 * a b_3 aggregator as listener. The aggregator is also scheduled with a timeout, so it reports at
 * most once: when every expected result has arrived, or when the timeout runs.
 */
package com.applovin.impl.mediation.c;

import android.content.Context;

import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SignalCollectionTask extends com.applovin.impl.sdk.e.SdkTask {
    /**
     * Lock for a_5, so that a task reads the response and its signal array from the same object
     * even while a(JSONObject) replaces it.
     */
    private static final Object b = new Object();
    /**
     * Maps an ad unit id to the set of signal ids allowed for it. When this map holds any entry at
     * all, every task filters, even one whose ad unit has no entry here; b then reports an empty
     * array.
     */
    private static final Map<String, Set<String>> c = Collections.synchronizedMap(new HashMap<>());

    /**
     * Shared response set by a(JSONObject) and read by run; it may still be null when a task runs.
     */
    private static JSONObject a_5;
    private final String d;
    private final MaxAdFormat e;
    private final Context j;
    /**
     * Custom parameters copied into every parameter object this task builds.
     */
    private final Map<String, Object> i;
    private final a k;

    /**
     * Replaces the shared response under the lock. Tasks that run later use its signal array
     * before any stored copy.
     */
    public static void a(JSONObject response) {
        synchronized (b) {
            SignalCollectionTask.a_5 = response;
        }
    }

    /**
     * Reads a nested object whose keys are ad unit ids and whose values are lists of signal ids.
     * Each key's list replaces that key's entry, and duplicates collapse in the set:
     * ["s1","s2","s1"] becomes {s1, s2}. Keys missing from the new response keep their old sets.
     * If a JSONException occurs, entries stored before it stay and the error is logged and
     * reported.
     */
    public static void a(JSONObject response, o sdk) {
        try {
            JSONObject jsonObject = JsonUtils.getJSONObject(response, Aﾞˉـˉיʽt(), null);
            if (jsonObject == null) {
                return;
            }

            List<String> keys = JsonUtils.toList(jsonObject.names());
            for (String key : keys) {
                List<String> values = JsonUtils.getList(jsonObject, key, null);
                Set<String> set = new HashSet<>(values);
                c.put(key, set);
            }
        } catch (JSONException e) {
            String err = Zˏᴵﹳﹶˋt() + response;
            String tag = Hʻⁱיʽˎﾞs();
            y.c(tag, err, e);
            sdk.ag().a(tag, HʻﹶᵢˋᵢᵎI(), e);
        }
    }

    /**
     * Only stores its arguments; the work starts in run. The callback may be null, because every
     * delivery path checks it.
     */
    public SignalCollectionTask(String adUnitId,
               MaxAdFormat adFormat,
               Map<String, Object> customParameters,
               Context context, o sdk, a callback) {
        super(aﾞﾞʽʻˏʽF(), sdk);
        this.d = adUnitId;
        this.e = adFormat;
        this.i = customParameters;
        j = context;
        this.k = callback;
    }

    /**
     * Tries the shared response first, then the stored JSON string. Every failure ends with the
     * callback receiving an empty array.
     */
    @Override
    public void run() {
        try {
            JSONArray signals;
            JSONObject shared;
            // Both values are read under one lock, so that the signal array and the response
            // passed on with it always match.
            synchronized (b) {
                shared = a_5;
                signals = JsonUtils.getJSONArray(a_5, nיᐧʼʾﹳﹶl(), null);
            }

            // A non-empty shared array wins, and the return keeps the stored copy from also being
            // read.
            if (signals != null && signals.length() > 0) {
                if (c.size() > 0) {
                    b(signals, shared);
                } else {
                    a(signals, shared);
                }
                return;
            }

            if (y.a()) {
                h_3.d(g_3, eᴵﾞᐧﹶʽⁱj());
            }

            // The stored string is parsed here. Malformed text throws a JSONException, which the
            // catch below turns into an empty result.
            String rawResp = f.b(com.applovin.impl.sdk.c.PrefsKey.L, Eᵢˋᐧˋٴˑw());

            JSONObject response = new JSONObject(rawResp);
            signals = JsonUtils.getJSONArray(response, Pˋˋʽﹶﹶיq(), null);

            // When neither source has any signals, the callback gets an empty array and no
            // throwable.
            if (signals == null || signals.length() == 0) {
                a(iᵢˎˏⁱˎᐧg(), null);
                return;
            }

            // The choice depends on whether the map has any entry, not on whether it has an entry
            // for this ad unit.
            if (c.size() > 0) {
                b(signals, response);
            } else {
                a(signals, response);
            }
        } catch (JSONException e) {
            a(JʾˈˊᵔʾᵔR(), e);
            f.ag().a(KˉˋʾיٴʿF(), xﹳˋⁱˋᵢˊe(), e);
        } catch (InterruptedException e) {
            a(BʾʽᐧʽᵎˎA(), e);
            f.ag().a(eᴵˎיˆﹶˉN(), GﹳʻﾞᵎʿᐧD(), e);
        } catch (Throwable e) {
            a(oˏˋᐧˎʿʾY(), e);
            f.ag().a(tˈˉʼⁱᴵﹳn(), Vᴵיˋʾˑˎd(), e);
        }
    }

    /**
     * Collects every signal without filtering. The aggregator expects one result per signal, so
     * three signals give a pending count of 3. It is then scheduled with the timeout from setting
     * j. If all three results come first, the later timeout run finds the flag already set and
     * does nothing.
     */
    private void a(JSONArray signals, JSONObject response) throws JSONException, InterruptedException {
        b_3 task = new b_3(signals.length(), k, f);
        for (int i = 0; i < signals.length(); i++) {
            JSONObject signal = signals.getJSONObject(i);
            com.applovin.impl.mediation.a.h parameters2 = new com.applovin.impl.mediation.a.h(this.i, signal, response, f);
            a(parameters2, task);
        }
        long timeout = f.a(com.applovin.impl.sdk.c.a.j).longValue();
        RunnableTask task2 = new RunnableTask(f, lˏˉˋـˊˋY(), task);
        f.G().a(task2, r.b_2.a, timeout);
    }

    /**
     * Filters signals by the ad unit's allowed id set. The expected count is the size of that set,
     * not the number of matching signals. With allowed {s1, s2, s3} and an array holding only s1
     * and s2, the count drops from 3 to 1, never reaches 0, and only the timeout delivers the two
     * results.
     */
    private void b(JSONArray signals, JSONObject response) throws JSONException, InterruptedException {
        Set<String> keys = c.get(d);
        // A missing or empty set for this ad unit ends the task with an empty callback, and no
        // collection is started.
        if (keys == null || keys.isEmpty()) {
            String err = fﾞˋᵔٴﾞˑW() + d;
            a(err, null);
            return;
        }

        b_3 batch = new b_3(keys.size(), k, f);
        for (int i = 0; i < signals.length(); i++) {
            JSONObject signal = signals.getJSONObject(i);
            // Signals without an id get null, which matches only if null was added to the allowed
            // set.
            String id = JsonUtils.getString(signal, jˈˎʻˑˑⁱy(), null);
            if (keys.contains(id)) {
                com.applovin.impl.mediation.a.h params = new com.applovin.impl.mediation.a.h(this.i, signal, response, f);
                a(params, batch);
            }
        }

        RunnableTask task = new RunnableTask(f, Uـﾞʿᴵʻʽr(), batch);
        // Same timeout setting and scheduling as the unfiltered path.
        f.G().a(task, r.b_2.a, f.a(com.applovin.impl.sdk.c.a.j).longValue());
    }

    /**
     * When parameters.aj() is true, the collectSignal call is posted to the UI thread; otherwise
     * it runs on the calling thread. Either way, the listener receives the result later.
     */
    private void a(com.applovin.impl.mediation.a.h parameters, com.applovin.impl.mediation.a.g.a listener) {
        if (parameters.aj()) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    f.am().collectSignal(d, e, parameters, j, listener);
                }
            };

            AppLovinSdkUtils.runOnUiThread(task);
        } else {
            f.am().collectSignal(d, e, parameters, j, listener);
        }
    }

    /**
     * Logs only when y.a() is true, but always hands an empty array to the callback if there is
     * one.
     */
    private void a(String message, Throwable e) {
        if (y.a()) {
            String msg = cˋᵎˊᴵˈˈz() + message;
            h_3.b(g_3, msg, e);
        }

        a cb = this.k;
        if (cb != null) {
            cb.a(new JSONArray());
        }
    }

    /**
     * Receives the collected signal entries, or an empty array when collection failed.
     */
    public interface a {
        void a(JSONArray signals);
    }

    // Gathers the collected signals and reports them once all expected results arrived or the scheduled timeout runs it.
    private static class b_3 implements com.applovin.impl.mediation.a.g.a, Runnable {
        /**
         * Used to read the gD setting and to schedule the delivery task.
         */
        private final o f;
        private final Object b;
        /**
         * Set by whichever path delivers first, either completion or timeout, so a() runs at most
         * once.
         */
        private final AtomicBoolean d;
        private final a a;
        private final y g;
        /**
         * Results received so far, appended under lock b.
         */
        private final Collection<com.applovin.impl.mediation.a.g> e;
        /**
         * Results still expected; guarded by lock b.
         */
        private int c;

        /**
         * The list capacity matches the expected count. A count of 0 never completes by itself, so
         * only the timeout run delivers.
         */
        private b_3(int pendingCount, a callback, o sdk) {
            this.c = pendingCount;
            this.a = callback;
            this.f = sdk;
            g = sdk.F();
            b = new Object();
            e = new ArrayList<>(pendingCount);
            d = new AtomicBoolean();
        }

        /**
         * Appends the result and decrements the count under the lock. The call that brings the
         * count below 1 tries to claim delivery. Delivery is scheduled as a separate task when
         * w.b() and the gD setting are both true; otherwise it runs inline. Results arriving after
         * delivery are still stored but never reported.
         */
        @Override
        public void a(com.applovin.impl.mediation.a.g request) {
            boolean complete = false;
            synchronized (b) {
                e.add(request);
                c--;
                if (c < 1) {
                    complete = true;
                }
            }

            if (complete) {
                // Loses to an earlier timeout run, in which case the partial results were already
                // reported.
                if (d.compareAndSet(false, true)) {
                    if (w.b() && f.a(com.applovin.impl.sdk.c.b_2.gD).booleanValue()) {
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                a();
                            }
                        };

                        RunnableTask rtask = new RunnableTask(f, Mʽᴵᐧˑᵔˋq(), task);
                        f.G().a(rtask, r.b_2.k);
                    } else {
                        a();
                    }
                }
            }
        }

        /**
         * Timeout path: delivers whatever has arrived, unless completion already claimed the flag.
         */
        @Override
        public void run() {
            if (d.compareAndSet(false, true)) {
                a();
            }
        }

        /**
         * Copies the list under the lock so that late arrivals cannot change it during iteration.
         * Each entry gets two values from the request's parameters, two from the request itself,
         * and a nested object. A JSONException drops only that entry; the rest are still built.
         */
        private void a() {
            Collection<com.applovin.impl.mediation.a.g> snapshot;

            synchronized (b) {
                snapshot = new ArrayList<>(e);
            }

            JSONArray results = new JSONArray();
            for (com.applovin.impl.mediation.a.g req : snapshot) {
                try {
                    JSONObject entry = new JSONObject();

                    com.applovin.impl.mediation.a.f_2 parameters = req.a();
                    entry.put(JˆﾞˆٴˎⁱI(), parameters.ac());

                    entry.put(WᵔˆʿˑʻˈP(), parameters.ab());

                    entry.put(YᵢᴵˑˊᵢﹳN(), req.c());

                    entry.put(Vˏʼⁱʻˊʼx(), req.b());

                    JSONObject extras = new JSONObject();
                    // The nested object holds e() when it is a valid string; otherwise it holds
                    // d().
                    if (StringUtils.isValidString(req.e())) {
                        String value = req.e();
                        extras.put(UᴵˑᵔʾˈᵢP(), value);
                    } else {
                        extras.put(xᴵˋʾˏˋʻd(), req.d());
                    }
                    entry.put(kˋᵎᴵـˑٴc(), extras);
                    results.put(entry);

                    if (y.a()) {
                        StringBuilder msg = new StringBuilder();
                        msg.append(OʼʾᐧˉᵎˋT());
                        msg.append(parameters);
                        g.b(LʽᴵˋˎᐧʼS(), msg.toString());
                    }
                } catch (JSONException e) {
                    if (y.a()) {
                        g.b(aᵎˆˏᴵˋˆo(), gⁱﹳٴיﹶˎe(), e);
                    }
                    f.ag().a(SʾﹶˆˋﹳٴQ(), jﹶˋʼᵢˎˉj(), e);
                }
            }

            // Delivered even when empty, for example when the timeout fires before any result
            // arrives.
            a(results);
        }

        /**
         * A null callback makes delivery a no-op.
         */
        private void a(JSONArray results) {
            a callback = this.a;
            if (callback != null) {
                callback.a(results);
            }
        }

        // region Obfuscated String Methods

        public static String JˆﾞˆٴˎⁱI() { return StringDecryptor.decrypt("1cd951c61eb65b6a96846cee8715ac68", "a03409f326c60e05"); } public static String LʽᴵˋˎᐧʼS() { return StringDecryptor.decrypt("d269ff17707bf970b953dc26a96f7afb64bfe2ca834716b5d08cca227c3180e5", "a03409f326c60e05"); } public static String Mʽᴵᐧˑᵔˋq() { return StringDecryptor.decrypt("cbd5f3a7795fe0e72581bc130d46e3544705443645b4743666293f7d76de1d3b", "a03409f326c60e05"); } public static String OʼʾᐧˉᵎˋT() { return StringDecryptor.decrypt("1dbfd842efdae5f6f2c13875501d0ba8ef59e77df16bf99957a9592c98ff717f", "a03409f326c60e05"); } public static String SʾﹶˆˋﹳٴQ() { return StringDecryptor.decrypt("d269ff17707bf970b953dc26a96f7afb64bfe2ca834716b5d08cca227c3180e5", "a03409f326c60e05"); } public static String UᴵˑᵔʾˈᵢP() { return StringDecryptor.decrypt("39cdf0da7c9775027146468629d541ce", "a03409f326c60e05"); } public static String Vˏʼⁱʻˊʼx() { return StringDecryptor.decrypt("0d90a06cf0bdecf5193396803f2b2c60", "a03409f326c60e05"); } public static String WᵔˆʿˑʻˈP() { return StringDecryptor.decrypt("4eb4bc7e9bbecae33cdeb1ba6416cf2a", "a03409f326c60e05"); } public static String YᵢᴵˑˊᵢﹳN() { return StringDecryptor.decrypt("b11134d435c027e14dc0dd4685b78440", "a03409f326c60e05"); } public static String aᵎˆˏᴵˋˆo() { return StringDecryptor.decrypt("d269ff17707bf970b953dc26a96f7afb64bfe2ca834716b5d08cca227c3180e5", "a03409f326c60e05"); } public static String gⁱﹳٴיﹶˎe() { return StringDecryptor.decrypt("489043b77c1998ac1187cd61c30524976ea06705b3cc07f3a68ceb700d9ab1cc", "a03409f326c60e05"); } public static String jﹶˋʼᵢˎˉj() { return StringDecryptor.decrypt("8a127bcf04ce4ba356e56441bd5c5f0d1d18b919bf06da8ed62a28cf36cfdbb4", "a03409f326c60e05"); } public static String kˋᵎᴵـˑٴc() { return StringDecryptor.decrypt("5555cc6cfc3ec297fbf88a68709c5338", "a03409f326c60e05"); } public static String xᴵˋʾˏˋʻd() { return StringDecryptor.decrypt("f1fb19ae19689f03375fedad1c2e1312", "a03409f326c60e05"); }

        // endregion
    }

    // region Obfuscated String Methods

    public static String Aﾞˉـˉיʽt() { return StringDecryptor.decrypt("ad9c9774f5a86cf99723f3554a21edc03d7140746fc61d617ddc9c8629eec86c", "145080db1f442898"); } public static String BʾʽᐧʽᵎˎA() { return StringDecryptor.decrypt("499f2848e7eaedc93f36c04c9cf9cd812ef318e2142e87e70dc69941bafad985", "145080db1f442898"); } public static String Eᵢˋᐧˋٴˑw() { return StringDecryptor.decrypt("aa517c51d941690a271b662cc3b581ac", "145080db1f442898"); } public static String GﹳʻﾞᵎʿᐧD() { return StringDecryptor.decrypt("b59f5858ac36aa4b404eb9c4abc1eb6a", "145080db1f442898"); } public static String Hʻⁱיʽˎﾞs() { return StringDecryptor.decrypt("ed4f32865af99cc0ff81d7b41d69c51d3df56278bc248ee2e2e316cf69ad8ec4", "145080db1f442898"); } public static String HʻﹶᵢˋᵢᵎI() { return StringDecryptor.decrypt("d29295a9ac6cce8bfc70b56ca3958cfc03c8d7f9fac7c7a5faa9de90e87973a3", "145080db1f442898"); } public static String JʾˈˊᵔʾᵔR() { return StringDecryptor.decrypt("d6a453592856ae2762051a9062a8cb9f82340abc6f0449b497fc1ae973e91eb0", "145080db1f442898"); } public static String KˉˋʾיٴʿF() { return StringDecryptor.decrypt("ed4f32865af99cc0ff81d7b41d69c51d3df56278bc248ee2e2e316cf69ad8ec4", "145080db1f442898"); } public static String Pˋˋʽﹶﹶיq() { return StringDecryptor.decrypt("dd5c23cc2cd21291f88d25f7a2ea7685fc0e4153efe2b1f6a8e68455d5b3d5ed", "145080db1f442898"); } public static String Uـﾞʿᴵʻʽr() { return StringDecryptor.decrypt("b6d1756d3927d09e3fa49ab3ec8f50bfe20ebdc238848f92eb84539ca8ccef17", "145080db1f442898"); } public static String Vᴵיˋʾˑˎd() { return StringDecryptor.decrypt("1fa92c4622843cc35488d8e055232663", "145080db1f442898"); } public static String Zˏᴵﹳﹶˋt() { return StringDecryptor.decrypt("d6a453592856ae2762051a9062a8cb9fcbcac610f216e203881f540f8747a921c8bcdc0352d60e35e46234c8d825ca8fb129dabe54bbc7e976f471f32badaca8", "145080db1f442898"); } public static String aﾞﾞʽʻˏʽF() { return StringDecryptor.decrypt("ed4f32865af99cc0ff81d7b41d69c51d3df56278bc248ee2e2e316cf69ad8ec4", "145080db1f442898"); } public static String cˋᵎˊᴵˈˈz() { return StringDecryptor.decrypt("0c304ff3b6e02933454eeeed24f37d034ceea10e522dea12031f86d763f31db8", "145080db1f442898"); } public static String eᴵˎיˆﹶˉN() { return StringDecryptor.decrypt("ed4f32865af99cc0ff81d7b41d69c51d3df56278bc248ee2e2e316cf69ad8ec4", "145080db1f442898"); } public static String eᴵﾞᐧﹶʽⁱj() { return StringDecryptor.decrypt("5c3ef5ca922c49ed5c473d2913ea2ed80d715dde78c39959022a862a2a6354151f62773f955b4260cb5671c4970763683229fff3a24666b2e11b5cdd1d7eeda9f8e0c8481bda8150d1b82431192c8f4a3945a0017764f43057e7e7e8e9f7ede1", "145080db1f442898"); } public static String fﾞˋᵔٴﾞˑW() { return StringDecryptor.decrypt("319262fd7811980b50728324f45b6b8ad4347cbdb2bd45b2778321031d903ccb8f5a60ce575a31966f153132cee98ddb", "145080db1f442898"); } public static String iᵢˎˏⁱˎᐧg() { return StringDecryptor.decrypt("319262fd7811980b50728324f45b6b8a8d71062ca8887f875f1671b81e4d7400", "145080db1f442898"); } public static String jˈˎʻˑˑⁱy() { return StringDecryptor.decrypt("f742eb036000c19acafe75154b0d9279", "145080db1f442898"); } public static String lˏˉˋـˊˋY() { return StringDecryptor.decrypt("b6d1756d3927d09e3fa49ab3ec8f50bfe20ebdc238848f92eb84539ca8ccef17", "145080db1f442898"); } public static String nיᐧʼʾﹳﹶl() { return StringDecryptor.decrypt("dd5c23cc2cd21291f88d25f7a2ea7685fc0e4153efe2b1f6a8e68455d5b3d5ed", "145080db1f442898"); } public static String oˏˋᐧˎʿʾY() { return StringDecryptor.decrypt("0346c67a63e9737385513848457d49cb223522befd063b9b762b70041f06ff76", "145080db1f442898"); } public static String tˈˉʼⁱᴵﹳn() { return StringDecryptor.decrypt("ed4f32865af99cc0ff81d7b41d69c51d3df56278bc248ee2e2e316cf69ad8ec4", "145080db1f442898"); } public static String xﹳˋⁱˋᵢˊe() { return StringDecryptor.decrypt("5c5f7d33fffb6a62297874fb96254dfcfc0e4153efe2b1f6a8e68455d5b3d5ed", "145080db1f442898"); }

    // endregion
}
