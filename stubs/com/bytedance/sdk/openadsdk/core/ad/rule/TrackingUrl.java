package com.bytedance.sdk.openadsdk.core.ad.rule;

import com.bytedance.sdk.openadsdk.core.ad.style.TrackingEvent;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.request.EventFilter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the SDK core's tracking URL: a URL of some type that is fired once; the offset
 * kinds (time, percent) extend it. checkPercentage is the hook run when it fires.
 */
public class TrackingUrl {

    public enum Type {
        DEFAULT
    }

    private final String url;
    private final Type type;
    private final boolean defaultEnabled;
    private boolean tracked;

    public TrackingUrl(String url, Type type, Boolean defaultEnabled) {
        this.url = url;
        this.type = type;
        this.defaultEnabled = defaultEnabled != null && defaultEnabled;
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void checkPercentage() {
        tracked = true;
    }

    public static class Builder {
        private final String url;
        private boolean flag;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public TrackingUrl build() {
            return new TrackingUrl(url, Type.DEFAULT, flag);
        }
    }

    /** The event a batch of URLs fires for: its name, the ad and an optional value. */
    public static class EventContext {
        final String name;
        final AdModel adModel;
        final float value;

        public EventContext(String name, AdModel adModel) {
            this(name, adModel, 0f);
        }

        public EventContext(String name, AdModel adModel, float value) {
            this.name = name;
            this.adModel = adModel;
            this.value = value;
        }
    }

    /** The first of the URLs with its macros (error code, position) filled in, or null. */
    public static TrackingUrl create(List<TrackingUrl> urls, int code, long position, String codeId) {
        List<String> expanded = expand(urls, new EventFilter(code), position);
        return expanded.isEmpty() ? null : new TrackingUrl(expanded.get(0), Type.DEFAULT, false);
    }

    public static void send(TrackingUrl trackingUrl, EventContext context) {
        if (trackingUrl != null) fire(Collections.singletonList(trackingUrl.getUrl()));
    }

    public static void report(List<TrackingUrl> urls, int code, long position, String codeId) {
        fire(expand(urls, new EventFilter(code), position));
    }

    /** Fires the URLs not yet tracked, once each. */
    public static void dispatchTrackingUrls(List<TrackingUrl> urls, EventFilter filter, long position, String codeId, EventContext context) {
        List<TrackingUrl> due = new ArrayList<>();
        for (TrackingUrl url : urls) {
            if (url.isTracked()) continue;
            url.checkPercentage();
            due.add(url);
        }
        fire(expand(due, filter, position));
    }

    public static JSONArray toJsonArray(List<TrackingUrl> urls) {
        JSONArray array = new JSONArray();
        for (TrackingUrl url : urls) array.put(url.getUrl());
        return array;
    }

    public static List<TrackingUrl> parseList(JSONArray array) {
        return parseList(array, false);
    }

    public static List<TrackingUrl> parseList(JSONArray array, boolean flag) {
        List<TrackingUrl> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(new Builder(array.optString(i)).setFlag(flag).build());
        return list;
    }

    public static List<PercentOffset> parsePercentList(JSONArray array) {
        List<PercentOffset> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) list.add(new PercentOffset.PercentBuilder(o.optString(PercentOffset.getUrlKey()), (float) o.optDouble(PercentOffset.getPercentKey())).build());
        }
        return list;
    }

    public static List<TimeOffset> parseTimeList(JSONArray array) {
        List<TimeOffset> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) list.add(new TimeOffset.OffsetBuilder(o.optString(TimeOffset.getUrlKey()), o.optLong(TimeOffset.getOffsetKey())).build());
        }
        return list;
    }

    private static List<String> expand(List<TrackingUrl> urls, EventFilter filter, long position) {
        List<String> raw = new ArrayList<>();
        for (TrackingUrl url : urls) raw.add(url.getUrl());
        return new TrackingEvent(raw).withOffset(filter).withDuration(position).getUrls();
    }

    /** GETs each URL on a background thread; the answer is not read. */
    private static void fire(final List<String> urls) {
        if (urls.isEmpty()) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String u : urls) {
                    try {
                        HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
                        c.getResponseCode();
                        c.disconnect();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    /** Fires the given URLs for the event. */
    public static void track(List<String> urls, EventContext context) {
        if (urls != null) fire(urls);
    }
}
