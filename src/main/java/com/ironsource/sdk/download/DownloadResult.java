package com.ironsource.sdk.download;

/**
 * The outcome of one download: its url, the HTTP status or an error code (1004-1019), and the
 * bytes read.
 */
final class DownloadResult {
    String url;
    int errorCode;
    byte[] data;
}
