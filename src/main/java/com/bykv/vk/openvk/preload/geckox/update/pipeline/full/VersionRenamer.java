/*
 * Moves an extracted version directory to a sibling named only by the version number, then reports
 * channel and version onward. invoke takes a pair of File and UpdatePackage and works on the
 * file's parent directory. For a buffer file from PackageDownloader under .../c/3 plus the version
 * suffix, with version 3, that directory becomes .../c/3.
 */
package com.bykv.vk.openvk.preload.geckox.update.pipeline.full;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class VersionRenamer extends ChainNode {

    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        Pair<File, UpdatePackage> pairData = (Pair<File, UpdatePackage>) data;
        GeckoLogger.log(getRenameLogTag(), getRenameLabel(), pairData.second.getChannel());
        File oldPath = pairData.first.getParentFile();
        long version = pairData.second.getVersion();
        File newPath = new File(oldPath.getParentFile(), String.valueOf(version));
        // Deletes any existing directory for this version first, since renameTo returns false
        // instead of replacing it; a false result throws with the old path.
        StreamFileUtils.deleteWithLog(newPath);
        if (!oldPath.renameTo(newPath)) {
            throw new RuntimeException(getRenameFailurePrefix() + oldPath.getAbsolutePath());
        }
        // Forwards the channel name and version as a Pair of String and Long; the File itself is
        // not passed on.
        return chain.proceed(new Pair<String, Long>(pairData.second.getChannel(), version));
    }

    public static String getRenameFailurePrefix() {
        return StringDecryptor.decrypt("ea33479ce19bef9ce3fff74eb2ad455ef7a6f3faa82086a7472ba712847bcd80",
                "d84f529593ddb7e0");
    }

    public static String getRenameLogTag() {
        return StringDecryptor.decrypt("5fe8ac27c66b44ca450bed8d01a6a8c7", "d84f529593ddb7e0");
    }

    public static String getRenameLabel() {
        return StringDecryptor.decrypt("beaa79b4818550d58eb853d21a5254846332665ec05f2d0d788c2acc14421461ba5f181afed7613afad1d04bd6c0179a",
                "d84f529593ddb7e0");
    }
}
