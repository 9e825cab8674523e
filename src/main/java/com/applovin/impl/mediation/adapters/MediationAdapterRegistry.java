/*
 * Keeps a fixed table that maps mediation adapter class names to display names, and turns it into
 * a cached JSON list with one entry for each listed class that can be loaded and instantiated.
 * getAdapterInfos builds that list once through loadAdapter, which creates each class by
 * reflection through a constructor taking AppLovinSdk. Later calls only fill in SDK versions that
 * are still missing, and findAdapterInfo searches the same list by class name. The cache is static
 * state shared by all callers, guarded by the class monitor together with cacheLock. Other helpers
 * map ad formats, test ad objects, and compute an adaptive banner size through a helper class
 * loaded by reflection, falling back to the format's default size. Every string constant comes
 * from StringDecryptor.decrypt, and every call passes the same second argument.
 */
package com.applovin.impl.mediation.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.h;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediationAdapterRegistry {
    /**
     * Held around each write to adapterInfos or to an entry inside it, both while building the
     * list and while refreshing it.
     */
    private static final Object cacheLock;
    /**
     * Null until the first getAdapterInfos call; after that, the same array object is returned to
     * every caller, so a caller that edits the returned array edits the cache.
     */
    private static JSONArray adapterInfos;
    /**
     * A TreeMap keeps its keys in natural String order, so the order of the put calls below does
     * not affect iteration; a repeated key would replace the earlier display name.
     */
    private static final TreeMap<String, String> adapterNames;
    /**
     * Copied from the map's keys once the table is filled, so it lists class names in ascending
     * order, and later changes to adapterNames would not reach it.
     */
    private static final List<String> adapterClassNames;

    static {
        // Both fields must be created before the put calls; static initializers run top to bottom.
        cacheLock = new Object();
        adapterNames = new TreeMap();
        adapterNames.put(MediationAdapterRegistry.getAdapterKey1(),
                MediationAdapterRegistry.getAdapterValue1());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey2(),
                MediationAdapterRegistry.getAdapterValue2());
        // The value is kept in a local so the key added on the next put can reuse it; two class
        // names then share one display name.
        String key3 = MediationAdapterRegistry.getAdapterKey3();
        String value3 = MediationAdapterRegistry.getAdapterValue3();
        adapterNames.put(key3, value3);
        adapterNames.put(MediationAdapterRegistry.getAdapterKey4(), value3);
        adapterNames.put(MediationAdapterRegistry.getAdapterKey5(),
                MediationAdapterRegistry.getAdapterValue5());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey6(),
                MediationAdapterRegistry.getAdapterValue6());
        // value7 is held for reuse by key 28 further down, which gives those two class names the
        // same display name.
        String key7 = MediationAdapterRegistry.getAdapterKey7();
        String value7 = MediationAdapterRegistry.getAdapterValue7();
        adapterNames.put(key7, value7);
        adapterNames.put(MediationAdapterRegistry.getAdapterKey8(),
                MediationAdapterRegistry.getAdapterValue8());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey9(),
                MediationAdapterRegistry.getAdapterValue9());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey10(),
                MediationAdapterRegistry.getAdapterValue10());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey11(),
                MediationAdapterRegistry.getAdapterValue11());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey12(),
                MediationAdapterRegistry.getAdapterValue12());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey13(),
                MediationAdapterRegistry.getAdapterValue13());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey14(),
                MediationAdapterRegistry.getAdapterValue14());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey15(),
                MediationAdapterRegistry.getAdapterValue15());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey16(),
                MediationAdapterRegistry.getAdapterValue16());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey17(),
                MediationAdapterRegistry.getAdapterValue17());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey18(),
                MediationAdapterRegistry.getAdapterValue18());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey19(),
                MediationAdapterRegistry.getAdapterValue19());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey20(),
                MediationAdapterRegistry.getAdapterValue20());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey21(),
                MediationAdapterRegistry.getAdapterValue21());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey22(),
                MediationAdapterRegistry.getAdapterValue22());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey23(),
                MediationAdapterRegistry.getAdapterValue23());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey24(),
                MediationAdapterRegistry.getAdapterValue24());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey25(),
                MediationAdapterRegistry.getAdapterValue25());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey26(),
                MediationAdapterRegistry.getAdapterValue26());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey27(),
                MediationAdapterRegistry.getAdapterValue27());
        // Reuses value7 instead of calling a getAdapterValue28, so this class name is listed under
        // the same display name as key 7.
        adapterNames.put(MediationAdapterRegistry.getAdapterKey28(), value7);
        adapterNames.put(MediationAdapterRegistry.getAdapterKey29(),
                MediationAdapterRegistry.getAdapterValue29());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey30(),
                MediationAdapterRegistry.getAdapterValue30());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey31(),
                MediationAdapterRegistry.getAdapterValue31());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey32(),
                MediationAdapterRegistry.getAdapterValue32());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey33(),
                MediationAdapterRegistry.getAdapterValue33());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey34(),
                MediationAdapterRegistry.getAdapterValue34());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey35(),
                MediationAdapterRegistry.getAdapterValue35());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey36(),
                MediationAdapterRegistry.getAdapterValue36());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey37(),
                MediationAdapterRegistry.getAdapterValue37());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey38(),
                MediationAdapterRegistry.getAdapterValue38());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey39(),
                MediationAdapterRegistry.getAdapterValue39());
        adapterNames.put(MediationAdapterRegistry.getAdapterKey40(),
                MediationAdapterRegistry.getAdapterValue40());
        // Taken after all forty put calls, so the list holds every distinct key; if two getters
        // yielded the same key, it would be counted once.
        adapterClassNames = new ArrayList<String>(adapterNames.keySet());
    }

    /**
     * The static synchronized modifier locks on the class, so building and refreshing never
     * overlap; a second thread waits and then takes the cached branch.
     */
    public static synchronized JSONArray getAdapterInfos(o sdk) {
        // After the first build the list is never rebuilt: classes that failed to load then stay
        // out of it, and only missing SDK versions are retried.
        if (MediationAdapterRegistry.adapterInfos != null) {
            MediationAdapterRegistry.refreshAdapterVersions(sdk);
            return MediationAdapterRegistry.adapterInfos;
        }
        // The field is assigned before the loop, so it already holds a partial list while the loop
        // runs; other callers are still kept out by the class lock.
        MediationAdapterRegistry.adapterInfos = new JSONArray();
        Iterator<?> iter = MediationAdapterRegistry.adapterClassNames.iterator();
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            String className = (String) iter.next();
            // A null result, from a blank name, a class that is not on the classpath, or a failed
            // construction, skips the class, so the array can have fewer entries than
            // adapterClassNames.
            MaxAdapter adapter = MediationAdapterRegistry.loadAdapter(className, sdk);
            if (adapter == null) {
                continue;
            }
            JSONObject adapterInfo = new JSONObject();
            // If a getter throws, the entry is still added with the fields written so far: for
            // example, if getSdkVersion throws, the entry holds only the name and class name, and
            // refreshAdapterVersions later retries the missing SDK version.
            try {
                adapterInfo.put(MediationAdapterRegistry.getAdapterNameKey(),
                        MediationAdapterRegistry.adapterNames.get(className));
                adapterInfo.put(MediationAdapterRegistry.getAdapterClassNameKey(), className);
                adapterInfo.put(MediationAdapterRegistry.getSdkVersionKey(),
                        adapter.getSdkVersion());
                adapterInfo.put(MediationAdapterRegistry.getAdapterVersionKey(),
                        adapter.getAdapterVersion());
            } catch (Throwable e) {
            }
            // Each finished entry is appended under cacheLock, the same lock
            // refreshAdapterVersions holds when it writes into an entry.
            synchronized (MediationAdapterRegistry.cacheLock) {
                MediationAdapterRegistry.adapterInfos.put(adapterInfo);
            }
        }
        return MediationAdapterRegistry.adapterInfos;
    }

    /**
     * Called only from getAdapterInfos while the class lock is held, and only after adapterInfos
     * has been built, so the field is never null here.
     */
    private static void refreshAdapterVersions(o sdk) {
        int i = 0;
        while (i < MediationAdapterRegistry.adapterInfos.length()) {
            JSONObject adapterInfo = JsonUtils.getJSONObject(MediationAdapterRegistry.adapterInfos,
                    i, null);
            // A missing class-name field gives "", which makes loadAdapter log its blank-name
            // error and return null, so that entry is left as it is.
            String className = JsonUtils.getString(adapterInfo,
                    MediationAdapterRegistry.getAdapterClassKey(), "");
            String sdkVersion = JsonUtils.getString(adapterInfo,
                    MediationAdapterRegistry.getSdkVersionCheckKey(), "");
            // Entries that already have a non-empty SDK version are skipped; only missing or empty
            // versions trigger a fresh adapter instance, which means one reflective construction
            // per such entry on every call.
            if (!StringUtils.isValidString(sdkVersion)) {
                MaxAdapter adapter = MediationAdapterRegistry.loadAdapter(className, sdk);
                if (adapter != null) {
                    sdkVersion = adapter.getSdkVersion();
                    // A new value is written only if it is a valid string, so an adapter that
                    // still reports nothing leaves the field absent and is asked again on the next
                    // call.
                    if (StringUtils.isValidString(sdkVersion)) {
                        synchronized (MediationAdapterRegistry.cacheLock) {
                            JsonUtils.putString(adapterInfo,
                                    MediationAdapterRegistry.getSdkVersionPutKey(), sdkVersion);
                        }
                    }
                }
            }
            i++;
        }
    }

    /**
     * Returns a new adapter instance on every call and caches nothing; it is not synchronized and
     * uses no shared state apart from logging through sdk.
     */
    public static MaxAdapter loadAdapter(String className, o sdk) {
        String logTag = MediationAdapterRegistry.getLogTag();
        // TextUtils.isEmpty treats null and "" alike, so both are logged and give null without
        // calling Class.forName.
        if (TextUtils.isEmpty(className)) {
            sdk.F();
            if (y.a()) {
                sdk.F().e(logTag, MediationAdapterRegistry.getNullAdapterMessage());
            }
            return null;
        }
        try {
            Class<?> maxAdapterClass = MaxAdapter.class;
            // Class.forName also initializes the class, so static initializers of the adapter
            // class run on its first lookup here.
            Class<?> adapterClass = Class.forName(className);
            // The type check comes before construction, so a class that exists but is not a
            // MaxAdapter is never instantiated.
            if (maxAdapterClass.isAssignableFrom(adapterClass)) {
                // The class needs a public constructor that takes exactly one AppLovinSdk; the
                // instance passed in is the one sdk.aA() returns.
                return (MaxAdapter) adapterClass.getConstructor(AppLovinSdk.class)
                        .newInstance(sdk.aA());
            }
            // Reached only for a class that loaded but is not a MaxAdapter; the message is built
            // as className, infix, MaxAdapter's class name, then suffix.
            sdk.F();
            if (y.a()) {
                sdk.F().e(logTag,
                        className + MediationAdapterRegistry.getNotMaxAdapterInfix() + MaxAdapter.class.getName()
                                + MediationAdapterRegistry.getNotMaxAdapterSuffix());
            }
        } catch (ClassNotFoundException cnfe) {
        } catch (Throwable failure) {
            // Covers every other failure, such as a missing AppLovinSdk constructor or an
            // exception thrown by the constructor; these are logged with the throwable. A
            // ClassNotFoundException is caught above with no log, so an absent class gives null
            // quietly.
            sdk.F();
            if (y.a()) {
                sdk.F().b(logTag,
                        MediationAdapterRegistry.getLoadFailedPrefix() + className, failure);
            }
        }
        // Every path that does not return an instance ends here with null.
        return null;
    }

    /**
     * Goes through getAdapterInfos, so the first call also builds the cache, and each call also
     * runs the SDK-version refresh before the scan.
     */
    public static JSONObject findAdapterInfo(String adapterClass, o sdk) {
        JSONArray adapterInfos = MediationAdapterRegistry.getAdapterInfos(sdk);
        int i = 0;
        // A linear scan that returns the first entry whose class-name field equals adapterClass,
        // or null when nothing matches or the list is empty.
        while (i < adapterInfos.length()) {
            JSONObject adapterInfo = JsonUtils.getJSONObject(adapterInfos, i, null);
            // equals is called on adapterClass, so it must be non-null whenever the list holds at
            // least one entry; the null check on the entry skips any slot that is not a
            // JSONObject.
            if (adapterInfo == null
                    || !adapterClass.equals(JsonUtils.getString(adapterInfo, MediationAdapterRegistry.getClassNameKey(), null))) {
                i++;
                continue;
            }
            return adapterInfo;
        }
        return null;
    }

    /**
     * True only for instances of com.applovin.impl.mediation.a.MediatedAd whose ad() value equals the
     * constant. A null ad() compares false rather than throwing.
     */
    public static boolean isMediatedAd(Object ad) {
        if (ad instanceof com.applovin.impl.mediation.a.MediatedAd) {
            String primaryName = ((com.applovin.impl.mediation.a.MediatedAd) ad).ad();
            if (MediationAdapterRegistry.getMediatedAdClassName().equals(primaryName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Identity comparisons on the enum constants; any other format, null included, falls through
     * to r.b_2.o.
     */
    public static r.b_2 mapAdFormat(MaxAdFormat format) {
        if (format == MaxAdFormat.INTERSTITIAL) {
            return r.b_2.p;
        }
        if (format == MaxAdFormat.APP_OPEN) {
            return r.b_2.q;
        }
        if (format == MaxAdFormat.REWARDED) {
            return r.b_2.r;
        }
        if (format == MaxAdFormat.REWARDED_INTERSTITIAL) {
            return r.b_2.s;
        }
        // The default case, reached for every format not tested above.
        return r.b_2.o;
    }

    /**
     * Accepts only e_2 instances; anything else, null included, fails the instanceof test and
     * gives false.
     */
    public static boolean isValidAdResponse(Object response) {
        if (response instanceof e_2) {
            String adId = ((e_2) response).Q();
            // The result depends only on whether the string returned by Q() passes
            // StringUtils.isValidString.
            return StringUtils.isValidString(adId);
        }
        return false;
    }

    /**
     * Returns the size reported by the helper class loaded by reflection, or adFormat.getSize()
     * when any step fails, so adFormat must be non-null for the fallback to work.
     */
    public static AppLovinSdkUtils.Size getAdaptiveBannerSize(
            int width, MaxAdFormat adFormat, Context context) {
        try {
            // Only a negative width means "use the screen width"; 0 or any positive value is
            // passed to the helper as given.
            if (width < 0) {
                // The x value of h.b(context), in pixels, is converted to dp; for example, a
                // 1080-pixel-wide display at density 2.625 gives about 411.
                int screenWidthInDp = AppLovinSdkUtils
                        .pxToDp(context, h.b(context).x);
                width = screenWidthInDp;
            }
            // The helper class is looked up on each call; if it is missing, ClassNotFoundException
            // is caught below and the format's default size is returned.
            Class<?> clazz = Class.forName(MediationAdapterRegistry.getSizeUtilsClassName());
            Method createSizeMethod = clazz
                    .getMethod(MediationAdapterRegistry.getCreateSizeMethodName(), Context.class, int.class);
            Method widthMethod = clazz.getMethod(MediationAdapterRegistry.getWidthMethodName());
            Method heightMethod = clazz.getMethod(MediationAdapterRegistry.getHeightMethodName());
            // Invoked with a null receiver, so the method must be static; it receives the context
            // and the width in dp.
            Object adaptiveSize = createSizeMethod.invoke(null, context, width);
            // The result is cast to Integer; a null or non-Integer return throws, which also leads
            // to the fallback.
            int widthSize = ((Integer) widthMethod.invoke(adaptiveSize)).intValue();
            int heightSize = ((Integer) heightMethod.invoke(adaptiveSize)).intValue();
            return new AppLovinSdkUtils.Size(widthSize, heightSize);
        } catch (Throwable e) {
            // Catching Throwable covers reflection errors, exceptions thrown inside the helper,
            // and unboxing failures alike.
            return adFormat.getSize();
        }
    }

    /**
     * Each getAdapterKeyN supplies a class name that the static block pairs with getAdapterValueN;
     * these names reach Class.forName in loadAdapter through adapterClassNames.
     */
    public static String getAdapterKey23() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2aba9b789e5f42b92451c0f8989fac4c6c8194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    /**
     * Display name that the static block stores for key 25; getAdapterInfos copies it into each
     * entry under getAdapterNameKey.
     */
    public static String getAdapterValue25() {
        return StringDecryptor.decrypt("5a7ad27f7ae9284f6efa5502783bd1ad", "09e0d51776597feb");
    }

    public static String getAdapterKey6() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a1ca6c61a902424c01d0e5f05ae83384d9e68aa19547276cceff026a4ae24bf3b",
                "09e0d51776597feb");
    }

    public static String getAdapterValue17() {
        return StringDecryptor.decrypt("98bb7fe0ab0f238907916839148e6b8f", "09e0d51776597feb");
    }

    public static String getAdapterKey12() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a9b3923f6664ed3c7385def99319a1c778194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    /**
     * Shared by two class names: the static block stores it for both key 7 and key 28.
     */
    public static String getAdapterValue7() {
        return StringDecryptor.decrypt("32e428135f38b2b2f8ebccb0fcb3be42", "09e0d51776597feb");
    }

    public static String getAdapterKey24() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a125296803c39dc279331fb52687ea301c9612957331c0ab0e70103710c116ed0",
                "09e0d51776597feb");
    }

    /**
     * Logged by loadAdapter when the class name is null or empty, which includes entries that
     * refreshAdapterVersions reads without a class-name field.
     */
    public static String getNullAdapterMessage() {
        return StringDecryptor.decrypt(
                "ca7e746dc69b7d92d54b33953c67564f2c1eb384e8d4d876f7369fd0cc2cf4545e37aea7a2d46e5d048d772eedacce9455b73099e483c8611e92085218685903",
                "09e0d51776597feb");
    }

    public static String getAdapterValue22() {
        return StringDecryptor.decrypt("f8d7e94c4d18662082b9cce93727e823", "09e0d51776597feb");
    }

    public static String getAdapterKey37() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2adb551d986529840e85dd8dd5154c08020d473d4b16a6ec9905f63b35b08f9361",
                "09e0d51776597feb");
    }

    public static String getAdapterKey30() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a90edf7fbaea5dfb2f20b9e7e7cfe373779b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterValue19() {
        return StringDecryptor.decrypt("1db5709af7a073e4e5ae07f92ae9b98f", "09e0d51776597feb");
    }

    public static String getAdapterValue30() {
        return StringDecryptor.decrypt("a06969d490be2d18d34c7b9ebfd69c27", "09e0d51776597feb");
    }

    public static String getAdapterValue31() {
        return StringDecryptor.decrypt("5e1f91394da51eccb51e55514eca66ef", "09e0d51776597feb");
    }

    /**
     * Last part of the type-mismatch log message, placed after MaxAdapter's class name.
     */
    public static String getNotMaxAdapterSuffix() {
        return StringDecryptor.decrypt("bfec2dbd8530eb06f164ba677dc47dec", "09e0d51776597feb");
    }

    public static String getAdapterKey17() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a86839bc8903e9012d2399718b0768d1fb3523b94022387fd1c271998ac6ee54f",
                "09e0d51776597feb");
    }

    public static String getAdapterValue40() {
        return StringDecryptor.decrypt("6c5036939b1a218a298203b944cbf5cb", "09e0d51776597feb");
    }

    public static String getAdapterKey32() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2afc9f9417a031e28a4506145ffbd4363979b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    /**
     * Must name a public static method on the class from getSizeUtilsClassName that takes
     * (Context, int); otherwise getMethod throws and the fallback size is used.
     */
    public static String getCreateSizeMethodName() {
        return StringDecryptor.decrypt(
                "44677352471aff872f22bafc55531686eb08f54185937d7c46d5fd3cb0805c8899fef512f762eae7c2255df25d0ecf31cd9afa86e706f4c7d089014ec6049bc4",
                "09e0d51776597feb");
    }

    public static String getAdapterKey22() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a42f5c426a0e2caa8efa72403d27920bf9e68aa19547276cceff026a4ae24bf3b",
                "09e0d51776597feb");
    }

    /**
     * isMediatedAd calls equals on this result, not on ad(), which is why a null ad() returns
     * false instead of throwing.
     */
    public static String getMediatedAdClassName() {
        return StringDecryptor.decrypt("ea58a55382470b73a9548f01cdd723ca", "09e0d51776597feb");
    }

    public static String getAdapterKey5() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a3033f2d0c1ec7b3cb445e91285581e0d8194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    public static String getAdapterKey34() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ae0d2ef4bc06f2aa246e332ce8880927ff8ceadac4a94dd426fb276874843b24a",
                "09e0d51776597feb");
    }

    public static String getAdapterKey18() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a622c4f14250133eea1ce6f54cd0e73be9e68aa19547276cceff026a4ae24bf3b",
                "09e0d51776597feb");
    }

    public static String getAdapterKey9() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a5381cdaae0e361f31a467a2d7ca7f62e79b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterValue39() {
        return StringDecryptor.decrypt("cf67c913c10e898324b14d3362515b80", "09e0d51776597feb");
    }

    public static String getAdapterValue36() {
        return StringDecryptor.decrypt("816c1e9bf77e800785d70e9050c5e5d6", "09e0d51776597feb");
    }

    public static String getAdapterValue27() {
        return StringDecryptor.decrypt("c80c58239f984d4b3a0acf3f6184ed8e", "09e0d51776597feb");
    }

    public static String getAdapterKey16() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a2aee8f5b4eff5652c45d37c07311d33279b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterValue1() {
        return StringDecryptor.decrypt("03d9e34e97b8f98bf552e39f5a9af008", "09e0d51776597feb");
    }

    public static String getAdapterValue15() {
        return StringDecryptor.decrypt("a7b6fc8bdf9feef7368f389ed62f147c", "09e0d51776597feb");
    }

    public static String getAdapterKey40() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2adc7e650a9afa3c125895ed9c8582fb6279b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterKey33() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a4b5f9af1c8f43ba98e13c23e48ac7269f8ceadac4a94dd426fb276874843b24a",
                "09e0d51776597feb");
    }

    public static String getAdapterKey36() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ae688bc469cfca96dff54992c507131c69e68aa19547276cceff026a4ae24bf3b",
                "09e0d51776597feb");
    }

    /**
     * Returned once and kept in a local by the static block, so keys 3 and 4 share this display
     * name.
     */
    public static String getAdapterValue3() {
        return StringDecryptor.decrypt(
                "e6ba63b98873f21ca4c6beceefd4e92885b2de2eb09d4f2e21b6908bb93618e2",
                "09e0d51776597feb");
    }

    /**
     * Placed between the offending class name and MaxAdapter's class name in the type-mismatch log
     * message.
     */
    public static String getNotMaxAdapterInfix() {
        return StringDecryptor.decrypt(
                "8dc96f81c2ba480afe8f177a4548cfa6d7a0328887a3959e3c911126510b851b",
                "09e0d51776597feb");
    }

    public static String getAdapterKey38() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a64810d7ffde8d60638a1752abb33bd3079b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterKey25() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a2ba6d7b7865ee95bcb0163e86596279b79b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    /**
     * JSON field under which getAdapterInfos stores the display name taken from adapterNames.
     */
    public static String getAdapterNameKey() {
        return StringDecryptor.decrypt("7b80e3b87651068d994198eff958a173", "09e0d51776597feb");
    }

    public static String getAdapterValue34() {
        return StringDecryptor.decrypt("f52e20f35f13cfe9677d1c6aa36f46fe", "09e0d51776597feb");
    }

    /**
     * Built from the same arguments as getSdkVersionKey and getSdkVersionPutKey;
     * refreshAdapterVersions reads this field to decide whether to query the adapter again.
     */
    public static String getSdkVersionCheckKey() {
        return StringDecryptor.decrypt("2e66feb37de062e93528ae6328a8bef2", "09e0d51776597feb");
    }

    public static String getAdapterValue18() {
        return StringDecryptor.decrypt("ec28fcd86b488fb13d625a7578880447", "09e0d51776597feb");
    }

    public static String getAdapterKey27() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a2adb1ff2316ae5b910b5599b8b7bd17e4f065d109a0a83f572befb6ce12aa41e",
                "09e0d51776597feb");
    }

    public static String getAdapterKey20() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ab8352909a62a16a73ac4281e7628215cc9612957331c0ab0e70103710c116ed0",
                "09e0d51776597feb");
    }

    public static String getAdapterValue13() {
        return StringDecryptor.decrypt("dba8876c2c01f6856f18defb05cb2861", "09e0d51776597feb");
    }

    public static String getAdapterKey19() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a64c2f70eedb85d6eb116ba8e876431abc9612957331c0ab0e70103710c116ed0",
                "09e0d51776597feb");
    }

    /**
     * Name of a public no-argument method called on the object returned by the create-size method;
     * its result is cast to Integer as the height.
     */
    public static String getHeightMethodName() {
        return StringDecryptor.decrypt("091ac068557382c8a2ae5e395bd1d9e0", "09e0d51776597feb");
    }

    public static String getAdapterValue11() {
        return StringDecryptor.decrypt("87174fa631ae1c37d8f70ca203e532b9", "09e0d51776597feb");
    }

    public static String getAdapterKey8() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a1ea82ed8922d7706299468dd08cca5e89e68aa19547276cceff026a4ae24bf3b",
                "09e0d51776597feb");
    }

    public static String getAdapterKey35() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2acd4dfc5945fcd7622b98e57d8fa752368194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    public static String getAdapterKey21() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2afb08dafbd9b11e8f32dfa8649a37f7a8046a172cc07674947650734b0bd0beb7",
                "09e0d51776597feb");
    }

    public static String getAdapterValue29() {
        return StringDecryptor.decrypt("430de8b49fe92847e1f560f54e5c1a22", "09e0d51776597feb");
    }

    /**
     * Field that refreshAdapterVersions writes a newly obtained SDK version into; it is built from
     * the same arguments as the field getAdapterInfos fills first.
     */
    public static String getSdkVersionPutKey() {
        return StringDecryptor.decrypt("2e66feb37de062e93528ae6328a8bef2", "09e0d51776597feb");
    }

    public static String getAdapterValue21() {
        return StringDecryptor.decrypt("50f520da0b20614d7d3b9fd7f3e30adb", "09e0d51776597feb");
    }

    /**
     * Class name given to Class.forName on every getAdaptiveBannerSize call.
     */
    public static String getSizeUtilsClassName() {
        return StringDecryptor.decrypt(
                "1e7e0a4b684296be8b7ac5a0a10e6b7a9c219f5ffa821dc16680a9aca75b1979cd9afa86e706f4c7d089014ec6049bc4",
                "09e0d51776597feb");
    }

    public static String getAdapterKey39() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2aadcdc9d1cf1cb0f463242755f375baac0d473d4b16a6ec9905f63b35b08f9361",
                "09e0d51776597feb");
    }

    public static String getAdapterValue6() {
        return StringDecryptor.decrypt("6892bd9d2fdccb9af46c250f7600c196", "09e0d51776597feb");
    }

    public static String getAdapterKey11() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ac388cfa2bdf6f73df7ea66311b1de60b8194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    public static String getAdapterValue10() {
        return StringDecryptor.decrypt("7278992435ccc30884da412f2e4d4b3f", "09e0d51776597feb");
    }

    /**
     * Built from the same arguments as getAdapterClassNameKey, so findAdapterInfo matches on the
     * field that getAdapterInfos writes the class name into.
     */
    public static String getClassNameKey() {
        return StringDecryptor.decrypt("fd028e6a71368abce509a95208c2937a", "09e0d51776597feb");
    }

    public static String getAdapterKey28() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a0d4cecae73015d26a4039861c8eaa21a79b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    /**
     * Tag used for every log line in loadAdapter.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("32856ce59257d9a618efa08ef3d5941c", "09e0d51776597feb");
    }

    public static String getAdapterValue26() {
        return StringDecryptor.decrypt("7f364898c793f89a973fc778ef072158", "09e0d51776597feb");
    }

    public static String getAdapterKey14() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2adb7d18f3814790743f64255a938c136c79eec140dd7e2fdbb2c67a36bb075b0b",
                "09e0d51776597feb");
    }

    /**
     * Prefix for the construction-failure log; the class name is appended directly after it, and
     * the throwable is passed separately.
     */
    public static String getLoadFailedPrefix() {
        return StringDecryptor.decrypt(
                "302ee3134ebed68e78404543316e97e752341a945d451077afa6dc38b61568c1",
                "09e0d51776597feb");
    }

    /**
     * Field under which getAdapterInfos first stores adapter.getSdkVersion();
     * refreshAdapterVersions checks and fills the same field later.
     */
    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("2e66feb37de062e93528ae6328a8bef2", "09e0d51776597feb");
    }

    public static String getAdapterValue8() {
        return StringDecryptor.decrypt("21c35181c7a82e5308ee4ff3196be508", "09e0d51776597feb");
    }

    public static String getAdapterKey13() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ae49d3b14395abc68c5d150a6e4a3cbc879b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterValue38() {
        return StringDecryptor.decrypt("c8e7e3d57319235b764c1c724b858c4a", "09e0d51776597feb");
    }

    public static String getAdapterValue24() {
        return StringDecryptor.decrypt("84034c75ed872e830fca5fc806150590", "09e0d51776597feb");
    }

    public static String getAdapterKey7() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a1f281960dbcfa6a16945a355734ad513046a172cc07674947650734b0bd0beb7",
                "09e0d51776597feb");
    }

    public static String getAdapterValue23() {
        return StringDecryptor.decrypt("2e838948fa8d155f2c5e74342c18b72d", "09e0d51776597feb");
    }

    /**
     * Name of a public no-argument method whose result is cast to Integer as the width of the
     * returned Size.
     */
    public static String getWidthMethodName() {
        return StringDecryptor.decrypt("4bf37365b00c4d704e0b6d0e13d39d6c", "09e0d51776597feb");
    }

    public static String getAdapterKey29() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a99deeae7ce1b58e7a596f40e96eb71bc8194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    public static String getAdapterValue32() {
        return StringDecryptor.decrypt("384f18bae2aa57a81d79fe1a9e449d7e", "09e0d51776597feb");
    }

    public static String getAdapterKey3() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2ac471c381466c5bfef5b186686a9341c7927edc907b2b14650f5ad10862c66d80f8ceadac4a94dd426fb276874843b24a",
                "09e0d51776597feb");
    }

    public static String getAdapterKey1() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a95c127ace014c1c7a50879f3c7b12a548194ce32282555610d632ede2f2d4beb",
                "09e0d51776597feb");
    }

    public static String getAdapterValue37() {
        return StringDecryptor.decrypt("90edbdf8f22c6bc1219efb65714bcd34", "09e0d51776597feb");
    }

    public static String getAdapterKey26() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a0d80a0ba68ca345f9dea7c2f636b6f260d473d4b16a6ec9905f63b35b08f9361",
                "09e0d51776597feb");
    }

    public static String getAdapterKey31() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a8d3427b0ecdb62eeac98a9afbc7de482c9612957331c0ab0e70103710c116ed0",
                "09e0d51776597feb");
    }

    /**
     * Field refreshAdapterVersions reads to get the class name to reload; it is built from the
     * same arguments as getAdapterClassNameKey.
     */
    public static String getAdapterClassKey() {
        return StringDecryptor.decrypt("fd028e6a71368abce509a95208c2937a", "09e0d51776597feb");
    }

    public static String getAdapterKey15() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a888ba0e67f43b828fc67e675e231ccde79b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    public static String getAdapterValue12() {
        return StringDecryptor.decrypt("a22cde6deb934b75b740039ea6f62bb6", "09e0d51776597feb");
    }

    public static String getAdapterValue20() {
        return StringDecryptor.decrypt("66a5e6561588c7f030813d7c99bea349", "09e0d51776597feb");
    }

    public static String getAdapterValue35() {
        return StringDecryptor.decrypt("c7aafffdaded8995e0874ef70db83d79", "09e0d51776597feb");
    }

    public static String getAdapterValue2() {
        return StringDecryptor.decrypt("8e9c556b20e5184655ccc35c18697655", "09e0d51776597feb");
    }

    public static String getAdapterValue5() {
        return StringDecryptor.decrypt("92bab479606bbe33434a564a1195e3f8", "09e0d51776597feb");
    }

    /**
     * Field under which getAdapterInfos stores each class name; the lookup in findAdapterInfo and
     * the refresh pass both read it back.
     */
    public static String getAdapterClassNameKey() {
        return StringDecryptor.decrypt("fd028e6a71368abce509a95208c2937a", "09e0d51776597feb");
    }

    public static String getAdapterKey10() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a3efe27a7a59c82552695cce486f17e2856e03c6a6bda4495dcc71f8b0ce7d46f",
                "09e0d51776597feb");
    }

    public static String getAdapterValue14() {
        return StringDecryptor.decrypt(
                "15f389975f0b99dfb7a2eeeb9b35e0446167e9275fe75306d125e031665b4d2d",
                "09e0d51776597feb");
    }

    public static String getAdapterValue33() {
        return StringDecryptor.decrypt("8c7925154fa6c6553a335f9dfe0d8d2a", "09e0d51776597feb");
    }

    public static String getAdapterValue16() {
        return StringDecryptor.decrypt("10a8661268bd7016c7665d83415934d6", "09e0d51776597feb");
    }

    public static String getAdapterKey2() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a9528761f141b4b8f8c35211f94847f9779b194955b2f28e48718a7cd484d91f6",
                "09e0d51776597feb");
    }

    /**
     * Adapter version field, written only while the list is built; unlike the SDK version,
     * refreshAdapterVersions never rewrites it.
     */
    public static String getAdapterVersionKey() {
        return StringDecryptor.decrypt("44cbe3cb48528f22acaa45892b9da8e7", "09e0d51776597feb");
    }

    public static String getAdapterValue9() {
        return StringDecryptor.decrypt("c0b601a19d8c64a3e1ad83a0651177a3", "09e0d51776597feb");
    }

    /**
     * Key 4 is the only key paired with value3 through the local in the static block, not through
     * a getter of its own.
     */
    public static String getAdapterKey4() {
        return StringDecryptor.decrypt(
                "5f324ca73212c1fd7a7221e4b10fe0e7070cf2a9ad1036858f6cf0178682fa2a5fa97c1754063cd9f5388decb651b760dfea020c196b79af7e66cd71626abb8756e03c6a6bda4495dcc71f8b0ce7d46f",
                "09e0d51776597feb");
    }
}
