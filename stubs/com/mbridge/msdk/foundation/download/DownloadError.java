package com.mbridge.msdk.foundation.download;

/**
 * Stand-in for a failed download: the exception that ended it.
 */
public class DownloadError {
    private final Exception exception;

    public DownloadError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
