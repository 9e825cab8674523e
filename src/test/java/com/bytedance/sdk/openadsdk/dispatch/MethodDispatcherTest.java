package com.bytedance.sdk.openadsdk.dispatch;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodDispatcherTest {

    /** A slot with no method behind it answers null, so the header config keeps the current value. */
    @Test
    public void slotWithoutAMethodAnswersNull() {
        assertNull(new HeaderConfig().invoke(1, "host"));
    }
}
