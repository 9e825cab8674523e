/*
 * Loads files from a version directory whose contents sit unpacked in a subdirectory. openStream
 * resolves the relative path inside that subdirectory and refuses any result whose canonical path
 * lies outside the cache directory. It then logs the path and opens the file. checkEntry only
 * reports whether the file exists.
 */
package com.bykv.vk.openvk.preload.geckox.cache.loader;

import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import obfuscation.runtime.strings.StringDecryptor;

public final class DirectoryLoader extends ResourceLoader {
    public DirectoryLoader(File cacheDir) {
        super(cacheDir);
    }

    @Override
    protected final InputStream openStream(File cacheDir, String relativePath) throws IOException {
        File target = new File(cacheDir,
                new StringBuilder(getFilesDirName()).append(File.separator).append(relativePath).toString());
        // reject paths that escape the cache directory
        boolean inCacheDir = target.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator);
        if (!inCacheDir) {
            throw new IOException(getTraversalMessage());
        }
        Object[] args = {getPathLogKey(), target.getAbsolutePath()};
        GeckoLogger.log(getLogTag(), args);
        return new FileInputStream(target.getCanonicalFile());
    }

    @Override
    protected final boolean checkEntry(File cacheDir, String relativePath) throws IOException {
        // getDirSegment passes the same arguments as getFilesDirName, so this looks in the same
        // subdirectory that openStream reads from.
        File target = new File(cacheDir, new StringBuilder(getDirSegment()).append(File.separator).append(relativePath).toString());
        return target.exists();
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("adc643e833735e631fa3a1783d6cfef2", "b626ab96be9504ef");
    }

    public static String getTraversalMessage() {
        return StringDecryptor.decrypt("3d2972db00f115d61b421dfb0ed78ba0", "b626ab96be9504ef");
    }

    public static String getFilesDirName() {
        return StringDecryptor.decrypt("30fe747cf1ffec7a2bb6fe11c720a118", "b626ab96be9504ef");
    }

    public static String getDirSegment() {
        return StringDecryptor.decrypt("30fe747cf1ffec7a2bb6fe11c720a118", "b626ab96be9504ef");
    }

    public static String getPathLogKey() {
        return StringDecryptor.decrypt("33e50782b543a2a090aaa13093d166751ad99cc0edfd76e764dd900938641d1d", "b626ab96be9504ef");
    }
}
