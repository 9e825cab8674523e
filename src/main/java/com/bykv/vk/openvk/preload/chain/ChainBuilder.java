/*
 * Turns a list of chain items into a runnable chain positioned at its first item; a null list is
 * rejected, and a null factory is replaced by the default one, so callers may pass null.
 */
package com.bykv.vk.openvk.preload.chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ChainBuilder {
    public static <IN> Chain<IN> build(List<ChainItem> items, NodeFactory factory, ChainNode parent) {
        if (items == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("70b9db426d894ffcddea1200c1828b3636ebbefcd3940d171b880ec6d031bc7c", "73d61df9ba9c0a28"));
        }
        //复制为不可变列表，避免外部修改
        return new ChainInvoker(Collections.unmodifiableList(new ArrayList<>(items)), 0, null == factory ? new NodeFactory.DefaultNodeFactory() : factory, parent);
    }
}
