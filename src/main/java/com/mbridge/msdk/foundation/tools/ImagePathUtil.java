package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;

import java.io.File;

/**
 * Where an image URL is cached: its file name under the IMAGE directory of the cache tree.
 */
public final class ImagePathUtil {

    private ImagePathUtil() {
    }

    public static String getImagePath(String url) {
        String dir = CacheManager.getPath(CacheDir.IMAGE);
        if (dir == null || url == null) {
            return null;
        }
        return dir + File.separator + FileIOUtils.toFileName(url);
    }
}
