package com.applovin.impl.sdk.utils;

import android.content.Context;

/** Colour lookups. */
public class g {

    /** The colour of the given resource. */
    public static int a(int colorResId, Context context) {
        return context.getColor(colorResId);
    }
}
