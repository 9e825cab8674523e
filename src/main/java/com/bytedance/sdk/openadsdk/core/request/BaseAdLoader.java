/*
 * Abstract base for ad loaders. The constructor turns a requested pixel size into an aspect ratio
 * and a width in dp. loadContent fetches an endpoint with an HTTP request from the shared client,
 * allows each loader five attempts, and reports failures to StatsReporter and to the given
 * tracking URLs. isSupported filters version strings, and subclasses turn fetched text into an
 * AdInfo through parseResponse.
 */
package com.bytedance.sdk.openadsdk.core.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.network.DownloadResponse;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseAdLoader {

    /**
     * Holds the application context rather than the one passed in, so the loader does not keep a
     * short-lived context such as an Activity alive.
     */
    protected final Context appContext;

    public static String getReportEventName() {
        return StringDecryptor.decrypt("3ddbeafe65fc789fa7ae6d3d788a9144", "d114c52135ca4d11");
    }

    public static String getErrorCodeKey() {
        return StringDecryptor.decrypt("a5d9827fdcd333d178d4b3c8a5ec8151", "d114c52135ca4d11");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("821b57119c9505e3173fd88158f6625c", "d114c52135ca4d11");
    }


    /**
     * Counts loadContent calls; once it reaches 5, no more requests are made.
     */
    public int retryCount;
    public int statusCode;

    /**
     * Stays 0 when width is not positive or the density is 0.
     */
    protected int widthDp = 0;
    /**
     * Stays 0 unless both width and height are positive.
     */
    protected double aspectRatio = 0d;
    public BaseAdLoader.SizeInfo sizeInfo;
    public int requestType;

    public BaseAdLoader(Context context, int width, int height) {
        // For example, 320 x 50 gives 6.4.
        if (height > 0 && width > 0) this.aspectRatio = (double) width / (double) height;
        float density = ScreenUtils.getDensity(context);
        // The integer cast truncates, so width 641 at density 2.0 gives 320 dp.
        if (density != 0f && width > 0) this.widthDp = (int) (width / density);
        this.appContext = context.getApplicationContext();
    }

    public abstract AdInfo parseResponse(String encryptedData, List<TrackingUrl> trackingUrls);

    /**
     * Sends the message and code under getReportEventName. Any exception while reporting is
     * swallowed, so a failed report never reaches the caller.
     */
    protected void reportError(Exception e, int code) {
        try {
            JSONObject data = new JSONObject();
            data.put(getErrorMessageKey(), e.getMessage());
            data.put(getErrorCodeKey(), code);
            StatsReporter.getInstance().reportJsonObject(getReportEventName(), data);
        } catch (Exception ignored) {
        }
    }

    protected String loadContent(String endpoint, List<TrackingUrl> trackingUrls) {
        // at most five load attempts per loader
        if (retryCount >= 5) return null;
        // Counted before the null check, so a null endpoint still uses up an attempt.
        retryCount++;
        if (endpoint == null) return null;
        String content = null;
        try {
            HttpRequest httpGet = ImageLoaderManager.getInstance().getHttpClient().createHttpRequest();
            httpGet.setUrl(endpoint);
            DownloadResponse response = httpGet.execute();
            content = response.getBody();
        } catch (Exception e) {
            reportError(e, 0);
            // trackingUrls must be non-null here; an empty list skips the tracker report.
            if (!trackingUrls.isEmpty()) {
                TrackingUrl.report(trackingUrls, HttpCode.NETWORK_EXCEPTION, -1L, null);
            }
        }
        // Null after any exception, after five attempts, or for a null endpoint.
        return content;
    }

    /**
     * Empty or null means supported, and a numeric value of 2 or more means not supported. For
     * example, "1" gives true, "2" gives false, and "2.0" fails Integer.parseInt and so gives
     * true.
     */
    protected boolean isSupported(@Nullable String xmlVersion) {
        if (TextUtils.isEmpty(xmlVersion)) return true;
        try {
            if (Integer.parseInt(xmlVersion) >= 2) return false;
        } catch (NumberFormatException ignored) {
        }
        return true;
    }

    public static class SizeInfo {
        public boolean fixed;
        public int width;
        public int height;
        public int statusCode;
        public int retryCount;
        public boolean isEmpty;
    }
}
