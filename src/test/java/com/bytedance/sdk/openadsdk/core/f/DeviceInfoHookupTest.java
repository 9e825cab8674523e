package com.bytedance.sdk.openadsdk.core.f;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoHookupTest {

    /** Device-info hookup: the config slot id is a hidden literal, so its encoded text is no number and the hookup cannot start. */
    @Test
    public void hookupStopsAtTheHiddenSlotId() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        try {
            NetworkConfigSetup.init();
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }
}
