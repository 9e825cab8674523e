package com.applovin.impl.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's host app description: the app's label. */
public class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public String getName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
