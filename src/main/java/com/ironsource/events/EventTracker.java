/*
 * Sends named telemetry events over HTTP on a background thread. The constructor requires an
 * EventRequest with a serializer, and `track` merges the event name, the provider's common params
 * and the event's own values into one map, serializes it on the caller's thread, then submits a
 * task to a single-thread executor. That task either sends the body with the body method or
 * appends it to the URL as a query, depending on `config.method`. Because the executor has one
 * thread, requests go out one at a time in submission order.
 */
package com.ironsource.events;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.ironsource.network.HttpClient;
import com.ironsource.network.HttpResponse;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * A modular telemetry service, defined by components
 * Allows defining the request’s components: url, method, and params serialization
 */
public final class EventTracker {
    /**
     * Provides the common params added to each event
     */
    private ParamsProvider paramsProvider;
    /**
     * Defines the request structure
     */
    EventRequest config;
    /**
     * The params format, defined by the config
     */
    private Serializer serializer;
    /**
     * Defines the async execution routine
     */
    private ExecutorService executor;

    /**
     * Ctor.
     *
     * @param config of the event tracker {@link EventRequest}
     */
    public EventTracker(EventRequest config, ParamsProvider paramsProvider) {
        // Both checks reject a bad setup at construction, so `track` can use `config` and
        // `serializer` without null checks.
        if (config == null) {
            throw new InvalidParameterException(getNullConfigMessage());
        }
        Serializer serializer = config.serializer;
        if (serializer == null) {
            throw new InvalidParameterException(getNullSerializerMessage());
        }
        // Store the setup conf
        this.config = config;
        // Not null-checked here, but `track` calls `getParams()` on it for every enabled,
        // non-empty event, so it must be non-null by then.
        this.paramsProvider = paramsProvider;
        this.serializer = serializer;
        // Create the executor service
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static String getNullConfigMessage() {
        return StringDecryptor.decrypt("827a6fe52b87b6fb5309cda6ad82fbaad92674648b4f5b0702d5b6c991295364f9af34bdce2da8f6d908479d74058429", "2ee9127a6f64f13c");
    }

    public static String getEventKey() {
        return StringDecryptor.decrypt("8f2c35f43b6d134f01d6592d4131a5dc", "2ee9127a6f64f13c");
    }

    public static String getNullSerializerMessage() {
        return StringDecryptor.decrypt("355cfd431e3f1a7fccbb9788154d48aa684d3b9409badf9ea943d11ef92db199", "2ee9127a6f64f13c");
    }

    /**
     * Any exception from `putAll` is discarded, for example `HashMap.putAll(null)` throwing, so
     * the event is still sent with the entries already present.
     */
    private static void putAllSafely(Map<String, Object> to, Map<String, Object> from) {
        try {
            to.putAll(from);
        } catch (Exception e) {

        }
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("61289dc369a5ed3ecf50653f97fd0dd2", "2ee9127a6f64f13c");
    }

    public static String getLogFormat() {
        return StringDecryptor.decrypt("20596810ce79eabb456d779c2402d2f3", "2ee9127a6f64f13c");
    }

    /**
     * Reads `config.debug` on every call, so logging follows the flag stored in the shared config.
     */
    void logDebug(String message) {
        if (config.debug) {
            Log.d(getLogTag(), message);
        }
    }

    /**
     * Handles the event dispatch.
     *
     * @param eventName  name of the event
     * @param eventValue value which will only be delivered if events are enabled
     */
    public final void track(String eventName, Map<String, Object> eventValue) {
        // In debug mode, the event is logged even if it is not sent
        logDebug(String.format(Locale.ENGLISH, getLogFormat(), eventName, eventValue.toString()));
        // A disabled config or an empty name stops here, after the debug log. The `toString` call
        // above means a null `eventValue` throws before this point.
        if (!config.enabled) {
            return;
        }
        if (eventName.isEmpty()) {
            return;
        }

        // Build the request params
        Map<String, Object> params = new HashMap<>();
        params.put(getEventKey(), eventName);

        // Later puts overwrite earlier keys. If the provider gives {"a":1} and the event gives
        // {"a":2}, the sent map holds "a":2. Either map can also replace the event-name entry.
        putAllSafely(params, paramsProvider.getParams());
        putAllSafely(params, eventValue);

        // Serializing before submitting fixes the body at call time, so later changes to
        // `eventValue` don't reach the request.
        final String serializedBody = serializer.serialize(params);
        executor.submit(new Runnable() {

            public static String getQueryMethod() {
                return StringDecryptor.decrypt("4297c0a47759ab252adf09b1460627f8", "3b1840750e12a8bc");
            }

            public static String getBodyMethod() {
                return StringDecryptor.decrypt("b4182d416ad208918f2af65762946066", "3b1840750e12a8bc");
            }

            public static String getLogPrefix() {
                return StringDecryptor.decrypt("3049bc88331a619b2aa167b4ad932e7fc5dd8bc4ca0f374f45ab48a5dcd04623", "3b1840750e12a8bc");
            }

            @Override
            public final void run() {
                String queryMethod = getQueryMethod();
                try {
                    HttpResponse response = new HttpResponse();
                    // Each request gets its own copy of the configured headers.
                    ArrayList<Pair<String, String>> listHeader = new ArrayList<>(config.headers);
                    // Calling `equals` on the constant means a null `config.method` matches
                    // neither branch instead of throwing.
                    if (getBodyMethod().equals(config.method)) {
                        response = HttpClient.post(config.url, serializedBody, listHeader);
                    } else if (queryMethod.equals(config.method)) {
                        String url = config.url;
                        String serializedQuery = serializedBody;
                        // `encodedQuery` replaces any query already in the URL with the serialized
                        // text, unchanged and without further encoding.
                        String urlWithQueryParameters = Uri.parse(url)
                                .buildUpon()
                                .encodedQuery(serializedQuery)
                                .build()
                                .toString();
                        HttpClient.Request.RequestBuilder builder = new HttpClient.Request.RequestBuilder();
                        builder.url = urlWithQueryParameters;
                        // The same serialized text is also set as the request body.
                        builder.body = serializedQuery;
                        builder.method = queryMethod;
                        builder.addHeaders(listHeader);
                        HttpClient.Request request = builder.build();
                        response = HttpClient.execute(request);
                    }
                    // If neither method matched, this logs the body of the empty default response.
                    logDebug(new StringBuilder(getLogPrefix()).append(response.body).toString());
                } catch (Exception e) {
                    // Failures are printed and the event is dropped; there is no retry.
                    e.printStackTrace();
                }
            }
        });
    }
}
