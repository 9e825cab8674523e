package com.bykv.vk.openvk.preload.chain;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the rest of a parallel node's chain for one task, collecting its result or error, and counts
 * the latch down either way.
 */
final class ParallelTask<T> implements Runnable {
    private final Chain chain;
    private final T task;
    private final List results;
    private final List<Throwable> errors;
    private final CountDownLatch latch;

    ParallelTask(ParallelNode<T> node, Chain chain, T task, List results, List<Throwable> errors, CountDownLatch latch) {
        this.chain = chain;
        this.task = task;
        this.results = results;
        this.errors = errors;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            results.add(chain.proceed(task));
        } catch (Throwable throwable) {
            errors.add(throwable);
        } finally {
            latch.countDown();
        }
    }
}
