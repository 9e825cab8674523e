package com.bytedance.sdk.openadsdk.stats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.component.geometry.Bounds;
import com.bytedance.sdk.component.remote.AdComponentConfig;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.component.thread.BackgroundHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.stats.upload.LogStatsUploader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StatsReporterTest {

    /**
     * The log-upload component on plain settings, with a dispatcher (and so stored tiers) of its
     * own: a tier whose write an earlier test's teardown dropped would hold every later one back.
     */
    @Before
    public void setUp() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        ComponentManager.getInstance().stop();
        SdkFacade.init(new AdComponentConfig(new ExecutorConfig(), null), RuntimeEnvironment.getApplication());
    }

    /**
     * Whether a log record holding the text reached the component's stored tier, whose table is
     * named by hidden strings: the write ends in SQLite's error, which logs the record.
     */
    private static boolean stored(String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            // A report made on the main thread is built in a task posted there.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            shadowOf(BackgroundHandler.getHandler().getLooper()).idleFor(Duration.ofMillis(BackgroundHandler.getTimeoutMs()));
            if (ShadowLog.getLogsForTag("SQLiteDatabase").stream().anyMatch(log -> log.msg.contains(text))) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * A diagnostic whose sample rate allows it, inline or not, is built and handed to the
     * log-upload component; one without a sample rate, or whose record comes back empty, is not.
     */
    @Test
    public void sampledLogsReachTheLogUploadComponent() throws Exception {
        SettingsManager.getInstance().sampleRates.put("diag", 100);

        StatsReporter.dispatchLog("never-sampled", false, () -> ReportBuilder.create().setAdId("ad-unsampled"));
        StatsReporter.dispatchLog("diag", false, () -> null);
        StatsReporter.dispatchLog("diag", false, () -> ReportBuilder.create().setAdId("ad-1"));
        StatsReporter.dispatchLog("diag", true, () -> ReportBuilder.create().setAdId("ad-2"));

        assertTrue(stored("ad-1"));
        assertTrue(stored("ad-2"));
        assertFalse(ShadowLog.getLogsForTag("SQLiteDatabase").stream().anyMatch(log -> log.msg.contains("ad-unsampled")));
    }

    /** Executor bounds become a log-stats record only while stats upload is on. */
    @Test
    public void executorBoundsAreLoggedOnlyWhenUploadIsOn() throws Exception {
        SettingsManager settings = SettingsManager.getInstance();
        settings.sampleRates.put(LogStatsUploader.getLogStatsTag(), 100);

        settings.statsUploadEnabled = false;
        new LogStatsUploader().handle(new Bounds(624911, 2, 3, 4));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        settings.statsUploadEnabled = true;
        try {
            new LogStatsUploader().handle(new Bounds(913577, 2, 3, 4));
            assertTrue(stored("913577"));
            assertFalse(ShadowLog.getLogsForTag("SQLiteDatabase").stream().anyMatch(log -> log.msg.contains("624911")));
        } finally {
            settings.statsUploadEnabled = false;
        }
    }
}
