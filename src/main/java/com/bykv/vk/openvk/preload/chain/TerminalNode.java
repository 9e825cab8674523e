package com.bykv.vk.openvk.preload.chain;

/**
 * Last item of a route: it ends the sub-chain with its input, and the route then carries that
 * value on into the outer chain.
 */
public final class TerminalNode extends ChainNode<Object, Object> {
    @Override
    public Object invoke(Chain<Object> chain, Object input) {
        return input;
    }
}
