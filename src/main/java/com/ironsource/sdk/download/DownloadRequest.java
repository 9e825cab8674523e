package com.ironsource.sdk.download;

import com.ironsource.sdk.cache.CacheFile;

/**
 * What to download, from where, with which timeouts (ms), and the folder for the temporary file.
 */
final class DownloadRequest {
    final CacheFile file;
    final String url;
    final int connectTimeout;
    final int readTimeout;
    final String cachePath;

    DownloadRequest(CacheFile file, String url, int connectTimeout, int readTimeout, String cachePath) {
        this.file = file;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.cachePath = cachePath;
    }
}
