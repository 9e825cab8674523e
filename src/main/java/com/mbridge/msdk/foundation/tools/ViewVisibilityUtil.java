package com.mbridge.msdk.foundation.tools;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether a view is off screen: not shown, or with no visible part in its window.
 */
public final class ViewVisibilityUtil {

    public static boolean isHidden(View view, int type) {
        return view == null || !view.isShown() || !view.getGlobalVisibleRect(new Rect());
    }
}
