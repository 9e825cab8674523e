/*
 * PackageEntry uses this loader when a version directory holds the marker file but not the package
 * directory. Both overrides turn the given relative path into a canonical path, and openStream
 * also logs that path under a fixed tag.
 */
package com.bykv.vk.openvk.preload.geckox.cache.loader;

import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import obfuscation.runtime.strings.StringDecryptor;

public final class ArchiveLoader extends ResourceLoader {
    public ArchiveLoader(File cacheDir) {
        super(cacheDir);
    }

    @Override
    protected final InputStream openStream(File cacheDir, String relativePath) throws IOException {
        File f = new File(relativePath);
        String canonicalPath = f.getCanonicalPath();
        Object[] args = {getLogKey(), canonicalPath};
        GeckoLogger.log(getLogTag(), args);
        return null;
    }

    @Override
    protected final boolean checkEntry(File cacheDir, String relativePath) throws IOException {
        File f = new File(relativePath);
        // getCanonicalPath can throw IOException, which reaches the caller.
        String canonicalPath = f.getCanonicalPath();
        return false;
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("deb5c523fabbf7596f1ddb78f83f03aa", "7e2acb72b12ffcdb");
    }

    public static String getLogKey() {
        return StringDecryptor.decrypt("88357e1a2745013edb06f7aeab10b09c6388deb7e7244d24e7bdbc38b918ffa2", "7e2acb72b12ffcdb");
    }
}
