/*
 * Base class for chain steps. ChainInvoker first calls start, which records the chain, parent,
 * input and listener, assigns an id, and then runs setup with the item's arguments; only after
 * that does it call invoke. A node passes its result onward through the chain given to invoke,
 * while fail only notifies the listener.
 */
package com.bykv.vk.openvk.preload.chain;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.concurrent.atomic.AtomicLong;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 原子操作节点
 * <p>
 * {@link #setup(Object...)} 加载数据
 * <p>
 * {@link #invoke(Chain, Object)} 逻辑处理，可通过{@link Chain#getInput(Class)}获取链路中指定节点的输入。
 * 处理完后需要调用{@link Chain#proceed(Object)}输出数据
 */
public abstract class ChainNode<IN, OUT> {
    /**
     * Shared by all chains; each root node takes the next value as its id.
     */
    private static AtomicLong sequence = new AtomicLong();
    /**
     * 标识链路
     */
    public long id;
    /**
     * 链路节点载ChainListener监听下，输出结果
     */
    public OUT output;
    /**
     * 链路节点载ChainListener监听下，输入内容
     */
    IN input;
    /**
     * 父节点，根节点为 null
     */
    ChainNode parent;
    Chain chain;
    /**
     * 监听器管理
     */
    ChainListener listener;

    /**
     * 根据配置更新数据，一般在实例话后被执行
     */
    protected void setup(Object... args) {

    }

    /**
     * 输入数据，输出结果
     *
     * @param chain 后续链路
     * @param input 数据输入
     * @return 数据输出
     */
    public abstract Object invoke(Chain<OUT> chain, IN input) throws Throwable;

    final void start(Chain chain, ChainNode parent, IN input, ChainListener listener, Object[] args) {
        this.chain = new Guard(chain);
        this.parent = parent;
        this.input = input;
        this.listener = listener;
        //Chain 消息ID
        if (parent != null) {
            // Child nodes inherit the parent's id, so every node started under the same root
            // shares its id; for example, root 5 gives 5 to all of its descendants.
            this.id = parent.id;
        } else {
            this.id = sequence.getAndIncrement();
            // Once the counter has wrapped past Long.MAX_VALUE the ids turn negative, and start
            // throws instead of handing them out.
            if (this.id < 0) {
                throw new RuntimeException(StringDecryptor.decrypt("66fc48611d0663412ad34c1685a171f4ccffa25086f96e24d6dbdc5a186029b2", "147b6fbfe1574059"));
            }
        }
        setup(args);
    }

    protected final void fail(Throwable throwable) {
        if (listener == null) {
            return;
        }
        listener.onFail(this.chain, this, throwable);
    }

}
