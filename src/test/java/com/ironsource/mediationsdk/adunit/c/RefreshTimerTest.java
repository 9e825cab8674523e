package com.ironsource.mediationsdk.adunit.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.adunit.c.c.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RefreshTimerTest {

    @Test
    public void refreshRunsAtOnceOnStartAndAfterTheIntervalOnResume() throws Exception {
        CountDownLatch refreshes = new CountDownLatch(2);
        RefreshTimer timer = new RefreshTimer(new a(a.a_2.b, 0, 0, 50L), refreshes::countDown);
        timer.start();
        timer.resume();
        assertTrue(refreshes.await(2, TimeUnit.SECONDS));

        // without an interval neither start nor resume schedules anything
        CountDownLatch none = new CountDownLatch(1);
        RefreshTimer disabled = new RefreshTimer(new a(a.a_2.b, 0, 0, 0L), none::countDown);
        disabled.start();
        disabled.resume();
        assertEquals(false, none.await(200, TimeUnit.MILLISECONDS));
    }
}
