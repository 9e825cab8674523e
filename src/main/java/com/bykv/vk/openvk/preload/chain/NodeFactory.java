package com.bykv.vk.openvk.preload.chain;

/**
 * Makes the node for each item of a chain.
 */
public interface NodeFactory {
    ChainNode create(Class<? extends ChainNode> type) throws Exception;

    /**
     * Makes each node with its no-argument constructor.
     */
    final class DefaultNodeFactory implements NodeFactory {
        @Override
        public ChainNode create(Class<? extends ChainNode> type) throws Exception {
            java.lang.reflect.Constructor<? extends ChainNode> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
    }
}
