package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.applovin.adview.AppLovinFullscreenActivity;

import com.applovin.impl.sdk.incentivized.IncentivizedAdController;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    private final List<String> events = new ArrayList<>();

    private class Listener implements AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdLoadListener {
        public void userRewardVerified(AppLovinAd ad, Map<String, String> r) { events.add("verified"); }
        public void userOverQuota(AppLovinAd ad, Map<String, String> r) { events.add("quota"); }
        public void userRewardRejected(AppLovinAd ad, Map<String, String> r) { events.add("rejected"); }
        public void validationRequestFailed(AppLovinAd ad, int code) { events.add("validation failed " + code); }
        public void videoPlaybackBegan(AppLovinAd ad) { events.add("began"); }
        public void videoPlaybackEnded(AppLovinAd ad, double percent, boolean full) { events.add("ended " + full); }
        public void adDisplayed(AppLovinAd ad) { events.add("displayed"); }
        public void adHidden(AppLovinAd ad) { events.add("hidden"); }
        public void adClicked(AppLovinAd ad) { events.add("clicked"); }
        public void adReceived(AppLovinAd ad) { events.add("received"); }
        public void failedToReceiveAd(int code) { events.add("no ad " + code); }
    }

    @Test
    public void aRewardedLoadGoesThroughTheZoneLoadAndEndsInTheErrorOfItsHiddenEndpoint() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        sdk.H().updateFromJson(new JSONObject().put(com.applovin.impl.sdk.c.b_2.dz.a(), 0)); // no retries
        IncentivizedAdController controller = new IncentivizedAdController("zone", sdk.aA());
        controller.loadAd(new Listener());
        // the load task runs on the task queue; a task queued after it ends once it has. The endpoint
        // setting's default is hidden text, so its URL is refused (-1), counted as an ad request.
        CountDownLatch queued = new CountDownLatch(1);
        sdk.G().a(queued::countDown, com.applovin.impl.sdk.e.r.b_2.a);
        assertTrue(queued.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("no ad -1"), events);
        assertEquals(1, sdk.J().b(com.applovin.impl.sdk.d.CounterKey.a));
        assertFalse(controller.isAdLoaded());
    }

    /** Shows the ad through the controller and builds the full-screen activity its dialog starts. */
    private ActivityController<AppLovinFullscreenActivity> show(o sdk, com.applovin.impl.sdk.ad.e_2 ad) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        new IncentivizedAdController("zone", sdk.aA()).showAd(ad, app, null, listener, listener, listener, listener);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLovinFullscreenActivity.class.getName(), started.getComponent().getClassName());
        // the validation request (hidden request method) fails on the task thread first
        long deadline = System.currentTimeMillis() + 10000;
        while (ad.aN() == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        ActivityController<AppLovinFullscreenActivity> activity = Robolectric.buildActivity(AppLovinFullscreenActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aRewardedVideoWatchedToTheEndIsShownInTheActivityAndHiddenWithoutARewardError() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Uri video = Uri.parse("http://127.0.0.1/rewarded.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ActivityController<AppLovinFullscreenActivity> activity = show(sdk, new com.applovin.impl.sdk.ad.a(new JSONObject().put("ad_id", 11)
                .put("ad_type", "VIDEOA").put("html", "<html></html>").put("video_url", video.toString()).put("use_native_player", true), sdk));
        assertEquals(List.of("validation failed -1", "displayed", "began"), events);

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        activity.pause().stop().destroy();
        assertEquals(List.of("validation failed -1", "displayed", "began", "ended true", "hidden"), events);
    }

    @Test
    public void closingARewardedAdBeforeItsEndReportsTheNotWatchedError() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        ActivityController<AppLovinFullscreenActivity> activity = show(sdk, new com.applovin.impl.sdk.ad.a(new JSONObject().put("ad_id", 12)
                .put("ad_type", "VIDEOA").put("html", "<html></html>").put("reward_delay", 100), sdk));
        activity.pause().stop().destroy();
        assertEquals(List.of("validation failed -1", "displayed", "began", "ended false", "validation failed -600", "hidden"), events);
    }

    @Test
    public void aRewardedAdShownInAViewIsRenderedInItsContainerAndHiddenWhenItsLifecycleEnds() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(host);
        host.setContentView(container);
        List<androidx.lifecycle.DefaultLifecycleObserver> observers = new ArrayList<>();
        androidx.lifecycle.Lifecycle lifecycle = new androidx.lifecycle.Lifecycle() {
            public void addObserver(androidx.lifecycle.LifecycleObserver observer) { observers.add((androidx.lifecycle.DefaultLifecycleObserver) observer); }
            public void removeObserver(androidx.lifecycle.LifecycleObserver observer) { observers.remove(observer); }
            public State getCurrentState() { return State.RESUMED; }
        };
        Listener listener = new Listener();
        com.applovin.impl.sdk.ad.a ad = new com.applovin.impl.sdk.ad.a(new JSONObject().put("ad_id", 13).put("ad_type", "VIDEOA").put("html", "<html></html>"), sdk);
        new IncentivizedAdController("zone", sdk.aA()).showAdInView(ad, container, lifecycle, host, listener, listener, listener, listener);
        long deadline = System.currentTimeMillis() + 10000;
        while (ad.aN() == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        // the presenter's views go into the container; no full-screen activity is started
        assertTrue(container.getChildCount() > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(List.of("displayed", "began", "validation failed -1"), events);

        for (androidx.lifecycle.DefaultLifecycleObserver observer : observers) observer.onDestroy(() -> lifecycle);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("displayed", "began", "validation failed -1", "ended false", "validation failed -600", "hidden"), events);
    }

    @Test
    public void aNonRewardedAdIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        o sdk = new o(context);
        com.applovin.impl.sdk.ad.e_2 ad = new com.applovin.impl.sdk.ad.e_2(new JSONObject().put("ad_type", "REGULAR"), sdk);
        Listener listener = new Listener();
        new IncentivizedAdController("zone", sdk.aA()).showAd(ad, context, null, listener, listener, listener, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ended false", "hidden"), events);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
