/*
 * Immutable message passed through the bridge. RequestBuilder fills every field and always yields
 * kind 1, while of(data, kind) makes a bare message carrying only a payload and a kind. isInvalid
 * accepts only kind-1 messages with a non-empty method and callbackId, so a message from of()
 * never passes, because its method and callbackId are null.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class BridgeRequest {
    public final String origin;
    public final String path;
    public final String method;
    public final String callbackId;
    public final String payload;
    public final String token;
    public final String extra;
    /**
     * 1 marks a request made by RequestBuilder; any other value can come only from of().
     */
    public final int kind;

    private BridgeRequest(String data, int kind) {
        this.origin = null;
        this.path = null;
        this.method = null;
        this.callbackId = null;
        this.payload = data;
        this.token = null;
        this.kind = kind;
        this.extra = null;
    }

    private BridgeRequest(RequestBuilder builder) {
        this.origin = builder.origin;
        this.path = builder.path;
        this.method = builder.method;
        this.callbackId = builder.callbackId;
        this.payload = builder.payload;
        this.token = builder.token;
        this.kind = 1;
        this.extra = builder.extra;
    }

    public static BridgeRequest of(String data, int kind) {
        return new BridgeRequest(data, kind);
    }

    public static boolean isInvalid(BridgeRequest msg) {
        // Examples: a built request with method "open" and callbackId "7" passes; the same request
        // with an empty callbackId fails; of("x", 1) fails because its method is null.
        return msg == null || msg.kind != 1 || TextUtils.isEmpty(msg.method) || TextUtils.isEmpty(msg.callbackId);
    }

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null"; token, extra and kind are left out.
        return methodLabel() + method + callbackIdLabel() + callbackId + payloadLabel() + payload + pathLabel() + path + originLabel() + origin + toStringSuffix();
    }

    /**
     * Fields left unset stay null, and build() can be called repeatedly, each call producing a new
     * request from the current values.
     */
    public static final class RequestBuilder {
        private String origin;
        private String path;
        private String method;
        private String callbackId;
        private String payload;
        private String token;
        private String extra;

        private RequestBuilder() {
        }

        public RequestBuilder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public RequestBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public RequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public RequestBuilder setCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public RequestBuilder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public RequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public RequestBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * No checks happen here; callers use isInvalid to reject incomplete requests.
         */
        public BridgeRequest build() {
            return new BridgeRequest(this);
        }
    }

    public static String pathLabel() {
        return StringDecryptor.decrypt("f67b81d4e8a170a8933886b50b656a04", "b44ce8a88b642280");
    }

    public static String toStringSuffix() {
        return StringDecryptor.decrypt("33d21929dd104805307de4a53b7a170d", "b44ce8a88b642280");
    }

    public static String methodLabel() {
        return StringDecryptor.decrypt("20348f690d1b0df3dafddde67c5eb3ab", "b44ce8a88b642280");
    }

    public static String callbackIdLabel() {
        return StringDecryptor.decrypt("7f34ec1f1aa5b04ee140216d52340a27", "b44ce8a88b642280");
    }

    public static String payloadLabel() {
        return StringDecryptor.decrypt("f186575f806f4bee2095e7ef2074e577", "b44ce8a88b642280");
    }

    public static String originLabel() {
        return StringDecryptor.decrypt("842a6735f29eb975869b4ab9dfe7a740", "b44ce8a88b642280");
    }
}
