package com.bytedance.sdk.component.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.eventstore.QueueCache;
import com.bytedance.sdk.component.dispatch.queue.ResponseInfo;
import com.bytedance.sdk.component.thread.BackgroundHandler;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public class EventPipelineTest {

    /** Every send's ids, in order. */
    private final List<Set<String>> sends = new CopyOnWriteArrayList<>();

    private final CountDownLatch failureApplied = new CountDownLatch(1);

    /** Earlier tests in this sandbox may leave entries in the process-wide queue tier: start from an empty one. */
    @Before
    public void emptyQueueTier() {
        QueueCache queue = new QueueCache(new ConcurrentLinkedQueue<>());
        for (List<CacheEntry> left; !(left = queue.fetch(0, -1, null)).isEmpty(); ) queue.removeAll(200, left);
    }

    /**
     * 10 "show" and 10 "click" events go to the host's upload client in two
     * batches of 10, each handed out once while its send is under way. The first send answers 500
     * once the second is under way, and that failure lands first: the failed batch is sent again,
     * once, when the second upload succeeds.
     */
    @Test
    public void eachBatchIsUploadedOnceAndAFailedOneIsSentAgain() throws Exception {
        CountDownLatch secondSend = new CountDownLatch(1);
        CountDownLatch thirdSend = new CountDownLatch(1);
        init(send -> {
            try {
                if (send == 1) {
                    secondSend.await(10, TimeUnit.SECONDS);
                    return answer(500);
                }
                if (send == 2) {
                    secondSend.countDown();
                    failureApplied.await(10, TimeUnit.SECONDS);
                } else {
                    thirdSend.countDown();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return answer(200);
        });
        for (int i = 0; i < 10; i++) SdkFacade.dispatch(adEvent("show-" + i, 2));
        for (int i = 0; i < 10; i++) SdkFacade.dispatch(adEvent("click-" + i, 2));

        assertTrue(thirdSend.await(20, TimeUnit.SECONDS));
        assertEquals(10, sends.get(0).size());
        assertEquals(sends.get(0), sends.get(2));
        Set<String> uploaded = new HashSet<>(sends.get(1));
        uploaded.addAll(sends.get(2));
        assertEquals(20, uploaded.size());
    }

    /**
     * An ad event is kept in the stored tier too, whose buffer writes it to the
     * configured table; an upload with no answer leaves it there. That table's CREATE statement is built from
     * hidden strings, so no such table exists: the insert ends in SQLite's error at the hidden name.
     * Flag 1, a tier no other test fills: Robolectric drops queued messages between tests, and a
     * dropped write would leave a tier's buffer waiting for it.
     */
    @Test
    public void aRecordReachesTheStoredTierAndEndsAtTheHiddenTableName() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        init(send -> {
            sent.countDown();
            return null;
        });
        for (int i = 0; i < 10; i++) SdkFacade.dispatch(adEvent("stored-" + i, 1));
        assertTrue(sent.await(20, TimeUnit.SECONDS));

        shadowOf(BackgroundHandler.getHandler().getLooper()).idleFor(Duration.ofMillis(BackgroundHandler.getTimeoutMs()));
        String table = ComponentManager.getInstance().getAppConfig().getAppInfoTableName();
        assertTrue(ShadowLog.getLogsForTag("SQLiteDatabase").stream()
                .anyMatch(log -> log.msg.contains("stored-") && String.valueOf(log.throwable).contains(table)));
    }

    /**
     * A stats record (kind 1, as StatsDispatcher hands it over) waiting in the component does not
     * hold back the ad events dispatched after it: their batch still reaches the upload client.
     */
    @Test
    public void aStatsRecordDoesNotHoldBackAdEventUploads() throws Exception {
        CountDownLatch adBatch = new CountDownLatch(1);
        init(send -> {
            adBatch.countDown();
            return answer(200);
        });
        JsonRecord stats = new JsonRecord("stats-1", new JSONObject().put("event", "stats-1"));
        stats.setTypeFlag((byte) 1);
        stats.setStatusFlag((byte) 3);
        SdkFacade.dispatch(stats);
        for (int i = 0; i < 10; i++) SdkFacade.dispatch(adEvent("after-stats-" + i, 2));

        assertTrue(adBatch.await(20, TimeUnit.SECONDS));
    }

    private static ResponseInfo answer(int code) {
        ResponseInfo info = new ResponseInfo();
        info.code = code;
        info.success = code == 200;
        return info;
    }

    /** An ad event as the SDK hands it over (b.a.d_2): kind 0, flag 1 or 2. */
    private static JsonRecord adEvent(String id, int flag) throws Exception {
        JsonRecord record = new JsonRecord(id, new JSONObject().put("event", id));
        record.setStatusFlag((byte) flag);
        return record;
    }

    /**
     * Plain settings with their own pool (so two sends can be under way at once) and the host's
     * result hook; the upload client records each send and gives the answer for its number.
     * Not started: with the network up, start stops the dispatcher, and its thread still takes one
     * more event, with its own record of what it handed out.
     */
    private void init(IntFunction<ResponseInfo> answerToSend) {
        Executor pool = Executors.newCachedThreadPool();
        ComponentManager.setRequestClient(new ComponentManager.RequestClient() {
            @Override
            public ResponseInfo send(List<CacheEntry> entries) {
                Set<String> ids = new HashSet<>();
                for (CacheEntry entry : entries) ids.add(entry.getId());
                int send;
                synchronized (sends) {
                    sends.add(ids);
                    send = sends.size();
                }
                return answerToSend.apply(send);
            }

            @Override
            public ResponseInfo send(JSONObject body) {
                return null;
            }
        });
        SdkFacade.init(new AdComponentConfig(new ExecutorConfig() {
            @Override
            public Executor getExecutor() {
                return pool;
            }

            @Override
            public NetworkInfo2 getNetworkInfo2() {
                return new NetworkInfo2() {
                    @Override
                    public int getBatchSize() {
                        return 10;
                    }

                    @Override
                    public long getBatchDelay() {
                        return 200;
                    }

                    @Override
                    public String getHandlerName() {
                        return null;
                    }

                    @Override
                    public void onResult(int code, List<CacheEntry> entries) {
                        if (code == -2) failureApplied.countDown();
                    }
                };
            }
        }, null), RuntimeEnvironment.getApplication());
    }
}
