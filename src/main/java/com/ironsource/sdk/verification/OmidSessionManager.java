/*
 * Keeps one Omid partner and a map of ad sessions keyed by string id, reports them as encoded
 * parameters, and turns JSON objects into ad session settings. Every key and error message comes
 * from a static getter that calls StringDecryptor.decrypt with fixed arguments each time it is
 * used. The validate method rejects all input until the public isInitialized flag is set. This
 * class only reads that flag, so callers must set it first. AdSessionConfig.fromJson reads the
 * required values in a fixed order and throws IllegalArgumentException at the first one that is
 * missing or unknown, so it never returns a partly filled config.
 */
package com.ironsource.sdk.verification;

import android.text.TextUtils;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.Partner;
import com.ironsource.sdk.data2.JsonParams;
import com.ironsource.sdk.utils.SDKUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds the Omid partner and the Omid ad sessions by id.
 */
public final class OmidSessionManager {

    public static String getNullObjectMessage() {
        return StringDecryptor.decrypt("7dde092d6b4fa2a7e5d28929e33b3b8df3ec136eac792003f36ddc4bf728bc5e", "9aa2f4ce7b831cdb");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("316fa68acf63e42b1ae0b5b446f5430723f36e791fd8ddbec42131cac93b9ed6", "9aa2f4ce7b831cdb");
    }

    public static String getPartnerVersion() {
        return StringDecryptor.decrypt("a62fb448d3136546453403b33dd689ea", "9aa2f4ce7b831cdb");
    }

    public static String getSessionIdsKey() {
        return StringDecryptor.decrypt("383a1eda390210ad0c7e1c7f0cd160b62922e3c851bbf77c6fb31bd8ac93dce0", "9aa2f4ce7b831cdb");
    }

    public static String getNotInitializedMessage() {
        return StringDecryptor.decrypt("d5d4e85dc5e6d7b327e44aa96d76cce6e3e34cfb641c4d4e346161ca6bc41642", "9aa2f4ce7b831cdb");
    }

    public static String getPartnerNameKey() {
        return StringDecryptor.decrypt("3436869f7e9cf9bdcebc21470d90815e", "9aa2f4ce7b831cdb");
    }

    public static String getPartnerVersionKey() {
        return StringDecryptor.decrypt("c017873e67667a8c8314bdedeacdaaf3", "9aa2f4ce7b831cdb");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("f897af1d9c350dfe38df8de03dc57d97", "9aa2f4ce7b831cdb");
    }

    public static String getOmidVersionKey() {
        return StringDecryptor.decrypt("a62fb448d3136546453403b33dd689ea", "9aa2f4ce7b831cdb");
    }

    public static String getPartnerName() {
        return StringDecryptor.decrypt("3436869f7e9cf9bdcebc21470d90815e", "9aa2f4ce7b831cdb");
    }

    /**
     * Read once from Omid when the class is initialized, then reused by every buildParams call.
     */
    public static final String omidVersion = Omid.getVersion();

    // Note: once created, this partner will never change, therefore will not be refreshed
    public final Partner partner = Partner.createPartner(getPartnerName(), getPartnerVersion());

    /**
     * HashMap iteration order is unspecified, so the id list that buildParams writes has no
     * guaranteed order.
     */
    public final HashMap<String, AdSession> sessions = new HashMap<>();

    /**
     * Starts false and is never set in this class, so validate throws until a caller sets it to
     * true.
     */
    public boolean isInitialized = false;

    public OmidSessionManager() {
    }

    /**
     * Builds the encoded parameters that describe the Omid version, the partner and the current sessions
     *
     * @return - the encoded parameters
     */
    public final JsonParams buildParams() {
        // Each value goes through SDKUtils.encodeString before it is stored, so readers of the
        // result must decode it.
        JsonParams result = new JsonParams();
        result.put(getVersionKey(), SDKUtils.encodeString(omidVersion));
        result.put(getPartnerVersionKey(), SDKUtils.encodeString(getPartnerNameKey()));
        result.put(getSessionKey(), SDKUtils.encodeString(getOmidVersionKey()));

        // put all sessions
        result.put(getSessionIdsKey(), SDKUtils.encodeString(Arrays.toString(sessions.keySet().toArray())));

        return result;
    }

    /**
     * Checks initialization before null, so an uninitialized manager given a null object reports
     * the not-initialized message. Both failures throw IllegalStateException, and the method
     * returns nothing when both checks pass.
     */
    public void validate(JSONObject adSessionObject) {
        if (!isInitialized) {
            throw new IllegalStateException(getNotInitializedMessage());
        }

        if (adSessionObject == null) {
            throw new IllegalStateException(getNullObjectMessage());
        }
    }

    /**
     * Ad session settings parsed from JSON. The owners and the creative and impression types are
     * Omid enum values, and custom reference data must not be empty.
     */
    public static final class AdSessionConfig {

        public static String getContentUrlMessage() {
            return StringDecryptor.decrypt("2e18825cdefe8f42c9dde4a44f75bc930bf87b06d5ff91a799f8a3ca728834e53f8bd0bb3a822fb9605376ac9ba93f84", "730f8b3e1174e8cc");
        }

        public static String getContentUrlKey() {
            return StringDecryptor.decrypt("3ebc7fc82650b00d90efab825bb417a31bd97a77eb01537fcf861a935e842994", "730f8b3e1174e8cc");
        }

        public static String getCustomReferenceKey() {
            return StringDecryptor.decrypt("540f4f27a8fbb987c869c2af2a34c853", "730f8b3e1174e8cc");
        }

        public static String getImpressionTypeMessage() {
            return StringDecryptor.decrypt("fe1c44722b8b736781907be8991868c892b7d1b3eb2d09514d5340ccbcaccf82", "730f8b3e1174e8cc");
        }

        public static String getCreativeTypeKey() {
            return StringDecryptor.decrypt("8a4478c057cd834dd19c29681bfd4d7b", "730f8b3e1174e8cc");
        }

        public static String getOwnerEmptyMessage() {
            return StringDecryptor.decrypt("d754544e87dd10da56421b1e6ca62aca8c540b960646287b53524b6d74e3c346", "730f8b3e1174e8cc");
        }

        public static String getImpressionOwnerKey() {
            return StringDecryptor.decrypt("4792ac6c7e50037fc655e2dd75d7bcc8", "730f8b3e1174e8cc");
        }

        public static String getMediaOwnerMessage() {
            return StringDecryptor.decrypt("d3a9ba1c65eebdba268862608fc47c4716536a4976bf988b88ea02fa90c52c33", "730f8b3e1174e8cc");
        }

        public static String getIsEnabledKey() {
            return StringDecryptor.decrypt("2b46bd59b5ceaae4eae2ca90380b243cc2e13064c81874d7b8eeb0db5a9efd81", "730f8b3e1174e8cc");
        }

        public static String getImpressionOwnerMessage() {
            return StringDecryptor.decrypt("0f02e9813df3cb339ff43e52627dc2be1072ca2916ff8f77fd346f23f7b7c3bc", "730f8b3e1174e8cc");
        }

        public static String getMediaOwnerKey() {
            return StringDecryptor.decrypt("06436eb60f62596b5cc5bb2f5ff18e433f8bd0bb3a822fb9605376ac9ba93f84", "730f8b3e1174e8cc");
        }

        public static String getImpressionTypeKey() {
            return StringDecryptor.decrypt("7a93976f91f1e57f5b5a5f227f0f4655", "730f8b3e1174e8cc");
        }

        public static String getOwnerKey() {
            return StringDecryptor.decrypt("06436eb60f62596b5cc5bb2f5ff18e433f8bd0bb3a822fb9605376ac9ba93f84", "730f8b3e1174e8cc");
        }

        public static String getInvalidOwnerMessage() {
            return StringDecryptor.decrypt("f591c857da5b9a8e4f6f610a5e067dfc38b40a27b26cc6683d390acf5866e14a", "730f8b3e1174e8cc");
        }

        public static String getCreativeTypeMessage() {
            return StringDecryptor.decrypt("fe1c44722b8b736781907be8991868c892b7d1b3eb2d09514d5340ccbcaccf82", "730f8b3e1174e8cc");
        }

        /**
         * False when the key is absent, because fromJson reads it with a false fallback.
         */
        public boolean isEnabled;

        public Owner impressionOwner;
        public Owner mediaOwner;
        /**
         * Set only by fromJson through parseOwnerOrNone, so it is never null on a config built
         * there.
         */
        private Owner videoEventsOwner;

        public ImpressionType impressionType;
        public CreativeType creativeType;
        public String customReferenceData;

        // optional
        public String contentUrl;

        /**
         * A null jsonObject fails with NullPointerException on the first opt call. Each text value
         * defaults to "" when absent, so emptiness is the test for a missing value.
         */
        public static AdSessionConfig fromJson(JSONObject jsonObject) {
            final AdSessionConfig config = new AdSessionConfig();
            config.isEnabled = jsonObject.optBoolean(getIsEnabledKey(), false);

            // the owners are required and must name an Owner value
            String impressionOwner = jsonObject.optString(getImpressionOwnerKey(), "");
            if (TextUtils.isEmpty(impressionOwner)) {
                throw new IllegalArgumentException(getImpressionOwnerMessage());
            } else {
                try {
                    // Upper-casing lets enum names match in any case: "none" becomes Owner.NONE.
                    // Text that names no Owner makes valueOf throw.
                    config.impressionOwner = Owner.valueOf(impressionOwner.toUpperCase());
                } catch (IllegalArgumentException e) {
                    // Rethrows with the raw input appended to the message, so the caller can see
                    // which value was rejected.
                    throw new IllegalArgumentException(getInvalidOwnerMessage() + impressionOwner);
                }
            }
            // Parsed the same way as the impression owner: an empty value and an unknown name each
            // throw.
            String mediaOwner = jsonObject.optString(getMediaOwnerKey(), "");
            if (TextUtils.isEmpty(mediaOwner)) {
                throw new IllegalArgumentException(getOwnerEmptyMessage());
            } else {
                try {
                    config.mediaOwner = Owner.valueOf(mediaOwner.toUpperCase());
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException(getMediaOwnerMessage() + mediaOwner);
                }
            }

            // Optional content url
            config.contentUrl = jsonObject.optString(getContentUrlKey(), "");

            // creative type is required
            config.creativeType = parseCreativeType(jsonObject);

            // impression type is required
            config.impressionType = parseImpressionType(jsonObject);

            // custom reference data is required
            String customReferenceData = jsonObject.optString(getCustomReferenceKey(), "");
            if (TextUtils.isEmpty(customReferenceData)) {
                // The appended value is always empty here, since only an empty string reaches this
                // branch.
                throw new IllegalArgumentException(getContentUrlMessage() + customReferenceData);
            } else {
                config.customReferenceData = customReferenceData;
            }

            // falls back to Owner.NONE when the owner is missing or invalid
            config.videoEventsOwner = parseOwnerOrNone(jsonObject);

            return config;
        }

        /**
         * A missing key yields "", and valueOf("") throws IllegalArgumentException. That exception
         * is caught, so the result stays Owner.NONE. Any other unknown name also falls back to
         * NONE.
         */
        private static Owner parseOwnerOrNone(JSONObject jsonObject) {
            Owner result = Owner.NONE;

            String videoEventsOwnerString = jsonObject.optString(getOwnerKey(), "");
            try {
                result = Owner.valueOf(videoEventsOwnerString.toUpperCase());
            } catch (IllegalArgumentException ignored) {
            }

            return result;
        }

        /**
         * Matches against each value's toString ignoring case, rather than using valueOf on the
         * enum name as the owner parsing does. Accepted spellings therefore follow
         * CreativeType.toString.
         */
        private static CreativeType parseCreativeType(JSONObject jsonObject) {
            String creativeTypeValue = jsonObject.optString(getCreativeTypeKey(), "");
            if (TextUtils.isEmpty(creativeTypeValue)) {
                throw new IllegalArgumentException(getCreativeTypeMessage() + creativeTypeValue);
            } else {
                for (CreativeType type : CreativeType.values()) {
                    if (creativeTypeValue.equalsIgnoreCase(type.toString())) {
                        return type;
                    }
                }
                // Reached when no CreativeType value matched, so unknown text fails the same way
                // empty text does.
                throw new IllegalArgumentException(getCreativeTypeMessage() + creativeTypeValue);
            }
        }

        /**
         * Same scheme as parseCreativeType, applied to ImpressionType values and their toString
         * text.
         */
        private static ImpressionType parseImpressionType(JSONObject jsonObject) {
            String impressionTypeValue = jsonObject.optString(getImpressionTypeKey(), "");
            if (TextUtils.isEmpty(impressionTypeValue)) {
                throw new IllegalArgumentException(getImpressionTypeMessage() + impressionTypeValue);
            } else {
                for (ImpressionType iType : ImpressionType.values()) {
                    if (impressionTypeValue.equalsIgnoreCase(iType.toString())) {
                        return iType;
                    }
                }

                // Reached when no ImpressionType value matched, and the rejected text is appended
                // to the message.
                throw new IllegalArgumentException(getImpressionTypeMessage() + impressionTypeValue);
            }
        }
    }
}
