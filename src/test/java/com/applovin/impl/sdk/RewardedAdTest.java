package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    public void loadWithoutAnAdServerReportsNoFill() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        IncentivizedAdController controller = new IncentivizedAdController("zone", sdk.aA());
        controller.loadAd(new Listener());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("no ad 204"), events);
        assertFalse(controller.isAdLoaded());
    }

    @Test
    public void showingARewardedAdReportsPlaybackValidationAndHide() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        o sdk = new o(context);
        com.applovin.impl.sdk.ad.e_2 ad = new com.applovin.impl.sdk.ad.e_2(
                new JSONObject().put("ad_id", 11).put("ad_type", "VIDEOA").put("zone_id", "zone"), sdk);
        IncentivizedAdController controller = new IncentivizedAdController("zone", sdk.aA());
        Listener listener = new Listener();
        controller.showAd(ad, context, null, listener, listener, listener, listener);
        // the validation request (hidden request method) fails on the task thread first
        long deadline = System.currentTimeMillis() + 10000;
        while (ad.aN() == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("displayed", "began", "ended true", "hidden", "validation failed -1"), events);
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
    }
}
