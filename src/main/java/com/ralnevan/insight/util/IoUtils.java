package com.ralnevan.insight.util;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

import com.ralnevan.insight.nativelib.ReflectUtil;

import obfuscation.runtime.strings.StringDecryptor;

public final class IoUtils {
    /**
     * Null is ignored, and every Throwable from close() is swallowed, runtime errors included.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * The target is resolved by name at runtime, so a renamed target fails only when called. The
     * mode is boxed to Integer, and the last two arguments are always -1.
     */
    public static void setPermissions(String path, int mode) {
        ReflectUtil.invokeByName(permissionsClassName(), permissionsMethodName(), new Object[]{path, mode, -1, -1});
    }

    /**
     * Unlike closeQuietly, only IOException is swallowed; runtime exceptions still propagate.
     */
    public static void closeZipFile(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }

    }

    public static String permissionsMethodName() {
        return StringDecryptor.decrypt("10213940680293272c154c0caf4a0802", "5b88a1a4ba8b634f");
    }

    public static String permissionsClassName() {
        return StringDecryptor.decrypt("e089cc7579fb188c937467a541be4869134f81382ebad75ab1c4e9fa6ae292a1", "5b88a1a4ba8b634f");
    }
}
