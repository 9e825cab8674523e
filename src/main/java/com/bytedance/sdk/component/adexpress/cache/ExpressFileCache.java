/*
 * Holds one TemplateData in a static field and persists it as JSON in a file under TemplateCache's
 * cache directory. loadFromFile reads and parses the file into the field. saveToFile writes the
 * field back through a temporary file. clearCache deletes the file and each element's file, then
 * drops the field. setCached accepts only valid data, while isVersionOlder and findFile read the
 * held data to compare template ids and to look up elements by name.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.TemplateData;
import com.bytedance.sdk.component.utils.FileNameUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.safedk.android.internal.partials.PangleFilesBridge;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ExpressFileCache {
    /**
     * Shared by every static method here. It stays null until loaded or set, and clearCache resets
     * it to null.
     */
    private static TemplateData cachedMeta;

    /**
     * Reads the whole file with a single read call into a buffer sized from the file's length,
     * then parses it. A missing, empty or non-regular file is logged and skipped. On any
     * Throwable, the held data is left unchanged.
     */
    public static void loadFromFile() {
        String TAG = getLogTagFile();
        InputStream fis = null;
        try {
            File templateDir = TemplateCache.getCacheDir();
            File file = new File(templateDir, getCacheFileName());
            Long fileSize = file.length();
            // File.length() returns 0 for a missing file, so the first test already catches that
            // case.
            if (fileSize <= 0 || !file.exists() || !file.isFile()) {
                Logger2.debug(TAG, getNoFileMessage());
                return;
            }

            byte[] bytes = new byte[fileSize.intValue()];
            fis = new FileInputStream(file);
            fis.read(bytes);
            String json = new String(bytes, getCharsetName());

            JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(json);
            TemplateData metaInfo = TemplateData.fromJson(jsonObject);
            // A null result from fromJson leaves any previously held data in place.
            if (metaInfo == null) {
                return;
            }

            cachedMeta = metaInfo;
            Logger2.debug(TAG, getLoadedLogMessage() + cachedMeta.getTemplateUrl());
        } catch (Throwable t) {
            Logger2.error(TAG, getReadErrorMessage(), t);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    //ignore;
                }
            }
        }
    }

    public static synchronized TemplateData getCached() {
        return cachedMeta;
    }

    /**
     * Returns without writing when nothing is held or when the serialized JSON is empty.
     */
    public static void saveToFile() {
        TemplateData metaInfo = cachedMeta;
        String TAG = getLogTagWrite();
        if (metaInfo == null) {
            Logger2.debug(TAG, getNoVersionMessage());
            return;
        }

        String json = metaInfo.toJsonString();
        if (TextUtils.isEmpty(json)) {
            Logger2.debug(TAG, getNoDataMessage());
            return;
        }

        File templateDir = TemplateCache.getCacheDir();
        File file = new File(templateDir, getFileName());
        // Writing goes to a sibling file named with a suffix. The real file is deleted and
        // replaced by a rename only after the write call returns, so a write that throws leaves
        // the previous file in place.
        File tempFile = new File(file + getTempSuffix());
        if (tempFile.exists()) {
            tempFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = PangleFilesBridge.fileOutputStreamCtor(tempFile);
            fos.write(json.getBytes(getWriteCharsetName()));
            //写入完成后再更改文件名
            if (file.exists()) {
                file.delete();
            }

            tempFile.renameTo(file);
        } catch (Throwable t) {
            Logger2.error(TAG, getWriteErrorMessage(), t);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
    }

    /**
     * 清除本地缓存
     */
    public static synchronized void clearCache() {
        // Does nothing when no data is held, because the element file names come from that data.
        // Each deletion failure is ignored on its own, so one failure does not stop the rest.
        TemplateData meta = getCached();
        if (meta == null) {
            return;
        }

        File cacheDir = TemplateCache.getCacheDir();
        try {
            File file = new File(cacheDir, getOldFileName());
            file.delete();
        } catch (Throwable t) {
            //ignore
        }
        if (meta.getElements() != null) {
            for (TemplateData.Element element : meta.getElements()) {
                try {
                    // Element files are looked up under FileNameUtils.toFileName of the element
                    // name, not under the raw name.
                    String fileName = FileNameUtils.toFileName(element.getName());
                    File file = new File(cacheDir, fileName);
                    file.delete();
                } catch (Throwable t) {
                    //ignore
                }
            }
        }

        cachedMeta = null;
    }

    /**
     * Returns true when nothing is held or the held template url is empty, even for an empty id.
     * Otherwise an empty id gives false. Both strings are split on the separator, which
     * String.split treats as a regular expression, and compared piece by piece. A longer piece
     * counts as greater, pieces of equal length compare lexicographically, and the first
     * difference decides; true means the given id is greater. Example: pieces "10" vs "9" differ
     * in length by 1, giving true. Pieces "12" vs "13" have compareTo below zero, giving false.
     */
    public static boolean isVersionOlder(String templeteId) {
        String Tag = getVersionSeparator();
        try {
            if (getCached() == null
                    || TextUtils.isEmpty(getCached().getTemplateUrl())) {
                return true;
            }
            if (TextUtils.isEmpty(templeteId)) {
                return false;
            }
            String cacheId = getCached().getTemplateUrl();
            String[] splitId1 = templeteId.split(Tag);
            String[] splitId2 = cacheId.split(Tag);
            int min = Math.min(splitId1.length, splitId2.length);
            for (int i = 0; i < min; i++) {
                int diffLength = splitId1[i].length() - splitId2[i].length();
                if (diffLength != 0) {
                    return diffLength > 0;
                }

                int diffId = splitId1[i].compareTo(splitId2[i]);

                if (diffId > 0) {
                    return true;
                }

                if (diffId < 0) {
                    return false;
                }

                // If every shared piece matches, the id with more pieces counts as greater. If
                // either split yields no pieces, the loop is skipped and false is returned.
                if (i == min - 1) {
                    return splitId1.length > splitId2.length;
                }
            }
        } catch (Throwable t) {
            //ignore;
        }

        return false;
    }

    /**
     * Null or invalid data is ignored, so the value already held is kept.
     */
    public static synchronized void setCached(TemplateData metaInfo) {
        if (metaInfo != null && metaInfo.isValid()) {
            cachedMeta = metaInfo;
        }
    }

    /**
     * Linear search by exact name. Returns null for an empty name, or when the held data is
     * absent, has no element list, or is not valid.
     */
    public static TemplateData.Element findFile(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (getCached() == null
                || getCached().getElements() == null || !getCached().isValid()) {
            return null;
        }

        for (TemplateData.Element element : getCached().getElements()) {
            if (element.getName() != null && element.getName().equals(name)) {
                return element;
            }

        }
        return null;
    }

    /**
     * Each getter from here to the end returns StringDecryptor.decrypt applied to two constant
     * arguments. They supply the log text, file names, temp suffix, charset names and version
     * separator used above.
     */
    public static String getLoadedLogMessage() {
        return StringDecryptor.decrypt("919299f4d778a646e71212ccdcc187f5d147d59d792f36625ee59060be099230", "df77352097626191");
    }

    public static String getNoDataMessage() {
        return StringDecryptor.decrypt("3ffaca1310d77220538688ec6f21252241d9444e3f66fcf871f55cbf8ccb76a7", "df77352097626191");
    }

    public static String getNoFileMessage() {
        return StringDecryptor.decrypt("9ed38672a237ea6dd5eb6051b485eaa74728944e0f506c7610ebd7b0328155d55c53b29640af30adb2a46c2f65afe406", "df77352097626191");
    }

    public static String getTempSuffix() {
        return StringDecryptor.decrypt("1c15189078cb8c0f29fc508c4c61b967", "df77352097626191");
    }

    public static String getFileName() {
        return StringDecryptor.decrypt("502b55811739ae5153bfbf2f724d306f7a78309d831fdca02a96cd142f0a6b20", "df77352097626191");
    }

    public static String getLogTagFile() {
        return StringDecryptor.decrypt("182e3c87e583d5cba85c86454f6f2c34", "df77352097626191");
    }

    public static String getCacheFileName() {
        return StringDecryptor.decrypt("502b55811739ae5153bfbf2f724d306f7a78309d831fdca02a96cd142f0a6b20", "df77352097626191");
    }

    public static String getCharsetName() {
        return StringDecryptor.decrypt("0d6faa814e2a6ef42b34ecd99f8e002e", "df77352097626191");
    }

    public static String getWriteCharsetName() {
        return StringDecryptor.decrypt("0d6faa814e2a6ef42b34ecd99f8e002e", "df77352097626191");
    }

    public static String getOldFileName() {
        return StringDecryptor.decrypt("502b55811739ae5153bfbf2f724d306f7a78309d831fdca02a96cd142f0a6b20", "df77352097626191");
    }

    public static String getReadErrorMessage() {
        return StringDecryptor.decrypt("2711ea80a3152075ce1bb6b18a78d72ea9de73e060c8f2c61052fdda168a85ee", "df77352097626191");
    }

    public static String getWriteErrorMessage() {
        return StringDecryptor.decrypt("3ffaca1310d77220538688ec6f21252236ee629fb9b427ab8c1f431bab5efcd3", "df77352097626191");
    }

    public static String getVersionSeparator() {
        return StringDecryptor.decrypt("372a48d99dffde2044438118ff835679", "df77352097626191");
    }

    public static String getLogTagWrite() {
        return StringDecryptor.decrypt("182e3c87e583d5cba85c86454f6f2c34", "df77352097626191");
    }

    public static String getNoVersionMessage() {
        return StringDecryptor.decrypt("3ffaca1310d77220538688ec6f212522179d15e07868569e39ddb6f376a72689", "df77352097626191");
    }
}
