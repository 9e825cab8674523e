package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play services app set entry (minimal: written in the adcolony part until the
 * gms part's app set stand-ins land). The app set service of Play services can't be had here, so
 * the client's request fails as it does on a device without the service.
 */
public final class AppSet {

    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return () -> Tasks.forException(new Exception("app set service unavailable"));
    }
}
