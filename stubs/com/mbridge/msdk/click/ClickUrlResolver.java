package com.mbridge.msdk.click;

/**
 * Stand-in for the SDK's click URL resolver, which fills an ad's click URL with the click
 * positions. The marks it fills are not known here, so it answers the URL as given; the
 * context form does nothing.
 */
public class ClickUrlResolver {
    public static void resolve(android.content.Context a0, String a1, String a2) {
    }
    public static String resolve(String a0, String a1, String a2) {
        return a0;
    }
}
