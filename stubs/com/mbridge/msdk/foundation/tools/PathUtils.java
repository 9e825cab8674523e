package com.mbridge.msdk.foundation.tools;

/**
 * Stand-in for the SDK's template store, which gives the local folder a downloaded template of a
 * kind (0 dynamic/reward, 1 reward view, 2 end card), id and URL was unpacked to. No templates are
 * downloaded here, so there is no folder (an empty path).
 */
public class PathUtils {
    public static String buildPath(int kind, String id, String url) {
        return "";
    }
}
