/*
 * Checks that a downloaded full package matches its expected MD5 before the update chain goes on.
 * The incoming pair holds the package bytes in a Buffer plus the UpdatePackage metadata. The
 * buffer is rewound and streamed through Md5Utils.verifyMd5 against the full package's MD5, and on
 * a match the same pair goes unchanged to the next node. On a mismatch or read error the buffer is
 * released and a RuntimeException with the channel, patch id and cause message ends the chain.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import obfuscation.runtime.strings.StringDecryptor;

public class FullPackageVerifier
        extends ChainNode {
    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        // The chain must deliver a Pair<Buffer, UpdatePackage>; any other input fails this cast
        // with ClassCastException.
        return verifyFullPackage(chain, (Pair) input);
    }

    private static Object verifyFullPackage(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.log(getLogTag(), getVerifyStartLog(), pair.second.getChannel());
        Buffer buffer = pair.first;
        // Rewinds to offset 0 so the digest covers the whole content, not just what lies after the
        // buffer's current position.
        buffer.seek(0);
        final UpdatePackage updatePackage = pair.second;
        try {
            Md5Utils.verifyMd5(new BufferInputStream(buffer), updatePackage.getFullPackage().getMd5());
        } catch (Throwable e) {
            // The buffer is released only on this failure path; on success it stays open for the
            // next node to read.
            buffer.release();
            throw new RuntimeException(getChannelErrorPrefix() + updatePackage.getChannel()
                    + getPatchIdLabel() + updatePackage.getPatch().getId() + getMessageSeparator() + e.getMessage(), e);
        }
        return chain.proceed(pair);
    }

    public static String getVerifyStartLog() {
        return StringDecryptor.decrypt("c6099f34aab281b55313bf3187dd1b8ac8cad3c7e206ccdf97eeadbcc6923242f4879fd4acc2633da07c4c5ffd652895", "fe4e774921386a4f");
    }

    public static String getChannelErrorPrefix() {
        return StringDecryptor.decrypt("982f73261312261dff5de2e3e6bb063518256580cbcf55a90107ab748a8bbf55769710f29f1488a1070d2203dc7e33d6", "fe4e774921386a4f");
    }

    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("4c46577ccb7575e838f79c5a903fae1d", "fe4e774921386a4f");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("b486232b9b126bdc4fabecb1d4b56193", "fe4e774921386a4f");
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("ffbedf47f3801b7f87bdfc984bafca46", "fe4e774921386a4f");
    }
}
