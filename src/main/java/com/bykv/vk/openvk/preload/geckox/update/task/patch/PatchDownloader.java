package com.bykv.vk.openvk.preload.geckox.update.task.patch;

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

/**
 * Chain node that downloads the patch of an update package into a
 * file-backed buffer.
 */
public class PatchDownloader extends ChainNode {

    /**
     * Both fields are set only by setup; invoke before setup fails on null.
     */
    private GeckoConfig geckoContext;
    private File downloadDir;

    /**
     * Delegates to the download method.
     *
     * @param chain Processing chain for continuation
     * @param arg Input tuple containing patch URI and update package
     * @return Result of the continued chain
     * @throws Throwable Download or processing errors
     */
    @Override
    public final Object invoke(Chain chain, Object arg) throws Throwable {
        return downloadPatch(chain, (Pair<Uri, UpdatePackage>) arg);
    }

    /**
     * Takes the configuration and the download directory.
     *
     * <ul>
     * <li>args[0]: GeckoConfig used for the download</li>
     * <li>args[1]: File - directory the patch is stored under</li>
     * </ul>
     *
     * @param args Setup arguments
     */
    @Override
    public final void setup(Object... args) {
        super.setup(args);
        // args must hold at least two entries, in this order, or the casts or indexing throw.
        this.geckoContext = (GeckoConfig) args[0];
        this.downloadDir = (File) args[1];
    }

    /**
     * Downloads the patch into
     * downloadDir/[ACCESS_KEY]/[CHANNEL]/[VERSION + suffix]/[patch file] and
     * continues the chain with the buffer and the update package.
     *
     * @param chain Processing chain for continued operation
     * @param arg Input tuple containing patch URI and update package metadata
     * @return Processing result from continued chain execution
     * @throws Throwable Download, I/O, or processing exceptions
     * @throws DownloadException Download failure with URL, channel and patch id
     */
    private Object downloadPatch(Chain<Pair<Buffer, UpdatePackage>> chain,
                                 Pair<Uri, UpdatePackage> arg) throws Throwable {

        GeckoLogger.log(getLogTagName(), getLogMessage(), arg.second.getChannel());

        UpdatePackage updatePackage = arg.second;
        String downloadUrl = arg.first.toString();
        // The patch length both sizes the buffer and is passed to the download as the expected
        // size.
        long expectedSize = updatePackage.getPatch().getLength();

        // For version 12 this is downloadDir/accessKey/channel/(12 + suffix). The suffix keeps it
        // apart from the plain "12" directory that VersionRenamer later renames it to.
        File downloadDirectory = new File(downloadDir, updatePackage.getAccessKey()
                + File.separator + updatePackage.getChannel() + File.separator
                + updatePackage.getVersion() + getVersionDirSuffix());

        // The result is ignored; mkdirs also returns false when the directory already exists. A
        // real failure surfaces when the buffer file is opened.
        downloadDirectory.mkdirs();

        Buffer buffer = BufferFactory.open(new File(downloadDirectory, getPatchFileName()),
                expectedSize);

        try {
            geckoContext.httpClient.downloadFile(downloadUrl, expectedSize,
                    new BufferOutputStream(buffer));
        } catch (Throwable throwable) {
            // The finally below is not reached on this path, so the buffer must be released here.
            buffer.close();  // Release buffer resources before rethrowing

            // The message carries the URL, the channel and the patch id; the original throwable
            // stays as the cause.
            throw new DownloadException(getDownloadErrorPrefix() + downloadUrl
                    + getChannelLabel() + updatePackage.getChannel() + getPatchIdLabel()
                    + updatePackage.getPatch().getId() + getErrorMessageLabel()
                    + throwable.getMessage(), throwable);
        }

        try {
            // Later nodes may use the buffer only during proceed. It is released here whether
            // proceed returns or throws.
            return chain.proceed(new Pair<>(buffer, updatePackage));
        } finally {
            buffer.close();
        }
    }

    /**
     * Text placed before the patch id in the error message.
     */
    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("774a85962cf7489da29ea563934f942f", "d8da097aa3a76b70");
    }

    /**
     * Text placed before the URL in the error message.
     */
    public static String getDownloadErrorPrefix() {
        return StringDecryptor.decrypt("f24ac8f9ee5fb618468716c04ba798d939e718a1b13c6b5dd07fa265919359cef0cb335f397588870b254370e1418db5", "d8da097aa3a76b70");
    }

    /**
     * Suffix appended to the version to name its directory.
     */
    public static String getVersionDirSuffix() {
        return StringDecryptor.decrypt("072fc4e1c60f224921d160b8e80da082", "d8da097aa3a76b70");
    }

    /**
     * Text placed before the cause's message in the error message.
     */
    public static String getErrorMessageLabel() {
        return StringDecryptor.decrypt("0157ce9eac2108688ea1c578897a45ee", "d8da097aa3a76b70");
    }

    /**
     * Message passed to the log call.
     */
    public static String getLogMessage() {
        return StringDecryptor.decrypt("fd617490a5689ed30d46942d9b4f8f59c25021e8bf67552d42f2cf98de6d2ff2af43270f399858a4de414044f3dbf511", "d8da097aa3a76b70");
    }

    /**
     * Name of the file the patch is downloaded to.
     */
    public static String getPatchFileName() {
        return StringDecryptor.decrypt("8e7036398d75f2b39cec09edae6fb3f4", "d8da097aa3a76b70");
    }

    /**
     * Text placed before the channel in the error message.
     */
    public static String getChannelLabel() {
        return StringDecryptor.decrypt("af43270f399858a4de414044f3dbf511", "d8da097aa3a76b70");
    }

    /**
     * Tag for the log call.
     */
    public static String getLogTagName() {
        return StringDecryptor.decrypt("b2fab0f174abe767444c2fe218e36857", "d8da097aa3a76b70");
    }
}
