package com.bykv.vk.openvk.preload.chain.listener;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;

/**
 * Hears the events of each node of a chain; every event does nothing unless overridden.
 */
public abstract class ChainListener {
    public <T> void onStart(Chain<T> chain, ChainNode chainNode) {
    }

    public <T> void onEnd(Chain<T> chain, ChainNode chainNode) {
    }

    public <T> void onProgress(Chain<T> chain, ChainNode chainNode) {
    }

    public <T> void onOutput(Chain<T> chain, ChainNode chainNode) {
    }

    public <T> void onError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
    }

    public <T> void onEndError(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
    }

    public <T> void onCause(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
    }

    public <T> void onFail(Chain<T> chain, ChainNode chainNode, Throwable throwable) {
    }
}
