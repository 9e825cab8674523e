package com.mbridge.msdk.foundation.same.cache;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CampaignCache {
    public static Object store = null;
}
