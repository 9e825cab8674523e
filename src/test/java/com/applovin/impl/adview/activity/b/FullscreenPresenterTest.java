package com.applovin.impl.adview.activity.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullscreenPresenterTest {

    /** Hears the display callbacks and the factory's result. */
    private static class Listener implements com.applovin.impl.sdk.ad.h, FullscreenAdPresenter.a_2 {
        final List<String> events = new ArrayList<>();
        FullscreenAdPresenter presenter;

        @Override public void adDisplayed(AppLovinAd ad) { events.add("displayed"); }
        @Override public void adHidden(AppLovinAd ad) { events.add("hidden"); }
        @Override public void onAdDisplayFailed(String message) { events.add("failed"); }
        @Override public void a(FullscreenAdPresenter built) { presenter = built; }
        @Override public void a(String message, Throwable th) { events.add("error " + message); }
    }

    private static FullscreenAdPresenter show(JSONObject json, Listener listener, Activity activity) {
        return show(new com.applovin.impl.sdk.ad.a(json, new o(activity.getApplication())), listener, activity);
    }

    private static FullscreenAdPresenter show(com.applovin.impl.sdk.ad.e_2 ad, Listener listener, Activity activity) {
        FullscreenAdPresenter.a(ad, null, listener, null, null, ad.getSdk(), activity, listener);
        assertNotNull(listener.events.toString(), listener.presenter);
        listener.presenter.d();
        shadowOf(Looper.getMainLooper()).idle();
        return listener.presenter;
    }

    @Test
    public void anHtmlAdWithItsVideoInTheHtmlIsShownAndHiddenOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();
        FullscreenAdPresenter presenter = show(new JSONObject().put("html", "<html><body>ad</body></html>")
                .put("video_url", "http://127.0.0.1/video.mp4").put("video_in_html", true), listener, activity);

        assertTrue(presenter instanceof WebVideoPresenter);
        assertEquals(List.of("displayed"), listener.events);
        assertNotNull(activity.findViewById(android.R.id.content));

        presenter.h();
        presenter.h();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("displayed", "hidden"), listener.events);
        assertTrue(presenter.i());
    }

    @Test
    public void eachTapOnTheCloseButtonWaitsForTheNextDelayUntilTheListEnds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();
        FullscreenAdPresenter presenter = show(new JSONObject().put("html", "<html></html>").put("video_url", "http://127.0.0.1/v.mp4")
                .put("video_in_html", true).put("close_delays", new JSONArray().put(0).put(1)), listener, activity);

        presenter.h_3.setVisibility(View.VISIBLE);
        presenter.h_3.performClick();
        assertEquals(View.GONE, presenter.h_3.getVisibility());
        assertEquals(List.of("displayed"), listener.events);

        presenter.h_3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("displayed", "hidden"), listener.events);
    }

    @Test
    public void aVideoThatFailsToPlayReportsTheFailureAndHidesTheAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();
        FullscreenAdPresenter presenter = show(new JSONObject().put("video_url", "http://127.0.0.1/v.mp4"), listener, activity);
        assertTrue(presenter instanceof MediaPlayerPresenter);

        shadowOf(((MediaPlayerPresenter) presenter).videoView).getOnErrorListener().onError(null, 1, 0);
        shadowOf(((MediaPlayerPresenter) presenter).videoView).getOnErrorListener().onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("displayed", "failed", "hidden"), listener.events);
    }

    @Test
    public void aVideoAdXmlAdPlaysThroughItsPresenterAndReportsAFailedVideo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();
        o sdk = new o(activity.getApplication());
        com.applovin.impl.c.VastAd ad = new com.applovin.impl.c.VastAd.a_2().a(sdk)
                .a(new JSONObject().put("video_url", "http://127.0.0.1/v.mp4").put("cache_resources", false)).a();
        FullscreenAdPresenter presenter = show(ad, listener, activity);
        assertTrue(presenter instanceof VastMediaPlayerPresenter);

        shadowOf(((MediaPlayerPresenter) presenter).videoView).getOnErrorListener().onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("displayed", "failed", "hidden"), listener.events);
    }

    @Test
    public void theNativePlayerIsChosenAndAPresenterThatCannotBeBuiltReportsTheError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();
        // the stand-in player reads the video's length from its metadata
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(activity,
                android.net.Uri.parse("http://127.0.0.1/v.mp4")), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        FullscreenAdPresenter presenter = show(new JSONObject().put("video_url", "http://127.0.0.1/v.mp4").put("use_native_player", true), listener, activity);
        assertTrue(presenter instanceof ExoPlayerPresenter);
        assertEquals(List.of("displayed"), listener.events);

        // a streamed video's spinner colours come from hidden strings, which are no colours: both
        // the native presenter and its fallback fail, and only the factory's error callback runs
        Listener failing = new Listener();
        o sdk = new o(activity.getApplication());
        FullscreenAdPresenter.a(new com.applovin.impl.sdk.ad.e_2(new JSONObject().put("video_url", "http://127.0.0.1/v.mp4")
                .put("use_native_player", true).put("stream_video", true), sdk), null, failing, null, null, sdk, activity, failing);
        assertEquals(null, failing.presenter);
        assertEquals(1, failing.events.size());
        assertTrue(failing.events.get(0), failing.events.get(0).startsWith("error "));
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMuteButtonShowsTheAnimatedIconAndSwapsItOnATap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o sdk = new o(activity.getApplication());
        sdk.H().setValue(com.applovin.impl.sdk.c.b_2.cN, true);
        sdk.H().setValue(com.applovin.impl.sdk.c.b_2.cO, false);
        show(new com.applovin.impl.sdk.ad.a(new JSONObject().put("html", "<html></html>")
                .put("video_url", "http://127.0.0.1/v.mp4").put("video_in_html", true), sdk), new Listener(), activity);

        ImageView mute = findImage(activity.findViewById(android.R.id.content));
        assertNotNull(mute);
        Drawable unmuted = mute.getDrawable();
        assertTrue(String.valueOf(unmuted), unmuted instanceof AnimatedVectorDrawable);
        mute.performClick();
        assertTrue(mute.getDrawable() instanceof AnimatedVectorDrawable);
        assertNotSame(unmuted, mute.getDrawable());
    }
}
