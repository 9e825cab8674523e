package com.ironsource.mediationsdk.adunit.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterAdFullScreenInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterNativeAdInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.listener.NativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.c.b.b_2;
import com.ironsource.mediationsdk.adunit.d.a.c_2;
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
public class InstanceTest {

    private final List<String> adapterCalls = new ArrayList<>();
    private boolean showThrows;

    private final class NativeAdapter extends BaseAdAdapter<Object, com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener> implements AdapterNativeAdInterface {
        @Override
        public void loadAd(AdData adData, Activity activity, NativeAdListener listener) {
            adapterCalls.add("load");
            listener.onAdLoadSuccess(new AdapterNativeAdData("title"), new AdapterNativeAdViewBinder());
        }

        @Override
        public void destroyAd(AdData adData) {
            adapterCalls.add("destroy");
        }
    }

    private final class FullScreenAdapter extends BaseAdAdapter<Object, AdapterAdInteractionListener> implements AdapterAdFullScreenInterface {
        @Override
        public void loadAd(AdData adData, com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener listener) {
        }

        @Override
        public void showAd(AdData adData, AdapterAdInteractionListener listener) {
            adapterCalls.add("show");
            if (showThrows) {
                throw new IllegalStateException("no view");
            }
            listener.onAdShowFailed(1, "no view");
        }

        @Override
        public boolean isAdAvailable(AdData adData) {
            return true;
        }
    }

    @Test
    public void nativeInstanceLoadsThroughItsAdapterAndDestroysTheAd() {
        a_2 session = new a_2(IronSource.AD_UNIT.NATIVE_AD, "n1", new NetworkSettings("network"));
        NativeInstance instance = new NativeInstance(session, new NativeAdapter(), new Placement("main"), null);

        ContextProvider.getInstance().updateActivity(null);
        instance.a();
        assertTrue(adapterCalls.isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextProvider.getInstance().updateActivity(activity);
        instance.a();
        assertEquals("title", instance.a_5.getTitle());
        assertSame(c_2.a.c, instance.g);
        assertEquals("main", instance.a(com.ironsource.mediationsdk.adunit.b.b_2.e).get(NativeInstance.getPlacementKey()));

        instance.c();
        assertEquals(List.of("load", "destroy"), adapterCalls);
        assertSame(c_2.a.a, instance.g);
        assertEquals("S", instance.f.sent.get(instance.f.sent.size() - 1).get("eventId"));
    }

    @Test
    public void fullScreenShowFailureReachesTheUnitListener() {
        List<String> unit = new ArrayList<>();
        com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<b_2> instance = newFullScreenInstance(unit);
        instance.a(Robolectric.buildActivity(Activity.class).get(), new Placement("main"));
        assertEquals(List.of("show"), adapterCalls);
        assertEquals(List.of("showFailed 1"), unit);
        assertSame(c_2.a.g, instance.g);
        assertEquals(List.of("show main", "showFailed main 1 no view"), instance.f.f.calls);
    }

    @Test
    public void aFullScreenShowThatThrowsStillReachesTheUnitListener() {
        List<String> unit = new ArrayList<>();
        com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<b_2> instance = newFullScreenInstance(unit);
        showThrows = true;
        instance.a(Robolectric.buildActivity(Activity.class).get(), new Placement("main"));
        assertEquals(List.of("showFailed 1039"), unit);
        assertSame(c_2.a.g, instance.g);
    }

    /** A full-screen instance on the test adapter whose unit listener's calls go to unit. */
    private com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<b_2> newFullScreenInstance(List<String> unit) {
        b_2 listener = new b_2() {
            @Override public void a(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> i) { unit.add("shown"); }
            @Override public void a(IronSourceError error, com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> i) { unit.add("showFailed " + error.getErrorCode()); }
            @Override public void b(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> i) { unit.add("closed"); }
            @Override public void c(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> i) { unit.add("started"); }
            @Override public void d(com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<?> i) { unit.add("ended"); }
            @Override public String h() { return ""; }
        };
        a_2 session = new a_2(IronSource.AD_UNIT.INTERSTITIAL, "i1", new NetworkSettings("network"));
        return new com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<b_2>(session,
                new FullScreenAdapter(), new com.ironsource.mediationsdk.model.a(session.c, null, session.a), listener) {
            @Override
            public void a() {
            }
        };
    }
}
