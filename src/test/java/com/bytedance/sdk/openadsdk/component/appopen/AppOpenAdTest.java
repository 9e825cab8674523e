package com.bytedance.sdk.openadsdk.component.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.component.playback.PlayProgress;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private static String reportedPayload(String label) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (AdEventData event : EventCapture.EVENTS) {
                String payload = event.fillPayload().toString();
                if (payload.contains(label)) {
                    return payload;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The app-open ad: a tap on its content opens the ad's deep link and reports the click with the playback time and the app-open params. */
    @Test
    public void tapOnTheAppOpenAdOpensTheAdAndReportsThePlayback() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdModel ad = new AdModel();
        ad.interactionType = 3;
        ad.targetUrl = NativeClickHandler.pathSeparatorMarker() + NativeClickHandler.pathSeparatorPrefix()
                + DeepLinkHandler.deepLinkMarker();
        PlayProgress progress = new PlayProgress();
        progress.setDuration(4321L);

        AppOpenExpressAd handler = AppOpenAdFactory.createAppOpenAd(ad, activity, progress);
        handler.onClick(new View(activity));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Uri.parse(ad.targetUrl), started.getData());
        String payload = reportedPayload(NativeClickHandler.keyLandingPage());
        assertNotNull(payload);
        // The keys are hidden strings, so the payload holds their encoded text.
        assertTrue(payload, payload.contains(AppOpenExpressAd.getNormalClickKey()));
        assertTrue(payload, payload.contains(AppOpenExpressAd.getTimestampKey() + "\\\":4321"));
        assertTrue(payload, payload.contains(AppOpenAdFactory.getFallbackTypeKey()));
    }
}
