/*
 * Measures free and total space for the system root, the app's internal files directory and
 * primary external storage, and returns them as six numeric fields of one JSONObject. Root and
 * internal sizes go through StatFs, using the byte-count calls on API 18 and later and block
 * arithmetic before that. External sizes come from File methods on the external storage directory,
 * and only when its state equals the mounted-state constant. Every failure is turned into 0, so a
 * 0 field can mean either empty or unreadable.
 */
package com.ralnevan.insight.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.ralnevan.insight.AppHolder;

import java.io.File;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class StorageInfo {
    /**
     * Before API 18 the int block values are widened to long before they are multiplied. For
     * example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which would overflow an int.
     */
    public static long getTotalBytes(File path) {
        try {
            StatFs stat = new StatFs(path.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return stat.getTotalBytes();
            } else {
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                return totalBlocks * blockSize;
            }
        } catch (Throwable t) {
            // A null File, a missing path or a StatFs error all give 0.
            return 0;
        }
    }

    public static long getFreeBytes(File path) {
        try {
            StatFs stat = new StatFs(path.getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // On API 18+, getAvailableBytes leaves out blocks reserved for root, matching the
                // older branch, which counts only available blocks.
                return stat.getAvailableBytes();
            } else {
                // The cast happens before the multiplication, so the product is computed in long.
                return (long) stat.getBlockSize() * stat.getAvailableBlocks();
            }
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * getFreeBytes already catches its own errors; this try also covers the Environment call.
     */
    private static long getRootFreeSize() {

        try {
            File rootDir = Environment.getRootDirectory();
            return getFreeBytes(rootDir);
        } catch (Throwable e) {
            return 0;
        }
    }

    private static long getRootTotalSize() {
        try {
            File rootDir = Environment.getRootDirectory();
            return getTotalBytes(rootDir);
        } catch (Throwable e) {
            return 0;
        }
    }

    private static long getInternalFreeSize() {

        try {
            // If AppHolder returns a null context, the exception raised here is caught and
            // reported as 0.
            File rootDir = AppHolder.getContext().getFilesDir();
            return getFreeBytes(rootDir);
        } catch (Throwable e) {
            return 0;
        }
    }

    private static long getInternalTotalSize() {
        try {
            File rootDir = AppHolder.getContext().getFilesDir();
            return getTotalBytes(rootDir);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The constant is on the left of equals, so a null state gives false rather than throwing.
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        String sdcardOnMounter = getMountedState();
        return sdcardOnMounter.equals(state);
    }

    private static long getExternalFreeSize() {

        try {
            if (isExternalStorageMounted()) {
                File rootDir = Environment.getExternalStorageDirectory();
                // External sizes use File.getUsableSpace and getTotalSpace rather than StatFs.
                // Like getFreeBytes, the free size leaves out blocks reserved for root. They are 0
                // when the storage is not mounted.
                return rootDir.getUsableSpace();
            }
        } catch (Throwable e) {
        }

        return 0;
    }

    private static long getExternalTotalSize() {
        try {
            if (isExternalStorageMounted()) {
                File rootDir = Environment.getExternalStorageDirectory();
                return rootDir.getTotalSpace();
            }
        } catch (Throwable e) {
        }

        return 0;
    }

    /**
     * The context parameter is not read; the internal sizes use AppHolder's context instead. The
     * puts run in order, so an exception skips the keys after it, and the partial object is still
     * returned.
     */
    public static JSONObject getStorageInfo(Context context) {

        JSONObject object = new JSONObject();
        try {
            object.put(getRootFreeKey(), getRootFreeSize());
            object.put(getRootTotalKey(), getRootTotalSize());
            object.put(getExternalFreeKey(), getExternalFreeSize());
            object.put(getExternalTotalKey(), getExternalTotalSize());
            object.put(getInternalFreeKey(), getInternalFreeSize());
            object.put(getInternalTotalKey(), getInternalTotalSize());
        } catch (Throwable ignore) {
        }

        return object;
    }

    /**
     * These key getters return the JSON field names used by getStorageInfo, plus the
     * external-state string that isExternalStorageMounted compares against.
     */
    public static String getRootTotalKey() {
        return StringDecryptor.decrypt("f30628ea82a223f1ecabc7776590719d","cf3e4aaa34afae47");
    }

    public static String getMountedState() {
        return StringDecryptor.decrypt("993953cd79d94285a3a089045ad54707","cf3e4aaa34afae47");
    }

    public static String getExternalTotalKey() {
        return StringDecryptor.decrypt("56050ed8f50404b7ea4e57d8c69ea7f6","cf3e4aaa34afae47");
    }

    public static String getRootFreeKey() {
        return StringDecryptor.decrypt("fed53db64a518a95cb3d68c69634c83f","cf3e4aaa34afae47");
    }

    public static String getExternalFreeKey() {
        return StringDecryptor.decrypt("37c477dc94be38f80372f2040fe4fc6e","cf3e4aaa34afae47");
    }

    public static String getInternalTotalKey() {
        return StringDecryptor.decrypt("276b12d667fe44f6d7ec3ee640392e2ddcd15f52fac5d7df36065cb2e4a9a4db","cf3e4aaa34afae47");
    }

    public static String getInternalFreeKey() {
        return StringDecryptor.decrypt("0bdfbcdedc7be6e3228fd5b7c9f62a26","cf3e4aaa34afae47");
    }

}
