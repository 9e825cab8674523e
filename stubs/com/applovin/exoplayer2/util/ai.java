package com.applovin.exoplayer2.util;

/** Stand-in for the shaded media player's utilities: the null check. */
public final class ai {
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    /** The user agent the player reads media with: the app's name and the Android release. */
    public static String a(android.content.Context context, String applicationName) {
        return applicationName + " (Linux; Android " + android.os.Build.VERSION.RELEASE + ")";
    }
}
