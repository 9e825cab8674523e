package com.mbridge.msdk.foundation.same.cache2;

/**
 * Keys of the SDK's cache directory tree, as DirectoryLayout places them: the key-value stores
 * and config at the top, the resource and report directories under the large group.
 */
public enum CacheDir {
    ROOT,
    FAST_KV,
    KV,
    KV_STORE,
    LARGE_GROUP,
    IMAGE,
    BANNER_HTML,
    MRAID,
    OMID,
    REPORT_FILES,
    CRASH_LOG,
    CONFIG,
    TOP_LAST
}
