package com.ironsource.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the WebView SDK core's preferences holder: the SDK's private preferences of the
 * context the SDK was set up with (sdk.utils.b_2).
 */
public final class PreferencesProvider {
    public final SharedPreferences preferences;

    private PreferencesProvider(Context context) {
        this.preferences = context.getSharedPreferences("ironsource_sdk", Context.MODE_PRIVATE);
    }

    public static PreferencesProvider getInstance() {
        return new PreferencesProvider(b_2.a().context);
    }
}
