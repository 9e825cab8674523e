package com.mbridge.msdk.foundation.download;

/**
 * Stand-in for the SDK downloader's resource kinds.
 */
public enum DownloadResourceType {
    DOWNLOAD_RESOURCE_TYPE_IMAGE
}
