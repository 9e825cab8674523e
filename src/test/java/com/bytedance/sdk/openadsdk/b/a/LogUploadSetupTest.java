package com.bytedance.sdk.openadsdk.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.stats.AdStatsReporter;
import com.bytedance.sdk.openadsdk.stats.SdkReportConfig;
import com.bytedance.sdk.openadsdk.stats.SqliteDatabaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogUploadSetupTest {

    /** The first setup call registers a config with the SDK's database provider into the log-upload component. */
    @Test
    public void setupRegistersTheConfig() {
        SdkContext.init(RuntimeEnvironment.getApplication());

        d_2.b.set(false);
        d_2.a(RuntimeEnvironment.getApplication(), false);

        assertSame(SqliteDatabaseProvider.INSTANCE, ComponentManager.getInstance().getDbProvider());
    }

    /** The component's hooks are the SDK's: an upload result it reports is counted in the play stats. */
    @Test
    public void theComponentReportsResultsThroughTheSdkHooks() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        d_2.b.set(false);
        d_2.a(RuntimeEnvironment.getApplication(), false);
        ExecutorConfig config = ComponentManager.getInstance().getExecutorConfig();
        assertTrue(config instanceof SdkReportConfig);
        int failures = AdStatsReporter.playStats.failure.get();

        config.reportResult(false, 500, "server error", "req-1", 12);

        assertEquals(failures + 1, AdStatsReporter.playStats.failure.get());
        assertEquals(500, AdStatsReporter.playStats.lastCode);
    }
}
