/*
 * Unpacks a package buffer into the directory that holds the buffer's file, then moves the
 * unpacked content to a fixed-name directory beside it. The input is a Buffer plus UpdatePackage.
 * The output is a Pair of the buffer's File and the same UpdatePackage, so the next node can reach
 * this directory through the file's parent. An unzip error or a failed rename ends the chain with
 * a RuntimeException.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.ZipUtils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageUnzipper
        extends ChainNode {
    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        return unzipPackage(chain, (Pair) input);
    }

    private static Object unzipPackage(Chain<Pair<File, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.log(getLogTag(), getUnzipStartLog(), pair.second.getChannel());
        Buffer packageBuffer = pair.first;
        UpdatePackage updatePackage = pair.second;
        // Rewinds so the unzip reads the archive from its first byte.
        packageBuffer.seek(0);
        // Every path in this step is relative to the buffer file's directory: a buffer file at
        // <dir>/f makes <dir> the unzip root and the home of both directories used below.
        File channelDir = packageBuffer.getFile().getParentFile();
        try {
            ZipUtils.unzip(
                    new BufferInputStream(packageBuffer),
                    channelDir.getAbsolutePath(),
                    updatePackage.getChannel());
            // The buffer is closed only after a successful unzip; if unzip throws, this step
            // neither closes nor releases it.
            packageBuffer.close();
        } catch (Exception e) {
            throw new RuntimeException(getUnzipErrorPrefix()
                    + updatePackage.getChannel() + getPatchIdLabel() + updatePackage.getPatch().getId() + e.getMessage(), e);
        }
        // Any earlier directory with the fixed name is deleted first, since File.renameTo can fail
        // when the target already exists.
        File targetDir = new File(channelDir, getUnzipDirName());
        StreamFileUtils.deleteWithLog(targetDir);
        // The rename expects the unpacked content under a directory named after the channel inside
        // channelDir; if it is absent, renameTo fails and the exception below is thrown.
        File unzipDir = new File(channelDir, updatePackage.getChannel());
        if (!unzipDir.renameTo(targetDir)) {
            throw new RuntimeException(getRenameErrorPrefix() + channelDir.getAbsolutePath());
        }
        // getFile is still used after close, so the next node gets a path whose parent is
        // channelDir.
        return chain.proceed(new Pair<File, UpdatePackage>(packageBuffer.getFile(), updatePackage));
    }

    public static String getUnzipStartLog() {
        return StringDecryptor.decrypt("a8a65063a8ff819ccbaa876863cbdf02a8705025a2ebd208ae8e625d50632783280937586687408790ffd424a2576487", "81fdc60c68efb2b7");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("ea6c6ec573ec4e565fccf89d953ed654", "81fdc60c68efb2b7");
    }

    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("b015a6b7876db468478b57ce02e44c15", "81fdc60c68efb2b7");
    }

    public static String getUnzipDirName() {
        return StringDecryptor.decrypt("907188ef55e634354a152bd7244d1cc0", "81fdc60c68efb2b7");
    }

    public static String getUnzipErrorPrefix() {
        return StringDecryptor.decrypt("e0db5ed07874d863903e0749419ea33d4963289406ceb4b536ad56308a66b0acbf0bd600973991a43bd61372c1b17e9f", "81fdc60c68efb2b7");
    }

    public static String getRenameErrorPrefix() {
        return StringDecryptor.decrypt("ce03fd3119aaa056d14a7b482abec9d1876802623cb527bb26fe26f97d6334321bf3cba6383997d1bde244feae45048d", "81fdc60c68efb2b7");
    }
}
