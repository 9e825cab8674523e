package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Where the SDK keeps its caches: under the app's cache directory. */
public class CacheDirFactory {

    /** A cache directory of one kind; all kinds share the SDK's cache root here. */
    public static class ICacheDir {
        public String getRootDir() {
            return CacheDirFactory.getRootDir();
        }

        public String getVideoCacheDir() {
            return getRootDir();
        }

        /** A request is cached when its cache file is in the root and not empty. */
        public boolean isCached(com.bykv.vk.openvk.component.video.api.model.VideoRequest request) {
            return getCachedSize(request) > 0;
        }

        public long getCachedSize(com.bykv.vk.openvk.component.video.api.model.VideoRequest request) {
            String name = request == null ? null : request.getCacheUrl();
            return name == null ? 0 : new java.io.File(getRootDir(), name).length();
        }
    }

    public static String getRootDir() {
        return SdkContext.getContext().getCacheDir().getAbsolutePath();
    }

    public static ICacheDir getICacheDir(int type) {
        return new ICacheDir();
    }

    /** The kind of cache in use; all kinds share the one root here, so it is the first kind, 0. */
    public static int getCacheType() {
        return 0;
    }

    /** The image loader's disk cache folder, under the cache root. */
    public static String getImageCacheDir() {
        return new java.io.File(getRootDir(), "image").getAbsolutePath();
    }
}
