package com.ironsource.sdk.download;

import com.ironsource.sdk.cache.CacheFile;
import com.ironsource.sdk.data2.ErrorInfo;

/**
 * Told how a file download ended.
 */
public interface DownloadListener {
    void onSuccess(CacheFile file);

    void onFailure(CacheFile file, ErrorInfo error);
}
