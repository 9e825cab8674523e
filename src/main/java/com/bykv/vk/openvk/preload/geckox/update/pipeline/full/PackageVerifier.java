/*
 * Checks a downloaded buffer against the MD5 recorded for the full package before later steps use
 * it. invoke takes a pair of Buffer and UpdatePackage and reads the whole buffer from its start
 * through Md5Utils.checkMd5. On success it forwards the very same pair unchanged, so the next node
 * receives the same buffer it would get without this check.
 */
package com.bykv.vk.openvk.preload.geckox.update.pipeline.full;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.exception.GeckoException;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageVerifier extends ChainNode {


    @Override
    public final Object invoke(Chain chain, Object data) throws Throwable {
        return verify(chain, (Pair<Buffer, UpdatePackage>) data);
    }

    private static Object verify(Chain<Pair<Buffer, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> data) throws Throwable {
        GeckoLogger.log(getMd5LogTag(), getMd5Label(), data.second.getChannel());
        Buffer buffer = data.first;
        UpdatePackage updatePackage = data.second;
        // Rewinds first so the digest covers every byte from offset 0; afterwards the position is
        // wherever the check stopped, which is why PackageUnzipper seeks to 0 again.
        buffer.seek(0);
        try {
            Md5Utils.checkMd5(new BufferInputStream(buffer), updatePackage.getFullPackage().getMd5());
        } catch (Throwable e) {
            throw new GeckoException(getChannelErrorPrefix() + updatePackage.getChannel() + getIdSeparator() + updatePackage.getFullPackage().getId() + getMessageSeparator() + e.getMessage(), e);
        }
        return chain.proceed(data);
    }

    public static String getMd5Label() {
        return StringDecryptor.decrypt("3e0a58da99153848af06b2d53b41f19ec07812ad4266ecc208d900e04619e4417a75177b93ff098d7836b2d739bc2441",
                "881d4eeb9cf61e3c");
    }

    public static String getMd5LogTag() {
        return StringDecryptor.decrypt("98e71651cc25c612b44b670c8cbcfc13", "881d4eeb9cf61e3c");
    }

    public static String getIdSeparator() {
        return StringDecryptor.decrypt("af48de2c7ea223d6a6156271b97e869e", "881d4eeb9cf61e3c");
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("4ccfa98c3fd51a366cc7db1d61e7ae42", "881d4eeb9cf61e3c");
    }

    public static String getChannelErrorPrefix() {
        return StringDecryptor.decrypt("e7f2ec966d872eaca2e0ec148a62332995419370cc1ed5c8badd626f28b80c7f99e4326212a4583a16bff3ec578b6d4b",
                "881d4eeb9cf61e3c");
    }
}
