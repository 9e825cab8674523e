package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinSdk;

import java.util.List;

/** Small helpers for activities, versions and resources. */
public class ActivityUtils {

    /**
     * Compares dotted versions: 1 when the second is newer than the first, -1 when it is older,
     * 0 when they are equal. Missing parts count as 0, non-numeric parts as 0.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntOrZero(a[i]) : 0;
            int y = i < b.length ? parseIntOrZero(b[i]) : 0;
            if (x != y) return y > x ? 1 : -1;
        }
        return 0;
    }

    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the SDK version matches the given pattern (a regular expression); empty never matches. */
    public static boolean matches(String pattern) {
        if (pattern == null || pattern.isEmpty()) return false;
        try {
            return AppLovinSdk.VERSION.matches(pattern);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether any of the patterns matches the SDK version. */
    public static boolean matchesAny(List patterns) {
        for (Object pattern : patterns) {
            if (pattern != null && matches(pattern.toString())) return true;
        }
        return false;
    }

    /** The version number a response wrapper carries, 0 when it has none. */
    public static int getVersion(org.json.JSONObject wrapperJson) {
        return JsonUtils.getInt(wrapperJson, "version", 0);
    }

    /** The ad unit of a MAX ad; null for other ads. */
    public static String getAdUnitId(Object ad) {
        return ad instanceof com.applovin.mediation.MaxAd ? ((com.applovin.mediation.MaxAd) ad).getAdUnitId() : null;
    }

    /** The text as a part of a preferences key: letters and digits kept, anything else as '_'. */
    public static String toKeySegment(String text) {
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9]", "_");
    }

    /** Opens the page in the browser; a missing page or browser is logged. */
    public static void openUri(android.net.Uri uri, android.app.Activity activity, com.applovin.impl.sdk.o sdk) {
        if (uri == null || activity == null) return;
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
        } catch (Throwable t) {
            com.applovin.impl.sdk.y.c("ActivityUtils", "Unable to open " + uri, t);
        }
    }

    /** The text of a raw resource, or null when it cannot be read. */
    public static String readRawResource(int resourceId, android.content.Context context, com.applovin.impl.sdk.o sdk) {
        try (java.io.InputStream in = context.getResources().openRawResource(resourceId)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Throwable t) {
            return null;
        }
    }

    /** A string resource, or null for no resource. */
    public static String getStringResource(int resourceId, android.content.Context context, String defaultValue) {
        if (resourceId == 0) return defaultValue;
        try {
            return context.getString(resourceId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    /** Whether the device can run the SDK's in-process messaging (every supported Android can). */
    public static boolean isSupported(android.content.Context context) {
        return context != null;
    }

    /** The time as local text: with the date in front when withDate is set. */
    public static String formatTime(long timeMillis, boolean withDate) {
        return new java.text.SimpleDateFormat(withDate ? "yyyy-MM-dd HH:mm:ss" : "HH:mm:ss", java.util.Locale.US).format(new java.util.Date(timeMillis));
    }

    /** Seconds as whole milliseconds, truncated. */
    public static long toMillis(float seconds) {
        return (long) (seconds * 1000.0f);
    }
}
