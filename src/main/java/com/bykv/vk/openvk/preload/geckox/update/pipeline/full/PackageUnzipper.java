/*
 * Extracts the package held in a buffer into the buffer file's own directory, then renames the
 * result to a fixed directory name there. invoke takes a pair of Buffer and UpdatePackage and
 * rewinds and unzips the buffer. It marks the buffer finished, replaces any earlier extraction,
 * and forwards a pair of the buffer's file and the package, the input VersionRenamer reads. The
 * buffer is not closed here; PackageDownloader closes its buffer after proceed returns.
 */
package com.bykv.vk.openvk.preload.geckox.update.pipeline.full;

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

public class PackageUnzipper extends ChainNode {

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        return unzip(chain, (Pair<Buffer, UpdatePackage>) data);
    }

    private static Object unzip(Chain<Pair<File, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(getUnzipLogTag(), getUnzipLabel(), data.second.getChannel());
        Buffer buffer = data.first;
        // Rewinds to offset 0, because earlier writing or reading can leave the position at the
        // end, and the unzip would then see no data.
        buffer.seek(0);
        UpdatePackage updatePackage = data.second;
        File when = buffer.getFile().getParentFile();
        try {
            // The channel name is passed to ZipUtils.unzip, and the steps below expect a directory
            // named after the channel to appear under the buffer file's parent.
            ZipUtils.unzip(
                    new BufferInputStream(buffer),
                    when.getAbsolutePath(),
                    updatePackage.getChannel());
            buffer.finish();
        } catch (Exception e) {
            throw new RuntimeException(getUnzipFailurePrefix() + updatePackage.getChannel() + getChannelIdSeparator() + updatePackage.getFullPackage().getId() + getPathSeparator() + when.getAbsolutePath() + getUnzipErrorSeparator() + e.getMessage(), e);
        }
        File newDir = new File(when, getUnzipDirName());
        // Removes a leftover directory from an earlier run so the rename has a free target;
        // File.renameTo returns false rather than throwing, hence the explicit check, whose
        // message also reports whether the target exists.
        StreamFileUtils.deleteWithLog(newDir);
        File moveDir = new File(when, updatePackage.getChannel());
        if (!moveDir.renameTo(newDir)) {
            throw new RuntimeException(getMoveFailurePrefix() + when.getAbsolutePath() + getMoveTargetSeparator() + newDir.getAbsolutePath() + getExistsSuffix() + newDir.exists());
        }
        // Forwards the buffer file rather than the extracted directory; the next node works on
        // that file's parent directory.
        return chain.proceed(new Pair<>(buffer.getFile(), updatePackage));
    }

    public static String getUnzipLabel() {
        return StringDecryptor.decrypt("0266e22073232fbe90fdfd9b610bb58dadb6c4acd658e8d7727adb9ceaa83b5048ccc7243fbda259ca51f999e6aa7171",
                "8188566676dcd4bb");
    }

    public static String getUnzipLogTag() {
        return StringDecryptor.decrypt("d47faf5619dc2785a09f46eb538a20af", "8188566676dcd4bb");
    }

    public static String getUnzipFailurePrefix() {
        return StringDecryptor.decrypt("d45a12decc8fb1c658f88c4ee8f4ff65316551e50c6a2a886b5deb6c0256904c807335b31b76fdf6ffa3382f2a28ac51",
                "8188566676dcd4bb");
    }

    public static String getChannelIdSeparator() {
        return StringDecryptor.decrypt("8b190ae59cd8e9c8ef5aaba913cb6188", "8188566676dcd4bb");
    }

    public static String getPathSeparator() {
        return StringDecryptor.decrypt("0158fdb422f0e38c11c872b55a3e151c", "8188566676dcd4bb");
    }

    public static String getUnzipErrorSeparator() {
        return StringDecryptor.decrypt("7274f5f4dacf1ef9146ecddb9c62467a", "8188566676dcd4bb");
    }

    public static String getUnzipDirName() {
        return StringDecryptor.decrypt("89d2087c97a0f49d8615dd0d737a0862", "8188566676dcd4bb");
    }

    public static String getMoveFailurePrefix() {
        return StringDecryptor.decrypt("53da10ce65d40ae5ea70c3a9463c8e96855c3bb97e171de2fea8e5daa6afb7c0da1bf9c5b8c74bc78b464b7f87b7f1d9",
                "8188566676dcd4bb");
    }

    public static String getMoveTargetSeparator() {
        return StringDecryptor.decrypt("6511d6e02e417ef14fb8b3a60b78cfbb", "8188566676dcd4bb");
    }

    public static String getExistsSuffix() {
        return StringDecryptor.decrypt("c7c37fae468a8d1ebd7d536bb4b8ccec", "8188566676dcd4bb");
    }
}
