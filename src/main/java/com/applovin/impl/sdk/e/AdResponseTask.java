/*
 * Turns an ad server response into the matching load task and relays that task's outcome to the
 * caller's listener. The constructor rejects a null ad object or zone. run() reads the response's
 * ads array and uses only its first entry, or reports no fill when the array is empty or missing.
 * The entry's type field selects v, VastResponseTask or AdRenderTask. This object is passed to the
 * chosen task as its listener, so results flow back through adReceived and the failure methods. An
 * unknown type fails at once with code -800.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdResponseTask extends SdkTask implements com.applovin.impl.sdk.ad.i {
    /**
     * Full response JSON. It is both the source of the ads array and the response object passed on
     * to each task.
     */
    private final JSONObject a;
    private final com.applovin.impl.sdk.ad.b_2 c;
    /**
     * Caller's listener. It may be null, in which case every result is dropped.
     */
    private final AppLovinAdLoadListener d;
    /**
     * Zone the request was made for. Its a() and b() values are passed to w.a only on no fill.
     */
    private final com.applovin.impl.sdk.ad.d_2 b;

    public AdResponseTask(JSONObject adObject, com.applovin.impl.sdk.ad.d_2 zone, com.applovin.impl.sdk.ad.b_2 adSpecs, AppLovinAdLoadListener listener, com.applovin.impl.sdk.o sdk) {
        super(getTaskName18(), sdk);
        // A null ad object is checked before the zone, so when both are null the null-ad message
        // is the one thrown.
        if (adObject == null) {
            throw new IllegalArgumentException(getNullAdObjectMessage());
        } else if (zone != null) {
            this.a = adObject;
            this.b = zone;
            this.c = adSpecs;
            this.d = listener;
        } else {
            throw new IllegalArgumentException(getNullZoneMessage());
        }
    }

    // Picks the loading task from the ad's type field.
    private void a(JSONObject adJson) {
        SdkTask task;
        // A missing type field falls back to a fixed default value, which is then matched like any
        // other type. Matching ignores case.
        String type = JsonUtils.getString(adJson, getTypeKey(), getDefaultTypeValue());
        if (getTypeForTaskV().equalsIgnoreCase(type)) {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.b(g_3, getTaskVLogMessage());
            }
            // Each branch passes the single ad entry, the full response a, the specs and this
            // object as listener. The VastResponseTask branch uses the factory
            // VastResponseTask.createForJson instead of a constructor.
            task = new v(adJson, a, c, this, f);
        } else if (getTypeForVastResponseTask().equalsIgnoreCase(type)) {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.b(g_3, getVastResponseTaskLogMessage());
            }
            task = VastResponseTask.createForJson(adJson, a, c, this, f);
        } else if (getTypeForAdRenderTask().equalsIgnoreCase(type)) {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.b(g_3, getAdRenderTaskLogMessage());
            }
            task = new AdRenderTask(adJson, a, c, this, f);
        } else {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.e(g_3, getLogUnknownTypePrefix() + type);
            }
            // An unrecognised type never schedules a task. The listener gets error -800 with the
            // type text appended to the message. For example, a type of "x" yields the
            // unknown-type message followed by "x".
            failedToReceiveAdV2(new AppLovinError(-800, getUnknownTypeMessage() + type));
            return;
        }
        // Submits the chosen task to the SDK's G() queue. The task reports back to this object,
        // not directly to the caller.
        f.G().a(task);
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        if (this.d != null) {
            this.d.adReceived(appLovinAd);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Plain integer failures are wrapped with an empty message so that both failure paths
        // share the V2 routing.
        failedToReceiveAdV2(new AppLovinError(errorCode, ""));
    }

    @Override
    public void failedToReceiveAdV2(AppLovinError appLovinError) {
        if (this.d != null) {
            // A listener that implements the V2 interface gets the full error. Any other listener
            // gets only getCode(), so the message is lost.
            if (this.d instanceof com.applovin.impl.sdk.ad.i) {
                ((com.applovin.impl.sdk.ad.i) this.d).failedToReceiveAdV2(appLovinError);
            } else {
                this.d.failedToReceiveAd(appLovinError.getCode());
            }
        }
    }

    @Override
    public void run() {
        // A missing ads array defaults to an empty one and takes the no-fill path instead of
        // throwing.
        JSONArray ads = JsonUtils.getJSONArray(a, getAdsArrayKey(), new JSONArray());
        if (ads.length() > 0) {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.b(g_3, getLogAdsFound());
            }
            // Only index 0 is used. If a response holds three ads, the second and third are
            // ignored. A non-object entry at index 0 becomes an empty object, which then carries
            // the default type.
            a(JsonUtils.getJSONObject(ads, 0, new JSONObject()));
            return;
        }
        if (com.applovin.impl.sdk.y.a()) {
            h_3.d(g_3, getLogNoFill());
        }
        // On no fill, the zone's a() and b(), the response and the SDK go to w.a before the
        // listener hears NO_FILL.
        com.applovin.impl.sdk.utils.w.a(b.a(), b.b(), a, f);
        failedToReceiveAdV2(AppLovinError.NO_FILL);
    }

    public static String getTypeForVastResponseTask() {
        return StringDecryptor.decrypt("685df9de2bd2133ca2fafbf8d97e131e","77c719390dd1b864");
    }

    public static String getVastResponseTaskLogMessage() {
        return StringDecryptor.decrypt("90b3f4e5ddd79f1be6bd3ef116ffdfafbfaf7b1ddc16c63f3a249460cab4118a","77c719390dd1b864");
    }

    public static String getNullAdObjectMessage() {
        return StringDecryptor.decrypt("f8604e6b5ca9916a7f7f731159dc862adf8316975a1984681811f31e40d1a9f3","77c719390dd1b864");
    }

    public static String getTypeForAdRenderTask() {
        return StringDecryptor.decrypt("a7158d6debf2b0aac15b55a8b41879f2","77c719390dd1b864");
    }

    public static String getTypeForTaskV() {
        return StringDecryptor.decrypt("f6a2b344fe60b0653aef14a9f7158d7e","77c719390dd1b864");
    }

    public static String getTaskVLogMessage() {
      return StringDecryptor.decrypt("90b3f4e5ddd79f1be6bd3ef116ffdfafce2dcbd4624281ab782033df252427b4f974cf87564ea7eee3399d4a75f6f6ae","77c719390dd1b864");
    }

    public static String getTaskName18() {
        return StringDecryptor.decrypt("7912870c68178527a7b6bb641387c37dbb1838b5170ed9261dbff4e4e9d292bd","77c719390dd1b864");
    }

    public static String getUnknownTypeMessage() {
       return StringDecryptor.decrypt("3bb11cd057678ae26f499dd964d50c6a3e4b6542fba828802af554c34b4d3562","77c719390dd1b864");
    }

    public static String getAdsArrayKey() {
        return StringDecryptor.decrypt("1fcb5495a74f05cf9a1611d5d3ed3336","77c719390dd1b864");
    }

    public static String getDefaultTypeValue() {
        return StringDecryptor.decrypt("ea35125c9dcc37a272bfea0d36457c83","77c719390dd1b864");
    }

    public static String getNullZoneMessage() {
       return StringDecryptor.decrypt("023f8d603ba6c3e8b0fab69447dc5897891f10cb51b4f04aa6a39f7b81cc74ed","77c719390dd1b864");
    }

    public static String getLogUnknownTypePrefix() {
        return StringDecryptor.decrypt("b5bd2146b9957651eb1077d1473514ed599524a81cb3fafab05015deb463409895b7c4919799ab2b35c45ee4a5541f29","77c719390dd1b864");
    }

    public static String getLogAdsFound() {
       return StringDecryptor.decrypt("766f085807716fd5e95895e3e77b525ff974cf87564ea7eee3399d4a75f6f6ae","77c719390dd1b864");
    }

    public static String getAdRenderTaskLogMessage() {
       return StringDecryptor.decrypt("90b3f4e5ddd79f1be6bd3ef116ffdfaf091308dd1dfac4348002e85aaa99240a","77c719390dd1b864");
    }

    public static String getLogNoFill() {
        return StringDecryptor.decrypt("448bd0d1897fadcb576d8391d394b096a36f279d2fc65f8d77a9d30746fc1c9db9424f906193ec4c226fec235b8b06af","77c719390dd1b864");
    }

    public static String getTypeKey() {
        return StringDecryptor.decrypt("07caaf278049e911a4aa8baf1494c392","77c719390dd1b864");
    }
}
