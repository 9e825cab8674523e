package com.bytedance.sdk.component.utils;

import android.content.Context;

/**
 * The path of the app's cache directory, which the SDK's cache root is built from.
 */
public class FunctionValue {

    public static String getValue(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
