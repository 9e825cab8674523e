package com.mbridge.msdk.foundation.tools;

import android.view.ViewGroup;
import com.mbridge.msdk.out.Campaign;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RedirectionViewHelper {
    public static void onRedirectionStart(Campaign a0, ViewGroup a1) {
    }
    public static void onRedirectionEnd(Campaign a0, ViewGroup a1) {
    }
}
