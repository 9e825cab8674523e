/*
 * Finds and caches, for one package under a root path, the newest version directory and a resource
 * loader for it. getLoader and countVersions both go through resolveDir, which scans for the
 * latest version under a directory lock, remembers either the result or a -1 sentinel, and takes a
 * reference on the version file through FileLockManager. getLoader then picks a directory or
 * archive loader from what that directory holds. The directory and the loader stay cached for the
 * life of the entry.
 */
package com.bykv.vk.openvk.preload.geckox.cache;

import com.bykv.vk.openvk.preload.geckox.cache.loader.ArchiveLoader;
import com.bykv.vk.openvk.preload.geckox.cache.loader.DirectoryLoader;
import com.bykv.vk.openvk.preload.geckox.cache.loader.ResourceLoader;
import com.bykv.vk.openvk.preload.geckox.lock.DirLock;
import com.bykv.vk.openvk.preload.geckox.lock.FileLockManager;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public final class PackageEntry {

    public volatile File cacheDir;
    public AtomicBoolean initialized;
    public String packageName;
    public String rootPath;
    volatile Long version;
    private volatile ResourceLoader loader;

    PackageEntry(String path, String pkgName) {
        this.initialized = new AtomicBoolean(false);
        this.rootPath = path;
        this.packageName = pkgName;
    }

    /**
     * Runs under the object monitor and a DirLock on a lock file in the channel directory. The
     * finally block releases the DirLock even if the scan throws, which leaves version null so a
     * later call retries. Once a result exists, later calls return it whatever channel they pass.
     */
    private synchronized File resolveDir(String channel) throws Exception {
        if (this.cacheDir != null) {
            return this.cacheDir;
        }
        // -1 marks a channel that has no version on disk
        if (this.version != null && this.version == -1L) {
            return null;
        }
        DirLock dirLock = DirLock.lock(this.rootPath + File.separator + channel + File.separator + getLockFileName());
        try {
            if (this.version == null) {
                this.version = FileUtils.findLatestVersion(new File(this.rootPath, channel));
            }
            if (this.version == null) {
                this.version = -1L;
                return null;
            }
            // With version 5 this is rootPath/channel/5/<version file>, and its parent
            // rootPath/channel/5 becomes the cache directory.
            File filesVer = new File(this.rootPath, File.separator + channel + File.separator + this.version + File.separator + getVersionFileName());
            this.cacheDir = filesVer.getParentFile();
            // While this reference is held, deleteUnused in this process keeps the version
            // directory. It is taken only once, since the directory is cached from here on.
            FileLockManager.acquire(filesVer.getAbsolutePath());
            return this.cacheDir;
        } finally {
            dirLock.release();
        }
    }

    public final synchronized ResourceLoader getLoader(String channel) throws Exception {
        if (this.loader != null) {
            return this.loader;
        }
        File cacheDir = resolveDir(channel);
        if (cacheDir == null) {
            throw new FileNotFoundException(getNotFoundMessage().concat(String.valueOf(channel)));
        }
        File indexFile = new File(cacheDir, getFileMarker());
        File packageDir = new File(cacheDir, getDirName());
        // The package directory is checked first, so when it and the marker file both exist,
        // DirectoryLoader is chosen.
        if (packageDir.exists() && packageDir.isDirectory()) {
            this.loader = new DirectoryLoader(cacheDir);
        } else if (indexFile.exists() && indexFile.isFile()) {
            this.loader = new ArchiveLoader(cacheDir);
        } else {
            throw new RuntimeException(new StringBuilder(getMissingFileMessage()).append(cacheDir.getAbsolutePath()).toString());
        }
        return this.loader;
    }

    /**
     * Returns the number of entries in a subdirectory of the version, minus one: three entries
     * give 2 and one gives 0. A missing directory gives 0, and so does any exception, which is
     * printed rather than thrown.
     */
    public final int countVersions(String channel) {
        try {
            File cacheDir = resolveDir(channel);

            File versionsDir = new File(cacheDir, getVersionsDirName());

            if (versionsDir.exists() && versionsDir.isDirectory()) {
                int length = versionsDir.listFiles().length;

                if (length > 0) {
                    return length - 1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String getLockFileName() {
        return StringDecryptor.decrypt("988f2a012db38068bac13657a1f92ca1", "d9abb1f5ff15c640");
    }

    /**
     * Drops the prefix and the one character after it, so "res" and "res/a.js" give "a.js". A name
     * no longer than the prefix throws StringIndexOutOfBoundsException.
     */
    public static String stripPrefix(String prefix, String name) {
        return name.substring(prefix.length() + 1);
    }

    public static String getDirName() {
        return StringDecryptor.decrypt("0ba0b52c3419c32421665ea213afcfc5", "d9abb1f5ff15c640");
    }

    public static String getNotFoundMessage() {
        return StringDecryptor.decrypt("d36075704602f3e5c5815121751ddd812f44ef1a45d409e5e31717c1d001c1b3", "d9abb1f5ff15c640");
    }

    public static String getVersionsDirName() {
        return StringDecryptor.decrypt("0ba0b52c3419c32421665ea213afcfc5", "d9abb1f5ff15c640");
    }

    public static String getFileMarker() {
        return StringDecryptor.decrypt("38ffa8e44bef23f9e72d8030292848fb", "d9abb1f5ff15c640");
    }

    public static String getVersionFileName() {
        return StringDecryptor.decrypt("0b8735127dbccbc70e6d0f86062cc35a", "d9abb1f5ff15c640");
    }

    public static String getMissingFileMessage() {
        return StringDecryptor.decrypt("baa0b2040a2a9907b46166f8771a3675b81bd8fb1078bb340c983ac1d44543b5", "d9abb1f5ff15c640");
    }
}
