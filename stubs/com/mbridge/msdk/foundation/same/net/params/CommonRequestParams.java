package com.mbridge.msdk.foundation.same.net.params;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public enum CommonRequestParams {
    KEY_UNIT_DATA, KEY_REQUEST_DATA, KEY_CACHE_DATA;
}
