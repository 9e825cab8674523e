/*
 * Runs a mediation waterfall for one ad unit. The constructor turns each entry of a JSON array in
 * the ad response into a mediated ad, kept in array order. run() either starts loading at index 0
 * or, when the array is empty, reports a no-fill error, optionally after a delay read from the
 * response. Each inner task a loads one entry and, on failure, schedules a new task for the next
 * index, so entries are tried one at a time. Every attempt appends a record to the shared list l,
 * which ends up in the waterfall info handed to the listener by one of the two private a
 * overloads. Both overloads measure total time from k, which run() sets first.
 */
package com.applovin.impl.mediation.c;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.MaxAdWaterfallInfoImpl;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MaxMediatedNetworkInfoImpl;
import com.applovin.impl.mediation.MaxNetworkResponseInfoImpl;
import com.applovin.impl.mediation.ads.a.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.MaxNetworkResponseInfo.AdLoadState;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediationWaterfallTask extends com.applovin.impl.sdk.e.SdkTask {
    // Set once the UI-thread callback has been posted, so it runs at most once per process.
    private static final AtomicBoolean a_5 = new AtomicBoolean();
    private final String b;
    private final MaxAdFormat c;
    private final JSONObject d;
    /**
     * Receives the final outcome: a loaded ad from the success overload, or an error together with
     * the ad unit id from the failure overload.
     */
    private final a_2 i;
    /**
     * Held weakly, so the task does not keep the context alive. If the context has been cleared,
     * or is not an Activity, the inner task falls back to the Activity from f.at().
     */
    private final WeakReference<Context> j;
    /**
     * One entry per element of the response array, in the same order. Inner tasks use the list
     * index as their waterfall position.
     */
    private final List<com.applovin.impl.mediation.a.MediatedAd> e;
    /**
     * Filled by the inner tasks in attempt order. In the normal path it ends with exactly one
     * record per entry, as the failed, loaded and not-attempted records together cover every
     * index.
     */
    private final List<MaxNetworkResponseInfo> l;
    /**
     * Start time in elapsedRealtime milliseconds. It stays zero until run() sets it, so both
     * result paths assume run() has already been called.
     */
    private long k;

    MediationWaterfallTask(String adUnitId2, MaxAdFormat adFormat2, Map<String, Object> serverParameters, JSONObject adResponse2, Context context, o sdk2, a_2 adListener2) {
        super(wˆٴﹶᐧˈﹶA(), sdk2, adUnitId2);
        this.b = adUnitId2;
        this.c = adFormat2;
        this.d = adResponse2;
        this.i = adListener2;
        this.j = new WeakReference<>(context);
        // A missing or non-array value falls back to an empty array. That leaves e empty, and
        // run() then takes the no-fill path.
        JSONArray mediatedNetworksArray = JsonUtils.getJSONArray(adResponse2, PˊˊﹶᵎʼˏG(), new JSONArray());
        this.e = new ArrayList(mediatedNetworksArray.length());
        for (int i = 0; i < mediatedNetworksArray.length(); i++) {
            // Each entry is built with its index, the shared server parameters and the whole
            // response. An element that is not a JSON object is passed on as null.
            this.e.add(com.applovin.impl.mediation.a.MediatedAd.a(i, serverParameters, JsonUtils.getJSONObject(mediatedNetworksArray, i, null), adResponse2, sdk2));
        }
        // Sized to the waterfall, since each entry normally contributes one response record.
        this.l = new ArrayList(this.e.size());
    }

    @Override
    public void run() {
        // Taken before any other work, so reported load times include the delayed no-fill wait and
        // all scheduling gaps between networks.
        this.k = SystemClock.elapsedRealtime();
        // compareAndSet comes last, so the static flag is only consumed when the response flag is
        // true and the f.as() check fails. An earlier response without the flag does not use up
        // the one allowed post.
        if (this.d.optBoolean(FʻˏﹳᵔˆᴵI(), false) && !this.f.as().a() && a_5.compareAndSet(false, true)) {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                public static String dʾʾᵢʿᵔP() {
                    return StringDecryptor.decrypt("64e9755c561bf3ef71b260d451512e9675ca7b0c63d1d960d695349f442c0a1dfd8bfe15f4907ee75d64973aff0c4949", "4f8820c89f14b16e");
                }

                public static String rᴵˑʼⁱˑٴC() {
                    return StringDecryptor.decrypt("5bc1c60cbd6aea073d3d75a03cac4199a1ea9a60625002f3f4bca51f98c25cf95a6aac616227bbf5a7bcd85f7b3d50854af0f0bcde19f7d4d47798810ca86db644e1f4097c4a8203e572c5cc0fa9bc7b972b5949817172dfd59ac9dd8ee652f5", "4f8820c89f14b16e");
                }

                @Override
                public void run() {
                    w.a(dʾʾᵢʿᵔP(), rᴵˑʼⁱˑٴC(), MediationWaterfallTask.this.f.at());
                }
            });
        }
        // A non-empty waterfall starts loading and returns, which skips the no-fill path below.
        if (this.e.size() > 0) {
            if (y.a()) {
                y logger = this.h_3;
                String tag = this.g_3;
                StringBuilder sb = new StringBuilder();
                sb.append(Mˉˉˎʼᵔˈf());
                sb.append(this.c.getLabel());
                sb.append(DʿˉיˊʾﹳL());
                sb.append(this.b);
                sb.append(LᵢﹶˎⁱיˏZ());
                sb.append(this.e.size());
                sb.append(HᵢﹶʻـٴיE());
                logger.b(tag, sb.toString());
            }
            // Only index 0 is scheduled here. Each later index is scheduled from the previous
            // task's failure callback, which keeps the attempts strictly sequential.
            this.f.G().a(new a(0, this.e));
            return;
        }
        if (y.a()) {
            y logger2 = this.h_3;
            String tag = this.g_3;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(jʼᵢᵢⁱʿˊD());
            sb2.append(this.c.getLabel());
            sb2.append(DʿˉיˊʾﹳL());
            sb2.append(this.b);
            logger2.d(tag, sb2.toString());
        }
        w.a(this.b, this.c, this.d, this.f);
        // Both lookups have defaults: a missing postback object or missing key gives a delay of 0,
        // which reports the error at once.
        JSONObject adPostbackData = JsonUtils.getJSONObject(this.d, wʾˊʿʿᵎﾞP(), new JSONObject());
        long postbackDelaySeconds = JsonUtils.getLong(adPostbackData, Jﹳˉـᵎᐧᵔm(), 0L);
        // Code 204 marks an empty waterfall. The failure overload uses that code to pick the first
        // counter key.
        final MaxError noFillError = new MaxErrorImpl(204, EʾˎﹶᵔʽˎV());
        if (postbackDelaySeconds > 0) {
            // The delay is given in seconds, so for example 3 becomes 3000 ms.
            final long postbackDelayMillis = TimeUnit.SECONDS.toMillis(postbackDelaySeconds);
            // The flag chooses between the f_2.a scheduler and a delayed post on the UI thread.
            // When the flag is absent it defaults to false, which picks the UI thread.
            if (JsonUtils.getBoolean(adPostbackData, ZˋʻﹳˊᐧᵢK(), Boolean.valueOf(false))) {
                com.applovin.impl.sdk.utils.f_2.a(postbackDelayMillis, this.f, new Runnable() {
                    @Override
                    public void run() {
                        MediationWaterfallTask.this.a(noFillError);
                    }
                });
                return;
            } else {
                AppLovinSdkUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MediationWaterfallTask.this.a(noFillError);
                    }
                }, postbackDelayMillis);
                return;
            }
        } else {
            // A zero or negative delay reports the no-fill synchronously on the thread that is
            // running this task.
            a(noFillError);
        }
    }

    /**
     * Success path, called from the inner task's onAdLoaded. loadTimeMs covers the whole waterfall
     * since run(), unlike the per-network latency kept in each response record.
     */
    private void a(com.applovin.impl.mediation.a.MediatedAd ad) {
        this.f.aq().a(ad);
        long loadTimeMs = SystemClock.elapsedRealtime() - this.k;
        if (y.a()) {
            y logger = this.h_3;
            String tag = this.g_3;
            StringBuilder sb = new StringBuilder();
            sb.append(MـﾞˎˆﾞﹶZ());
            sb.append(loadTimeMs);
            sb.append(Rⁱʽᵎﹳﹳˈt());
            sb.append(ad.ac());
            sb.append(cᵎﾞᵎᵎʿᴵH());
            sb.append(this.c.getLabel());
            sb.append(IˏʽᐧᐧˆᵔR());
            sb.append(this.b);
            logger.c(tag, sb.toString());
        }
        // By this point l already holds records for the loaded entry and for every entry after it
        // marked as not attempted. The waterfall info attached to the ad therefore covers the full
        // list.
        ad.a(new MaxAdWaterfallInfoImpl(ad, loadTimeMs, this.l));
        com.applovin.impl.sdk.utils.ListenerNotifier.a((MaxAdListener) this.i, (MaxAd) ad);
    }

    /**
     * Failure path, reached with code 204 from an empty waterfall or with code -5001 after the
     * last network fails. Any other code falls through to the third counter.
     */
    private void a(MaxError fullError) {
        if (fullError.getCode() == 204) {
            this.f.J().a(com.applovin.impl.sdk.d.CounterKey.r);
        } else if (fullError.getCode() == -5001) {
            this.f.J().a(com.applovin.impl.sdk.d.CounterKey.s);
        } else {
            this.f.J().a(com.applovin.impl.sdk.d.CounterKey.t);
        }
        // Only FAILED_TO_LOAD records go into the summary. Loaded and not-attempted records are
        // left out.
        List<MaxNetworkResponseInfo> nonAdLoadedResponses = new ArrayList<>(this.l.size());
        for (MaxNetworkResponseInfo responseInfo : this.l) {
            if (responseInfo.getAdLoadState() == AdLoadState.FAILED_TO_LOAD) {
                nonAdLoadedResponses.add(responseInfo);
            }
        }
        // For an empty waterfall, l is empty, so no failure summary is attached and only the
        // waterfall info is set.
        if (nonAdLoadedResponses.size() > 0) {
            StringBuilder waterfallInfoBuilder = new StringBuilder(wʻᴵˎˏˉʾY());
            String delimiter = aʾˈʻᵢˏʼn();
            waterfallInfoBuilder.append(delimiter);
            for (int i = 0; i < nonAdLoadedResponses.size(); i++) {
                MaxNetworkResponseInfo responseInfo2 = (MaxNetworkResponseInfo) nonAdLoadedResponses.get(i);
                // The numbering is 1-based. With two failed networks, the text holds entry 1 and
                // then entry 2, each giving the network name, error code and message, with the
                // delimiter after every field.
                waterfallInfoBuilder.append(i + 1);
                waterfallInfoBuilder.append(oˋـʻʻﹳʼF());
                waterfallInfoBuilder.append(responseInfo2.getMediatedNetwork().getName());
                waterfallInfoBuilder.append(delimiter);
                waterfallInfoBuilder.append(Tˏᴵﾞʾˑᐧa());
                waterfallInfoBuilder.append(responseInfo2.getError().getCode());
                waterfallInfoBuilder.append(delimiter);
                waterfallInfoBuilder.append(TʽʽʾⁱˋʽY());
                waterfallInfoBuilder.append(responseInfo2.getError().getMessage());
                waterfallInfoBuilder.append(delimiter);
            }
            String errorMessage = waterfallInfoBuilder.toString();
            ((MaxErrorImpl) fullError).setAdLoadFailureInfo(errorMessage);
        }
        long loadTimeMs = SystemClock.elapsedRealtime() - this.k;
        if (y.a()) {
            y logger = this.h_3;
            String tag = this.g_3;
            StringBuilder sb = new StringBuilder();
            sb.append(Lˈיˊﹶˉʿm());
            sb.append(loadTimeMs);
            sb.append(pˈʼᴵʻˑʽW());
            sb.append(this.c.getLabel());
            sb.append(Oˑﹶᴵﹳˑˎp());
            sb.append(this.b);
            sb.append(Jˑˑﹳˎᵔˑh());
            sb.append(fullError);
            logger.c(tag, sb.toString());
        }
        ((MaxErrorImpl) fullError).setWaterfall(new MaxAdWaterfallInfoImpl(null, JsonUtils.getString(this.d, Aˉיʼᴵﹶﾞs(), ""), JsonUtils.getString(this.d, QᵔˎʽᴵˋʽM(), ""), loadTimeMs, this.l));
        com.applovin.impl.sdk.utils.ListenerNotifier.a(this.i, this.b, fullError);
    }

    /**
     * Supplies the response key for the first string stored in the failure waterfall info.
     */
    public static String Aˉיʼᴵﹶﾞs() {
        return StringDecryptor.decrypt("488808e2053f6ac6cd87944adcd9fe9a", "1bdfb9196f148c47");
    }

    /**
     * Called with the same arguments as IˏʽᐧᐧˆᵔR and Oˑﹶᴵﹳˑˎp, and used as a separator in three
     * log lines.
     */
    public static String DʿˉיˊʾﹳL() {
        return StringDecryptor.decrypt("5d84d8dc983a84e8d4c6b0d1d60d8173", "1bdfb9196f148c47");
    }

    /**
     * Supplies the message of the 204 no-fill error.
     */
    public static String EʾˎﹶᵔʽˎV() {
        return StringDecryptor.decrypt("948803042a699ac4bea4fd997dbfa6f2dfe651df394c07d6b96e48abccdc59264e4bcb3b3249ade744a4cb503793a170d41763debcb21f537f8aa38c83c6f5a0f9a187bbf88d7ce76fc670ccc131f75d", "1bdfb9196f148c47");
    }

    /**
     * Supplies the response key of the boolean that gates the one-time UI-thread post in run().
     */
    public static String FʻˏﹳᵔˆᴵI() {
        return StringDecryptor.decrypt("b1a0ff84133e1e5c9331e22d93c0b99b", "1bdfb9196f148c47");
    }

    public static String HᵢﹶʻـٴיE() {
        return StringDecryptor.decrypt("506d116a7407179ace0a1e2cff24b9dd", "1bdfb9196f148c47");
    }

    public static String IˏʽᐧᐧˆᵔR() {
        return StringDecryptor.decrypt("5d84d8dc983a84e8d4c6b0d1d60d8173", "1bdfb9196f148c47");
    }

    public static String Jˑˑﹳˎᵔˑh() {
        return StringDecryptor.decrypt("a124071cdbf8abbd740cd040c03506a4", "1bdfb9196f148c47");
    }

    /**
     * Supplies the key, inside the postback object, of the delay in seconds.
     */
    public static String Jﹳˉـᵎᐧᵔm() {
        return StringDecryptor.decrypt("abeb18610bb8fb3fef9d6cae93a4adba", "1bdfb9196f148c47");
    }

    public static String Lˈיˊﹶˉʿm() {
        return StringDecryptor.decrypt("4dd1e27233e0db45ca2ef2b35d11f740c2e1f07b03b95014ca1a5952336de057", "1bdfb9196f148c47");
    }

    public static String LᵢﹶˎⁱיˏZ() {
        return StringDecryptor.decrypt("f98e1cb87933bc6d3b910f5be7fc05a7", "1bdfb9196f148c47");
    }

    public static String Mˉˉˎʼᵔˈf() {
        return StringDecryptor.decrypt("712e2e1b2600c4c43d6e811acf954e08a6fa7cc386d54cfe44cdc49f9ff6bad6", "1bdfb9196f148c47");
    }

    public static String MـﾞˎˆﾞﹶZ() {
        return StringDecryptor.decrypt("41902360c67e1b73ef47f4f4de3a57a8c2e1f07b03b95014ca1a5952336de057", "1bdfb9196f148c47");
    }

    public static String Oˑﹶᴵﹳˑˎp() {
        return StringDecryptor.decrypt("5d84d8dc983a84e8d4c6b0d1d60d8173", "1bdfb9196f148c47");
    }

    /**
     * Supplies the response key of the array of mediated network entries.
     */
    public static String PˊˊﹶᵎʼˏG() {
        return StringDecryptor.decrypt("4e0c9f2beaab192047f4c0cbcdb938f0", "1bdfb9196f148c47");
    }

    /**
     * Supplies the response key for the second string stored in the failure waterfall info.
     */
    public static String QᵔˎʽᴵˋʽM() {
        return StringDecryptor.decrypt("29bccde1581cf03ae0c59b858c4f677adb22d3f09ed15aee32f421ed4d2e0903", "1bdfb9196f148c47");
    }

    public static String Rⁱʽᵎﹳﹳˈt() {
        return StringDecryptor.decrypt("676505825380282232611bb9e385a88f", "1bdfb9196f148c47");
    }

    public static String TʽʽʾⁱˋʽY() {
        return StringDecryptor.decrypt("dedb4bf6189cb8efe50eb9f9ec5e29cf", "1bdfb9196f148c47");
    }

    public static String Tˏᴵﾞʾˑᐧa() {
        return StringDecryptor.decrypt("e69ac2208b9c9c846c3dd84a28cb5753", "1bdfb9196f148c47");
    }

    /**
     * Supplies the key of the boolean that chooses how the delayed no-fill is scheduled.
     */
    public static String ZˋʻﹳˊᐧᵢK() {
        return StringDecryptor.decrypt("ecc19143087dc47aa134e32eedd76925", "1bdfb9196f148c47");
    }

    /**
     * Supplies the delimiter that separates each field in the failure summary.
     */
    public static String aʾˈʻᵢˏʼn() {
        return StringDecryptor.decrypt("42ed3e7d5d94c50eb197d173fbab3c0b", "1bdfb9196f148c47");
    }

    public static String cᵎﾞᵎᵎʿᴵH() {
        return StringDecryptor.decrypt("7fb3c58ed2a494a4e88c77cc4e6b1dfe", "1bdfb9196f148c47");
    }

    public static String jʼᵢᵢⁱʿˊD() {
        return StringDecryptor.decrypt("5fe13ebb049202a81359f8c31e1131ea6eaf6307cdc14bfefdebf167758aec15cc6c5773ca48adbcdd6993e9127b3310", "1bdfb9196f148c47");
    }

    public static String oˋـʻʻﹳʼF() {
        return StringDecryptor.decrypt("f905d750a516171577f08240f03d6703", "1bdfb9196f148c47");
    }

    public static String pˈʼᴵʻˑʽW() {
        return StringDecryptor.decrypt("9543d311ff8a2f96d57a4c9fa8d607d1", "1bdfb9196f148c47");
    }

    public static String wʻᴵˎˏˉʾY() {
        return StringDecryptor.decrypt("9387884a976becae63865b592ce4a4e9962fd46f55c1a2777b615015e65fe8c4", "1bdfb9196f148c47");
    }

    /**
     * Supplies the response key of the postback object that holds the delay settings.
     */
    public static String wʾˊʿʿᵎﾞP() {
        return StringDecryptor.decrypt("c71a7e9a30beead61d42b0ae769c87af", "1bdfb9196f148c47");
    }

    /**
     * Supplies the first argument to the superclass constructor.
     */
    public static String wˆٴﹶᐧˈﹶA() {
        return StringDecryptor.decrypt("d725e1a4bd38aa5a57a1080e49ba3c59d62d2c785683afae86dae50b5b8c3e97", "1bdfb9196f148c47");
    }

    // Loads one network of the waterfall; on failure the next network is scheduled.
    private class a extends com.applovin.impl.sdk.e.SdkTask {
        /**
         * Set when the task object is constructed, not when it runs. Each network's latency
         * therefore includes any wait before the task starts, including the scheduling delay after
         * the previous failure.
         */
        private final long b = SystemClock.elapsedRealtime();

        /**
         * Zero-based position of this task's entry in e. The log shows it plus one.
         */
        private final int c;

        private final com.applovin.impl.mediation.a.MediatedAd d;

        private final List<com.applovin.impl.mediation.a.MediatedAd> e;

        /**
         * The index must be less than the list size, or get throws. The failure callback only
         * creates a next task while the current index is below size - 1.
         */
        a(int index2, List<com.applovin.impl.mediation.a.MediatedAd> mediatedAds2) {
            super(MediationWaterfallTask.this.g_3, MediationWaterfallTask.this.f, MediationWaterfallTask.this.b);
            this.c = index2;
            this.d = (com.applovin.impl.mediation.a.MediatedAd) mediatedAds2.get(index2);
            this.e = mediatedAds2;
        }

        public static String lˆﹳˈﹶʾᐧy() {
            return StringDecryptor.decrypt("409cf028d499135fa9e6caaaad59e8cf", "43a2c984809eb18c");
        }

        public static String YـﹳٴˏˎٴI() {
            return StringDecryptor.decrypt("22ea45200c83d3e997f30334ce17541e", "43a2c984809eb18c");
        }

        public static String tʽᐧᐧˆⁱⁱq() {
            return StringDecryptor.decrypt("d88106cd931242c800e9e69573577c5a", "43a2c984809eb18c");
        }

        public static String WיــٴʿٴL() {
            return StringDecryptor.decrypt("0d284c586aae30507177e9e51907aa09", "43a2c984809eb18c");
        }

        public static String mﹳˉˈˎʽU() {
            return StringDecryptor.decrypt("9795dd55138e2c964bae640ddac6e76f", "43a2c984809eb18c");
        }

        public static String fˑˎʻﾞˆˆe() {
            return StringDecryptor.decrypt("198af993c51d30ed9ee9af0422dad2a365d1209c337f23c5a1b99e45dec70a54", "43a2c984809eb18c");
        }

        @Override
        public void run() {
            if (y.a()) {
                y logger = this.h_3;
                String tag = this.g_3;
                StringBuilder sb = new StringBuilder();
                sb.append(lˆﹳˈﹶʾᐧy());
                sb.append(this.c + 1);
                sb.append(YـﹳٴˏˎٴI());
                sb.append(this.e.size());
                sb.append(mﹳˉˈˎʽU());
                sb.append(this.d.ac());
                sb.append(WיــٴʿٴL());
                sb.append(MediationWaterfallTask.this.c.getLabel());
                sb.append(tʽᐧᐧˆⁱⁱq());
                sb.append(MediationWaterfallTask.this.b);
                logger.b(tag, sb.toString());
            }
            b(fˑˎʻﾞˆˆe());
            // The weak reference may already be cleared. A null result fails the instanceof test
            // and takes the fallback Activity, like any non-Activity context.
            Context context = (Context) MediationWaterfallTask.this.j.get();
            this.f.am().loadThirdPartyMediatedAd(MediationWaterfallTask.this.b, this.d, context instanceof Activity ? (Activity) context : this.f.at(), new com.applovin.impl.mediation.d.a(MediationWaterfallTask.this.i) {
                public static String Bᵢˏʿʻˉˑh() {
                    return StringDecryptor.decrypt("5f2aa1991666450fa9bd5155fb0d7e61", "ad22b6fff35ee337");
                }

                public static String Nᴵˊˉˏˋﾞx() {
                    return StringDecryptor.decrypt("3505fb89d0ad87b9abe0540ddd4534fbd26dabf62b72fc1c622790f8ec4875e1", "ad22b6fff35ee337");
                }

                public static String Oˏᵎـʿיˋz() {
                    return StringDecryptor.decrypt("7b84f74b24bbee3e99bddd6725981dbc", "ad22b6fff35ee337");
                }

                public static String WˎᴵⁱʼˑﾞH() {
                    return StringDecryptor.decrypt("43b6946b80d31e7c29c7fbfabab696dd", "ad22b6fff35ee337");
                }

                public static String Yˊˑﹳʼᐧˊa() {
                    return StringDecryptor.decrypt("cab7c1cf13d093f3b7713b669982db0857912b3fb0a6961ca06677dc5a896798", "ad22b6fff35ee337");
                }

                public static String Zᵔᵢʽٴʻk() {
                    return StringDecryptor.decrypt("459da9b766ec0c4951fe9ca8f8938b5d", "ad22b6fff35ee337");
                }

                public static String iʽיٴʼʻٴG() {
                    return StringDecryptor.decrypt("0c879238cb65a19ea39eb06394e1d3d4", "ad22b6fff35ee337");
                }

                public static String iᵔˏˑᵎⁱـj() {
                    return StringDecryptor.decrypt("4ad2c0b313bb43bbc5ddeb30126024f0", "ad22b6fff35ee337");
                }

                public static String lﾞᐧﹶˉˆˉm() {
                    return StringDecryptor.decrypt("5f2aa1991666450fa9bd5155fb0d7e61", "ad22b6fff35ee337");
                }

                public static String qᴵˑʽיⁱˏG() {
                    return StringDecryptor.decrypt("41703692e681b1f68e279d64fe01cc65b4f2a91bff309bb35669bb47c0ca9ba10dd2023a919f1f863eff67fa7bc2437f57d4f29ad71b84cfef0605c75e0cc854cacb9bf0316fb1e19105c32bf5c62250549433bc9c446c8650ed3c3cd68855ef47f7cd364fc97a924ccbd651393f4b9129b7667350e2f1300d1bece5e773ef82", "ad22b6fff35ee337");
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    a.this.b(Oˏᵎـʿיˋz());
                    long loadLatencyMs = SystemClock.elapsedRealtime() - a.this.b;
                    if (y.a()) {
                        y logger = a.this.h_3;
                        String tag = a.this.g_3;
                        StringBuilder sb = new StringBuilder();
                        sb.append(WˎᴵⁱʼˑﾞH());
                        sb.append(loadLatencyMs);
                        sb.append(iᵔˏˑᵎⁱـj());
                        sb.append(MediationWaterfallTask.this.c.getLabel());
                        sb.append(lﾞᐧﹶˉˆˉm());
                        sb.append(MediationWaterfallTask.this.b);
                        logger.b(tag, sb.toString());
                    }
                    a task = a.this;
                    // The loaded MaxAd is cast back to the mediated ad type, which the success
                    // overload also expects.
                    task.a((com.applovin.impl.mediation.a.MediatedAd) ad, AdLoadState.AD_LOADED, loadLatencyMs, null);
                    // Every later entry is recorded as not attempted with latency -1. For example,
                    // with 5 entries and index 1 loading, the records are: failed 0, loaded 1, not
                    // attempted 2, 3 and 4.
                    int i = task.c + 1;
                    while (i < task.e.size()) {
                        task.a((com.applovin.impl.mediation.a.MediatedAd) task.e.get(i), AdLoadState.AD_LOAD_NOT_ATTEMPTED, -1, null);
                        i++;
                    }
                    // The outcome is reported only after all records are added, so the waterfall
                    // info built there sees the complete list.
                    MediationWaterfallTask.this.a((com.applovin.impl.mediation.a.MediatedAd) ad);
                }

                @Override
                public void onAdLoadFailed(String thirdPartyAdUnitId, MaxError error) {
                    long elapsedTimeMs = SystemClock.elapsedRealtime() - a.this.b;
                    if (y.a()) {
                        y logger = a.this.h_3;
                        String tag = a.this.g_3;
                        StringBuilder sb = new StringBuilder();
                        sb.append(Nᴵˊˉˏˋﾞx());
                        sb.append(elapsedTimeMs);
                        sb.append(Zᵔᵢʽٴʻk());
                        sb.append(MediationWaterfallTask.this.c.getLabel());
                        sb.append(Bᵢˏʿʻˉˑh());
                        sb.append(MediationWaterfallTask.this.b);
                        sb.append(iʽיٴʼʻٴG());
                        sb.append(error);
                        logger.b(tag, sb.toString());
                    }
                    a.this.b(Yˊˑﹳʼᐧˊa() + error.getCode());
                    a task = a.this;
                    // The failure is recorded before the next step, so both the next task and the
                    // final error see this attempt in l.
                    task.a(task.d, AdLoadState.FAILED_TO_LOAD, elapsedTimeMs, error);
                    // Advances while an entry remains. With 3 entries, index 1 schedules index 2,
                    // while index 2 fails the check (2 < 2 is false) and ends the waterfall.
                    if (a.this.c < a.this.e.size() - 1) {
                        // The next task gets a delay argument computed by c_2.a from the ad
                        // format.
                        task.f.G().a(new a(task.c + 1, task.e), com.applovin.impl.mediation.d.c_2.a(MediationWaterfallTask.this.c));
                        return;
                    }
                    // Code -5001 marks that every network failed. The failure overload uses that
                    // code to pick the second counter key.
                    MediationWaterfallTask.this.a(new MaxErrorImpl(-5001, qᴵˑʽיⁱˏG()));
                }
            });
        }

        // Status updates are not recorded.
        private void b(String statusMessage) {
        }

        /**
         * Builds one response record. Its network info comes from the JSON that c_2.a returns for
         * the entry's ab() value, and it also carries o(), q(), the latency and the optional
         * error.
         */
        private void a(com.applovin.impl.mediation.a.MediatedAd mediatedAd2, AdLoadState adLoadState, long loadLatencyMillis, @Nullable MaxError error) {
            JSONObject adapterInfo = com.applovin.impl.mediation.d.c_2.a(mediatedAd2.ab(), this.f);
            MediationWaterfallTask.this.l.add(new MaxNetworkResponseInfoImpl(adLoadState, new MaxMediatedNetworkInfoImpl(adapterInfo), mediatedAd2.o(), mediatedAd2.q(), loadLatencyMillis, error));
        }
    }

}
