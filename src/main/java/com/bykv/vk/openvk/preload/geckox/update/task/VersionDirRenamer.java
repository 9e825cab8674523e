/*
 * Moves the directory that holds a downloaded package file to a sibling directory named by the
 * package version alone, replacing any existing one, then passes the channel and version to the
 * next chain node. A failed rename throws with the source path instead of continuing.
 */
package com.bykv.vk.openvk.preload.geckox.update.task;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class VersionDirRenamer extends ChainNode {

    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        Pair pair = (Pair) data;
        UpdatePackage updatePackage = (UpdatePackage) pair.second;
        GeckoLogger.debug(getLogTag(), getLogKey(), updatePackage.getChannel());
        // The package directory sits two levels above the downloaded file
        File file = ((File) pair.first).getParentFile().getParentFile();
        long version = updatePackage.getVersion();
        // For version 12 the target is a directory named 12 beside the source directory.
        File file2 = new File(file.getParentFile(), String.valueOf(version));
        // Any existing target is removed first so the rename has a free name to move to.
        StreamFileUtils.delete(file2);
        // renameTo reports failure by returning false rather than throwing, hence the explicit
        // check.
        if (file.renameTo(file2)) {
            return chain.proceed(new Pair<>(updatePackage.getChannel(), version));
        }
        throw new RuntimeException(getRenameErrorPrefix() + file.getAbsolutePath());
    }

    public static String getLogTag(){
        return StringDecryptor.decrypt("08298f2eddb08fbc0632e782481bdabe", "c01fc153d4b93f0d");
    }

    public static String getLogKey(){
        return StringDecryptor.decrypt("a96009e96a1b424732b1534b9aca911caaea9533435669fe20614301c856c0cec64d5a985ffdcff4c90981ff1076a119",
                "c01fc153d4b93f0d");
    }

    public static String getRenameErrorPrefix(){
        return StringDecryptor.decrypt("a9972be207c07dd59d4ef26e60cddda445d7389768777960cec76ecc07e1f788bb0b1163677377e6f81f51a6092cd9ad",
                "c01fc153d4b93f0d");
    }
}
