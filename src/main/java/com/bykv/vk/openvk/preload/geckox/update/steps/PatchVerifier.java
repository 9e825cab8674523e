/*
 * Checks that a downloaded patch matches the MD5 listed in its metadata before it is applied. The
 * buffer is rewound and streamed through Md5Utils.verifyMd5. On a match the same pair goes to the
 * next node. Otherwise a GeckoException with the channel, patch id and cause message ends the
 * chain.
 */
package com.bykv.vk.openvk.preload.geckox.update.steps;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.GeckoException;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import obfuscation.runtime.strings.StringDecryptor;

public class PatchVerifier
        extends ChainNode {
    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        // Input must be a Pair<Buffer, UpdatePackage>, or the cast throws ClassCastException.
        return verifyPatch(chain, (Pair) input);
    }

    private static Object verifyPatch(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> pair) throws Throwable {
        GeckoLogger.log(getLogTag(), getVerifyStartLog(), pair.second.getChannel());
        Buffer buffer = pair.first;
        // Rewinds so the digest starts at the first byte rather than at the buffer's current
        // position.
        buffer.seek(0);
        final UpdatePackage updatePackage = pair.second;
        try {
            Md5Utils.verifyMd5(new BufferInputStream(buffer), updatePackage.getPatch().getMd5());
        } catch (Throwable e) {
            throw new GeckoException(getErrorPrefix()
                    + updatePackage.getChannel() + getPatchIdLabel() + updatePackage.getPatch().getId() + getMessageSeparator() + e.getMessage(), e);
        }
        return chain.proceed(pair);
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("4217654d1b652ce0ee47e6a94de13330", "664e9f6c1bc8d2f5");
    }

    public static String getPatchIdLabel() {
        return StringDecryptor.decrypt("43b7602c3778978dd74eb67c47654183", "664e9f6c1bc8d2f5");
    }

    public static String getVerifyStartLog() {
        return StringDecryptor.decrypt("da9236e8a7ccec0d4657c00efb956b49a0d1267bf39754c0728f2a538b0a0922554a356380ba1691e338b2cf85ca0e76", "664e9f6c1bc8d2f5");
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("30589dfa3bd65986e2563d48d43bb898b98dd3dda3045a76d8666582529f828485953e7108664946c5041f33809a313f", "664e9f6c1bc8d2f5");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("2f8c1832ef7d3200bfcb83ab909562cd", "664e9f6c1bc8d2f5");
    }
}
