package com.ironsource.mediationsdk.adunit.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterAdFullScreenInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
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
public class FullScreenManagerTest {

    private final List<String> calls = new ArrayList<>();

    private final class Adapter extends BaseAdAdapter<Object, AdapterAdInteractionListener> implements AdapterAdFullScreenInterface {
        @Override
        public void loadAd(AdData adData, AdapterAdListener listener) {
            calls.add("load");
            listener.onAdLoadSuccess();
        }

        @Override
        public void showAd(AdData adData, AdapterAdInteractionListener listener) {
            calls.add("show");
            listener.onAdShowSuccess();
            listener.onAdClosed();
        }

        @Override
        public boolean isAdAvailable(AdData adData) {
            return true;
        }
    }

    @Test
    public void interstitialShowsItsReadyInstanceAndTellsThePublisher() {
        com.ironsource.mediationsdk.model.h settings = new com.ironsource.mediationsdk.model.h();
        settings.g = new com.ironsource.mediationsdk.utils.c_2();
        NetworkSettings network = new NetworkSettings("network");
        InterstitialManager manager = new InterstitialManager(List.of(network), settings, "user", null, new IronSourceSegment(), false);
        manager.q_2 = new com.ironsource.mediationsdk.adunit.c.d.a() {
            @Override public void a(IronSourceError error, AdInfo info) { calls.add("showFailed " + error.getErrorCode()); }
            @Override public void b(AdInfo info) { calls.add("shown"); }
            @Override public void g(AdInfo info) { calls.add("closed"); }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // nothing loaded: the show is refused with 509
        manager.a(activity, new Placement("main"));
        assertEquals(List.of("showFailed 509"), calls);
        assertFalse(manager.g());

        com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance = manager.a(network, new Adapter(), 1, "i1");
        manager.b.list.add((com.ironsource.mediationsdk.adunit.d.c_2) instance);
        instance.a();
        manager.m = d_2.a.e;
        assertTrue(manager.g());

        calls.clear();
        manager.a(activity, new Placement("main"));
        assertEquals(List.of("show", "shown", "closed"), calls);
        assertSame(instance, manager.shown);
        assertSame(d_2.a.b, manager.m);
    }
}
