package com.mbridge.msdk.videocommon.download;

import com.mbridge.msdk.foundation.tools.FileIOUtils;
import java.io.File;

/**
 * Stand-in for the SDK's cache of downloaded page resources by URL: the content of the file
 * DownloadManager fetched for the URL, null when none was.
 */
public class ResourceCache {
    private static final ResourceCache instance = new ResourceCache();

    public static ResourceCache getInstance() {
        return instance;
    }

    public String getContent(String url) {
        String path = DownloadManager.getInstance().getLocalPath(url);
        return path == null ? null : FileIOUtils.readFile(new File(path));
    }
}
