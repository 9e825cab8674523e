/*
 * Runs each element of the input list as a task on an executor and waits for them. Results and
 * errors are gathered in copy-on-write lists shared with the tasks. invoke blocks on a latch sized
 * to the task count, which is handed to each task. If any error was collected it throws a
 * CompositeException of them all; otherwise it returns the results list.
 */
package com.bykv.vk.openvk.preload.chain;

import com.bykv.vk.openvk.preload.exception.CompositeException;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import obfuscation.runtime.strings.StringDecryptor;

public class ParallelNode<T> extends ChainNode {
    private Executor executor;

    /**
     * @param input 子任务列表
     */
    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        List<T> tasks = (List<T>) input;
        // An empty list gives a latch of zero, so await returns at once and an empty result list
        // comes back.
        final CountDownLatch latch = new CountDownLatch(tasks.size());
        //结果收集
        final CopyOnWriteArrayList results = new CopyOnWriteArrayList();
        //错误收集
        final List<Throwable> errors = new CopyOnWriteArrayList();
        for (T task : tasks) {
            executor.execute(new ParallelTask(this, chain, task, results, errors, latch));
        }
        latch.await();
        if (!errors.isEmpty()) {
            throw new CompositeException(errors);
        }

        return results;
    }


    @Override
    protected final void setup(Object... args) {
        super.setup(args);

        // With no arguments the default executor is used; otherwise the single argument must be an
        // Executor.
        if (args != null) {
            if (args.length != 1) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("d020c64cf41642deb04cf459e72f9b21487982dcab991687f8d96ac3c0235838cd658ca9855b296207bd8265860036e4", "e671fe1245afd5a2"));
            }
            if (!(args[0] instanceof Executor)) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("d020c64cf41642deb04cf459e72f9b21190b2b5cc99258a5960921540969ce3f21aca094ee50db3c08a5dec4c0d012cb29b64a6b9ca855ec8c886896efaf9736", "e671fe1245afd5a2"));
            }
            executor = (Executor) args[0];
        } else {
            executor = GeckoConfig.getDefaultExecutor();
        }
    }
}
