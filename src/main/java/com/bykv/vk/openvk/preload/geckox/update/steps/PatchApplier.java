/*
 * Rebuilds a new version's file by applying a binary diff to the matching file of the locally
 * installed version. The incoming buffer holds the downloaded patch; it is closed and released so
 * that BsPatch works from the patch file's path. The output is written beside the patch under a
 * fixed target name. The patch file is deleted whether or not patching succeeds. On success, a new
 * Buffer over the rebuilt file is passed to the next node and released once the rest of the chain
 * returns or throws.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.file.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.BsPatch;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PatchApplier
        extends ChainNode {
    /**
     * Config taken from the first setup argument.
     */
    private GeckoConfig geckox;

    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        return applyPatch(chain, (Pair) input);
    }

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        // args needs at least one element and the first must be a GeckoConfig, otherwise setup
        // throws.
        geckox = (GeckoConfig) args[0];
    }

    private static Object applyPatch(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.log(getLogTag(), getApplyStartLog(), pair.second.getChannel());
        Buffer patchBuffer = pair.first;
        File patchFile = patchBuffer.getFile();
        // The buffer is closed and released before BsPatch reads the patch by path, so from here
        // on only the File object is used.
        patchBuffer.close();
        patchBuffer.release();
        // The patch sits in a per-version directory inside the channel directory, so the
        // grandparent is the channel directory. For <channel>/<newVersionDir>/patch with local
        // version 4, the source below becomes <channel>/4/<target name>.
        File channelDir = patchFile.getParentFile().getParentFile();
        String targetFileName = getTargetFileName();
        // The old file of the local version is patched into the new version's directory
        File srcFile = new File(channelDir, pair.second.getLocalVersion() + File.separator + targetFileName);
        File targetFile = new File(patchFile.getParentFile(), targetFileName);
        // Removes output left by an earlier attempt so BsPatch writes a fresh file.
        StreamFileUtils.deleteWithLog(targetFile);
        try {
            BsPatch.applyPatch(srcFile, patchFile, targetFile.getParentFile(), targetFile.getName());
        } catch (Exception e) {
            throw new RuntimeException(getPatchErrorPrefix() + pair.second.getChannel() + getPatchIdLabel() + pair.second.getPatch().getId() + getMessageSeparator() + e.getMessage(), e);
        } finally {
            // Runs on both success and failure, so the patch file never outlives this step.
            StreamFileUtils.deleteWithLog(patchFile);
        }
        // The buffer is sized to the rebuilt file's length so the next node can read all of it.
        Buffer targetFileBuffer = BufferFactory.open(targetFile, targetFile.length());
        try {
            return chain.proceed(new Pair<Buffer, UpdatePackage>(targetFileBuffer, pair.second));
        } finally {
            targetFileBuffer.release();
        }
    }

    public static String getPatchErrorPrefix() {
        return StringDecryptor.decrypt("d19ddd1f5009a33bf623129e77b2f2c969271822ae4f54446b71ad3bdb1d961aa3a47e1a5782ceb6a3b50287cca295c8", "e70fa837e0b4ed3c");
    }

    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("1cfaaab9c79550bfc6c79bfae2f0477a", "e70fa837e0b4ed3c");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("ccb28005cd2e073e567753c2fa0e8dbf", "e70fa837e0b4ed3c");
    }

    public static String getApplyStartLog() {
        return StringDecryptor.decrypt("19c59f0c6a48fae0ab46ffeb5975bf0117355feb900dfe0f66f3c830efb86497a1f27e67cacc523510bde6b1f5d86715", "e70fa837e0b4ed3c");
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("16dacbfdb8c593b34e5aafd0fca46f9b", "e70fa837e0b4ed3c");
    }

    public static String getTargetFileName() {
        return StringDecryptor.decrypt("6def896d2e3c48515e3c7bf9aab6b07f", "e70fa837e0b4ed3c");
    }
}
