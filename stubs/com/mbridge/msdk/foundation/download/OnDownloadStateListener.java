package com.mbridge.msdk.foundation.download;

/**
 * Stand-in for the SDK downloader's state callbacks.
 */
public interface OnDownloadStateListener<T> {

    void onDownloadStart(DownloadMessage<T> message);

    void onDownloadComplete(DownloadMessage<T> message);

    void onDownloadError(DownloadMessage<T> message, DownloadError error);
}
