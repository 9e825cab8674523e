/*
 * Holds the settings of one mediation ad request as an immutable value, built through the nested
 * Builder, which records which fields the caller set. build fills each unset string field with an
 * empty string and each unset extras or list field with a new empty container, while unset
 * nullable strings stay null and unset ints stay 0. The object keeps the exact JSONArray and List
 * instances handed to the builder, so later changes a caller makes to them show through the
 * getters. Builder.toString reports the builder's raw fields, each after a label string that a
 * label method gets from StringDecryptor.decrypt.
 */
package com.applovin.impl.mediation.request;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import obfuscation.runtime.strings.StringDecryptor;

public class AdParams {
    private final String adUnitId;
    private final String adFormat;
    private final String placement;
    private final String networkName;
    @Nullable
    private final String customData;
    private final int timeoutMs;
    private final int retryCount;
    @Nullable
    private final String errorMessage;
    /**
     * Holds a new empty array when the builder never received extras, but a null passed to
     * setExtras is kept as null.
     */
    private final JSONArray extras;
    /**
     * Same rule as extras: a new empty list only when setBidderNames was never called, otherwise
     * whatever was passed, including null.
     */
    private final List<String> bidderNames;
    private final List<String> adUnitIds;

    /**
     * Package-private, so outside code gets instances only through newBuilder and build; every
     * argument is stored as given, with no checks and no copies.
     */
    AdParams(
            final String adUnitId,
            final String adFormat,
            final String placement,
            final String networkName,
            @Nullable final String customData,
            final int timeoutMs,
            final int retryCount,
            @Nullable final String errorMessage,
            final JSONArray extras,
            final List<String> bidderNames,
            final List<String> adUnitIds
    ) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.placement = placement;
        this.networkName = networkName;
        this.customData = customData;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
        this.extras = extras;
        this.bidderNames = bidderNames;
        this.adUnitIds = adUnitIds;
    }

    public static AdParams.Builder newBuilder() {
        return new AdParams.Builder();
    }

    /**
     * Runs once per build that lacks extras, so each such AdParams gets its own array rather than
     * sharing one instance.
     */
    private static JSONArray createJsonArray() {
        return new JSONArray();
    }

    /**
     * Returns a new mutable list on each call, so two objects built without bidder names never
     * share a list.
     */
    private static List<String> createBidderList() {
        return new ArrayList<>();
    }

    private static List<String> createAdUnitIdList() {
        return new ArrayList<>();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkName() {
        return networkName;
    }

    @Nullable
    public String getCustomData() {
        return customData;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public JSONArray getExtras() {
        return extras;
    }

    public List<String> getBidderNames() {
        return bidderNames;
    }

    public List<String> getAdUnitIds() {
        return adUnitIds;
    }

    /**
     * Fallback that build uses only when setAdUnitId was never called; the next three default
     * methods play the same role for format, placement and network name.
     */
    private static String defaultAdUnitId() {
        return "";
    }

    private static String defaultAdFormat() {
        return "";
    }

    private static String defaultPlacement() {
        return "";
    }

    private static String defaultNetworkName() {
        return "";
    }

    /**
     * Mutable and unsynchronized; each setter returns this so calls chain, for example
     * newBuilder().setAdUnitId(id).setTimeoutMs(5000).build().
     */
    public static class Builder {
        /**
         * Left at 0 when setTimeoutMs is never called, because build applies no default to it;
         * retryCount behaves the same.
         */
        private int timeoutMs;
        private String adUnitId;
        /**
         * Records that setAdUnitId ran, which lets build tell an explicit null apart from an unset
         * field; every other has flag here works the same way for its field.
         */
        private boolean hasAdUnitId;
        private String adFormat;
        private boolean hasAdFormat;
        private String placement;
        private boolean hasPlacement;
        private String networkName;
        private boolean hasNetworkName;
        /**
         * Has no flag, so if setCustomData is never called the built object carries null;
         * errorMessage follows the same rule.
         */
        private String customData;
        private int retryCount;
        private String errorMessage;
        private JSONArray extras;
        private boolean hasExtras;
        private List<String> bidderNames;
        private boolean hasBidderNames;
        private List<String> adUnitIds;
        private boolean hasAdUnitIds;

        Builder() {
        }

        public AdParams.Builder setAdUnitId(final String adUnitId) {
            this.adUnitId = adUnitId;
            hasAdUnitId = true;
            return this;
        }

        public AdParams.Builder setAdFormat(final String adFormat) {
            this.adFormat = adFormat;
            hasAdFormat = true;
            return this;
        }

        public AdParams.Builder setPlacement(final String placement) {
            this.placement = placement;
            hasPlacement = true;
            return this;
        }

        public AdParams.Builder setNetworkName(final String networkName) {
            this.networkName = networkName;
            hasNetworkName = true;
            return this;
        }

        public AdParams.Builder setCustomData(@Nullable final String customData) {
            this.customData = customData;
            return this;
        }

        public AdParams.Builder setTimeoutMs(final int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public AdParams.Builder setRetryCount(final int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public AdParams.Builder setErrorMessage(@Nullable final String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public AdParams.Builder setExtras(final JSONArray extras) {
            this.extras = extras;
            hasExtras = true;
            return this;
        }

        public AdParams.Builder setBidderNames(final List<String> bidderNames) {
            this.bidderNames = bidderNames;
            hasBidderNames = true;
            return this;
        }

        public AdParams.Builder setAdUnitIds(final List<String> adUnitIds) {
            this.adUnitIds = adUnitIds;
            hasAdUnitIds = true;
            return this;
        }

        /**
         * Each flagged field takes the builder value if its setter ran, otherwise its default:
         * setAdUnitId(null) then build gives a null ad unit id, while never calling setAdUnitId
         * gives an empty string. The builder is not reset, so repeated calls each make a new
         * AdParams from the current state, and their created default containers are distinct
         * instances.
         */
        public AdParams build() {
            String value$adUnitId = adUnitId;
            if (!hasAdUnitId) {
                value$adUnitId = AdParams.defaultAdUnitId();
            }
            String value$adFormat = adFormat;
            if (!hasAdFormat) {
                value$adFormat = AdParams.defaultAdFormat();
            }
            String value$placement = placement;
            if (!hasPlacement) {
                value$placement = AdParams.defaultPlacement();
            }
            String value$networkName = networkName;
            if (!hasNetworkName) {
                value$networkName = AdParams.defaultNetworkName();
            }
            JSONArray value$extras = extras;
            if (!hasExtras) {
                value$extras = AdParams.createJsonArray();
            }
            // The raw List locals take either the caller's list or a freshly created one before
            // both reach the constructor unchanged.
            List value$bidderNames = bidderNames;
            if (!hasBidderNames) {
                value$bidderNames = AdParams.createBidderList();
            }
            List value$adUnitIds = adUnitIds;
            if (!hasAdUnitIds) {
                value$adUnitIds = AdParams.createAdUnitIdList();
            }
            return new AdParams(value$adUnitId, value$adFormat, value$placement, value$networkName, customData, timeoutMs, retryCount, errorMessage, value$extras, value$bidderNames, value$adUnitIds);
        }

        @Override
        public String toString() {
            // Reads the builder's own fields rather than the defaults build would apply, so an
            // unset adUnitId or extras prints as null here.
            return labelAdUnitId() + adUnitId
                    + labelAdFormat() + adFormat
                    + labelPlacement() + placement
                    + labelNetworkName() + networkName
                    + labelCustomData() + customData
                    + labelTimeoutMs() + timeoutMs
                    + labelRetryCount() + retryCount
                    + labelErrorMessage() + errorMessage
                    + labelExtras() + extras
                    + labelBidderNames() + bidderNames
                    + labelAdUnitIds() + adUnitIds
                    + labelFooter();
        }

        /**
         * Each label method calls StringDecryptor.decrypt on a fixed hex input with the second
         * argument they all share, and runs again on every toString call, since nothing caches the
         * result.
         */
        public static String labelAdUnitIds()
        {
            return StringDecryptor.decrypt(
                "311ca98ec166a01fe12b582789e08face0b14167ea510ea075b38ebbf28edd73",
                "156a8cd23eec65d7"
            );
        }
        public static String labelCustomData()
        {
            return StringDecryptor.decrypt(
                "03de7ca0e941b18836f58fab62d55978",
                "156a8cd23eec65d7"
            );
        }
        public static String labelAdUnitId()
        {
            return StringDecryptor.decrypt(
                "d303dfd0a01733bafaad5e23854ed1c8a7879c8020454e7af4453346f652d271ab038a6ec91da0ae4dc16e81a2814d70",
                "156a8cd23eec65d7"
            );
        }
        public static String labelRetryCount()
        {
            return StringDecryptor.decrypt(
                "89fe7e290af42aa21a9cd1ffba452886dc98f00656d4f52f94f09ffe8db32357",
                "156a8cd23eec65d7"
            );
        }
        public static String labelAdFormat()
        {
            return StringDecryptor.decrypt(
                "e0384369c630aa9a36a9222cc12418ec",
                "156a8cd23eec65d7"
            );
        }
        public static String labelPlacement()
        {
            return StringDecryptor.decrypt(
                "e60bc2bd92b580ec583a36e805fe560cab2bae32a595f5983d485cb5b209868f",
                "156a8cd23eec65d7"
            );
        }
        public static String labelNetworkName()
        {
            return StringDecryptor.decrypt(
                "d568a52b04b8c5be616539c745faf469",
                "156a8cd23eec65d7"
            );
        }
        public static String labelTimeoutMs()
        {
            return StringDecryptor.decrypt(
                "abf842c9256b8c22843f329eb20cc8bff00684b74dd7d7ba28179659abd4abdd",
                "156a8cd23eec65d7"
            );
        }
        /**
         * Appended after the last field, closing the text that toString returns.
         */
        public static String labelFooter()
        {
            return StringDecryptor.decrypt(
                "0c0af106b6c463670860a3b05d9bb37d",
                "156a8cd23eec65d7"
            );
        }
        public static String labelBidderNames()
        {
            return StringDecryptor.decrypt(
                "8cd62759e91790fcef7ddd4b58d6ce2dab2bae32a595f5983d485cb5b209868f",
                "156a8cd23eec65d7"
            );
        }
        public static String labelExtras()
        {
            return StringDecryptor.decrypt(
                "96fbfb4095fbc36fc21b211a1473e6376245098a236be41165e3525898ee8912",
                "156a8cd23eec65d7"
            );
        }
        public static String labelErrorMessage()
        {
            return StringDecryptor.decrypt(
                "a416668d31112db6d7b1abdf887e20f35ce2d8aa094589f7d5399410059d49b4",
                "156a8cd23eec65d7"
            );
        }
    }
}
