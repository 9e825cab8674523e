package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.applovin.impl.mediation.b.b.a;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdapterTest {

    private static MaxAdapterInitializationParameters initParams() {
        return new MaxAdapterInitializationParameters() {
            public Bundle getServerParameters() { return new Bundle(); }
            public Bundle getCustomParameters() { return new Bundle(); }
        };
    }

    private static MaxAdapterResponseParameters responseParams() {
        return new MaxAdapterResponseParameters() {
            public Bundle getServerParameters() { return new Bundle(); }
            public Bundle getCustomParameters() { return new Bundle(); }
            public Map<String, Object> getLocalExtraParameters() { return new HashMap<>(); }
            public boolean isTesting() { return false; }
            public String getThirdPartyAdPlacementId() { return "placement"; }
            public String getBidResponse() { return "{}"; }
        };
    }

    @Test
    public void initWithoutAStoredTokenAsksTheServerAndFails() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        // the base URL is invalid, so the class default (a hidden string) is used
        new a("placement", "bid", null, sdk).a(initParams(), (success, error) -> results.add(success + " " + (error != null)));
        assertEquals(List.of("false true"), results);
    }

    @Test
    public void aFreshStoredTokenCompletesInitAtOnce() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        sdk.a(com.applovin.impl.mediation.b.c_2.a, "token", prefs);
        sdk.a(com.applovin.impl.mediation.b.c_2.b, System.currentTimeMillis(), prefs);
        List<String> results = new ArrayList<>();
        new a("placement", "bid", null, sdk).a(initParams(), (success, error) -> results.add(success + " " + error));
        assertEquals(List.of("true null"), results);
    }

    @Test
    public void nativeAdRequestEndsInAFailure() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        CountDownLatch done = new CountDownLatch(1);
        List<Integer> codes = new ArrayList<>();
        new a("placement", "bid", "http://127.0.0.1:9/", sdk).a(responseParams(), (AppLovinError error) -> {
            codes.add(error.getCode());
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // the request method is a hidden string, so the client refuses it
        assertEquals(List.of(-1), codes);
    }
}
