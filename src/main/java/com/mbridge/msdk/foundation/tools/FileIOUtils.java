package com.mbridge.msdk.foundation.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File helpers for the cache tree: whole-file text reads and byte writes, and the file name a
 * URL is cached under.
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    public static String readFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger2.e("FileIOUtils", e.getMessage());
            return null;
        }
    }

    public static String readString(File file) {
        return readFile(file);
    }

    public static boolean writeBytes(byte[] data, File file) {
        if (data == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Logger2.e("FileIOUtils", e.getMessage());
            return false;
        }
    }

    public static String toFileName(String url) {
        if (url == null) {
            return null;
        }
        return SameMD5.getMD5(url.trim());
    }

    /**
     * Deletes cache files older than seven days under the cache tree's root.
     */
    public static void cleanUp() {
        String root = com.mbridge.msdk.foundation.same.cache2.CacheManager.getPath(com.mbridge.msdk.foundation.same.cache2.CacheDir.ROOT);
        if (root != null) {
            deleteOlderThan(new File(root), System.currentTimeMillis() - 7L * 24 * 3600 * 1000);
        }
    }

    private static void deleteOlderThan(File dir, long limit) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteOlderThan(f, limit);
            } else if (f.lastModified() < limit) {
                f.delete();
            }
        }
    }

    /**
     * The paths of the files in dir whose names contain key, or null when dir cannot be listed.
     */
    public static java.util.List<String> listFiles(String dir, String key) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return null;
        }
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (File f : files) {
            if (f.getName().contains(key)) {
                paths.add(f.getAbsolutePath());
            }
        }
        return paths;
    }
}
