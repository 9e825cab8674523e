/*
 * Maps a directory and file name to a finished cache file and a temporary file (the name plus a
 * fixed suffix), creating the directory when needed, and reports how many bytes of a video are
 * already on disk. writeBytes writes a chunk into a RandomAccessFile at a given offset.
 */
package com.bykv.vk.openvk.component.video.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 本地缓存工具
 *
 */
public class FileCacheUtils {

    /**
     * Prefers the finished file's length, then the temporary file's, then 0; the directory may be
     * created as a side effect.
     */
    public static long getCachedFileLength(String dir, String fileName) {
        File cached = getCacheFile(dir, fileName);
        if (cached.exists()) return cached.length();
        File temp = getTempFile(dir, fileName);
        if (temp.exists()) return temp.length();
        return 0;
    }

    public static File getTempFile(String dir, String fileName) {
        File fileDir = new File(dir);
        // A plain file at the directory path is deleted so the directory can be created in its
        // place; the results of delete and mkdirs are not checked.
        if (fileDir.isFile()) fileDir.delete();
        if (!fileDir.exists()) fileDir.mkdirs();
        return new File(fileDir, fileName + getTempSuffix());
    }

    public static File getCacheFile(String dir, String fileName) {
        File fileDir = new File(dir);
        if (fileDir.isFile()) fileDir.delete();
        if (!fileDir.exists()) fileDir.mkdirs();
        return new File(fileDir, fileName);
    }

    /**
     * Seeks to end and writes the first start bytes of buff. An IOException is printed and
     * rethrown; any other Throwable is printed and swallowed.
     */
    public static void writeBytes(RandomAccessFile raf, byte[] buff, int end, int start, String name) throws IOException {
        try {
            raf.seek(end);
            raf.write(buff, 0, start);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Suffix that getTempFile appends; the temporary and finished names differ only by it.
     */
    public static String getTempSuffix() {
        return StringDecryptor.decrypt("e33f00ecefd0e914d80dd1845898c7b7", "f02cbcd2fba1077c");
    }

}
