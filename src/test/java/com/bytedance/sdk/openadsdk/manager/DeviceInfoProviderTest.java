package com.bytedance.sdk.openadsdk.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.sdk.component.cache5.DegradeCallback;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkContext.init(context);
        MultiProcessHelper.multiProcessEnabled = false;
    }

    @After
    public void tearDown() {
        SdkContext.getSettings().serverOrderMode = null;
        SdkContext.getSettings().serverOrderType = 0;
    }

    /** The degrade component's event handler stores values in the provider's preference file and reads them back. */
    @Test
    public void eventHandlerReportsAndFetchesThroughSharedPrefs() {
        DegradeCallback callback = new DeviceInfoProvider(context);
        callback.getEventHandler().report(context, Collections.singletonMap("tnc_etag", "e1"));
        assertEquals("e1", callback.getEventHandler().fetch(context, "tnc_etag", ""));
        assertEquals("none", callback.getEventHandler().fetch(context, "missing", "none"));
    }

    /** A reverse order mode from settings, or order type 1/2 without a mode, swaps the server pairs. */
    @Test
    public void configServerOrderFollowsSettingsThenOrderType() {
        DegradeCallback.LocationProvider provider = new DeviceInfoProvider(context).getLocationProvider();
        String[] normal = {DeviceInfoProvider.getFirstServer(), DeviceInfoProvider.getSecondServer(),
                DeviceInfoProvider.getThirdServer(), DeviceInfoProvider.getFourthServer()};
        String[] swapped = {normal[2], normal[3], normal[0], normal[1]};
        assertArrayEquals(normal, provider.getUrls());
        SdkContext.getSettings().serverOrderType = 2;
        assertArrayEquals(swapped, provider.getUrls());
        SdkContext.getSettings().serverOrderMode = "other";
        assertArrayEquals(normal, provider.getUrls());
        SdkContext.getSettings().serverOrderMode = DeviceInfoProvider.getAltReverseOrderMode();
        assertArrayEquals(swapped, provider.getUrls());
    }
}
