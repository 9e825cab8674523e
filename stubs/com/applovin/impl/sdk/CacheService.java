package com.applovin.impl.sdk;

import android.content.Context;

import java.io.File;

/** Stand-in for the AppLovin SDK's file cache: its directory under the app's cache dir. */
public class CacheService {

    /** Makes the cache directory. */
    public void a(Context context) {
        new File(context.getCacheDir(), "al").mkdirs();
    }

    /** Removes cached files left from earlier runs. */
    public void b(Context context) {
        File[] files = new File(context.getCacheDir(), "al").listFiles();
        if (files != null) for (File file : files) file.delete();
    }
}
