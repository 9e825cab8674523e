/*
 * Presents an AdUnit loader as a native ad. load logs a load event built from the shared report
 * fields plus the response JSON, stores the response, attaches a Listener, and hands the response
 * to the loader. The AdUnit callback registered in the constructor stores the loaded page content,
 * logs success or failure, and relays clicks, shows and load results to the optional adListener.
 * adId, placement, adListener and loadTimeMillis are public and never assigned here; until set,
 * reports carry null ids and a time of -1.
 */
package com.ironsource.sdk.bridge3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;

import obfuscation.runtime.strings.StringDecryptor;

import com.ironsource.sdk.data.ConfigKeys;
import com.ironsource.sdk.data.EventReporter;
import com.ironsource.sdk.data.ReportBuilder;
import com.ironsource.sdk.data2.DataConstants;

public final class NativeAd implements NativeAdApi {

    /**
     * A Companion has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Listener reaches the same loader through its owner, so events and results from the response
     * go back to this unit.
     */
    public final AdUnit loader;
    private final String adKey;
    public final EventReporter reporter;
    public String adId;
    public String placement;
    public NativeAdApi.AdListener adListener;
    /**
     * This holds the last AdEvent passed to load and is replaced on every call.
     */
    public AdEvent response;
    /**
     * This is an epoch-millisecond start time; while it is null, elapsed time is reported as -1.
     */
    public Long loadTimeMillis;
    /**
     * This is set only in onLoadSuccess, so getFile returns null until the first successful load.
     */
    private PageContent adFile;

    public NativeAd(String adKey,
                    AdUnit loader,
                    EventReporter reporter) {
        // The null checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(adKey, keyParamName());
        Intrinsics.checkNotNullParameter(loader, loaderParamName());
        Intrinsics.checkNotNullParameter(reporter, reporterParamName());
        this.adKey = adKey;
        this.loader = loader;
        this.reporter = reporter;

        // The callback is registered once, but it reads adListener on every event, so the listener
        // can be set or swapped after construction. With no listener, load results are still
        // logged and the events are simply dropped.
        loader.setCallback(new AdUnit.Callback() {
            @Override
            public final void onClicked() {
        NativeAdApi.AdListener listener = adListener;
        if (listener != null) {
        listener.onNativeAdClicked();
        }
        }

            @Override
            public final void onShown() {
        NativeAdApi.AdListener listener = adListener;
        if (listener != null) {
        listener.onNativeAdShown();
        }
        }

            @Override
            public final void onLoadSuccess(PageContent data) {
        Intrinsics.checkNotNullParameter(data, pageContentParamName());
            // The content is stored before logging and notifying, so getFile called inside
            // onNativeAdLoadSuccess already returns the new content.
            NativeAd.this.adFile = data;
        EventReporter reporter = NativeAd.this.reporter;
        ConfigKeys.KeyEntry key = ConfigKeys.nativeAdLoadSuccess;
        Intrinsics.checkNotNullExpressionValue(key, successKeyName());
        // The report is built at callback time, so its elapsed value measures from loadTimeMillis
        // to the moment the load finished.
        ReportBuilder eventParams = buildEventParams();
        HashMap<String, Object> data1 = eventParams.data;
        Intrinsics.checkNotNullExpressionValue(data1, successMapName());
        reporter.logEvent(key, data1);
        NativeAdApi.AdListener listener = adListener;
        if (listener != null) {
        listener.onNativeAdLoadSuccess(data);
        }
        }

            @Override
            public final void onLoadFailed(String error) {
        Intrinsics.checkNotNullParameter(error, errorParamName());
            // The failure report is the shared fields plus the error text under one extra key.
            ReportBuilder failure =
            buildEventParams().add(errorKeyName(), error);
        EventReporter reporter = NativeAd.this.reporter;
        ConfigKeys.KeyEntry key = ConfigKeys.nativeAdLoadFailed;
        Intrinsics.checkNotNullExpressionValue(key, failureKeyName());
        HashMap<String, Object> data = failure.data;
        Intrinsics.checkNotNullExpressionValue(data, failureMapName());
        reporter.logEvent(key, data);
        NativeAdApi.AdListener listener = adListener;
        if (listener != null) {
        listener.onNativeAdLoadFailed(error);
        }
        }

            // The helpers below return fixed strings used as one report key and as parameter names
            // for the null checks.
            private static String errorKeyName() {
        return StringDecryptor.decrypt("8b9b67b485aa642ee6f1ca66f515d0a6", "d88f8d5149888328");
        }

            private static String successKeyName() {
        return StringDecryptor.decrypt("4e6ac8bb44f1df7148b3298d5f2e6f32", "d88f8d5149888328");
        }

            private static String failureKeyName() {
        return StringDecryptor.decrypt("f7157bb55b4abf2445515fc2982f360f", "d88f8d5149888328");
        }

            private static String errorParamName() {
        return StringDecryptor.decrypt("8891500a4a860f01b1592ae0a663f5ed", "d88f8d5149888328");
        }

            private static String failureMapName() {
        return StringDecryptor.decrypt(
        "ccef34733c488ec9d9b22858035f1264d3dcbf3291693af595daa426e496368d",
        "d88f8d5149888328");
        }

            private static String successMapName() {
        return StringDecryptor.decrypt(
        "3b216e5853243ef0dea2a86bf3fdf46f9a4e74cdce898e1e7290ce38f4e26515",
        "d88f8d5149888328");
        }

            private static String pageContentParamName() {
        return StringDecryptor.decrypt("5ce1c27587ce02ef2e52ab1099b3fb71", "d88f8d5149888328");
        }
        });
    }

    public static String sourceKey() {
        return StringDecryptor.decrypt("32158d8b7d1cbded39c656d8d3b6be07", "628e8b899455271a");
    }

    public static String keyParamName() {
        return StringDecryptor.decrypt("a227a7b914b5e46b99369218db1d9f81", "628e8b899455271a");
    }

    public static String reporterParamName() {
        return StringDecryptor.decrypt("5bf27c943a1b3264eadb459289d526a1", "628e8b899455271a");
    }

    public static String responseKey() {
        return StringDecryptor.decrypt("12b2ac333de349ce7cdae6f17a22b96b", "628e8b899455271a");
    }

    public static String dataParamName() {
        return StringDecryptor.decrypt(
        "21cb076169c0b6b565dbae08adfa161f9828582d137ac740892be1650b009664",
        "628e8b899455271a");
    }

    public static String responseJsonName() {
        return StringDecryptor.decrypt(
        "752c9405c92933f0a116cbb458ecba30a1cb9ffacc18d0b2ad453df7d0f79a93d3206486040887d501b9e56ae7311120",
        "628e8b899455271a");
    }

    public static String responseParamName() {
        return StringDecryptor.decrypt("c02a074da26c30327a08c5404e82cfb6", "628e8b899455271a");
    }

    public static String statusParamName() {
        return StringDecryptor.decrypt("2f0510b0b9f08780df64291df59c4e80", "628e8b899455271a");
    }

    public static String loadTimeKey() {
        return StringDecryptor.decrypt("862d1d4bd6ca42b51ea5f504f36b365a", "628e8b899455271a");
    }

    public static String loaderParamName() {
        return StringDecryptor.decrypt("b6b970d87ebdfbf03785854c79577e63", "628e8b899455271a");
    }

    public static String placementKey() {
        return StringDecryptor.decrypt(
        "396c20dda393e61b0794a08a2fb61f4d2fc3354ecf8b6cf97a687453a331b43f",
        "628e8b899455271a");
    }

    public static String resultParamName() {
        return StringDecryptor.decrypt(
        "38e50b0f8e3b5f304ccb08456a12d37b275a13bc3daa7dabb4812afac2133883ea70aeaf7ecee7a4a942eb330b53e00787c5b3e0f231ef3377b5154a4fe9dc3c",
        "628e8b899455271a");
    }

    public static String adIdKey() {
        return StringDecryptor.decrypt(
        "357242806fd2b5708db133b02b105b7985c00fe8520bb12b294b1e2dab7faf53",
        "628e8b899455271a");
    }

    @Override
    public final void load(AdEvent response) throws JSONException {
        Intrinsics.checkNotNullParameter(response, responseParamName());
        // A LinkedHashMap keeps insertion order, so the report fields come first and the response
        // JSON last.
        Map adEventData = new LinkedHashMap<>();
        ReportBuilder builder = buildEventParams();
        HashMap<String, Object> data = builder.data;
        Intrinsics.checkNotNullExpressionValue(data, dataParamName());
        adEventData.putAll(data);
        // The response data is logged as serialized text, not as a JSONObject.
        String json = response.getData().toString();
        Intrinsics.checkNotNullExpressionValue(json, responseJsonName());
        adEventData.put(responseKey(), json);
        EventReporter eventReporter = reporter;
        ConfigKeys.KeyEntry status = ConfigKeys.nativeAdLoad;
        Intrinsics.checkNotNullExpressionValue(status, statusParamName());
        // The event is logged before loader.load runs, so it precedes any success or failure event
        // the loader triggers for this response.
        eventReporter.logEvent(status, adEventData);
        this.response = response;
        // Each load attaches a fresh Listener; older AdEvent objects keep their own Listener,
        // which still points at this ad.
        response.callback = new Listener(this);
        loader.load(response);
    }

    private long elapsedMillis() {
        Long time = loadTimeMillis;
        // With loadTimeMillis 1000 and a current time of 1750, the result is 750.
        return time != null ? Calendar.getInstance().getTimeInMillis() - time : -1L;
    }

    /**
     * Each call builds a new ReportBuilder, so later changes to adId or placement show up in later
     * reports.
     */
    public final ReportBuilder buildEventParams() {
        ReportBuilder result = new ReportBuilder()
        .add(adIdKey(), adId)
        .add(placementKey(), placement)
        .add(sourceKey(), DataConstants.ProductType.NATIVE_AD.toString())
        .add(loadTimeKey(), elapsedMillis());
        Intrinsics.checkNotNullExpressionValue(result, resultParamName());
        return result;
    }

    @Override
    public final PageContent getFile() {
        return adFile;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
