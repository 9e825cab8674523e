/*
 * Reads values out of header lists made of NameValue pairs and writes single parameters into
 * RequestParams. findHeader is the shared lookup: getHeaderAttribute, hasExpectedHeader and
 * getHeaderValue each find a pair by exact key through it, then read its value in their own way.
 * Header names, separators and expected values come from the constant getters, which rebuild their
 * text on every call, so the class holds no mutable state.
 */
package com.mbridge.msdk.foundation.same.net.hosts;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.StringUtils;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class HeaderUtils {
    /**
     * Returns one attribute packed inside a single header. The value is cut into entries, and each
     * later entry is trimmed and cut into a name and a value. The first entry that splits into
     * exactly two parts and whose name equals getAttributeName wins. A missing header, an empty
     * value or no match all yield getDefaultAttributeValue.
     */
    public static String getHeaderAttribute(List<NameValue> list) {
        NameValue headerPair = findHeader(list, getAttributeHeaderName());
        if (headerPair != null) {
            String headerValue = headerPair.getValue();
            if (!TextUtils.isEmpty(headerValue)) {
                // String.split reads the separator as a regular expression, so separator
                // characters follow regex rules.
                String[] entries = headerValue.split(getEntrySeparator());
                // the first entry is skipped; the rest are key/value attributes
                for (int i = 1; i < entries.length; i++) {
                    String[] pair = entries[i].trim().split(getPairSeparator());
                    // For entries E0, E1 and E2, E0 is skipped and E1 is rejected if it splits
                    // into three parts. If E2 splits into a matching name and a value, that value
                    // is returned.
                    if (pair.length == 2 && pair[0].equals(getAttributeName())) {
                        return pair[1];
                    }
                }
            }
        }
        return getDefaultAttributeValue();
    }

    /**
     * Returns the first pair whose key equals s, skipping null elements; a null list gives null. s
     * must be non-null because equals is called on it.
     */
    private static NameValue findHeader(List<NameValue> list, String s) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                NameValue pair = list.get(i);
                if (pair != null && s.equals(pair.getKey())) {
                    return pair;
                }
            }
        }
        return null;
    }

    public static boolean hasExpectedHeader(List<NameValue> list) {
        String headerValue = getHeaderValue(list, getExpectedHeaderName());
        // A missing header yields "" from getHeaderValue, so it matches only when the expected
        // value is empty too.
        return TextUtils.equals(headerValue, getExpectedHeaderValue());
    }

    public static String getHeaderValue(List<NameValue> list, String s) {
        NameValue pair = findHeader(list, s);
        return pair != null ? pair.getValue() : "";
    }

    public static void setHeader(RequestParams params, String key, String value) {
        try {
            // Null params, or an empty key or value, leave params untouched. Exceptions from
            // putParam are printed and swallowed, so callers cannot tell whether the value was
            // stored.
            if (params != null && !StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                params.putParam(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String headerName = "b";

    public static String getDefaultAttributeValue() {
        return StringDecryptor.decrypt("428a15e86f405463d233992f2eb8a96d", "346f539da88f1ded");
    }

    public static String getAttributeName() {
        return StringDecryptor.decrypt("281a3766ef2a59c1c80de910bf9dee68", "346f539da88f1ded");
    }

    public static String getAttributeHeaderName() {
        return StringDecryptor.decrypt("d950698b2281a6dcb2f7624447d7215e", "346f539da88f1ded");
    }

    public static String getExpectedHeaderName() {
        return StringDecryptor.decrypt("dff2f8edce11e4f1400504c88929960dbdf19b52690086c9b53d7c36caec8db5", "346f539da88f1ded");
    }

    public static String getExpectedHeaderValue() {
        return StringDecryptor.decrypt("85914d60e051c957000d576fc65239d3", "346f539da88f1ded");
    }

    public static String getPairSeparator() {
        return StringDecryptor.decrypt("75f3e5f59f6a28b9002f784c5ec0ee34", "346f539da88f1ded");
    }

    public static String getEntrySeparator() {
        return StringDecryptor.decrypt("109b7dd31c9f83aba9595ea4261dfe5a", "346f539da88f1ded");
    }
}
