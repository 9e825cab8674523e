/*
 * Runs a chain one node at a time: each invoker holds the item list, its position in it and the
 * node that precedes it. proceed records the previous node's output, creates the node for the
 * current item through the factory, and starts it with a new invoker one index further on. It then
 * calls the node's invoke, and the node moves the chain on by calling proceed on that invoker.
 * Lookups by class walk back through the parent links.
 */
package com.bykv.vk.openvk.preload.chain;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

final class ChainInvoker implements Chain {
    /**
     * Route handlers read this so that their sub-chains create nodes with the same factory.
     */
    protected NodeFactory factory;
    private List<ChainItem> items;
    private int index;
    /**
     * The node whose invoke received this invoker; null when the chain was built without a parent
     * node.
     */
    private ChainNode node;

    ChainInvoker(List<ChainItem> items, int index, NodeFactory factory, ChainNode parent) {
        this.items = items;
        this.index = index;
        this.factory = factory;
        this.node = parent;
    }

    /**
     * Matching uses the exact runtime class, so a node whose class is a subclass of clazz is not
     * found.
     */
    private ChainNode findNode(Class clazz) {
        //从后到前搜索当前节点，以及父链路中的节点。若存在，则返回最近的一个
        for (ChainNode target = node; target != null; target = target.parent) {
            if (target.getClass() == clazz) {
                return target;
            }
        }
        return null;
    }

    @Override
    public final Object proceed(Object output) throws Exception {
        if (node != null) {
            node.output = output;
            ChainListener nodeListener = node.listener;
            if (nodeListener != null) {
                nodeListener.onOutput(node.chain, node);
            }
        }
        //队列执行结束
        if (index >= items.size()) {
            return output;
        }
        ChainItem item = items.get(index);
        Class type = item.type;
        ChainNode<Object, Object> nextNode = (ChainNode<Object, Object>) factory.create(type);
        if (null == nextNode) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("a2730765738b78a1b59284e7b26a8a917da4446aeb5f8bdd2a0edb21d3556aa5", "050ff43bd066eb52") + output + StringDecryptor.decrypt("77cee937b593ceb97d2bcdc31acf93d7", "050ff43bd066eb52") + type);
        }
        ChainListener itemListener = item.listener;
        Object result;
        // The new node becomes the parent of the next invoker, so its own proceed call runs the
        // item after it.
        Chain subChain = new ChainInvoker(items, index + 1, factory, nextNode);
        nextNode.start(subChain, node, output, itemListener, item.args);
        if (nextNode.listener != null) {
            nextNode.listener.onStart(nextNode.chain, nextNode);
        }
        try {
            result = nextNode.invoke(subChain, output);
        } catch (ChainException e) {
            Throwable throwable = e.getCause();
            if (nextNode.listener != null) {
                nextNode.listener.onCause(nextNode.chain, nextNode, throwable);
            }
            //链路调用异常
            throw e;
        } catch (Throwable throwable) {
            if (nextNode.listener != null) {
                nextNode.listener.onError(nextNode.chain, nextNode, throwable);
            }
            //捕获所有异常，通知上游处理
            throw new ChainException(throwable);
        }

        if (nextNode.listener != null) {
            nextNode.listener.onEnd(nextNode.chain, nextNode);
        }
        return result;
    }

    @Override
    public final Object getOutput(Class clazz) {
        ChainNode target = findNode(clazz);
        if (target == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("9b8f0c783e4e481c020cd8a428de7398ef95a3d06af6bcd38b86c1aff5e75020a96cb755eccccee032b3b474d15ed0bd", "050ff43bd066eb52") + clazz);
        }
        return target.output;
    }

    @Override
    public final Object getInput(Class clazz) {
        ChainNode target = findNode(clazz);
        if (target == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("9b8f0c783e4e481c020cd8a428de7398ef95a3d06af6bcd38b86c1aff5e75020a96cb755eccccee032b3b474d15ed0bd", "050ff43bd066eb52") + clazz);
        }
        return target.input;
    }

    static final class ChainException extends Exception {
        ChainException(Throwable throwable) {
            super(throwable);
        }
    }
}
