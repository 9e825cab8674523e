package com.bytedance.sdk.openadsdk.stats2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.geometry.Bounds;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.stats.upload.LogStatsUploader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatsReporterTest {

    /** Job 5: a diagnostic whose sample rate allows it is built and queued for the log upload; inline ones go first. */
    @Test
    public void sampledLogIsBuiltAndQueued() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().sampleRates.put("diag", 100);
        List<JSONObject> queued = SdkContext.getLogAdapter().getQueued();
        queued.clear();

        StatsReporter.dispatchLog("diag", false, () -> ReportBuilder.create().setAdId("ad-1"));
        StatsReporter.dispatchLog("diag", true, () -> ReportBuilder.create().setAdId("ad-2"));
        assertEquals(2, queued.size());
        assertTrue(queued.get(0).toString(), queued.get(0).toString().contains("ad-2"));
        assertTrue(queued.get(1).toString().contains("ad-1"));
    }

    /** An event without a sample rate, or one whose record comes back empty, adds nothing. */
    @Test
    public void unsampledOrEmptyLogsAreDropped() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().sampleRates.put("diag", 100);
        List<JSONObject> queued = SdkContext.getLogAdapter().getQueued();
        queued.clear();

        StatsReporter.dispatchLog("never-sampled", false, () -> ReportBuilder.create().setAdId("x"));
        StatsReporter.dispatchLog("diag", false, () -> null);
        assertTrue(queued.isEmpty());
    }

    /** Executor bounds become a log-stats record only while stats upload is on. */
    @Test
    public void executorBoundsAreLoggedOnlyWhenUploadIsOn() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager settings = SettingsManager.getInstance();
        settings.sampleRates.put(LogStatsUploader.getLogStatsTag(), 100);
        List<JSONObject> queued = SdkContext.getLogAdapter().getQueued();
        queued.clear();

        settings.statsUploadEnabled = false;
        new LogStatsUploader().handle(new Bounds(1, 2, 3, 4));
        assertTrue(queued.isEmpty());

        settings.statsUploadEnabled = true;
        try {
            new LogStatsUploader().handle(new Bounds(1, 2, 3, 4));
            assertEquals(1, queued.size());
        } finally {
            settings.statsUploadEnabled = false;
        }
    }
}
