package com.google.android.gms.appset;

import android.content.Context;

import app.appset.FallbackAppSetIdClient;

/**
 * Stand-in for the Play services app set entry: the client is the project's own
 * FallbackAppSetIdClient, which asks the Play services app set service and falls back to an id
 * kept on the device.
 */
public final class AppSet {

    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new FallbackAppSetIdClient(context);
    }
}
