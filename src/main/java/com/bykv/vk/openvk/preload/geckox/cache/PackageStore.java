/*
 * Maps package names to shared PackageEntry objects that sit under one per-app root directory. A
 * caller gets an entry from a key whose text before the first separator names the package. The
 * entry is created on the first request and reused after that. getVersions takes a snapshot of the
 * version each entry has resolved so far. The entries map is read or written only while
 * synchronized on itself.
 */
package com.bykv.vk.openvk.preload.geckox.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public final class PackageStore {

    public final Map<String, PackageEntry> entries;
    public AtomicBoolean ready;
    public String rootPath;
    private String appName;

    /**
     * A blank name throws. Without appCacheDir the root is filesDir/<root dir name>/name,
     * otherwise appCacheDir/name, and both are stored as absolute paths.
     */
    public PackageStore(Context ctx, String name, File appCacheDir) {
        this.entries = new HashMap();
        this.ready = new AtomicBoolean(false);
        if (TextUtils.isEmpty(name)) {
            throw new RuntimeException(getEmptyNameMessage());
        }
        this.appName = name;
        if (appCacheDir == null) {
            this.rootPath = new File(ctx.getFilesDir(),
                    new StringBuilder(getRootDirName()).append(File.separator).append(name).toString())
                    .getAbsolutePath();
        } else {
            this.rootPath = new File(appCacheDir, name).getAbsolutePath();
        }
    }

    public final PackageEntry getEntry(String key) {
        // Only the text before the first separator counts: if the separator first occurs at index
        // 3, the package name is the key's first three characters. A key with no separator throws.
        int idx = key.indexOf(getKeySeparator());
        if (idx == -1) {
            throw new RuntimeException(getMissingSeparatorMessage().concat(key));
        }
        String name = key.substring(0, idx);
        synchronized (this.entries) {
            PackageEntry entry = this.entries.get(name);
            if (entry == null) {
                entry = new PackageEntry(this.rootPath, name);
                this.entries.put(name, entry);
            }
            return entry;
        }
    }

    public final Map<String, Long> getVersions() {
        Map<String, Long> versions = new HashMap();
        synchronized (this.entries) {
            Collection<PackageEntry> values = this.entries.values();
            if (values == null) {
                return versions;
            }
            for (PackageEntry entry : values) {
                // The value is null for an entry that has not resolved its directory yet, or -1
                // when no version was found.
                versions.put(entry.packageName, entry.version);
            }
            return versions;
        }
    }

    public static String getMissingSeparatorMessage() {
        return StringDecryptor.decrypt("aa80bdc2cf8ffcb4ab540e65caa0f6f5", "0383098c368b892b");
    }

    public static String getKeySeparator() {
        return StringDecryptor.decrypt("db8580e402650e08080079a4969ac27f", "0383098c368b892b");
    }

    public static String getEmptyNameMessage() {
        return StringDecryptor.decrypt("0902ab47ba870d0a1bfff4186cc1fc71891f26d8ce7bd6f56ed067749d537173", "0383098c368b892b");
    }

    public static String getRootDirName() {
        return StringDecryptor.decrypt("41d3f501123be05d2e3dfbc2ff2a92d159a9af45cef0e156adb1ef8cd7e716df", "0383098c368b892b");
    }
}
