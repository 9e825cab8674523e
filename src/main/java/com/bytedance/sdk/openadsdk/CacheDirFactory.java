package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Where the SDK keeps its caches: under the app's cache directory. */
public class CacheDirFactory {

    /** A cache directory of one kind; all kinds share the SDK's cache root here. */
    public static class ICacheDir {
        public String getRootDir() {
            return CacheDirFactory.getRootDir();
        }
    }

    public static String getRootDir() {
        return SdkContext.getContext().getCacheDir().getAbsolutePath();
    }

    public static ICacheDir getICacheDir(int type) {
        return new ICacheDir();
    }
}
