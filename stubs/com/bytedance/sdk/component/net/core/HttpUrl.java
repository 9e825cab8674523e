package com.bytedance.sdk.component.net.core;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the SDK's URL type: the address of a request, parsed or built from its parts.
 */
public final class HttpUrl {

    private final String url;

    HttpUrl(String url) {
        this.url = url;
    }

    public static HttpUrl parse(String url) {
        return url == null ? null : new HttpUrl(url);
    }

    /**
     * Null when the text is not a URL.
     */
    public URL toUrl() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return url;
    }

    /**
     * Query names and values are taken as given, already encoded.
     */
    public static final class Builder {
        private String scheme;
        private String host;
        private int port = -1;
        private String path = "";
        private final StringBuilder query = new StringBuilder();

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * -1 leaves the scheme's default port.
         */
        public Builder setPort(int port) {
            this.port = port;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path.startsWith("/") ? path : "/" + path;
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            query.append(query.length() == 0 ? "?" : "&").append(name).append('=').append(value);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(scheme + "://" + host + (port == -1 ? "" : ":" + port) + path + query);
        }
    }
}
