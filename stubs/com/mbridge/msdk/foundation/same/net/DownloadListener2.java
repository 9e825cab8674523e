package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.request.FileDownloadRequest;

/**
 * Stand-in for the delivery side the executor reports to: cancellations, retries and download
 * progress.
 */
public interface DownloadListener2 {

    void onCanceled(BaseRequest<?> request);

    void onRetry(BaseRequest<?> request);

    void onProgress(FileDownloadRequest request, long total, long current);

    void onCancelled(FileDownloadRequest request);
}
