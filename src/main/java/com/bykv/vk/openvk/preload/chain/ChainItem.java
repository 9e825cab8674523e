/*
 * Describes one step of a chain: the node class to create, an optional listener, and the arguments
 * handed to the node's setup. Items are made through Builder, whose setter rejects a null type,
 * and the constructor checks again so that an item never lacks a type.
 */
package com.bykv.vk.openvk.preload.chain;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import obfuscation.runtime.strings.StringDecryptor;

public final class ChainItem {
    Class<? extends ChainNode> type;
    ChainListener listener;
    Object[] args;

    ChainItem(Builder builder) {
        this.type = builder.type;
        this.listener = builder.listener;
        this.args = builder.args;
        if (type == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("36f9b96c5b44e7ad4ed531ab33393183ec99b95347b4fbd2f7ea0bfe9a7f245e", "1c4baaf10a63ccc9"));
        }
    }

    public static final class Builder {
        /**
         * args and listener are assigned directly; only type goes through a checked setter.
         */
        public Object[] args;
        public ChainListener listener;
        Class<? extends ChainNode> type;

        public final Builder setType(Class<? extends ChainNode> type) {
            if (type == null) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("e0f9bab8c48ddec362a3a63f05f06ca802788493dd59737f522a4d308c598874", "4a51d44e66cc044f"));
            }
            this.type = type;
            return this;
        }

        public final ChainItem build() {
            return new ChainItem(this);
        }
    }

}
