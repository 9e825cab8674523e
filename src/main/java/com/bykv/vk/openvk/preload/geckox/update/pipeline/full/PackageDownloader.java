/*
 * Downloads an update's full package into a file-backed buffer and passes it down a processing
 * chain. setup must run first. It stores the GeckoConfig whose network client does the transfer,
 * and the root directory that holds the buffer file. invoke takes a pair of source Uri and
 * UpdatePackage and downloads into a buffer sized to the package's declared length. It then
 * forwards a pair of that buffer and the package, which is the pair type PackageVerifier and
 * PackageUnzipper accept.
 */
package com.bykv.vk.openvk.preload.geckox.update.pipeline.full;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.file.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageDownloader extends ChainNode {

    private GeckoConfig config;
    private File targetDir;

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        return download(chain, (Pair<Uri, UpdatePackage>) data);
    }

    /**
     * Expects params[0] to be a GeckoConfig and params[1] a File; any other order or type fails
     * with ClassCastException, and calling invoke before setup leaves config null.
     */
    @Override
    public final void setup(Object... params) {
        super.setup(params);
        this.config = (GeckoConfig) params[0];

        this.targetDir = (File) params[1];
    }

    private Object download(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Uri, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(getDownloadLogTag(), getDownloadLabel(), data.second.getChannel());
        UpdatePackage updatePackage = data.second;
        final String url = data.first.toString();
        long len = updatePackage.getFullPackage().getLength();
        // Builds targetDir/accessKey/channel/ followed by the version and the getVersionSuffix
        // text; for example access key k, channel c and version 3 give targetDir/k/c/3 plus that
        // suffix.
        File fileDir = new File(targetDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + getVersionSuffix());
        fileDir.mkdirs();
        Buffer buffer = BufferFactory.open(new File(fileDir, getBufferFileName()), len);
        try {
            config.network.downloadFile(url, len, new BufferOutputStream(buffer));
        } catch (Throwable e) {
            buffer.close();
            throw new DownloadException(getFailurePrefix() + url + getUrlSeparator() + updatePackage.getChannel() + getChannelSeparator() + updatePackage.getFullPackage().getId() + getMessageSeparator() + e.getMessage(), e);
        }
        // The buffer stays open only while downstream nodes run inside proceed; the finally closes
        // it whether they return or throw, so they must not keep it for later.
        try {
            return chain.proceed(new Pair<>(buffer, updatePackage));
        } finally {
            buffer.close();
        }
    }

    /**
     * Each static getter returns fixed text from StringDecryptor.decrypt using a constant and this
     * class's key, computed anew on every call.
     */
    public static String getDownloadLabel() {
        return StringDecryptor.decrypt("20f3bb6678ee2e75caf33fefa2e33d9e8a638993c889ccaf89ea6a66cc2127b72e86636802433707643e2f63ccd7b462",
                "ae0466868a1150e7");
    }

    public static String getDownloadLogTag() {
        return StringDecryptor.decrypt("ab927fb33956348214d7b3524750ae46", "ae0466868a1150e7");
    }

    public static String getUrlSeparator() {
        return StringDecryptor.decrypt("d910ee6b9686e41856760f81b70d2b5d", "ae0466868a1150e7");
    }

    public static String getChannelSeparator() {
        return StringDecryptor.decrypt("5e9efcbdf0a9f861aa3bbf1d8ef10448", "ae0466868a1150e7");
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("124d897922ca2f7bc32a2ae4c35e94a8", "ae0466868a1150e7");
    }

    public static String getFailurePrefix() {
        return StringDecryptor.decrypt("2eb2c6b8e654969ba79274e9b23e12979a4a1fc3adbc3a4ca64030f0afb1269114b2aa3ffec3b84751f5d01b8185228b",
                "ae0466868a1150e7");
    }

    public static String getVersionSuffix() {
        return StringDecryptor.decrypt("674334d7a2e7924b0adf65f958284b25", "ae0466868a1150e7");
    }

    public static String getBufferFileName() {
        return StringDecryptor.decrypt("f366d5de9ae2eb1ad43ac67115ce52e4", "ae0466868a1150e7");
    }
}
