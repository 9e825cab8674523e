package com.mbridge.msdk.click.constants;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public enum ClickConstants {
    TYPE_RETRY_THREE;
}
