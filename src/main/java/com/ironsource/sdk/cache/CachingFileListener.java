/*
 * Wraps a DownloadListener and, after a successful download, records the file's name with the
 * current time in the owning CacheManager's cacheStore. Both callbacks forward to the delegate
 * first; a failure is only forwarded.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.data2.ErrorInfo;
import com.ironsource.sdk.download.DownloadListener;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CachingFileListener implements DownloadListener {

    private CacheManager owner;
    private DownloadListener delegate;

    public CachingFileListener(CacheManager owner,
                 DownloadListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(CacheFile file) {
        // The delegate is notified before the store write, so it runs even if recording fails.
        // Store errors are printed and swallowed.
        delegate.onSuccess(file);
        try {
            // An instance initializer fills the object with one entry holding the current epoch
            // milliseconds.
            JSONObject value = new JSONObject() {
                {
                long timestamp = System.currentTimeMillis();
                put(timestampKey(), timestamp);
        }

        public static String timestampKey() {
        return StringDecryptor.decrypt(
        "dc6d8eec9a8121d2cca15901e9e364b9fbddf44af311081129b8e4dfdf3bef54",
        "a6b433efc2333d5e");
        }
        };
        // put replaces any earlier entry for the same name, so downloading a file again refreshes
        // its timestamp.
        owner.cacheStore.put(file.getName(), value);
        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(CacheFile file, ErrorInfo error) {
        delegate.onFailure(file, error);
    }
}
