package com.bytedance.sdk.component.cache.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.sdk.component.remote.AdComponentConfig;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.SdkFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class TrackingUrlTest {

    /** The encoded text of the first allowed URL prefix (a hidden string). */
    private static final String ALLOWED_PREFIX = "82ef64a3f5ba2486239691b8ea9cd0db";

    /**
     * Tracking URLs the SDK hands to the event component are sent by the tracking sender; a
     * failing one is tried five times, each failure but the last reported, then dropped. A URL
     * without an allowed prefix is not sent.
     */
    @Test
    public void failingTrackingUrlIsRetriedThenDropped() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> reports = new CopyOnWriteArrayList<>();
        SdkFacade.init(new AdComponentConfig(new ExecutorConfig() {
            @Override
            public Executor getExecutor() {
                return Runnable::run;
            }

            @Override
            public void reportResult(boolean success, int code, String message, String url, long time) {
                reports.add(success + " " + url);
            }
        }, null), context);
        String url = ALLOWED_PREFIX + "/track?t=1";
        SdkFacade.logEventWithParams("agent", List.of(url, "http://127.0.0.1:9/other"), false);
        assertEquals(4, reports.size());
        assertEquals("false " + url, reports.get(0));
    }
}
