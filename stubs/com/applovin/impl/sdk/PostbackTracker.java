package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppLovin SDK's postback tracker: it keeps one line per tracked postback. */
public class PostbackTracker {
    private final List<String> entries = new ArrayList<>();

    public synchronized void track(String trackingId, String url, int statusCode, Object response, String error, boolean success) {
        entries.add(trackingId + " " + (success ? "ok" : "failed") + " " + statusCode + " " + url);
    }

    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }
}
