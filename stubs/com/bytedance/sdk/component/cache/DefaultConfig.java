package com.bytedance.sdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.loader.Config;
import com.bytedance.sdk.component.network.HttpFetcher;

import java.io.File;

/**
 * Stand-in for the image loader's default settings: the plain HTTP fetcher, the shared pool, a
 * disk cache under the app's cache directory and a memory cache of 32 entries.
 */
public class DefaultConfig {

    public static Config create(Context context) {
        return new Config(new HttpFetcher(), AsyncExecutors.getExecutor(),
                new File(context.getCacheDir(), "image_cache"), 32);
    }
}
