package com.bytedance.sdk.openadsdk.b.a;

import static org.junit.Assert.assertSame;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.stats.SqliteDatabaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogUploadSetupTest {

    /** Job 6: the first setup call registers a config with the SDK's database provider into the log-upload component. */
    @Test
    public void setupRegistersTheConfig() {
        SdkContext.init(RuntimeEnvironment.getApplication());

        d_2.a(RuntimeEnvironment.getApplication(), false);

        assertSame(SqliteDatabaseProvider.INSTANCE, ComponentManager.getInstance().getDbProvider());
    }
}
