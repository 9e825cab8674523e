package com.bytedance.sdk.openadsdk.apiImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.apiImpl.interstitial.InterstitialLoadWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadWrapperTest {

    /** Load results reach the app's listener on the main thread; a missing error message gets the default one. */
    @Test
    public void resultsArePostedToTheMainThreadWithADefaultMessage() {
        final List<String> got = new ArrayList<>();
        PAGInterstitialAdLoadListener app = new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                got.add("loaded " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(int code, String message) {
                got.add(code + " " + message);
            }
        };
        InterstitialLoadWrapper wrapper = new InterstitialLoadWrapper(app);
        wrapper.onAdLoaded(new PAGInterstitialAd());
        wrapper.onError(-18, null);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded true", got.get(0));
        assertEquals("-18 " + InterstitialLoadWrapper.getDefaultErrorMessage(), got.get(1));
    }
}
