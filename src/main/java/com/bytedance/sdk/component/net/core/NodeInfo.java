package com.bytedance.sdk.component.net.core;

import java.net.URLEncoder;

/** Form parameters of a request, built into a URL-encoded request body. */
public class NodeInfo {

    public static class Builder {
        private final StringBuilder form = new StringBuilder();

        public Builder add(String name, String value) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(encode(name)).append('=').append(encode(value));
            return this;
        }

        public RequestBody build() {
            return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form.toString());
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s == null ? "" : s, "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
    }
}
