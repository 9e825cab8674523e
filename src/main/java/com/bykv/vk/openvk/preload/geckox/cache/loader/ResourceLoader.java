package com.bykv.vk.openvk.preload.geckox.cache.loader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the files of one package version, found under its cache directory by relative path.
 */
public abstract class ResourceLoader {
    private final File cacheDir;

    protected ResourceLoader(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public final InputStream getInputStream(String relativePath) throws IOException {
        return openStream(cacheDir, relativePath);
    }

    protected abstract InputStream openStream(File cacheDir, String relativePath) throws IOException;

    protected abstract boolean checkEntry(File cacheDir, String relativePath) throws IOException;
}
