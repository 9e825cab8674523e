package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.mediation.a.f_2;
import com.applovin.impl.mediation.adapters.MediationAdapterRegistry;
import com.applovin.impl.mediation.postback.AdWaterfallTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdapterDiscoveryTest {

    public static class TestAdapter implements MaxAdapter {
        final AppLovinSdk sdk;

        public TestAdapter(AppLovinSdk sdk) { this.sdk = sdk; }

        public String getSdkVersion() { return "1.0"; }

        public String getAdapterVersion() { return "1.0.0"; }
    }

    @Test
    public void adaptersLoadByClassNameWithTheSdk() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        MaxAdapter adapter = MediationAdapterRegistry.loadAdapter(TestAdapter.class.getName(), sdk);
        assertNotNull(adapter);
        assertEquals(sdk, ((TestAdapter) adapter).sdk.a());
        assertNull(MediationAdapterRegistry.loadAdapter(String.class.getName(), sdk));
        assertNull(MediationAdapterRegistry.loadAdapter("no.such.Adapter", sdk));
        assertNull(MediationAdapterRegistry.loadAdapter("", sdk));
        // the registry's adapter class names are hidden strings, so none of them loads
        assertEquals(0, MediationAdapterRegistry.getAdapterInfos(sdk).length());
    }

    @Test
    public void formatsMapToTheirQueues() {
        assertEquals(r.b_2.p, MediationAdapterRegistry.mapAdFormat(MaxAdFormat.INTERSTITIAL));
        assertEquals(r.b_2.r, MediationAdapterRegistry.mapAdFormat(MaxAdFormat.REWARDED));
        assertEquals(r.b_2.o, MediationAdapterRegistry.mapAdFormat(MaxAdFormat.BANNER));
        assertEquals(r.b_2.o, MediationAdapterRegistry.mapAdFormat(null));
        assertFalse(MediationAdapterRegistry.isMediatedAd("ad"));
    }

    @Test
    public void waterfallTaskInitializesEveryAdapter() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        f_2 first = new f_2(new HashMap<>(), new JSONObject().put(f_2.Vʼⁱᴵʻⁱⁱp(), "AdapterOne"), new JSONObject(), sdk);
        f_2 second = new f_2(new HashMap<>(), new JSONObject().put(f_2.Vʼⁱᴵʻⁱⁱp(), "AdapterTwo"), new JSONObject(), sdk);
        new AdWaterfallTask(Arrays.asList(first, second), null, sdk).run();
        assertEquals(Arrays.asList("AdapterOne", "AdapterTwo"), Arrays.asList(sdk.al().b().keySet().toArray()));
        // with no provider set, a placeholder (a hidden string) is set before loading
        assertEquals(AdWaterfallTask.getPlaceholderValue(), sdk.u());
    }
}
