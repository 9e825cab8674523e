package com.safedk.android.config;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for the SafeDK configuration receiver that ConfigDownloader reports to. It logs what
 * arrives (applying a configuration is the SDK core's work, not rebuilt); the SDK core subclasses it.
 */
public class ConfigCallback {

    private static final String TAG = "ConfigCallback";

    /** body is null when the server answered that the stored configuration is unchanged. */
    public void onResponse(String body, String etag) {
        Logger.d(TAG, "configuration " + (body == null ? "unchanged" : "received") + ", etag " + etag);
    }

    public void onErrorResponse(String body) {
        Logger.e(TAG, "configuration error response: " + body);
    }

    public void onDownloadFailed(String message) {
        Logger.e(TAG, "configuration download failed: " + message);
    }
}
