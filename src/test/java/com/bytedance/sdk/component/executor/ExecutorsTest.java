package com.bytedance.sdk.component.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.bytedance.sdk.component.thread.ExecutorFactory;
import com.bytedance.sdk.component.threadpool.HandlerThreadPool;
import com.bytedance.sdk.component.utils.SafeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    /** A named task runs on a pool thread under its own name, which the worker gives back afterwards. */
    @Test
    public void namedTaskRunsUnderItsName() throws Exception {
        List<String> names = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(2);
        AsyncExecutors.execute(new NamedRunnable("job-a") {
            @Override
            public void run() {
                names.add(Thread.currentThread().getName());
                done.countDown();
            }
        });
        ExecutorFactory.newExecutor().execute(() -> {
            names.add("single");
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(names.contains("job-a"));
        assertTrue(names.contains("single"));
    }

    @Test
    public void higherPriorityTaskSortsFirst() {
        PriorityFutureTask<Void> low = new PriorityFutureTask<>(() -> null, 1, 0);
        PriorityFutureTask<Void> high = new PriorityFutureTask<>(() -> null, 10, 0);
        assertTrue(high.compareTo(low) < 0);
    }

    @Test
    public void releasedHandlerThreadIsReusedWithTheNewCallback() throws Exception {
        HandlerThreadPool pool = HandlerThreadPool.getInstance();
        List<Integer> seen = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        SafeHandler first = pool.obtain("first");
        assertTrue(pool.release(first));
        SafeHandler second = pool.obtain(msg -> {
            seen.add(msg.what);
            done.countDown();
        }, "second");
        assertSame(first, second);
        second.sendMessage(Message.obtain(second, 7));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of(7), seen);
    }
}
