package com.ironsource.lifecycle.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.lifecycle.d_2;
import com.ironsource.mediationsdk.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IdleTimerTest {

    @Test
    public void countdownRunsOnlyInTheForeground() throws Exception {
        d_2 monitor = d_2.a();
        Activity activity = new Activity();
        monitor.onActivityStarted(activity);
        monitor.onActivityStopped(activity);
        assertTrue(monitor.b());

        CountDownLatch fired = new CountDownLatch(1);
        IdleTimer timer = new IdleTimer(fired::countDown, monitor, new n());
        timer.start(50);
        assertFalse("ran in the background", fired.await(300, TimeUnit.MILLISECONDS));

        monitor.onActivityStarted(activity);
        assertTrue(fired.await(2, TimeUnit.SECONDS));

        CountDownLatch stopped = new CountDownLatch(1);
        IdleTimer second = new IdleTimer(stopped::countDown, monitor, new n());
        second.start(100);
        second.stop();
        assertFalse(stopped.await(300, TimeUnit.MILLISECONDS));
    }
}
