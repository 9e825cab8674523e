package com.bytedance.sdk.component.adexpress.cache;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;

import java.io.File;

/**
 * Stand-in for the host's cache root: the cache directory of the host's context.
 */
public class CacheDirResolver {

    public static File getRootDir() {
        return AdExpressGlobals.getContext().getCacheDir();
    }
}
