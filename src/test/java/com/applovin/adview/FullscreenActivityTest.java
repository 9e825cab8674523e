package com.applovin.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    /** Hears the display and video callbacks in order. */
    private static class Events implements com.applovin.impl.sdk.ad.h, AppLovinAdVideoPlaybackListener, AppLovinAdClickListener {
        final List<String> list = new ArrayList<>();

        @Override public void adDisplayed(AppLovinAd ad) { list.add("displayed"); }
        @Override public void adHidden(AppLovinAd ad) { list.add("hidden"); }
        @Override public void onAdDisplayFailed(String message) { list.add("failed"); }
        @Override public void videoPlaybackBegan(AppLovinAd ad) { list.add("began"); }
        @Override public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) { list.add("ended " + (int) percentViewed + " " + fullyWatched); }
        @Override public void adClicked(AppLovinAd ad) { list.add("clicked"); }
    }

    private static ActivityController<AppLovinFullscreenActivity> show(JSONObject json, Events events) {
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        AppLovinFullscreenActivity.show(app, new com.applovin.impl.sdk.ad.a(json, sdk), sdk, null, events, events, events);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        ActivityController<AppLovinFullscreenActivity> controller = Robolectric.buildActivity(AppLovinFullscreenActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theActivityShowsAnHtmlAdInItsAdViewAndReportsDisplayThenHidden() throws Exception {
        Events events = new Events();
        ActivityController<AppLovinFullscreenActivity> controller = show(new JSONObject().put("html", "<html><body>ad</body></html>")
                .put("base_url", "https://example.com/ad/"), events);

        AppLovinAdView adView = find(controller.get().findViewById(android.R.id.content), AppLovinAdView.class);
        assertNotNull(adView);
        // the html is loaded with the ad's base URL, so its relative links resolve against it
        assertEquals("https://example.com/ad/", shadowOf(adView.getController().s()).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(List.of("displayed"), events.list);

        controller.pause().stop().destroy();
        assertEquals(List.of("displayed", "hidden"), events.list);
    }

    @Test
    public void aLinkTappedInAnHtmlAdIsAClickThatOpensTheLink() throws Exception {
        Events events = new Events();
        ActivityController<AppLovinFullscreenActivity> controller = show(new JSONObject().put("html", "<html><body><a href=\"https://example.com/offer\">go</a></body></html>"), events);
        android.webkit.WebView webView = find(controller.get().findViewById(android.R.id.content), AppLovinAdView.class).getController().s();
        // a tap on the link: the web view asks its client whether it takes the navigation
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/offer"));
        assertEquals(List.of("displayed", "clicked"), events.list);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "https://example.com/offer"), List.of(opened.getAction(), opened.getDataString()));
    }

    @Test
    public void aVideoOnTheStandInPlayerReportsItsStartAndAFullPlaythrough() throws Exception {
        Uri video = Uri.parse("http://127.0.0.1/video.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        Events events = new Events();
        ActivityController<AppLovinFullscreenActivity> controller = show(new JSONObject().put("html", "<html></html>")
                .put("video_url", video.toString()).put("use_native_player", true), events);
        assertEquals(List.of("displayed", "began"), events.list);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.pause().stop().destroy();
        assertEquals(List.of("displayed", "began", "ended 100 true", "hidden"), events.list);
    }

    @Test
    public void aVideoWhoseLengthCannotBeReadFailsAndHidesTheAd() throws Exception {
        Events events = new Events();
        show(new JSONObject().put("html", "<html></html>")
                .put("video_url", "http://127.0.0.1/unreadable.mp4").put("use_native_player", true), events);
        assertEquals(List.of("displayed", "began", "failed", "ended 0 false", "hidden"), events.list);
    }

    @Test
    public void closingARewardedHtmlAdBeforeItsCountdownEndsReportsTheShareWatched() throws Exception {
        Events events = new Events();
        ActivityController<AppLovinFullscreenActivity> controller = show(new JSONObject().put("html", "<html></html>")
                .put("ad_type", "VIDEOA").put("reward_delay", 100).put("ad_value", 100), events);
        assertEquals(List.of("displayed", "began"), events.list);

        // Showing takes the clock a few hundred ms further, so half of the 100 s countdown is 50 whole percent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        com.applovin.impl.adview.n closeButton = find(controller.get().findViewById(android.R.id.content), com.applovin.impl.adview.n.class);
        assertEquals(View.VISIBLE, closeButton.getVisibility());
        closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("displayed", "began", "ended 50 false", "hidden"), events.list);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aVideoPlacedAlongTheTopFillsTheWidthAndWrapsItsHeight() throws Exception {
        Uri video = Uri.parse("http://127.0.0.1/top.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ActivityController<AppLovinFullscreenActivity> controller = show(new JSONObject().put("html", "<html></html>")
                .put("video_url", video.toString()).put("use_native_player", true).put("placement", "top"), new Events());

        View content = controller.get().findViewById(android.R.id.content);
        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) find(content, com.applovin.exoplayer2.ui.g.class).getLayoutParams();
        assertEquals(List.of(-1, -2, 48), List.of(params.width, params.height, params.gravity));
        assertEquals(View.INVISIBLE, find(content, AppLovinAdView.class).getVisibility());
    }
}
