package com.bytedance.sdk.component.imageloader.core.cache;

import java.io.File;

/** Stand-in for the image loader's cache sizes (memory and disk, in bytes) and its disk folder. */
public class DiskCache {

    public final int memorySize;
    public final int diskSize;
    public final File dir;

    public DiskCache(int memorySize, int diskSize, File dir) {
        this.memorySize = memorySize;
        this.diskSize = diskSize;
        this.dir = dir;
    }
}
