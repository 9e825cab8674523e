package com.applovin.impl.sdk.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** String checks, parsing, joining and styled text. */
public class StringUtils {

    public static boolean isValidString(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String emptyIfNull(String value) {
        return value != null ? value : "";
    }

    /** Whether the text holds only digits (and is not empty). */
    public static boolean isNumeric(String value) {
        if (TextUtils.isEmpty(value)) return false;
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) return false;
        }
        return true;
    }

    /** The number the text holds, or 0 when it holds none. */
    public static int parseInt(String value) {
        if (!isNumeric(value)) return 0;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String join(String separator, List<?> items) {
        return TextUtils.join(separator, items);
    }

    public static String encodeUriString(String value) {
        return value != null ? Uri.encode(value) : "";
    }

    public static boolean containsAtLeastOneSubstring(String text, List<String> substrings) {
        if (text == null) return false;
        for (String substring : substrings) {
            if (substring != null && text.contains(substring)) return true;
        }
        return false;
    }

    /** "someKeyName" or "some_key_name" as "Some Key Name". */
    public static String toHumanReadableString(String value) {
        StringBuilder out = new StringBuilder();
        boolean upper = true;
        for (char c : value.toCharArray()) {
            if (c == '_' || c == '-' || c == ' ') {
                upper = true;
                continue;
            }
            if (Character.isUpperCase(c) && out.length() > 0) out.append(' ');
            if (upper && out.length() > 0 && out.charAt(out.length() - 1) != ' ') out.append(' ');
            out.append(upper ? Character.toUpperCase(c) : c);
            upper = false;
        }
        return out.toString();
    }

    /** Puts the span on every match of the pattern in the text (a link span as a copy on each later match). */
    public static void addLinks(SpannableString text, Pattern pattern, final Object span, boolean onlyFirst) {
        Matcher matcher = pattern.matcher(text);
        Object each = span;
        while (matcher.find()) {
            text.setSpan(each, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (onlyFirst) return;
            if (span instanceof ClickableSpan) {
                each = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ((ClickableSpan) span).onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ((ClickableSpan) span).updateDrawState(ds);
                    }
                };
            }
        }
    }

    public static SpannedString createSpannedString(String text, int color, int sizeDp, int style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(emptyIfNull(text));
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(style), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannedString(builder);
    }

    public static SpannedString createListItemDetailSpannedString(String text, int color) {
        return createSpannedString(text, color, 16, Typeface.NORMAL);
    }

    public static SpannedString createListItemDetailSubSpannedString(String text, int color) {
        return createSpannedString(text, color, 12, Typeface.NORMAL);
    }
}
