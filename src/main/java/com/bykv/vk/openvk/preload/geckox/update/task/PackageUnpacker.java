/*
 * Checks the downloaded package buffer against the MD5 recorded for the full package and, if it
 * matches, passes the buffer's file and the package to the next chain node. The buffer is closed
 * once verification succeeds, so later nodes work with the file rather than the buffer.
 */
package com.bykv.vk.openvk.preload.geckox.update.task;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.GeckoException;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageUnpacker extends ChainNode {

    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        return invoke(chain, (Pair) data);
    }

    /**
     * Static because it uses no instance state; the next node is expected to accept a pair of file
     * and package.
     */
    private static Object invoke(Chain<Pair<File, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.debug(getLogTag(), getLogKey(), data.second.getChannel());
        final Buffer zipBuffer = data.first;
        UpdatePackage updatePackage = data.second;
        // Read the downloaded buffer from the start to verify its checksum
        zipBuffer.seek(0L);
        try {
            // Whatever verify or close throws inside this block is wrapped in a GeckoException
            // naming the channel and package id, with the original throwable kept as the cause.
            Md5Utils.verify(new BufferInputStream(zipBuffer), updatePackage.getFullPackage().getMd5());
            zipBuffer.close();
        } catch (Throwable e) {
            throw new GeckoException(getErrorPrefix() + updatePackage.getChannel() + getChannelLabel() + updatePackage.getFullPackage().getId() + getMessageLabel() + e.getMessage(), e);
        }
        // The buffer is already closed at this point, so only its file is forwarded.
        return chain.proceed(new Pair<>(zipBuffer.getFile(), updatePackage));
    }

    public static String getErrorPrefix(){
        return StringDecryptor.decrypt("ce0c6295c05e7c61f81af551a1e1c07c39b6c6c6d78f4f26c86e560cddb3d8e95f23cdfe4b056e37244bc9119e7f4db2",
                "98a065137b407ab1");
    }

    public static String getLogTag(){
        return StringDecryptor.decrypt("c65d186fd4d6d11e0c186c1f0dbd60ec", "98a065137b407ab1");
    }

    public static String getLogKey(){
        return StringDecryptor.decrypt("891887817569c0f910c4494dd38139a24c5283f51520214c67474ca6aa5a2bdbd48fe87cf81a69388b12044dade75b7b",
                "98a065137b407ab1");
    }

    public static String getMessageLabel(){
        return StringDecryptor.decrypt("825a83e4a867ab5c11e711381bbe7929", "98a065137b407ab1");
    }

    public static String getChannelLabel(){
        return StringDecryptor.decrypt("fa344a910ca9eb000dd3139abb05c1a6", "98a065137b407ab1");
    }
}
