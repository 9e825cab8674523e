package com.ironsource.mediationsdk.adunit.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterNativeAdInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.listener.NativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeManagerTest {

    private final List<String> calls = new ArrayList<>();

    private final class Adapter extends BaseAdAdapter<Object, AdapterAdListener> implements AdapterNativeAdInterface {
        @Override
        public void loadAd(AdData adData, Activity activity, NativeAdListener listener) {
            calls.add("load");
            listener.onAdLoadSuccess(new AdapterNativeAdData("title"), new AdapterNativeAdViewBinder());
        }

        @Override
        public void destroyAd(AdData adData) {
            calls.add("destroy");
        }
    }

    @Test
    public void nativeUnitLoadsForAPlacementHandsTheAdOnAndDestroysIt() {
        com.ironsource.mediationsdk.model.i settings = new com.ironsource.mediationsdk.model.i();
        settings.e_3 = new com.ironsource.mediationsdk.utils.c_2();
        NetworkSettings network = new NetworkSettings("network");
        NativeManager manager = new NativeManager(List.of(network), settings, "markup", null, new IronSourceSegment(), false);
        manager.a(new InternalNativeAdListener() {
            @Override
            public void onNativeAdLoaded(AdInfo adInfo, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
                calls.add("loaded " + data.getTitle());
            }

            @Override
            public void onNativeAdLoadFailed(IronSourceError error) {
                calls.add("failed " + error.getErrorCode());
            }

            @Override
            public void onNativeAdClicked(AdInfo adInfo) {
            }

            @Override
            public void onNativeAdImpression(AdInfo adInfo) {
            }
        });
        ContextProvider.getInstance().updateActivity(Robolectric.buildActivity(Activity.class).get());

        // a load without a placement is refused with the native load code
        manager.a((Placement) null);
        assertEquals(List.of("failed 712"), calls);

        manager.b.list.add(manager.a(network, new Adapter(), 1, "n1"));
        calls.clear();
        manager.a(new Placement("main"));
        assertEquals(List.of("load", "loaded title"), calls);

        manager.h();
        assertEquals(List.of("load", "loaded title", "destroy"), calls);
        assertNull(manager.b.c);
        assertNull(manager.i);
    }
}
