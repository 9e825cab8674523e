package com.bytedance.sdk.component.imageloader;

/**
 * Stand-in for a load's cache options.
 */
public class SdkInitializer {

    private final boolean memoryCacheEnabled;

    private final boolean diskCacheEnabled;

    public SdkInitializer(boolean memoryCacheEnabled, boolean diskCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.diskCacheEnabled = diskCacheEnabled;
    }

    public boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }
}
