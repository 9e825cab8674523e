/*
 * Serves cached resources through the ResourceLoader interface by handing each lookup to a
 * ResourceStore that the static create factory builds. The constructor is private, so create is
 * the only way to get an instance with a store. getResource passes the URL to a fresh
 * ResourceReader.Reader. getStream and exists first settle on a cache name, falling back to the
 * hex digest of the URL when no name is given. They then query the store's local caches, stream
 * sources or per-type handles.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.loader.Config;
import com.bytedance.sdk.component.loader.LocalCache;
import com.bytedance.sdk.component.loader.Resource;
import com.bytedance.sdk.component.loader.ResourceHandle;
import com.bytedance.sdk.component.loader.ResourceLoader;
import com.bytedance.sdk.component.loader.StreamSource;
import com.bytedance.sdk.component.hashing.DigestUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

import obfuscation.runtime.strings.StringDecryptor;

public class ResourceManager implements ResourceLoader {
    /**
     * Assigned in initialize and volatile, so a store set on one thread is visible to readers on
     * others. While it is null, getStream returns null and exists returns false.
     */
    private volatile ResourceStore manager;

    private ResourceManager() {
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("357c7f031936e4a7f54bf802ea59beac", "8226d08c20529a20");
    }

    public static ResourceLoader create(Context context, Config config) {
        ResourceManager loader = new ResourceManager();
        loader.initialize(context, config);
        return loader;
    }

    private void initialize(Context context, Config config) {
        // A store that is already present only triggers a warning and is then replaced.
        if (manager != null) {
            Log.w(getLogTag(), getReinitMessage());
        }

        // A null config is replaced by DefaultConfig built from the context, so the store is
        // always given a config.
        if (config == null) {
            config = DefaultConfig.create(context);
        }

        manager = new ResourceStore(context, config);
    }

    public static String getReinitMessage() {
        return StringDecryptor.decrypt("3ac3a6eb6781a7b7d2081b3fb6097deb", "8226d08c20529a20");
    }

    @Override
    public Resource getResource(String url) {
        // A new reader is wrapped around the current store on every call, so no reader state
        // carries over between lookups.
        return new ResourceReader.Reader(manager).read(url);
    }

    @Override
    public InputStream getStream(String url, String cacheName) {
        if (manager == null) {
            return null;
        }
        InputStream in = null;

        // An explicit cacheName wins. Otherwise the URL's hex digest becomes the name, and with
        // both empty there is nothing to look up.
        if (TextUtils.isEmpty(cacheName)) {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            cacheName = DigestUtils.digestToHex(url);
        }

        // Local caches are tried before stream sources. Within each collection, the first non-null
        // result in iteration order is returned.
        Collection<LocalCache> caches = manager.getLocalCaches();
        if (caches != null) {
            for (LocalCache cache : caches) {
                byte[] buf = cache.load(cacheName);
                if (buf != null) {
                    in = new ByteArrayInputStream(buf);
                    return in;
                }
            }
        }

        Collection<StreamSource> sources = manager.getStreamSources();
        if (sources != null) {
            for (StreamSource source : sources) {
                in = source.open(cacheName);
                if (in != null) {
                    return in;
                }
            }
        }

        // This is reached only when no cache or source produced data, so in is null here.
        return in;
    }

    @Override
    public boolean exists(String url, String cacheName, String cacheType) {
        if (manager == null) {
            return false;
        }

        // The lookup goes through the handle registered for this type, so an empty type, or a type
        // with no handle, yields false.
        if (TextUtils.isEmpty(cacheType)) {
            return false;
        }

        if (TextUtils.isEmpty(cacheName)) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            cacheName = DigestUtils.digestToHex(url);
        }

        ResourceHandle handle = manager.getHandle(cacheType);
        if (handle != null) {
            return handle.exists(cacheName);
        } else {
            return false;
        }
    }
}
