/*
 * Downloads the full package of an update into a file-backed buffer and hands that buffer to the
 * next node of a chain. The incoming pair carries the download Uri and the UpdatePackage. The
 * target file sits under the root directory in access key, channel and version-plus-suffix
 * folders, then a fixed subfolder, and is named after the url's last segment. setup must run
 * before invoke, because it supplies both the root directory and the config whose HTTP client does
 * the transfer. The buffer stays open while later nodes run and is closed once they return or
 * throw, or straight away if the download fails.
 */
package com.bykv.vk.openvk.preload.geckox.update.task;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.file.BufferFactory;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageDownloader extends ChainNode {

    private GeckoConfig config;
    private File rootDir;

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        // Arguments are positional: the config must come first and the root directory second, or
        // these casts throw.
        this.config = (GeckoConfig) args[0];
        this.rootDir = (File) args[1];
    }

    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        // The chain hands over an untyped value, which is expected to be a pair of download Uri
        // and UpdatePackage.
        return invoke(chain, (Pair) data);
    }

    private Object invoke(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Uri, UpdatePackage> data) throws Throwable {
        GeckoLogger.debug(getLogTag(), getLogKey(), data.second.getChannel());
        return download(chain, data.second, data.first.toString());
    }

    private Object download(Chain<Pair<Buffer, UpdatePackage>> chain, UpdatePackage updatePackage, String url) throws Throwable{
        // The expected package length both sizes the buffer and is passed to the HTTP client along
        // with the url.
        long length = updatePackage.getFullPackage().getLength();
        File file = new File(this.rootDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + getVersionSuffix());
        file.mkdirs();
        // The file name comes from getFileName, so an empty url, or one without a usable last
        // segment, throws here before any transfer starts.
        Buffer buffer = BufferFactory.open(new File(file, getFileNamePrefix() + File.separator + getFileName(updatePackage, url)), length);
        try {
            this.config.httpClient.downloadFile(url, length, new BufferOutputStream(buffer));
        } catch (Throwable e) {
            // After a failed transfer the chain is not continued, so the buffer is closed here.
            // The original throwable is kept as the cause of the DownloadException, whose message
            // holds the url, channel and package id.
            buffer.close();
            throw new DownloadException(getDownloadErrorPrefix() + url + getDownloadErrorLabel() + updatePackage.getChannel() + getIdLabel() + updatePackage.getFullPackage().getId() + getMessageLabel() + e.getMessage(), e);
        }
        try {
            return chain.proceed(new Pair<>(buffer, updatePackage));
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                // Closing runs after the rest of the chain finishes, whether it returned or threw.
                // A failure to close is only logged, so it does not replace the chain's result or
                // exception.
                buffer.close();
            } catch (Exception e2) {
                GeckoLogger.error(getLogTag(), getCloseErrorMessage(), e2);
            }
        }
    }

    // Returns the last path segment of the download url
    public static String getFileName(UpdatePackage updatePackage, String url) {
        // A null or empty url is rejected with a message naming the channel.
        if (TextUtils.isEmpty(url)) {
            throw  new RuntimeException(getChannelErrorPrefix() + updatePackage.getChannel());
        }
        String separator = getPathSeparator();
        int lastIndexOf = url.lastIndexOf(separator);
        String errorPrefix = getNotFoundPrefix();
        if (lastIndexOf == -1) {
            throw new RuntimeException(errorPrefix.concat(url));
        }
        // Everything after the last separator is taken. A url that ends with the separator yields
        // an empty name and falls through to the exception below, as does a url with no separator
        // at all.
        String fileName = url.substring(lastIndexOf + 1);
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        throw new RuntimeException(errorPrefix.concat(url));
    }

    public static String getDownloadErrorLabel() {
        return StringDecryptor.decrypt("abcd464f483a0b4e8e603cb159f653fc", "acda5be3ff2e850d");
    }

    public static String getIdLabel() {
        return StringDecryptor.decrypt("eeb7a803b6f9a5b0767398065239e2a2", "acda5be3ff2e850d");
    }

    public static String getCloseErrorMessage() {
        return StringDecryptor.decrypt("4886512b0980829d405bc55c292a0b5974d04470460dbbfa219391bb38f75c82",
                "acda5be3ff2e850d");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("97d3ef2d12e8bfc414fb483a2d3e13cf", "acda5be3ff2e850d");
    }

    public static String getMessageLabel() {
        return StringDecryptor.decrypt("f26d17f2b106f6290646228b63947e2c", "acda5be3ff2e850d");
    }

    public static String getNotFoundPrefix() {
        return StringDecryptor.decrypt("abed8f5295d479a01f9a6bd0da0229a74ec647f8ed35215453b3338ce269334a",
                "acda5be3ff2e850d");
    }

    public static String getFileNamePrefix() {
        return StringDecryptor.decrypt("2f135d649c09a460b76c080957063a03", "acda5be3ff2e850d");
    }

    public static String getPathSeparator() {
        return StringDecryptor.decrypt("d6b71ccdc1818c2cee2f822ffe715c3a", "acda5be3ff2e850d");
    }

    public static String getDownloadErrorPrefix() {
        return StringDecryptor.decrypt("093ff4c3538e7870447ee2d9273584202d8c74f680cca88a5a32b2ac4c19286bcadd0f48a4d72886562394869601569b",
                "acda5be3ff2e850d");
    }

    public static String getVersionSuffix() {
        return StringDecryptor.decrypt("fc431d389e6999d0267743b85470d755", "acda5be3ff2e850d");
    }

    public static String getLogKey() {
        return StringDecryptor.decrypt("6f3795c871d2ae430c8ac2dd88aeb626df8e3b7ad8189ef102f82e08618faf37a369cfaa1680c6a797e463336dc2581d",
                "acda5be3ff2e850d");
    }

    public static String getChannelErrorPrefix() {
        return StringDecryptor.decrypt("85692965fb9b672f40286529ecccfc598cc47ef2a0d835c94d6bd00df9c10b27",
                "acda5be3ff2e850d");
    }
}
