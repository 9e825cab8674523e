package com.bytedance.sdk.openadsdk.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bykv.vk.openvk.preload.falconx.loader.ILoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GeckoManagerTest {

    /**
     * Preloading the offline packages of an ad's channel asks the package server through
     * the hub; its check-update address is hidden text, so the request fails and every ad is
     * reported with the failure.
     */
    @Test
    public void preloadReportsTheFailedCheckToEachAd() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        SettingsManager.getInstance().geckoHosts = new String[]{"127.0.0.1:1"};
        AdModel ad = new AdModel();
        ad.tag = "tag-g";
        ad.resourceUrl = "https://res.example/page";
        Map<String, AdModel> ads = new HashMap<>();
        ads.put("channel-g", ad);
        EventCapture.install();

        GeckoManager.getInstance().preloadResources(ads);

        StringBuilder payloads = new StringBuilder();
        for (int i = 0; i < 40 && payloads.indexOf("Exception") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AdEventData event;
            while ((event = EventCapture.EVENTS.poll()) != null) {
                payloads.append(event.fillPayload());
            }
            Thread.sleep(50);
        }
        assertTrue(payloads.toString(), payloads.indexOf("Exception") >= 0);
    }

    /** A loader serves nothing for a channel without a local package, and counts none. */
    @Test
    public void aChannelWithoutAPackageHasNoResources() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        ILoader loader = GeckoManager.getInstance().getLoader();
        assertNotNull(loader);

        assertNull(GeckoManager.getInstance().findResource(loader, "none", "https://res.example/a.js").response);
        assertEquals(0, GeckoManager.getInstance().getResourceCount(loader, "none"));
        GeckoManager.getInstance().releaseLoader(loader);
    }
}
