package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.e.RewardValidationTask;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardValidationTest {

    @Test
    public void validationWithItsHiddenRequestMethodFailsAfterTheRetry() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        com.applovin.impl.sdk.ad.e_2 adModel = new com.applovin.impl.sdk.ad.e_2(
                new JSONObject().put("ad_id", 3).put("zone_id", "zone"), sdk);
        CountDownLatch done = new CountDownLatch(1);
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        new RewardValidationTask(adModel, new AppLovinAdRewardListener() {
            public void userRewardVerified(AppLovinAd a, Map<String, String> r) { calls.add("verified"); done.countDown(); }
            public void userOverQuota(AppLovinAd a, Map<String, String> r) { calls.add("quota"); done.countDown(); }
            public void userRewardRejected(AppLovinAd a, Map<String, String> r) { calls.add("rejected"); done.countDown(); }
            public void validationRequestFailed(AppLovinAd a, int code) { calls.add("failed " + code); done.countDown(); }
        }, sdk).run();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // the request method is a hidden string, which the HTTP client refuses
        assertEquals(List.of("failed -1"), calls);
    }
}
