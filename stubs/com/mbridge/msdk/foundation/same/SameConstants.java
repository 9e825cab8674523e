package com.mbridge.msdk.foundation.same;

/**
 * Stand-in for the SDK's shared constants; no file shows the notice parameter's name, so it is empty.
 */
public class SameConstants {
    public static String NOTICE_PARAM = "";
}
