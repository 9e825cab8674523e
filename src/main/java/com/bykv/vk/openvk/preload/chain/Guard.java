package com.bykv.vk.openvk.preload.chain;

/**
 * Wraps the chain a node was started with, so a node only reaches it through these three calls.
 */
final class Guard<T> implements Chain<T> {
    private final Chain<T> chain;

    Guard(Chain<T> chain) {
        this.chain = chain;
    }

    @Override
    public Object proceed(T output) throws Exception {
        return chain.proceed(output);
    }

    @Override
    public <R> R getOutput(Class clazz) {
        return chain.getOutput(clazz);
    }

    @Override
    public <R> R getInput(Class clazz) {
        return chain.getInput(clazz);
    }
}
