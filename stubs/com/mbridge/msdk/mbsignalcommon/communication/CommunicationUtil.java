package com.mbridge.msdk.mbsignalcommon.communication;

/**
 * Stand-in for the SDK's signal helper that packs a touch point for a click report; here the
 * point is kept as a two-value array.
 */
public class CommunicationUtil {
    public static Object buildClickPosition(float x, float y) {
        return new float[]{x, y};
    }
}
