/*
 * Listens to a chain and records start, end, error and end-error events in geckoConfig.records,
 * under the node's simple class name plus an event suffix. Start and end store an empty value, and
 * failures store the throwable's text. Progress is not recorded: it only reads the progress pair
 * from the chain's output. Each record write sits in a try that discards any Throwable.
 */
package com.bykv.vk.openvk.preload.geckox.callback;

import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.chain.listener.ChainListener;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.settings.Settings2;
import com.bykv.vk.openvk.preload.geckox.update.ProgressKey;

import obfuscation.runtime.strings.StringDecoder;

public final class CallbackFactory$2 extends ChainListener {
    final Settings2 settings;
    final GeckoConfig geckoConfig;

    public CallbackFactory$2(Settings2 settings, GeckoConfig geckoConfig) {
        super();
        this.settings = settings;
        this.geckoConfig = geckoConfig;
    }

    @Override
    public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
        super.onStart(chain, chainNode);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each suffix is rebuilt through StringDecoder.decrypt on every call. All four suffix methods
     * in this class share the same second argument.
     */
    public static String startSuffix() {
        return StringDecoder.decrypt("5f22c40586a727b3b766fde56ebfcd01", "2dd21b164f302762");
    }

    @Override
    public final <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
        super.onEnd(chain, chainNode);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + endSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    public static String endSuffix() {
        return StringDecoder.decrypt("06b3f796b8ca8b7e13058abf60a1b195", "2dd21b164f302762");
    }

    /**
     * The output lookup and the unboxing of progress.second run outside any try. A null pair, or a
     * null second when settings is set, throws to the caller.
     */
    @Override
    public final <T> void onProgress(Chain<T> chain, ChainNode chainNode) {
        super.onProgress(chain, chainNode);
        Pair<Object, Long> progress = chain.getOutput(ProgressKey.class);
        if (settings != null) {
            Object first = progress.first;
            progress.second.longValue();
        }
    }

    public static String errorSuffix() {
        return StringDecoder.decrypt("7b4dac4f57ebac193fb067c875a002d0", "2dd21b164f302762");
    }

    /**
     * A null throwable makes toString() throw inside the try, so that error is silently not
     * recorded.
     */
    @Override
    public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onError(chain, chainNode, throwable);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

    public static String endErrorSuffix() {
        return StringDecoder.decrypt("e015a3742550c5840509932052af80ef30fb7c628f6c2e8ca2d09a9f69ec40a5", "2dd21b164f302762");
    }

    /**
     * Built the same way as onError but with endErrorSuffix(), so a node class can hold both an
     * error and an end-error entry at once.
     */
    @Override
    public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onEndError(chain, chainNode, throwable);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

}
