package com.mbridge.msdk.mbnative.listener;

/**
 * Told when a native campaign's impression is logged, with the campaign's ad type.
 */
public interface ImpressionListener {
    void onLoggingImpression(int adType);
}
