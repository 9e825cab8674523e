package com.ironsource.events;

import android.util.Pair;

import java.util.ArrayList;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * This class defines the configuration of the {@link EventTracker}
 *
 * It is composed of all the base elements of an http call: <ul>
 * <li> URL - the base URL, excluding params
 * <li> Method - the http method
 * <li> Serializer - {@link Serializer} which defines the way params are serialized
 * <li> Headers - http headers
 * <li> Debug - enables debug logging
 * </ul>
 *
 * Built with {@link EventRequest.Builder}
 */
public final class EventRequest {

    /**
     * The base URL of the event request
     */
    String url;
    /**
     * A flag defining if events should be sent
     */
    public boolean enabled;
    /**
     * The HTTP method
     */
    String method;
    /**
     * Defines the params format
     */
    Serializer serializer;
    /**
     * The HTTP headers of the event request
     */
    ArrayList<Pair<String, String>> headers;
    /**
     * A flag defining if debug logging is active
     */
    boolean debug = false;

    /**
     * The serializer is not checked here. EventTracker rejects a config whose serializer is null.
     */
    public EventRequest(Builder builder) {
        url = builder.url;
        enabled = builder.enabled;
        method = builder.method;
        serializer = builder.serializer;
        debug = builder.debug;
        // The builder's list is copied, so later changes to it do not reach this request. The Pair
        // elements are shared. If the builder's list was set to null, headers stays null.
        if (builder.headers != null) {
            headers = new ArrayList<>(builder.headers);
        }
    }

    public static final class Builder {
        String url = "";
        public boolean enabled = false;
        /**
         * EventTracker sends only for the two methods it recognises. Any other value sends
         * nothing.
         */
        public String method = getDefaultMethod();
        public Serializer serializer;
        public ArrayList<Pair<String, String>> headers = new ArrayList<>();
        public boolean debug = false;

        public static String getDefaultMethod() {
            return StringDecryptor.decrypt("efaedbdad691d864b0cf0f369a2910d1", "f6bb48a97f409a90");
        }

        public Builder(String url) {
            // A null or empty url keeps the default.
            if (url != null && !url.isEmpty()) {
                this.url = url;
            }
        }

    }
}
