package com.ironsource.sdk.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.sdk.controller.g;
import com.ironsource.sdk.e_2;
import com.ironsource.sdk.j.InterstitialListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacadeTest {

    private final List<String> calls = new ArrayList<>();
    private final InterstitialListener listener = new InterstitialListener() {
        @Override public void onInterstitialInitSuccess() { calls.add("initSuccess"); }
        @Override public void onInterstitialInitFailed(String error) { calls.add("initFailed " + error); }
        @Override public void onInterstitialLoadSuccess() { calls.add("loadSuccess"); }
        @Override public void onInterstitialLoadFailed(String error) { calls.add("loadFailed " + error); }
        @Override public void onInterstitialShowSuccess() { calls.add("showSuccess"); }
        @Override public void onInterstitialShowFailed(String error) { calls.add("showFailed " + error); }
        @Override public void onInterstitialOpen() { calls.add("open"); }
        @Override public void onInterstitialClose() { calls.add("close"); }
        @Override public void onInterstitialClick() { calls.add("click"); }
        @Override public void onInterstitialAdRewarded(String id, int amount) { calls.add("rewarded " + amount); }
        @Override public void onInterstitialEventNotificationReceived(String event, JSONObject data) { calls.add("event " + event); }
    };

    @Test
    public void interstitialLoadGoesToTheControllerAndItsCallbacksToTheListener() {
        e_2 facade = b_2.createInstance("appKey", "user", RuntimeEnvironment.getApplication());
        com.ironsource.sdk.AdRequest request = new com.ironsource.sdk.AdRequest("is1", "main", listener);
        facade.a(request, new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();

        g controller = ((b_2) facade).a();
        assertTrue(controller.commands.toString(), controller.commands.containsAll(List.of("initInterstitial is1", "loadInterstitial is1")));

        b_2 callbacks = (b_2) facade;
        callbacks.a(com.ironsource.sdk.g.d_2.e_2.c, "is1", new com.ironsource.sdk.g.a());
        callbacks.b("is1");
        callbacks.b("is1", 5);
        callbacks.c("is1", "expired");
        callbacks.c(com.ironsource.sdk.g.d_2.e_2.c, "is1");
        callbacks.b("unknown");
        assertEquals(List.of("initSuccess", "loadSuccess", "rewarded 5", "showFailed expired", "open"), calls);
        assertFalse(facade.b(request));

        facade.b(null, request, new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.commands.contains("showInterstitial is1"));
    }
}
