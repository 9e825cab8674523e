/*
 * Records chain node lifecycle events into the shared geckoConfig.records. Each key is the node's
 * simple class name joined with a per-event suffix. Start, end and progress store an empty value,
 * while error and end-error store the throwable's text. Each handler calls the base listener
 * first, then writes its record inside a try that swallows any Throwable, so a failed write never
 * reaches the chain.
 */
package com.bykv.vk.openvk.preload.geckox.callback;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.chain.listener.ChainListener;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.settings.Settings2;
import com.bykv.vk.openvk.preload.geckox.update.UpdatePackageKey;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;

import obfuscation.runtime.strings.StringDecoder;

public final class CallbackFactory$1 extends ChainListener {
    final Settings2 settings;
    final GeckoConfig geckoConfig;

    public CallbackFactory$1(Settings2 settings, GeckoConfig geckoConfig) {
        super();
        this.settings = settings;
        this.geckoConfig = geckoConfig;
    }

    /**
     * For a node of class FetchNode the key is "FetchNode" followed by startSuffix(). A later
     * start of any node with the same class builds the same key again.
     */
    @Override
    public final <T> void onStart(Chain<T> chain, ChainNode chainNode) {
        super.onStart(chain, chainNode);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + startSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    /**
     * The suffix is rebuilt through StringDecoder.decrypt on every call, not cached. All five
     * suffix methods here pass the same second argument.
     */
    public static String startSuffix() {
        return StringDecoder.decrypt("284119ddbceae1329c32f15a552fb5ae", "13ae435fafadb901");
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
        return StringDecoder.decrypt("cb6393ef9d126ef7a45206f585c1971f", "13ae435fafadb901");
    }

    /**
     * Progress is recorded like start and end, with an empty value, so only the key tells them
     * apart.
     */
    @Override
    public final <T> void onProgress(Chain<T> chain, ChainNode chainNode) {
        super.onProgress(chain, chainNode);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + progressSuffix(), "");
        } catch (Throwable ignored) {
        }
    }

    public static String progressSuffix() {
        return StringDecoder.decrypt("3397ca337d58a7009bd964eabf1679d0", "13ae435fafadb901");
    }

    @Override
    public final <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onError(chain, chainNode, throwable);
        // This lookup runs outside the try. An exception from getInput or from the UpdatePackage
        // cast reaches the caller, and the error record below is then not written.
        if (settings != null) {
            ((UpdatePackage) chain.getInput(UpdatePackageKey.class)).getChannel();
        }
        try {
            // If throwable is null, toString() throws inside the try and nothing is recorded for
            // this event.
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + errorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

    public static String errorSuffix() {
        return StringDecoder.decrypt("c4cec93c77fbeded5eb039cef7749830", "13ae435fafadb901");
    }

    /**
     * End-error differs from onError only in its suffix; it does no input lookup before recording.
     */
    @Override
    public final <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
        super.onEndError(chain, chainNode, throwable);
        try {
            geckoConfig.records.put(chainNode.getClass().getSimpleName() + endErrorSuffix(), throwable.toString());
        } catch (Throwable ignored) {
        }
    }

    public static String endErrorSuffix() {
        return StringDecoder.decrypt("202eba43e498c9cb6d4f414cd382c26fbffdc8307885234d657772bb8a8c905b", "13ae435fafadb901");
    }
}
