package com.bykv.vk.openvk.component.video.cache.proxy;

import java.io.IOException;

/**
 * A video read by position while it is still being downloaded into its cache file.
 */
public interface VideoCache {
    int read(long position, byte[] buffer, int offset, int length) throws IOException;

    long getTotalLength() throws IOException;

    void close();
}
