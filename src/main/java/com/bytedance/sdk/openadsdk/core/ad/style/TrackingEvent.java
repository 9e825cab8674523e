/*
 * Expands macro placeholders in a list of tracking URLs. Each event keeps a map from MacroType to
 * value that starts with a random nonce. The chained with* methods add offset, duration and URL
 * values, and getUrls then substitutes every macro into every URL. A later value overwrites an
 * earlier one for the same macro, so the with* calls must come before getUrls to take effect.
 */
package com.bytedance.sdk.openadsdk.core.ad.style;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.core.request.EventFilter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class TrackingEvent {

    @NonNull
    private final List<String> urls;
    @NonNull
    private final Map<MacroType, String> macros;

    public TrackingEvent(@NonNull List<String> urls) {
        this.urls = urls;
        macros = new HashMap<>();
        // Inject nonce by default
        macros.put(MacroType.NONCE, generateNonce());
    }

    @NonNull
    private String generateNonce() {
        // Math.round of a value in [0, 100000000) yields a long from 0 to 100000000, formatted
        // with the US locale so the digits do not vary by device.
        return String.format(Locale.US, getNonceFormat(), Math.round(Math.random() * 100000000));
    }

    @NonNull
    public List<String> getUrls() {
        List<String> result = new ArrayList<>();
        String url;
        for (String s : urls) {
            url = s;
            // Null or empty entries are dropped, so the result can be shorter than the input list.
            if (TextUtils.isEmpty(url)) continue;
            for (MacroType macroType : MacroType.values()) {
                String value = macros.get(macroType);
                if (value == null) value = "";
                // Each placeholder is prefix, enum constant name and suffix. replaceAll reads it
                // as a regular expression and reads the value as a replacement string, in which $
                // and backslash are special.
                url = url.replaceAll(getMacroPrefix() + macroType.name() + getMacroSuffix(), value);
            }
            result.add(url);
        }
        return result;
    }

    @NonNull
    private String formatDuration(long duration) {
        // Arguments are hours, minutes within the hour, seconds within the minute and
        // milliseconds; 3725042 ms gives 1, 2, 5 and 42.
        return String.format(Locale.getDefault(), getDurationFormat(),
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1),
                duration % 1000
        );
    }

    @NonNull
    public TrackingEvent withOffset(@Nullable EventFilter eventFilter) {
        // A null filter keeps any offset set earlier.
        if (eventFilter != null)
            macros.put(MacroType.OFFSET, eventFilter.getValue());
        return this;
    }

    @NonNull
    public TrackingEvent withDuration(@Nullable long duration) {
        // Negative durations are ignored, leaving DURATION unset or at its previous value.
        if (duration >= 0) {
            String formattedDuration = formatDuration(duration);
            if (!TextUtils.isEmpty(formattedDuration))
                macros.put(MacroType.DURATION, formattedDuration);
        }
        return this;
    }

    @NonNull
    public TrackingEvent withEncodedParam(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // If encoding throws, the unencoded text is stored instead.
                url = URLEncoder.encode(url, getEncodingCharset());
            } catch (Throwable ignored) {
            }
            macros.put(MacroType.URL, url);
        }
        return this;
    }

    public static String getNonceFormat() {
        return StringDecryptor.decrypt("f28e63c6d16e0a65222f7f4a2648de96", "c64f433faea9bba2");
    }

    public static String getEncodingCharset() {
        return StringDecryptor.decrypt("eb90c654739be7f13c90a1f135f0f128", "c64f433faea9bba2");
    }

    public static String getDurationFormat() {
        return StringDecryptor.decrypt("4f8adb7c3acd4b43a0842e1d5e8efb0ac3f94622ede3a7b79a3996fdadebc26f", "c64f433faea9bba2");
    }

    public static String getMacroSuffix() {
        return StringDecryptor.decrypt("5e647c4e7aa22a722ec4f8d7f3bc2644", "c64f433faea9bba2");
    }

    public static String getMacroPrefix() {
        return StringDecryptor.decrypt("f9f7604e061f85c18e9e03f39daaba89", "c64f433faea9bba2");
    }

}
