package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;

import com.applovin.impl.mediation.c.AdResponseLoadTask;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediatedAdLoadTest {

    @Test
    public void loadingAMediatedAdFromItsHiddenEndpointReportsALoadFailure() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        com.applovin.impl.mediation.ads.a.a_2 listener = new com.applovin.impl.mediation.ads.a.a_2() {
            public void onAdLoaded(MaxAd ad) { events.add("loaded"); }
            public void onAdLoadFailed(String adUnitId, MaxError error) { events.add(adUnitId + " " + error.getCode()); }
            public void onAdDisplayed(MaxAd ad) { }
            public void onAdHidden(MaxAd ad) { }
            public void onAdClicked(MaxAd ad) { }
            public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
        };
        new AdResponseLoadTask("unit-1", MaxAdFormat.INTERSTITIAL, new HashMap<>(), new HashMap<>(), new HashMap<>(), new JSONArray(),
                RuntimeEnvironment.getApplication(), sdk, listener).run();
        // failed attempts are retried on the task thread after the retry delay
        long deadline = System.currentTimeMillis() + 20000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertEquals(1, events.size());
        // the endpoint and request method are hidden strings, so the request fails before the network
        // (the client's error text makes it error -1000)
        assertEquals("unit-1 -1000", events.get(0));
        assertEquals(1, sdk.J().b(com.applovin.impl.sdk.d.CounterKey.p));
    }
}
