package com.ironsource.lifecycle.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.lifecycle.IronsourceLifecycleProvider;
import com.ironsource.lifecycle.ForegroundMonitor;
import com.ironsource.mediationsdk.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IdleTimerTest {

    @Test
    public void countdownRunsOnlyWhileTheAppsActivitiesAreInTheForeground() throws Exception {
        // the provider starts the monitor with the app, which then follows the app's activities
        Robolectric.buildContentProvider(IronsourceLifecycleProvider.class).create();
        ForegroundMonitor monitor = ForegroundMonitor.getInstance();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        assertTrue(monitor.isInBackground());

        CountDownLatch fired = new CountDownLatch(1);
        IdleTimer timer = new IdleTimer(fired::countDown, monitor, new n());
        timer.start(50);
        assertFalse("ran in the background", fired.await(300, TimeUnit.MILLISECONDS));

        screen.start();
        assertFalse(monitor.isInBackground());
        assertTrue(fired.await(2, TimeUnit.SECONDS));

        CountDownLatch stopped = new CountDownLatch(1);
        IdleTimer second = new IdleTimer(stopped::countDown, monitor, new n());
        second.start(100);
        second.stop();
        assertFalse(stopped.await(300, TimeUnit.MILLISECONDS));
    }
}
