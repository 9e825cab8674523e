package com.mbridge.msdk.foundation.same.cache2;

/**
 * Keys of the SDK's cache directory tree. DirectoryLayout places the structural ones; the named
 * ones are the directories the SDK's stores look up by key.
 */
public enum CacheDir {
    ROOT,
    TOP_FIRST,
    SMALL_GROUP,
    SMALL_GROUP_ITEM,
    LARGE_GROUP,
    LARGE_GROUP_FIRST,
    LARGE_GROUP_SECOND,
    LARGE_GROUP_THIRD,
    LARGE_GROUP_FOURTH,
    LARGE_GROUP_FIFTH,
    LARGE_GROUP_SIXTH,
    TOP_REPEATED,
    TOP_LAST,
    FAST_KV,
    KV,
    KV_STORE,
    CONFIG,
    OMID,
    MRAID,
    IMAGE,
    CRASH_LOG,
    REPORT_FILES,
    BANNER_HTML
}
