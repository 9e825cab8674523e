package com.bytedance.sdk.component.net.core;

/**
 * Stand-in for the SDK's cache-control setting of a request.
 */
public final class CachePolicy {

    public final boolean noCache;

    CachePolicy(Builder builder) {
        this.noCache = builder.noCache;
    }

    public static final class Builder {
        boolean noCache;

        public Builder noCache() {
            noCache = true;
            return this;
        }

        public CachePolicy build() {
            return new CachePolicy(this);
        }
    }
}
