/*
 * Picks one sub-chain by the key that keyOf derives from the input and runs it with this node as
 * parent and the outer chain's factory. It throws if the key has no route. The sub-chain's result
 * is either returned or handed on to the outer chain.
 */
package com.bykv.vk.openvk.preload.chain;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class RouteHandler<IN, OUT> extends MappedNode<IN, OUT> {
    @Override
    public final Object invoke(Chain<OUT> chain, IN input) throws Throwable {
        new Guard<>(chain);
        String key = keyOf(input);
        ChainSpec spec = routes.get(key);
        if (spec == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("3333e83cdab1e610790fd68782529cc976ac8675c4bdb3d2cfc4bd0b8ecf69d9682bd0653fe72543f33154a162a04409", "a5e1633dd66871e7") + key);
        }
        List<ChainItem> items = spec.items;
        // The cast relies on invoke receiving the ChainInvoker that ChainInvoker.proceed passes
        // in.
        Chain<IN> subChain = ChainBuilder.build(items, ((ChainInvoker) chain).factory, this);
        OUT output = (OUT) subChain.proceed(input);
        //子链路以 TerminalNode 结尾时，将结果继续交给外层链路
        if (endsWithTerminal(items)) {
            return chain.proceed(output);
        }
        return output;
    }

    /**
     * @param input 输入内容
     * @return 路由KEY
     */
    protected abstract String keyOf(IN input);
}
