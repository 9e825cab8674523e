package com.applovin.impl.sdk.utils;

import android.view.View;
import android.view.ViewGroup;

/** Places views within their parent. */
public class ViewUtils {
    /** Draws the view above its siblings, when it is a child of the parent. */
    public static void moveToFront(ViewGroup parent, View view) {
        if (view != null && view.getParent() == parent) {
            parent.bringChildToFront(view);
        }
    }
}
