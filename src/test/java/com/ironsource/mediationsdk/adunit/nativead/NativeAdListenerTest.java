package com.ironsource.mediationsdk.adunit.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.nativead.callback.ForwardingNativeAdListener;
import com.ironsource.mediationsdk.adunit.nativead.callback.NullCheckedNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdListenerTest {

    @Test
    public void forwardingListenerHandsEachCallbackOnAndNullChecksRefuseNulls() {
        List<String> calls = new ArrayList<>();
        AdInfo info = new AdInfo(null);
        ForwardingNativeAdListener forwarding = new ForwardingNativeAdListener(new InternalNativeAdListener() {
            @Override
            public void onNativeAdLoaded(AdInfo adInfo, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
                calls.add("loaded " + data.getTitle() + " " + (adInfo == info));
            }

            @Override
            public void onNativeAdLoadFailed(IronSourceError error) {
                calls.add("failed " + error.getErrorCode());
            }

            @Override
            public void onNativeAdClicked(AdInfo adInfo) {
                calls.add("clicked");
            }

            @Override
            public void onNativeAdImpression(AdInfo adInfo) {
                calls.add("impression");
            }
        });
        forwarding.onNativeAdLoaded(new AdapterNativeAdData("title"), new AdapterNativeAdViewBinder(), info);
        forwarding.onNativeAdLoadFailed(new IronSourceError(510, "no fill"));
        forwarding.onNativeAdClicked(new Placement("p"), info);
        forwarding.onNativeAdImpression(info);
        forwarding.onAdClosed();
        assertEquals(List.of("loaded title true", "failed 510", "clicked", "impression"), calls);
        assertThrows(NullPointerException.class, () -> forwarding.onNativeAdClicked(null, info));

        NullCheckedNativeAdListener checked = new NullCheckedNativeAdListener();
        checked.onAdClosed();
        assertThrows(NullPointerException.class, () -> checked.onNativeAdImpression(null));
        assertThrows(NullPointerException.class,
                () -> checked.onNativeAdLoaded(new AdapterNativeAdData("t"), null, info));
    }
}
