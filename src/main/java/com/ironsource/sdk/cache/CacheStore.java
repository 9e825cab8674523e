/*
 * Keeps one JSON object in a file named by defaultFileName inside the directory held in fileName,
 * and edits it by whole-file read-modify-write. Each operation reads through getOrCreateFile,
 * which first writes an empty object if the file is missing. It then changes the parsed object and
 * writes the full text back. readJson, remove, put and merge are synchronized on the instance, so
 * their cycles don't interleave within one store.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CacheStore {

    private String fileName;

    public CacheStore(String fileName) {
        this.fileName = fileName;
    }

    public static String defaultFileName() {
        return StringDecryptor.decrypt("629ec0b9c0770bd2ee5120d37ccb10e6", "088d87a2d5851369");
    }

    private boolean writeJson(JSONObject json) throws IOException {
        // A write counts as successful when saveFile returns non-zero; the bytes use the platform
        // default charset.
        return IronSourceStorageUtils.saveFile(json.toString().getBytes(), getOrCreateFile().getPath()) != 0;
    }

    /**
     * fileName is used as the parent directory here. The result of the initial empty write is
     * ignored.
     */
    private CacheFile getOrCreateFile() throws IOException {
        CacheFile file = new CacheFile(fileName, defaultFileName());
        if (!file.exists()) {
        IronSourceStorageUtils.saveFile(new JSONObject().toString().getBytes(), file.getPath());
        }
        return file;
    }

    public final synchronized JSONObject readJson() throws IOException, JSONException {
        // Malformed file contents surface as a JSONException.
        return new JSONObject(IronSourceStorageUtils.readFile(getOrCreateFile()));
    }

    public final synchronized boolean remove(String key) throws IOException, JSONException {
        JSONObject json = readJson();
        // A missing key counts as success and causes no write.
        if (!json.has(key)) {
        return true;
        }
        json.remove(key);
        return writeJson(json);
    }

    /**
     * This replaces any existing value for the key outright; merge is the field-by-field
     * alternative.
     */
    final synchronized boolean put(String key, JSONObject value) throws IOException, JSONException {
        JSONObject json = readJson();
        json.put(key, value);
        return writeJson(json);
    }

    /**
     * This method isn't synchronized, so other calls may run between the individual removes. It
     * keeps going after a failure; for example, three files with one failed remove still process
     * all three and return false.
     */
    public final boolean removeAll(ArrayList<CacheFile> cacheFiles) throws IOException, JSONException {
        boolean status = true;
        for (CacheFile file : cacheFiles) {
        if (!remove(file.getName())) {
        status = false;
        }
        }
        return status;
    }

    /**
     * Stored {"a":{"x":1}} merged with key "a" and {"y":2} becomes {"a":{"x":1,"y":2}}. If the key
     * is absent or holds a non-object, the whole value replaces it.
     */
    public final synchronized boolean merge(String key, JSONObject value) throws IOException, JSONException {
        JSONObject out = readJson();
        JSONObject old = out.optJSONObject(key);
        if (old != null) {
        Iterator iterator = value.keys();
        while (iterator.hasNext()) {
        String scanKey = (String) iterator.next();
        // Incoming fields overwrite same-named fields already stored under the key.
        old.putOpt(scanKey, value.opt(scanKey));
        }
        } else {
        out.putOpt(key, value);
        }
        return writeJson(out);
    }
}
