/*
 * Starts a video preload for a VideoRequest and, when the request carries both an AdModel and an
 * AdSlot as attributes, reports preload events through VideoAdEventReporter. preload skips
 * requests that need no download, sets timeouts, and wraps the caller's listener so each callback
 * is forwarded first and then reported with the time elapsed since the start. It then checks the
 * URL and hands the request to the shared videoLoader on API 23 and above, or to CacheManager
 * below that. The report helpers share one pattern: check canPreload, take a tag from the slot's
 * duration slot type, build the extra JSON, then send a typed record inside an EventWrapper.
 */
package com.bytedance.sdk.openadsdk.core.video.preload;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.cache.CacheManager;
import com.bytedance.sdk.component.net.core.HttpUrl;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.video.info.DetailedEventRecord;
import com.bytedance.sdk.openadsdk.video.info.EventWrapper;
import com.bytedance.sdk.openadsdk.video.info.NamedTimestampRecord;
import com.bytedance.sdk.openadsdk.video.info.NamedValueRecord;
import com.bytedance.sdk.openadsdk.video.info.TimedSpanRecord;
import com.bytedance.sdk.openadsdk.eventreport.VideoAdEventReporter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 直接对视频进行预加载上报的管理类
 */
public class VideoPreloader {

    /**
     * Shared by every call; it is used only on API 23 and above, and is the only path that
     * receives the reporting wrapper.
     */
    public static final Preloader videoLoader = new com.bykv.vk.openvk.component.video.cache.VideoPreloader();

    /**
     * Called synchronously from preload as soon as both attributes are found, before the URL check
     * and before any download starts.
     */
    private static void reportPreloadSuccess(VideoRequest request, AdModel adModel, AdSlot slot) {
        if (!canPreload(request)) {
            return;
        }

        long dataSize;
        // Cacheable requests report their duration as the size value; others report the buffer
        // size, e.g. bufferSize 512000 when not cacheable.
        if (request.isCacheable()) {
            dataSize = request.getDuration();
        } else {
            dataSize = request.getBufferSize();
        }
        String tag = AdUtils.getSlotTypeTag(slot.getDurationSlotType());
        JSONObject extra = VideoAdEventReporter.buildEventJson(adModel, null, -1, request);
        NamedValueRecord record = new NamedValueRecord(request.getUrl(), dataSize);
        VideoAdEventReporter.reportPrecacheEvent(new EventWrapper<NamedValueRecord>(adModel, tag, extra, record));
    }

    /**
     * Called from the wrapper's onProgress, so one event is sent for every progress callback, not
     * once per preload.
     */
    private static void reportPreloadStart(VideoRequest request, AdModel adModel, AdSlot slot) {
        if (!canPreload(request)) {
            return;
        }

        String tag = AdUtils.getSlotTypeTag(slot.getDurationSlotType());
        JSONObject extra = VideoAdEventReporter.buildEventJson(adModel, null, -1, request);

        NamedTimestampRecord record = new NamedTimestampRecord(request.getUrl(), request.getBufferSize());
        VideoAdEventReporter.reportVideoCreateEvent(new EventWrapper<NamedTimestampRecord>(adModel, tag, extra, record));
    }

    public static void preload(VideoRequest request, final Preloader.PreloadListener listener) {
        // Requests with nothing to buffer and no caching, or with source type -2 or 1, finish
        // here: the listener gets onStart with code 100, no timeouts are set and nothing is
        // reported.
        if ((request.getBufferSize() <= 0 && !request.isCacheable()) || request.getSourceType() == -2 || request.getSourceType() == 1) {
            if (listener != null) {
                listener.onStart(request, 100);
            }
            return;
        }

        // 设置视频请求时候的超时时间
        request.setConnectTimeout(6000);
        // All three timeouts are set to 6000 before the request reaches either loader.
        request.setReadTimeout(6000);
        request.setWriteTimeout(6000);


        // 请求中同时带有 AdModel 和 AdSlot 时才进行上报
        String adModelKey = getAdModelKey();
        // Both attributes must be present with the expected types; otherwise adModel and slot stay
        // null and every report below is skipped.
        boolean isContainAdModel = request.getAttribute(adModelKey) != null && request.getAttribute(adModelKey) instanceof AdModel;
        String slotKey = getSlotKey();
        boolean isContainSlot = request.getAttribute(slotKey) != null && request.getAttribute(slotKey) instanceof AdSlot;

        final AdModel adModel;
        final AdSlot slot;
        if (isContainAdModel && isContainSlot) {
            adModel = (AdModel) request.getAttribute(adModelKey);
            slot = (AdSlot) request.getAttribute(slotKey);
            reportPreloadSuccess(request, adModel, slot);
        } else {
            adModel = null;
            slot = null;
        }
        // elapsedRealtime is monotonic, so the reported durations are not affected by wall-clock
        // changes.
        final long startTime = SystemClock.elapsedRealtime();

        // Each callback forwards to the caller's listener before reporting, and the reports use
        // the outer request rather than the asset argument.
        Preloader.PreloadListener wrapper = new Preloader.PreloadListener() {
            @Override
            public void onStart(VideoRequest asset, int code) {
                if (listener != null) {
                    listener.onStart(asset, code);
                }
                if (adModel != null && slot != null) {
                    // For example, a start at 1000 and onStart at 1750 reports a duration of 750.
                    long duration = SystemClock.elapsedRealtime() - startTime;
                    reportPreloadFinished(request, adModel, slot, duration);
                }
            }

            @Override
            public void onProgress(VideoRequest asset, int code) {
                if (listener != null) {
                    listener.onProgress(asset, code);
                }
                if (adModel != null && slot != null) {
                    reportPreloadStart(request, adModel, slot);
                }
                // Every progress callback also logs the request's cache URL.
                String tag = getCallbackLogTag();
                Object[] args = new Object[2];
                args[0] = tag;
                args[1] = request.getCacheUrl();
                String message = getCallbackLogMessage();
                Logger2.logArgs(message, args);
            }

            @Override
            public void onError(VideoRequest asset, int code, String msg) {
                if (listener != null) {
                    listener.onError(asset, code, msg);
                }
                if (adModel != null && slot != null) {
                    long duration = SystemClock.elapsedRealtime() - startTime;
                    reportPreloadFailed(request, adModel, slot, duration, code, msg);
                }
            }

            public static String getCallbackLogTag() {

                return StringDecryptor.decrypt("e7582b1c75c29046e57da3bb198d06d8", "b09d89b7019b68ad");
            }

            public static String getCallbackLogMessage() {

                return StringDecryptor.decrypt("8c3630e40ec886bf7c9a5afa45f84677ab22b0ba15ce119111048519e27d00ca", "b09d89b7019b68ad");
            }
        };

        // An unparsable URL never reaches a loader; the listener gets error 404 with the URL
        // appended to the message, while the report uses code -1.
        if (!isPlayableUrl(request.getUrl())) {
            if (listener != null) {
                listener.onError(request, 404, getNotFoundMessage() + request.getUrl());
            }
            if (adModel != null && slot != null) {
                long duration = SystemClock.elapsedRealtime() - startTime;
                reportPreloadFailed(request, adModel, slot, duration, -1, getPreloadFailMessage());
            }
            return;
        }
        // Below API 23 the request goes to CacheManager without the wrapper, so neither the
        // caller's listener nor the wrapper's reports are triggered by that download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                videoLoader.preload(SdkContext.getContext(), request, wrapper);
            } catch (Exception ex) {
                // An exception from the loader is only logged; the caller's listener is not told.
                Logger2.logMessage(getLogTag(), ex.getMessage());
            }
        } else {
            CacheManager.startTask(SdkContext.getContext(), request, null);
        }
    }

    /**
     * The DetailedEventRecord fields are filled positionally: the start time carries the buffer
     * size, the end time the elapsed duration, and the count the error code.
     */
    private static void reportPreloadFailed(VideoRequest request, AdModel adModel, AdSlot slot, long duration, int code, String msg) {
        if (!canPreload(request)) {
            return;
        }

        String tag = AdUtils.getSlotTypeTag(slot.getDurationSlotType());
        JSONObject extra = VideoAdEventReporter.buildEventJson(adModel, null, -1, request);

        DetailedEventRecord record = new DetailedEventRecord();
        record.setUrl(request.getUrl());
        record.setStartTime(request.getBufferSize());
        record.setEndTime(duration);
        record.setCount(code);
        // A null or empty message is stored as an empty string.
        record.setErrorMessage(TextUtils.isEmpty(msg) ? "" : msg);
        record.setDetail("");
        VideoAdEventReporter.reportLoadEvent(new EventWrapper<DetailedEventRecord>(adModel, tag, extra, record));
    }

    /**
     * Reached from the wrapper's onStart; the record's start time carries the buffer size and its
     * duration the elapsed time.
     */
    private static void reportPreloadFinished(VideoRequest request, AdModel adModel, AdSlot slot, long duration) {
        if (!canPreload(request)) {
            return;
        }

        String tag = AdUtils.getSlotTypeTag(slot.getDurationSlotType());
        JSONObject extra = VideoAdEventReporter.buildEventJson(adModel, null, -1, request);

        TimedSpanRecord record = new TimedSpanRecord();
        record.setName(request.getUrl());
        record.setStartTime(request.getBufferSize());
        record.setDuration(duration);
        // An error count of exactly 1 sets the end time to 1; any other count, e.g. 0 or 2, sets
        // it to 0.
        if (request.getErrorCount() == 1) {
            record.setEndTime(1L);
        } else {
            record.setEndTime(0L);
        }
        VideoAdEventReporter.reportErrorEvent(new EventWrapper<TimedSpanRecord>(adModel, tag, extra, record));
    }

    /**
     * On API 23 and above every request qualifies; below that, requests with source type 0 are
     * never reported.
     */
    private static boolean canPreload(VideoRequest request) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || request.getSourceType() != 0;
    }

    /**
     * Returns false for null or empty input; otherwise the result depends only on whether HttpUrl
     * can parse the URL after its prefix is rewritten.
     */
    public static boolean isPlayableUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Only the first 3 characters are compared, ignoring case, and they are replaced by the
        // paired string; a URL shorter than the compared length matches neither branch and is
        // parsed unchanged.
        if (url.regionMatches(true, 0, getShortUrlPrefix(), 0, 3)) {
            url = getShortUrlPrefixReplacement() + url.substring(3);
        } else if (url.regionMatches(true, 0, getLongUrlPrefix(), 0, 4)) {
            url = getLongUrlPrefixReplacement() + url.substring(4);
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl != null;
    }


    /**
     * getAdModelKey and getSlotKey name the request attributes that preload reads to decide
     * whether to report.
     */
    public static String getAdModelKey() {

        return StringDecryptor.decrypt("a91a7ba4622dbc0b4d3264a64c473ba1", "df7de473aa645c63");
    }

    public static String getSlotKey() {

        return StringDecryptor.decrypt("d233886874dd07311a97ff9fb357650c", "df7de473aa645c63");
    }

    public static String getLogTag() {

        return StringDecryptor.decrypt("b35a908c2391f3a42ff235fe500fdb1b77daabb8cf90da5701a3c65925fcdf4d", "df7de473aa645c63");
    }

    public static String getPreloadFailMessage() {

        return StringDecryptor.decrypt("494f995bdab1619d7e831ca10f03c71776b94fb5316982a18aca2a59392dfceb", "df7de473aa645c63");
    }

    public static String getNotFoundMessage() {

        return StringDecryptor.decrypt("042d218ef01f68ec450c7bf0ee4055fba8242c64d7e01f49594315ce21a5390e", "df7de473aa645c63");
    }

    /**
     * Each prefix getter is paired with its replacement getter, and isPlayableUrl applies them
     * only for parsing; the request's own URL is not changed.
     */
    public static String getShortUrlPrefixReplacement() {

        return StringDecryptor.decrypt("8b9220388da177689edd234db789c9cc", "df7de473aa645c63");
    }

    public static String getShortUrlPrefix() {

        return StringDecryptor.decrypt("eaab66a3b52eacdfd2e08849a57bc446", "df7de473aa645c63");
    }

    public static String getLongUrlPrefixReplacement() {

        return StringDecryptor.decrypt("ca3ca2796f8dbfd3e596b5550929e2aa", "df7de473aa645c63");
    }

    public static String getLongUrlPrefix() {

        return StringDecryptor.decrypt("611d61c1622d067581087ce37b1ed846", "df7de473aa645c63");
    }
}
