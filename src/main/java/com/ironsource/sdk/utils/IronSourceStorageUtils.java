package com.ironsource.sdk.utils;

import android.content.Context;

import com.ironsource.sdk.cache.SettingsWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the WebView SDK's cache folder.
 */
public final class IronSourceStorageUtils {

    private IronSourceStorageUtils() {
    }

    /** Makes the SDK's cache folder in the app's cache dir and gives its path. */
    public static String initializeCacheDirectory(Context context, SettingsWrapper settings) {
        String path = context.getCacheDir().getPath();
        makeDir(path);
        return path;
    }

    public static String buildAbsolutePathToDirInCache(String dir, String name) {
        return dir + File.separator + name;
    }

    public static boolean deleteFolder(String path) {
        File folder = new File(path);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFolder(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        return folder.delete();
    }

    public static boolean makeDir(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    /** Writes the bytes, replacing the file; gives the number of bytes written. */
    public static int saveFile(byte[] data, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
        return data.length;
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    public static String readFile(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
