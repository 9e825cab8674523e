package com.mbridge.msdk.foundation.download;

/**
 * Stand-in for the SDK downloader's priorities.
 */
public enum DownloadPriority {
    LOW, MEDIUM, HIGH
}
