/*
 * A java.io.File subclass that describes itself either as JSON or as a one-line text summary.
 * toJson records the name, path and last-modified time, adding length only for regular files.
 * toString joins fixed label strings with the name, path, file and directory flags, modification
 * time and length. The static accessors return those labels and JSON keys.
 */
package com.ironsource.sdk.cache;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CacheFile extends File {

    /**
     * Both constructors only delegate to File; nothing touches the filesystem until a query method
     * runs.
     */
    public CacheFile(String path) {
        super(path);
    }

    public CacheFile(String dir,
                     String name) {
        super(dir, name);
    }

    public static String nameKey() {
        return StringDecryptor.decrypt("6c5bf951b27a07685a0008ed6bfde465", "cdf72b07a9f2b125");
    }

    public static String nameTag() {
        return StringDecryptor.decrypt("2d1629ab1b71e6f11b631e6e10c0b5d6", "cdf72b07a9f2b125");
    }

    public static String pathTag() {
        return StringDecryptor.decrypt("4f0ce792e607621e144245ce559d1ab3", "cdf72b07a9f2b125");
    }

    public static String lastModifiedTag() {
        return StringDecryptor.decrypt(
        "5d221075b9dd415a8714ed5edcdda785c60d43ffe6d89764725fef97f70170f7",
        "cdf72b07a9f2b125");
    }

    public static String pathKey() {
        return StringDecryptor.decrypt("94e02373871d80c4bd3897899da13fc4", "cdf72b07a9f2b125");
    }

    public static String lengthTag() {
        return StringDecryptor.decrypt("ef331af0b2f1d6099ba3182347203998", "cdf72b07a9f2b125");
    }

    public static String lengthKey() {
        return StringDecryptor.decrypt("42f124ff584c7e0ffee44ef18d302c84", "cdf72b07a9f2b125");
    }

    public static String lastModifiedKey() {
        return StringDecryptor.decrypt("c87a0986e8cdcd1d677c5befeff75fc6", "cdf72b07a9f2b125");
    }

    public static String closingTag() {
        return StringDecryptor.decrypt("a98a5033f5548ad3c47e939d5667e296", "cdf72b07a9f2b125");
    }

    public static String isDirectoryTag() {
        return StringDecryptor.decrypt("e1f923c860ba301386badcb5e98823e6", "cdf72b07a9f2b125");
    }

    public static String isFileTag() {
        return StringDecryptor.decrypt("63d0b7a892e531e3bed501dbef56e295", "cdf72b07a9f2b125");
    }

    /**
     * Each value is read live from the filesystem. For a missing path, File reports lastModified 0
     * and isFile false, so the JSON holds only the name, the path and 0.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        String text = getName();
        json.put(nameKey(), text);
        text = getPath();
        json.put(pathKey(), text);
        long number = lastModified();
        json.put(lastModifiedKey(), number);
        // Length is skipped for directories, because File.length gives no defined value for them.
        if (isFile()) {
        number = length();
        json.put(lengthKey(), number);
        }
        return json;
    }

    /**
     * Unlike toJson, this always includes the length, even for directories and missing files.
     */
    @Override
    public final String toString() {
        return new StringBuilder(nameTag())
        .append(getName())
        .append(pathTag())
        .append(getPath())
        .append(isFileTag())
        .append(isFile())
        .append(isDirectoryTag())
        .append(isDirectory())
        .append(lastModifiedTag())
        .append(lastModified())
        .append(lengthTag())
        .append(length())
        .append(closingTag())
        .toString();
    }
}
