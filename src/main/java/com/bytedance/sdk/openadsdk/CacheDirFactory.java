package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Where the SDK keeps its caches: under the app's cache directory. */
public class CacheDirFactory {

    public static String getRootDir() {
        return SdkContext.getContext().getCacheDir().getAbsolutePath();
    }
}
