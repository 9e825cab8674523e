/*
 * Holds one verification script entry, made of a required URL and an optional vendor, parameters
 * and description. The constructor is private, so create and fromJson are the only factories. Both
 * return null rather than throwing when the type does not match the accepted value
 * case-insensitively, or when the URL is empty or malformed. parseAll turns a JSON array into a
 * set, and equals and hashCode over all four fields collapse duplicate entries. toJson writes the
 * entry back, leaving out empty optional fields. OmidSessionFactory reads the vendor, URL and
 * parameters.
 */
package com.bytedance.sdk.openadsdk.core.ad;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class VerificationResource {
    private final String description;
    private final String parameters;
    private final URL url;
    private final String vendor;

    private VerificationResource(String url, String vendor, String parameters, String description) throws MalformedURLException {
        this.vendor = vendor;
        // new URL throws MalformedURLException for text it cannot parse; both factories catch this
        // and return null, so a built instance always has a non-null url.
        this.url = new URL(url);
        this.parameters = parameters;
        this.description = description;
    }

    public String getVendor() {
        return this.vendor;
    }

    public String getParameters() {
        return this.parameters;
    }

    public URL getUrl() {
        return this.url;
    }

    /**
     * The type field is always written with the same value that fromJson accepts. Any exception
     * makes the result null instead of a partial object.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(getTypeKey(), getTypeValue());
            json.put(getUrlKey(), this.url.toString());
            if (!TextUtils.isEmpty(this.vendor)) {
                json.put(getVendorField(), this.vendor);
            }
            if (!TextUtils.isEmpty(this.parameters)) {
                json.put(getParametersKey(), this.parameters);
            }
            if (!TextUtils.isEmpty(this.description)) {
                json.put(getDescriptionField(), this.description);
            }
            return json;
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof VerificationResource)) {
            return false;
        }
        VerificationResource that = (VerificationResource) o;
        if (!isEqual(this.vendor, that.vendor)) {
            return false;
        }
        if (!isEqual(this.url, that.url)) {
            return false;
        }
        if (!isEqual(this.parameters, that.parameters)) {
            return false;
        }
        return isEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // url needs no null check because the constructor guarantees it. With all three strings
        // null the result is 31*url.hashCode(), then 961*url.hashCode(), plus 0.
        int result = ((this.vendor != null ? this.vendor.hashCode() : 0) * 31 + this.url.hashCode()) * 31;
        result = (result + (this.parameters != null ? this.parameters.hashCode() : 0)) * 31;
        return result + (this.description != null ? this.description.hashCode() : 0);
    }

    private boolean isEqual(Object firstObj, Object secondObj) {
        return Objects.equals(firstObj, secondObj);
    }

    public static VerificationResource create(String type, String url, String vendor, String parameters, String description) {
        // equalsIgnoreCase(null) is false, so a null type also yields null.
        if (!getVerificationType().equalsIgnoreCase(type) || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return new VerificationResource(url, vendor, parameters, description);
        } catch (Throwable th) {
            return null;
        }
    }

    public static VerificationResource fromJson(JSONObject jsonObject) {
        try {
            // optString returns "" for a missing key, so absent optional fields become empty
            // strings rather than null. A null jsonObject throws inside the try and ends as null.
            String type = jsonObject.optString(getTypeField());
            String url = jsonObject.optString(getUrlFieldKey());
            if (!getAcceptedType().equalsIgnoreCase(type) || TextUtils.isEmpty(url)) {
                return null;
            }
            String vendor = jsonObject.optString(getVendorKey());
            String parameters = jsonObject.optString(getParametersField());
            String description = jsonObject.optString(getDescriptionKey());
            return new VerificationResource(url, vendor, parameters, description);
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * A null array gives an empty set. An element that is not an object makes getJSONObject throw,
     * which ends parsing but keeps the entries already added.
     */
    public static Set<VerificationResource> parseAll(JSONArray omidArray) {
        Set<VerificationResource> verifications = new HashSet<>();
        if (omidArray == null) {
            return verifications;
        }
        try {
            for (int i = 0; i < omidArray.length(); i++) {
                VerificationResource resource = fromJson(omidArray.getJSONObject(i));
                // Entries rejected by fromJson are skipped, and duplicates collapse through
                // equals, so the set can hold fewer items than the array.
                if (resource != null) {
                    verifications.add(resource);
                }
            }
        } catch (Throwable th) {
        }
        return verifications;
    }

    /**
     * Each read key has a write twin with identical arguments
     * (getParametersKey/getParametersField, getVendorKey/getVendorField,
     * getDescriptionKey/getDescriptionField, getUrlKey/getUrlFieldKey, getTypeKey/getTypeField),
     * so toJson output parses back through fromJson.
     */
    public static String getParametersKey() {
        return StringDecryptor.decrypt("acd8bb91bc2c6bf232ed63a90bdfe5654511a9421a2ed10351eb3b68f14446c7", "aa7d0fc8eaa3c51b");
    }

    public static String getVendorKey() {
        return StringDecryptor.decrypt("79dacf6962fe8ab832bf5ef11930f328", "aa7d0fc8eaa3c51b");
    }

    /**
     * Same arguments as getVerificationType and getTypeValue, so create, fromJson and toJson all
     * use one type value.
     */
    public static String getAcceptedType() {
        return StringDecryptor.decrypt("e84c709be65609e2be749dcda3295d0b", "aa7d0fc8eaa3c51b");
    }

    public static String getDescriptionKey() {
        return StringDecryptor.decrypt("8a43827333d914decbf6954d875c360004162df2385bab7ab7007b14ea540012", "aa7d0fc8eaa3c51b");
    }

    public static String getVerificationType() {
        return StringDecryptor.decrypt("e84c709be65609e2be749dcda3295d0b", "aa7d0fc8eaa3c51b");
    }

    public static String getTypeValue() {
        return StringDecryptor.decrypt("e84c709be65609e2be749dcda3295d0b", "aa7d0fc8eaa3c51b");
    }

    public static String getTypeField() {
        return StringDecryptor.decrypt("a9b9eeca4c8a1e7f5b2812ce6a6c7d53", "aa7d0fc8eaa3c51b");
    }

    public static String getTypeKey() {
        return StringDecryptor.decrypt("a9b9eeca4c8a1e7f5b2812ce6a6c7d53", "aa7d0fc8eaa3c51b");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("60240038b61481a45205e52e23171c9cf4deac8ad658dc556ad9854e7a2abc51", "aa7d0fc8eaa3c51b");
    }

    public static String getUrlFieldKey() {
        return StringDecryptor.decrypt("60240038b61481a45205e52e23171c9cf4deac8ad658dc556ad9854e7a2abc51", "aa7d0fc8eaa3c51b");
    }

    public static String getVendorField() {
        return StringDecryptor.decrypt("79dacf6962fe8ab832bf5ef11930f328", "aa7d0fc8eaa3c51b");
    }

    public static String getDescriptionField() {
        return StringDecryptor.decrypt("8a43827333d914decbf6954d875c360004162df2385bab7ab7007b14ea540012", "aa7d0fc8eaa3c51b");
    }

    public static String getParametersField() {
        return StringDecryptor.decrypt("acd8bb91bc2c6bf232ed63a90bdfe5654511a9421a2ed10351eb3b68f14446c7", "aa7d0fc8eaa3c51b");
    }
}
