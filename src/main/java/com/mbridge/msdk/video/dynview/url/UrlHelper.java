/*
 * Picks a request URL from the device's routing key and classifies a campaign's reward template
 * into a result code. buildUrl reads the routing key through DeviceUtils2 and tests it against up
 * to seven prefixes in a fixed order, so the first prefix that matches decides the base URL.
 * hasFlagParam parses a URL and compares one query parameter with a flag value, and
 * getRewardResultCode relies on it for one template id. Every string constant comes from a
 * StringDecryptor call with the same key, and a new call is made on each use; the class keeps no
 * state.
 */
package com.mbridge.msdk.video.dynview.url;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class UrlHelper {

    /**
     * A mode of 1 selects getModeOneSuffix, and any other mode selects the default suffix. The
     * prefixes are tested strictly in order, so if one prefix begins with another, the earlier
     * test shadows the later one.
     */
    public static String buildUrl(Context context, int mode) {
        // The suffix is computed before routing, even though the first-prefix branch discards it.
        String suffix = mode == 1 ? getModeOneSuffix() : getDefaultSuffix();
        String routingKey = DeviceUtils2.getRoutingKey(context);
        if (routingKey.startsWith(getFirstPrefix())) {
            // This branch returns a complete URL with no suffix, so mode has no effect here.
            // Either token appearing anywhere in the key selects the matched URL over the normal
            // one.
            return (routingKey.contains(getFirstToken()) || routingKey.contains(getSecondToken())) ? getMatchedUrl() : getNormalUrl();
        } else if (routingKey.startsWith(getSecondPrefix())) {
            return getSecondBaseUrl() + suffix;
        } else if (routingKey.startsWith(getThirdPrefix())) {
            return getThirdBaseUrl() + suffix;
        } else if (routingKey.startsWith(getFourthPrefix())) {
            return getFourthBaseUrl() + suffix;
        } else if (routingKey.startsWith(getFifthPrefix())) {
            return getFifthBaseUrl() + suffix;
        } else if (routingKey.startsWith(getSixthPrefix())) {
            return getSixthBaseUrl() + suffix;
        } else {
            // A key that matches none of the prefixes still gets a URL: the fallback base plus the
            // suffix.
            return routingKey.startsWith(getSeventhPrefix()) ? getSeventhBaseUrl() + suffix : getFallbackUrl() + suffix;
        }
    }

    /**
     * Returns true only when the parameter is present and equals the flag value exactly,
     * case-sensitively. Empty input, a missing parameter and any Throwable thrown while parsing
     * all yield false.
     */
    public static boolean hasFlagParam(String url) {
        boolean result = false;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String queryParameter = uri.getQueryParameter(getQueryParamKey());
                // The isEmpty check covers the null that getQueryParameter returns when the
                // parameter is absent.
                if (!TextUtils.isEmpty(queryParameter) && queryParameter.equals(getFlagValue())) {
                    result = true;
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * A null campaign or template mode gives 100. Template ids 302 and 802 give -3, and any id
     * other than 904 gives 100. For 904, the template URL decides: with the flag parameter the
     * result is -3, without it the result is -1.
     */
    public static int getRewardResultCode(CampaignEx campaignEx) {
        if (campaignEx == null || campaignEx.getRewardTemplateMode() == null) {
            return 100;
        }
        int templateId = campaignEx.getRewardTemplateMode().getTemplateId();
        if (templateId == 302 || templateId == 802) {
            return -3;
        }
        if (templateId != 904) {
            return 100;
        }
        return !hasFlagParam(campaignEx.getRewardTemplateMode().getTemplateUrl()) ? -1 : -3;
    }

    /**
     * Each getter decrypts a fixed payload with the shared key on every call; nothing is cached.
     */
    public static String getFifthPrefix() {
        return StringDecryptor.decrypt("2456d8d3211b47a1e8e6c1013ecade06", "93f0a1b6d8d69f69");
    }

    public static String getFourthPrefix() {
        return StringDecryptor.decrypt("9dd4ed681b8ab12c5c47485bb94e5dbc", "93f0a1b6d8d69f69");
    }

    public static String getSixthPrefix() {
        return StringDecryptor.decrypt("97f587102bde6028413472b0dce67761", "93f0a1b6d8d69f69");
    }

    public static String getSecondPrefix() {
        return StringDecryptor.decrypt("aac6e1bafcf6a2433de5edb26d4d113a", "93f0a1b6d8d69f69");
    }

    public static String getThirdPrefix() {
        return StringDecryptor.decrypt("1d537242145ae9c6e7f7b227bed2a92b", "93f0a1b6d8d69f69");
    }

    public static String getSeventhPrefix() {
        return StringDecryptor.decrypt("56ff013adfee68bd6f19dbd87ad0334c", "93f0a1b6d8d69f69");
    }

    /**
     * Used only when the routing key matches none of the seven prefixes.
     */
    public static String getFallbackUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602b1acc0ef0f36b4654907cff7381aa8eb9", "93f0a1b6d8d69f69");
    }

    public static String getFirstToken() {
        return StringDecryptor.decrypt("cb357275c11946c299617188f185db13", "93f0a1b6d8d69f69");
    }

    public static String getFirstPrefix() {
        return StringDecryptor.decrypt("3038236725cb3ff350c29dfe7fb888f7", "93f0a1b6d8d69f69");
    }

    public static String getModeOneSuffix() {
        return StringDecryptor.decrypt("f4de6587560105a8e0d2b8c35987eaba", "93f0a1b6d8d69f69");
    }

    public static String getFlagValue() {
        return StringDecryptor.decrypt("3ea21d58e70c5b4a5428bb8044824c60", "93f0a1b6d8d69f69");
    }

    /**
     * Returned as a whole URL when the first prefix and either token match.
     */
    public static String getMatchedUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602b9fb45a5f1f59fd1ace411a481500e6f41a3e99115a71f5088f5f8caa148e4142", "93f0a1b6d8d69f69");
    }

    public static String getNormalUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602b3ee46dafe7ebb7a3b52f2b6beaac5545", "93f0a1b6d8d69f69");
    }

    public static String getSecondBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602b9934a7f73001fe87f126d4588105e8cc", "93f0a1b6d8d69f69");
    }

    public static String getSixthBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602bae9eb91cdcface451dab0401f3bd3363", "93f0a1b6d8d69f69");
    }

    public static String getSeventhBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602bbd3647e0d94c6bdb87db29da08a98c211a3e99115a71f5088f5f8caa148e4142", "93f0a1b6d8d69f69");
    }

    public static String getFifthBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602bde21874168e75185ac356b51c4851e6d", "93f0a1b6d8d69f69");
    }

    public static String getFourthBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602bc9fc1931a57bdb3d751a600a0b3eaad2", "93f0a1b6d8d69f69");
    }

    public static String getThirdBaseUrl() {
        return StringDecryptor.decrypt("cd219c0d9c108073f2a22f4678bd602b2411954ae829dc23872c0c5b77a89f941a3e99115a71f5088f5f8caa148e4142", "93f0a1b6d8d69f69");
    }

    /**
     * Names the query parameter that hasFlagParam reads.
     */
    public static String getQueryParamKey() {
        return StringDecryptor.decrypt("3da12ca45ef2fa12a660661a44441466", "93f0a1b6d8d69f69");
    }

    public static String getSecondToken() {
        return StringDecryptor.decrypt("d4909fc284d36d009c1060934709998b", "93f0a1b6d8d69f69");
    }

    public static String getDefaultSuffix() {
        return StringDecryptor.decrypt("b7929455a16d1f4150cacbcb822ecafe", "93f0a1b6d8d69f69");
    }
}
