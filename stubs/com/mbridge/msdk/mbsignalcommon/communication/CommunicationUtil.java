package com.mbridge.msdk.mbsignalcommon.communication;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CommunicationUtil {
    public static Object buildClickPosition(float a0, float a1) {
        return null;
    }
}
