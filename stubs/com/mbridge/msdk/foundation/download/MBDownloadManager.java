package com.mbridge.msdk.foundation.download;

import com.mbridge.msdk.foundation.download.core.DownloadRequest;

/**
 * Stand-in for the SDK's downloader: hands out request builders.
 */
public class MBDownloadManager {
    private static final MBDownloadManager INSTANCE = new MBDownloadManager();

    public static MBDownloadManager getInstance() {
        return INSTANCE;
    }

    public <T> DownloadRequest.Builder<T> download(DownloadMessage<T> message) {
        return new DownloadRequest.Builder<>(message);
    }
}
