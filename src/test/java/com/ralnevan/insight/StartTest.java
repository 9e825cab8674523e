package com.ralnevan.insight;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.javacrash.JavaCrashHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theManifestProviderStartsTheSdkAndInstallsTheCrashHandler() throws Exception {
        InsightTestSupport.startFresh();
        assertSame(JavaCrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(AppHolder.getInitTime() > 0);
    }
}
