/*
 * Rewrites lists of tracking URLs by replacing placeholder tokens with runtime values. expandUrls
 * fills a pair of time tokens with the current milliseconds and a pair of device tokens with the
 * DeviceInfoUtils value. expandUrlsWithAd does the same and also fills ad extra, an ad type code,
 * a cached settings value, a fixed string and URL-encoded info. Both can finish with
 * applyRandomAndTimeMacros. Each placeholder getter decrypts a constant on every call, and several
 * getters pass the same ciphertext and key, so different method names can yield one token.
 */
package com.bytedance.sdk.openadsdk.trackurl;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.com.bytedance.overseas.sdk.cache.SdkSettingsCache;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 替换URL中的宏参数
 */
public class UrlMacroExpander {

    /**
     * Returns a new list with one entry per input, in input order. A null list yields an empty
     * list, although the device value is still fetched before that check.
     */
    public static List<String> expandUrls(List<String> list, boolean expandRandomAndTime) {
        List<String> arrayList;
        String deviceValue = DeviceInfoUtils.getDeviceValue(SdkContext.getContext());
        if (list == null) {
            return new ArrayList();
        }
        arrayList = new ArrayList<>();
        for (String str : list) {
            // Both time-token forms get the same millis value, so they agree within one URL. The
            // clock is read once per URL, so entries in the list can differ.
            String time = getTimePlaceholder();
            String timeAlt = getTimeAltPlaceholder();
            if (str.contains(time) || str.contains(timeAlt)) {
                long currentTimeMillis = System.currentTimeMillis();
                str = str.replace(time, String.valueOf(currentTimeMillis)).replace(timeAlt, String.valueOf(currentTimeMillis));
            }
            String deviceMacro = getDeviceValuePlaceholder();
            String deviceMacroAlt = getDeviceValueAltPlaceholder();
            if (str.contains(deviceMacro) || str.contains(deviceMacroAlt)) {
                // When the device value is empty, the tokens stay in the URL unreplaced rather
                // than being blanked.
                if (!TextUtils.isEmpty(deviceValue)) {
                    str = str.replace(deviceMacro, deviceValue).replace(deviceMacroAlt, deviceValue);
                }
            }
            if (expandRandomAndTime) {
                str = applyRandomAndTimeMacros(str);
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * A null or empty string is returned unchanged. A single SecureRandom draw serves the whole
     * call, so every occurrence of the random token in one URL gets the same signed long, which
     * may be negative. If anything in the replace chain throws, str is assigned nothing, so the
     * input is returned after logging.
     */
    private static String applyRandomAndTimeMacros(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                SecureRandom secureRandom = new SecureRandom();
                str = str.replace(getRandomPlaceholder(), String.valueOf(secureRandom.nextLong())).replace(getTimeMillisPlaceholder(), String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
                String message = e.getMessage();
                Logger2.e(getLogTag(), message);
            }
        }
        return str;
    }

    /**
     * Same per-URL flow as expandUrls, plus ad-specific tokens. adModel may be null, in which case
     * the extra and ad-type tokens are left in place.
     */
    public static List<String> expandUrlsWithAd(List<String> list, boolean expandRandomAndTime, AdModel adModel) {
        List<String> arrayList;
        String deviceValue = DeviceInfoUtils.getDeviceValue(SdkContext.getContext());
        if (list == null) {
            return new ArrayList();
        }
        arrayList = new ArrayList<>();
        for (String str : list) {
            String timestamp = getTimestampPlaceholder();
            String timestampAlt = getTimestampAltPlaceholder();
            if (str.contains(timestamp) || str.contains(timestampAlt)) {
                long currentTimeMillis = System.currentTimeMillis();
                str = str.replace(timestamp, String.valueOf(currentTimeMillis)).replace(timestampAlt, String.valueOf(currentTimeMillis));
            }
            String deviceMacro = getAdDeviceValuePlaceholder();
            String deviceMacroAlt = getAdDeviceValueAltPlaceholder();
            if (str.contains(deviceMacro) || str.contains(deviceMacroAlt)) {
                if (!TextUtils.isEmpty(deviceValue)) {
                    str = str.replace(deviceMacro, deviceValue).replace(deviceMacroAlt, deviceValue);
                }
            }
            String extraMacro = getExtraPlaceholder();
            if (str.contains(extraMacro)) {
                // Substituted only when the ad carries a non-empty extra, otherwise the token
                // remains visible.
                if (adModel != null && !TextUtils.isEmpty(adModel.getExtra())) {
                    str = str.replace(extraMacro, adModel.getExtra());
                }
            }
            String adTypeMacro = getAdTypePlaceholder();
            if (str.contains(adTypeMacro)) {
                if (adModel != null) {
                    // The raw ad type is mapped before insertion. For example, type 15 becomes "5"
                    // and type 7 becomes "-1".
                    str = str.replace(adTypeMacro, String.valueOf(toNetworkCode(adModel.getAdType())));
                }
            }
            String cachedValueMacro = getCachedValuePlaceholder();
            if (str.contains(cachedValueMacro)) {
                // Unlike extra, there is no emptiness guard here, so an empty cached value removes
                // the token entirely.
                str = str.replace(cachedValueMacro, SdkSettingsCache.getInstance().getCachedValue());
            }
            String fixedValueMacro = getFixedValuePlaceholder();
            if (str.contains(fixedValueMacro)) {
                str = str.replace(fixedValueMacro, getFixedValue());
            }
            String encodedInfoMacro = getEncodedInfoPlaceholder();
            if (str.contains(encodedInfoMacro)) {
                // The single-argument URLEncoder.encode uses the platform default charset.
                str = str.replace(encodedInfoMacro, URLEncoder.encode(AdUtils.getInfo()));
            }
            // Runs after all ad substitutions, so a random or time token contained in an inserted
            // value is also expanded.
            if (expandRandomAndTime) {
                str = applyRandomAndTimeMacros(str);
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * Types 2–4 pass through unchanged, 5 and 15 both collapse to 5, and every other value becomes
     * -1.
     */
    private static int toNetworkCode(int i) {
        switch (i) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
            case 15:
                return 5;
            default:
                return -1;
        }
    }

    public static String getFixedValue() {
        return StringDecryptor.decrypt("68c2d4d3f58d26e33f5bdc9970f53b6b", "d38a486011daab06");
    }

    public static String getRandomPlaceholder() {
        return StringDecryptor.decrypt("6612bb8ea6dbde20293931a108bad8f8", "d38a486011daab06");
    }

    public static String getTimeMillisPlaceholder() {
        return StringDecryptor.decrypt("7e27ea4afd129e7dcad50ced7a104772", "d38a486011daab06");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("614d9338e39f90c777b12c4c9bd88480", "d38a486011daab06");
    }

    public static String getCachedValuePlaceholder() {
        return StringDecryptor.decrypt("b8d3637a5738ef5c08cdcd957603229b", "d38a486011daab06");
    }

    public static String getAdTypePlaceholder() {
        return StringDecryptor.decrypt("6020373bf6572bb1e2bdd72b72edf4e6", "d38a486011daab06");
    }

    public static String getEncodedInfoPlaceholder() {
        return StringDecryptor.decrypt("38f590a13943458749b9960248add58e", "d38a486011daab06");
    }

    public static String getExtraPlaceholder() {
        return StringDecryptor.decrypt("4d4a53fd5729093e2743053ebecb2fcf", "d38a486011daab06");
    }

    public static String getDeviceValueAltPlaceholder() {
        return StringDecryptor.decrypt("15241f909ebe7303489ce77505ab8e4f", "d38a486011daab06");
    }

    public static String getDeviceValuePlaceholder() {
        return StringDecryptor.decrypt("c16c42cd605232737d023562fc74b728", "d38a486011daab06");
    }

    public static String getTimeAltPlaceholder() {
        return StringDecryptor.decrypt("b24d090139743ca372d341846dbea2d0", "d38a486011daab06");
    }

    public static String getTimePlaceholder() {
        return StringDecryptor.decrypt("cbce68542549de300285002b58f6ffdc", "d38a486011daab06");
    }

    /**
     * Same ciphertext and key as getDeviceValueAltPlaceholder, so both match the same token.
     */
    public static String getAdDeviceValueAltPlaceholder() {
        return StringDecryptor.decrypt("15241f909ebe7303489ce77505ab8e4f", "d38a486011daab06");
    }

    /**
     * Same arguments as getDeviceValuePlaceholder.
     */
    public static String getAdDeviceValuePlaceholder() {
        return StringDecryptor.decrypt("c16c42cd605232737d023562fc74b728", "d38a486011daab06");
    }

    /**
     * Same arguments as getTimeAltPlaceholder.
     */
    public static String getTimestampAltPlaceholder() {
        return StringDecryptor.decrypt("b24d090139743ca372d341846dbea2d0", "d38a486011daab06");
    }

    public static String getFixedValuePlaceholder() {
        return StringDecryptor.decrypt("78889ed369070d46254918a4222303cd", "d38a486011daab06");
    }

    /**
     * Same arguments as getTimePlaceholder, so expandUrlsWithAd's timestamp step targets the token
     * expandUrls treats as time.
     */
    public static String getTimestampPlaceholder() {
        return StringDecryptor.decrypt("cbce68542549de300285002b58f6ffdc", "d38a486011daab06");
    }
}
