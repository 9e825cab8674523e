package com.bykv.vk.openvk.preload.chain;

/**
 * The rest of a chain as seen from one node: proceed hands the node's output to the next node, and
 * getInput/getOutput read what an earlier node of the given class took or gave.
 */
public interface Chain<T> {
    Object proceed(T output) throws Exception;

    <R> R getOutput(Class clazz);

    <R> R getInput(Class clazz);
}
