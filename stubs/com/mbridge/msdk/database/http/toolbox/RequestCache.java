package com.mbridge.msdk.database.http.toolbox;

import java.io.File;

/**
 * Stand-in for the embedded request-queue library's disk cache. The tracker's requests are
 * never cached, so it only remembers its directory.
 */
public class RequestCache {
    private final File directory;

    public RequestCache(File directory) {
        this.directory = directory;
    }
}
