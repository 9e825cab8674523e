/*
 * Holds tracker settings that cannot change after construction, copied field by field from a
 * Builder. The Builder starts with defaults, and most numeric setters replace invalid input with
 * that default instead of rejecting it. build only logs missing collaborators, and only when
 * DebugFlags.enabled is set. It never fails, so a built config can still hold null storage, params
 * builder, parser or filter.
 */
package com.mbridge.msdk.database;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Configuration values. Use {@link TrackerConfig.Builder} to create instances.
 */
public final class TrackerConfig {

    public final int pageSize;
    public final int timeout;
    public final int cacheLimit;
    public final int maxRetries;
    public final int batchSize;
    public final int expiryMillis;
    public final Storage storage;
    public final BatchParamsBuilder paramsBuilder;
    public final ResponseParser responseParser;
    public final TrackFilter trackFilter;

    /**
     * Private, so build is the only way to create an instance. It copies the builder's current
     * values, and later builder changes do not affect it.
     */
    private TrackerConfig(Builder builder) {
        this.pageSize = builder.pageSize;
        this.timeout = builder.timeout;
        this.cacheLimit = builder.cacheLimit;
        this.maxRetries = builder.maxRetries;
        this.batchSize = builder.batchSize;
        this.expiryMillis = builder.expiryMillis;
        this.storage = builder.storage;
        this.paramsBuilder = builder.paramsBuilder;
        this.responseParser = builder.responseParser;
        this.trackFilter = builder.trackFilter;
    }

    /**
     * Builder used to assemble the immutable {@link TrackerConfig} instance.
     */
    public static final class Builder {
        private int pageSize = 50;
        private int timeout = 15000;
        private int cacheLimit = 0;
        private int maxRetries = 2;
        private int batchSize = 50;
        /**
         * Equals 7 × 24 × 3600 × 1000, so the default expiry is seven days in milliseconds.
         */
        private int expiryMillis = 604800000;
        private Storage storage;
        private BatchParamsBuilder paramsBuilder;
        private ResponseParser responseParser;
        private TrackFilter trackFilter;

        public Builder setPageSize(int pageSize) {
            // Zero is rejected here, as it is in setMaxRetries: setPageSize(0) gives 50. By
            // contrast, setTimeout, setBatchSize and setExpiryMillis reset only negative values,
            // so setBatchSize(0) keeps 0.
            if (pageSize <= 0) {
                this.pageSize = 50;
            } else {
                this.pageSize = pageSize;
            }
            return this;
        }

        public Builder setTimeout(int timeout) {
            if (timeout < 0) {
                this.timeout = 15000;
            } else {
                this.timeout = timeout;
            }
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            if (maxRetries <= 0) {
                this.maxRetries = 2;
            } else {
                this.maxRetries = maxRetries;
            }
            return this;
        }

        public Builder setBatchSize(int batchSize) {
            if (batchSize < 0) {
                this.batchSize = 50;
            } else {
                this.batchSize = batchSize;
            }
            return this;
        }

        public Builder setExpiryMillis(int expiryMillis) {
            if (expiryMillis < 0) {
                this.expiryMillis = 604800000;
            } else {
                this.expiryMillis = expiryMillis;
            }
            return this;
        }

        public Builder setStorage(int cacheLimit, Storage storage) {
            // cacheLimit is stored without any range check, unlike the other numeric values.
            this.cacheLimit = cacheLimit;
            this.storage = storage;
            return this;
        }

        public Builder setParamsBuilder(BatchParamsBuilder paramsBuilder) {
            this.paramsBuilder = paramsBuilder;
            return this;
        }

        public Builder setResponseParser(ResponseParser responseParser) {
            this.responseParser = responseParser;
            return this;
        }

        public Builder setTrackFilter(TrackFilter trackFilter) {
            this.trackFilter = trackFilter;
            return this;
        }

        public TrackerConfig build() {
            String tag = logTag();
            boolean debug = DebugFlags.enabled;
            // These checks only log in debug mode and never block the build, so callers must not
            // assume the collaborators are set.
            if (CollectionUtils2.isNull(paramsBuilder) && debug) {
                Log.e(tag, paramsBuilderMessage());
            }
            if (CollectionUtils2.isNull(responseParser) && debug) {
                Log.e(tag, responseParserMessage());
            }
            // Short-circuit evaluation means getStore is called only when storage is non-null, so
            // a null storage logs instead of throwing.
            if ((CollectionUtils2.isNull(storage) || CollectionUtils2.isNull(storage.getStore())) && debug) {
                Log.e(tag, storageMessage());
            }
            return new TrackerConfig(this);
        }
        /**
         * Shared tag for the three build-time error messages below.
         */
        public static String logTag() {
            return StringDecryptor.decrypt("8e3bb868897a181676f0b40b32d76fc8", "d14540647578d90f");
        }

        public static String paramsBuilderMessage() {
            return StringDecryptor.decrypt("66e1372672ec1a091d990cf59b87b9f72ca78be911927414b8ce32ca80893040", "d14540647578d90f");
        }

        public static String responseParserMessage() {
            return StringDecryptor.decrypt("933265466b66ba2e15df3f1ed7b97dfafc7183d27dc06bc49af37095e77c077e", "d14540647578d90f");
        }

        public static String storageMessage() {
            return StringDecryptor.decrypt("d443a43ae93f3c079c4bb535d903a76f8d26d6af124a2bc9fb94fae6ea21b18705a89bdc184d3e52c25a950d377f750c", "d14540647578d90f");
        }
    }
}
