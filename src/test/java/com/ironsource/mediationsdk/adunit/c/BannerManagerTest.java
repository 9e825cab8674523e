package com.ironsource.mediationsdk.adunit.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBannerInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterBannerListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.q;
import com.ironsource.mediationsdk.model.Placement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void bannerLoadsIntoTheLayoutTellsItsClicksAndIsDestroyedAtItsAdapterWithTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View adView = new View(activity);
        com.ironsource.mediationsdk.model.d_2 settings = new com.ironsource.mediationsdk.model.d_2();
        settings.i = new com.ironsource.mediationsdk.utils.c_2();
        NetworkSettings network = new NetworkSettings("network");
        BannerManager manager = new BannerManager(List.of(network), settings, "main", null, new IronSourceSegment(), false);
        manager.q_2 = new com.ironsource.mediationsdk.adunit.c.d.a() {
            @Override
            public void a(AdInfo info, boolean isRefresh) {
                calls.add("loaded " + isRefresh);
            }

            @Override public void e(AdInfo info) { calls.add("clicked"); }
            @Override public void f(AdInfo info) { calls.add("left"); }
            @Override public void d(AdInfo info) { calls.add("screen"); }
        };
        AdapterBannerListener[] adapterListener = new AdapterBannerListener[1];
        class Adapter extends BaseAdAdapter<Object, AdapterAdListener> implements AdapterBannerInterface {
            @Override
            public void loadAd(AdData adData, IronSourceBannerLayout layout, AdapterBannerListener listener) {
                calls.add("load");
                adapterListener[0] = listener;
                listener.onAdLoadSuccess(adView, new FrameLayout.LayoutParams(320, 50));
            }

            @Override
            public void destroyAd(AdData adData) {
                calls.add("destroy");
            }
        }
        manager.b.list.add(manager.a(network, new Adapter(), 1, "b1"));

        IronSourceBannerLayout layout = new IronSourceBannerLayout(activity);
        layout.setSize(ISBannerSize.BANNER);
        // a load without a placement is refused, and the publisher's callbacks hear the banner load code
        manager.a(layout, null);
        List<IronSourceError> failures = q.a().failures;
        assertEquals(AdUnitConfig.getLoadCode(IronSource.AD_UNIT.BANNER), failures.get(failures.size() - 1).getErrorCode());
        assertTrue(calls.isEmpty());

        manager.a(layout, new Placement("main"));
        assertEquals(List.of("load", "loaded false"), calls);
        assertSame(adView, layout.getChildAt(0));
        assertSame(d_2.a.f, manager.m);

        // the banner's clicks, leaving the app and screens reach the publisher's listener
        adapterListener[0].onAdClicked();
        adapterListener[0].onAdLeftApplication();
        adapterListener[0].onAdScreenPresented();
        assertEquals(List.of("load", "loaded false", "clicked", "left", "screen"), calls);

        // the layout is not on screen, so the refresh check does not reload
        manager.d();
        assertSame(d_2.a.f, manager.m);

        manager.a(layout);
        assertEquals("destroy", calls.get(calls.size() - 1));
        assertTrue(layout.isDestroyed());
        assertEquals(0, layout.getChildCount());
        assertNull(manager.b.c);
        assertSame(d_2.a.b, manager.m);
    }
}
