/*
 * Moves the directory holding the prepared package to a sibling directory named by the new version
 * number, then passes on the channel and version. For a file at <root>/<dir>/f and version 12,
 * <root>/<dir> is renamed to <root>/12 after any existing <root>/12 is deleted. A failed rename
 * throws a RuntimeException naming the source path.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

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
    public final Object invoke(Chain chain, Object input) throws Throwable {
        Pair<File, UpdatePackage> pair = (Pair<File, UpdatePackage>) input;
        GeckoLogger.log(getLogTag(), getRenameStartLog(), pair.second.getChannel());
        File channelDir = pair.first.getParentFile();
        long newDirVersion = pair.second.getVersion();
        File targetDir = new File(channelDir.getParentFile(), String.valueOf(newDirVersion));
        // Deleting first replaces an older copy of the same version, since renameTo can fail onto
        // an existing directory.
        StreamFileUtils.deleteWithLog(targetDir);
        if (!channelDir.renameTo(targetDir)) {
            throw new RuntimeException(getRenameErrorPrefix() + channelDir.getAbsolutePath());
        }
        // Unlike the earlier steps, the output is a Pair of channel and version rather than a file
        // or buffer.
        return chain.proceed(new Pair<>(pair.second.getChannel(), Long.valueOf(newDirVersion)));
    }

    public static String getRenameErrorPrefix() {
        return StringDecryptor.decrypt("8c6e4c5b6c6e4999a59ab5c82dd62b67330be04ca1fc8ad8db5998f2671f5926", "ecc0d0cc4ded6c84");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("00c526686ca9e5ff336b81124bfa870f", "ecc0d0cc4ded6c84");
    }

    public static String getRenameStartLog() {
        return StringDecryptor.decrypt("bf1f33f05974489e496afc52ad266184294496b5125c6a272f2dc533a3b7fe42403b41284ebe1bdcbe49e3cc77cc5219", "ecc0d0cc4ded6c84");
    }
}
