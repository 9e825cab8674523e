package com.ralnevan.insight.scheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionSyncTaskTest {
    @Test
    public void theSessionIsPolledEvery15sUntilTheHostHasOne() throws Exception {
        InsightTestSupport.startFresh();
        InsightTestSupport.drainWorkers();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppHolder.getSessionStore().isSessionReady());

        AppHolder.getParams().setSessionValue("session-42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(AppHolder.getSessionStore().isSessionReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHolder.getSessionStore().isSessionReady());
    }
}
