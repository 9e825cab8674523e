/*
 * Downloads a patch from a URL into a file-backed Buffer inside a per-version directory, then
 * passes the filled buffer down the chain. setup must run first. It supplies the GeckoConfig whose
 * downloader does the transfer and the root directory for downloads. The directory path is built
 * from the access key, channel and new version. The buffer stays alive until the rest of the chain
 * returns. A failed download releases the buffer and throws DownloadException with the URL,
 * channel, patch id and cause.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.file.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PatchDownloader
        extends ChainNode {
    private GeckoConfig geckox;
    /**
     * Root under which <accessKey>/<channel>/<version + suffix> directories are created.
     */
    private File targetDir;

    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        return downloadPatch(chain, (Pair) input);
    }

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        geckox = (GeckoConfig) args[0];
        // Both args[0] and args[1] are required; a shorter array or wrong types make setup throw.
        targetDir = (File) args[1];
    }

    private Object downloadPatch(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Uri, UpdatePackage> pair) throws Throwable {
        GeckoLogger.log(getLogTag(), getDownloadStartLog(), pair.second.getChannel());
        UpdatePackage updatePackage = pair.second;
        String url = pair.first.toString();
        // The expected patch length from the metadata sizes the buffer and is also handed to the
        // downloader.
        long length = updatePackage.getPatch().getLength();
        // Example: access key k, channel c and version 7 give <targetDir>/k/c/7 followed by the
        // fixed suffix; PatchApplier later treats this directory's parent as the channel
        // directory.
        File destination = new File(
                targetDir,
                updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + getVersionSuffix());
        // mkdirs also returns false when the directory already exists, so its result alone would
        // not show a failure.
        destination.mkdirs();
        File bufferFile = new File(destination, getBufferFileName());
        Buffer buffer = BufferFactory.open(bufferFile, length);
        try {
            geckox.downloader.downloadFile(url, length, new BufferOutputStream(buffer));
        } catch (Throwable e) {
            // The buffer is released here because the finally below covers only the proceed call.
            buffer.release();
            throw new DownloadException(getDownloadErrorPrefix() + url
                    + getChannelLabel() + updatePackage.getChannel() + getPatchIdLabel() + updatePackage.getPatch().getId() + getDownloadErrorSuffix() + e.getMessage(), e);
        }
        try {
            return chain.proceed(new Pair<Buffer, UpdatePackage>(buffer, updatePackage));
        } finally {
            // Runs after every later node returns or throws, so those nodes can use the buffer
            // throughout.
            buffer.release();
        }
    }

    public static String getBufferFileName() {
        return StringDecryptor.decrypt("6ee87bd88f9e391b679324bc10c53454", "61b85d542ef097f7");
    }

    public static String getDownloadErrorSuffix() {
        return StringDecryptor.decrypt("184628ae5f5c2dbb3f6167bc0e32eb3c", "61b85d542ef097f7");
    }

    public static String getDownloadStartLog() {
        return StringDecryptor.decrypt("9a806979716b291eca20c1b323a0752a6b9284714bf90d3385184e5465bf6787dd5c046bf0de15e1d464a18255ba5336", "61b85d542ef097f7");
    }

    public static String getDownloadErrorPrefix() {
        return StringDecryptor.decrypt("aba060ea89ff0e9395d59fea41f6da8e8e9f2c89fcd2c66368846bb90249358a", "61b85d542ef097f7");
    }

    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("0c369ae7b1faffa53c59038baba8ee48", "61b85d542ef097f7");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("0b9afa9796fd6f2d077b96ee90572c0d", "61b85d542ef097f7");
    }

    public static String getVersionSuffix() {
        return StringDecryptor.decrypt("7e592523da90687333af310c350efea0", "61b85d542ef097f7");
    }

    public static String getChannelLabel() {
        return StringDecryptor.decrypt("b5ee1821a50472d37edbf2f497911409", "61b85d542ef097f7");
    }
}
