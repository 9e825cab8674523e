/*
 * Route handler that retries on failure. keyOf picks the first route, and whenever its sub-chain
 * throws, retryKey maps the failure and the previous key to the next key. This repeats until a
 * sub-chain succeeds or a key has no route. Each attempt builds a fresh sub-chain with this node
 * as parent and the outer chain's factory.
 */
package com.bykv.vk.openvk.preload.chain;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class RetryRouteHandler<IN, OUT> extends MappedNode<IN, OUT> {
    private String lastKey;

    @Override
    public final Object invoke(Chain<OUT> chain, IN input) throws Throwable {
        new Guard<>(chain);
        lastKey = keyOf(input);
        ChainSpec spec = routes.get(lastKey);
        while (spec != null) {
            List<ChainItem> items = spec.items;
            OUT output;
            try {
                // The cast relies on invoke receiving the ChainInvoker that ChainInvoker.proceed
                // passes in.
                Chain<IN> subChain = ChainBuilder.build(items, ((ChainInvoker) chain).factory, this);
                output = (OUT) subChain.proceed(input);
            } catch (ChainInvoker.ChainException throwable) {
                // Failures from deeper nodes arrive wrapped in ChainException, so the cause is
                // unwrapped before retryKey sees it.
                Throwable throwableCause = throwable.getCause();
                new Guard<>(chain);
                lastKey = retryKey(input, throwableCause, lastKey);
                spec = routes.get(lastKey);
                continue;
            } catch (Throwable throwable) {
                new Guard<>(chain);
                lastKey = retryKey(input, throwable, lastKey);
                spec = routes.get(lastKey);
                continue;
            }
            //子链路以 TerminalNode 结尾时，将结果继续交给外层链路
            if (endsWithTerminal(items)) {
                // Outside the try: a failure in the rest of the outer chain propagates to the caller.
                return chain.proceed(output);
            }
            return output;
        }
        // Reached when keyOf or retryKey gives a key absent from routes; the exception message
        // includes that key.
        throw new IllegalArgumentException(StringDecryptor.decrypt("602a35be55685064fdc0f6d4dd98c80fa26d70a451b5104b6a459f397646b93e0dc39820620e529ac071a6d3796d98d5", "b9df0ec16018ca67") + lastKey);
    }

    /**
     * @param input 输入内容
     * @return 路由KEY
     */
    protected abstract String keyOf(IN input);

    /**
     * 路由异常，获取下一个路由KEY
     *
     * @param input    {@link #keyOf(Object)} 生成的KEY对应的输入
     * @param throwable 异常
     * @param lastKey  上一次路由KEY
     * @return 当前路由KEY
     */
    protected abstract String retryKey(IN input, Throwable throwable, String lastKey);

}
