/*
 * Copies a native library for the current process into a given file and reports the outcome as a
 * string, where null means success and any other value is an error text. extractLib tries sources
 * in order: the base APK, then each split APK, then the native library directories held by a
 * BaseDexClassLoader above this class, read by reflection. extractFromApk does the zip lookup and
 * copy for one APK and is reused for every APK tried. Field names, zip entry parts and messages
 * all come from StringDecryptor at each call.
 */
package com.ralnevan.insight.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.Nullable;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import obfuscation.runtime.strings.StringDecryptor;

public class LibExtractor {

    private static List<String> extractedLibs = new ArrayList<>();

    public static String nativeDirsFieldName() {
        // Used by extractLib as the name of the field on the class loader's path-list object whose
        // value is scanned as a list of directories.
        return StringDecryptor.decrypt("6b05b39101f07adb71aca147fe3c6ec8dba329b66cc13f2b3e36dd958229f028", "b37955eecfab2c26");
    }

    public static String pathListFieldName() {
        // Used as the name of the field declared on BaseDexClassLoader that extractLib reads
        // reflectively.
        return StringDecryptor.decrypt("9db42fc92f8cb9321f50bec68cad5ab4", "b37955eecfab2c26");
    }

    public static String entryNotFoundPrefix() {
        // Prepended to the last entry name extractFromApk looked up when neither ABI form is in
        // the APK.
        return StringDecryptor.decrypt("f0e5d635c839905deba874c60219ea0ca382c0e9285949487e5599927cccd0da", "b37955eecfab2c26");
    }

    /**
     * 解压so文件，依次为：提取出base/split_lib_xx_apk，获取当前进程的系统库路径
     *
     * @return 返回null安装成功；返回非null表示失败原因。
     */
    @Nullable
    public static String extractLib(Context context, String libName,
                                  File libFile) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // 返回null代表apk安装成功。
        String msg = extractFromApk(applicationInfo.sourceDir, libName, libFile);
        if (msg == null) {
            return null;
        }

        // The base APK has failed by this point; below Lollipop no split or directory lookup is
        // tried and this message replaces the base APK's error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return unsupportedSdkMessage();
        }

        // splitSourceDirs is null when there are no splits, so the loop is skipped and the class
        // loader route is tried next.
        if (applicationInfo.splitSourceDirs != null) {
            for (String splitApk : applicationInfo.splitSourceDirs) {
                msg = extractFromApk(splitApk, libName, libFile);
                // The first split that holds the entry wins and later splits are not opened.
                if (msg == null) {
                    // 安装成功
                    return null;
                }
            }
        }

        try {
            ClassLoader loader = LibExtractor.class.getClassLoader();
            // Walks up the parent chain until a BaseDexClassLoader is found or the root is
            // reached; if none is found the block below is skipped.
            while (!(loader instanceof BaseDexClassLoader)) {
                if (loader.getParent() == null) {
                    break;
                }
                loader = loader.getParent();
            }

            if (loader instanceof BaseDexClassLoader) {
                // 通过反射获取当前进程的so目录。
                final Field pathListField = BaseDexClassLoader.class.getDeclaredField(pathListFieldName());
                pathListField.setAccessible(true);
                final Object pathList = pathListField.get(loader);
                final Field nativeLibraryDirectoriesField = pathList.getClass()
                        .getDeclaredField(nativeDirsFieldName());
                nativeLibraryDirectoriesField.setAccessible(true);
                final Object dirs = nativeLibraryDirectoriesField.get(pathList);

                // The field value is accepted either as a File[] or as a List<File>, and both
                // become a List before scanning.
                @SuppressWarnings("unchecked")
                final List<File> dirList = dirs instanceof File[]
                        ? Arrays.asList((File[]) dirs) : (List<File>) dirs;
                for (File s : dirList) {
                    // System.mapLibraryName turns a bare name into the platform file name, e.g.
                    // "foo" becomes "libfoo.so" on Android.
                    final File lib = new File(s, System.mapLibraryName(libName));

                    // The first directory holding the file is copied from; if none has it, the
                    // not-found message is returned.
                    if (lib.exists()) {
                        com.ralnevan.insight.util.CrashFileUtils.copyFile(lib, libFile);

                        com.ralnevan.insight.util.IoUtils.setPermissions(
                                libFile.getAbsolutePath(),
                                493);
                        return null;
                    }
                }
                return libNotFoundMessage();
            }
        } catch (Throwable e) {
            // Any reflection or copy failure, including a missing field, becomes the exception's
            // message, or its toString when the message is null.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }

        // Reached only when no BaseDexClassLoader was on the chain; msg then holds the error from
        // the last APK tried.
        return msg;
    }

    public static String extractFromApk(String apkFile, String libName,
                                        File libFile) {
        ZipFile zipFile = null;
        InputStream inputStream = null;
        FileOutputStream out = null;
        try {
            // Mode 1 is ZipFile.OPEN_READ, so the APK is only read.
            zipFile = new ZipFile(new File(apkFile), 1);
            String libraryZipEntry = libEntryPrefix()
                    + Build.CPU_ABI
                    + entrySeparator()
                    + System.mapLibraryName(libName);
            ZipEntry libraryEntry = zipFile.getEntry(libraryZipEntry);
            if (libraryEntry == null) {
                // Retry with the ABI name cut at the first '-'
                int dashIndex = Build.CPU_ABI.indexOf('-');
                // E.g. "arm64-v8a" becomes "arm64" and "armeabi-v7a" becomes "armeabi"; with no
                // dash, or a dash at index 0, the full ABI is kept and the same name is looked up
                // again.
                String abi = Build.CPU_ABI.substring(0, dashIndex > 0 ? dashIndex : Build.CPU_ABI.length());
                libraryZipEntry = libEntryPrefix() + abi + entrySeparator() + System.mapLibraryName(libName);
                libraryEntry = zipFile.getEntry(libraryZipEntry);
                if (libraryEntry == null) {
                    // The error names the second entry tried, not the first.
                    return entryNotFoundPrefix() + libraryZipEntry;
                }
            }
            libFile.createNewFile();
            inputStream = zipFile.getInputStream(libraryEntry);
            out = new FileOutputStream(libFile);
            byte[] buf = new byte[4096];
            int len;
            // Copies in 4096-byte chunks; FileOutputStream opened without append starts the file
            // from empty.
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            // Permissions are set only after the whole entry has been written.
            com.ralnevan.insight.util.IoUtils.setPermissions(libFile.getAbsolutePath(), 493);
            return null;
        } catch (Throwable e) {
            // A failure partway through copying can leave a partial file at libFile while the
            // message is returned.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            // These closes run on every path, including early returns and exceptions, and receive
            // null for any handle that was never opened.
            com.ralnevan.insight.util.IoUtils.closeQuietly(out);
            com.ralnevan.insight.util.IoUtils.closeQuietly(inputStream);
            com.ralnevan.insight.util.IoUtils.closeZipFile(zipFile);
        }
    }

    /**
     * 低于5.0的平台，没有android.content.pm.ApplicationInfo.splitSourceDirs字段。
     */
    public static String unsupportedSdkMessage() {
        return StringDecryptor.decrypt("f22c12b763f9f55675d2e54ac0dd79c8", "b37955eecfab2c26");
    }

    public static String entrySeparator() {
        // Placed between the ABI and the library file name in every zip entry name built by
        // extractFromApk.
        return StringDecryptor.decrypt("2692e09653b0a8bfdf41480c945251e4", "b37955eecfab2c26");
    }

    public static String libNotFoundMessage() {
        // Returned when a BaseDexClassLoader was found but none of its directories held the file.
        return StringDecryptor.decrypt("d87403afa0e385003350f04d9e5edd4c", "b37955eecfab2c26");
    }

    public static String libEntryPrefix() {
        // Placed before the ABI in every zip entry name extractFromApk looks up.
        return StringDecryptor.decrypt("02bd5fe054b79e13779ce65b2f7b0535", "b37955eecfab2c26");
    }
}
