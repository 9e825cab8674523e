package com.mbridge.msdk.foundation.same;

/**
 * Process-wide network defaults and the config address/host the app settings hand over.
 */
public final class SdkGlobals {
    public static int defaultSocketTimeout = 30000;
    public static int defaultRetryDelay = 1000;
    public static int defaultMaxRetry = 2;
    public static int defaultBatchLimit = 10;
    public static String configUrl = "";
    public static String configHost = "";

    private SdkGlobals() {
    }
}
