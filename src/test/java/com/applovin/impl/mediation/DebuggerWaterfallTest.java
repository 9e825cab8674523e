package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.applovin.impl.mediation.debugger.config.VersionConstraint;
import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.mediation.debugger.waterfall.AdSourceEntry;
import com.applovin.impl.mediation.debugger.waterfall.AdUnit;
import com.applovin.impl.mediation.debugger.waterfall.NetworkConfig;
import com.applovin.impl.mediation.debugger.waterfall.WaterfallNetwork;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAdFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DebuggerWaterfallTest {

    @Test
    public void adUnitJsonBuildsNetworksAndSources() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Map<String, MediatedNetwork> adapters = new HashMap<>();
        adapters.put("AdapterA", new MediatedNetwork(new JSONObject().put("class", "AdapterA").put("initialized", true), sdk));
        // keys are the hidden strings, which stay encoded
        JSONObject source = new JSONObject()
                .put(WaterfallNetwork.getAdapterClassNameKey(), "AdapterA")
                .put(AdSourceEntry.getInfoNameKey(), "source 1");
        JSONObject unknownSource = new JSONObject().put(WaterfallNetwork.getAdapterClassNameKey(), "Missing");
        JSONObject network = new JSONObject()
                .put(WaterfallNetwork.getNameKey(), "net")
                .put(WaterfallNetwork.getConfigKey(), new JSONObject().put(NetworkConfig.getIdKey(), "id7"))
                .put(WaterfallNetwork.getAdSourcesKey(), new JSONArray().put(source).put(unknownSource));
        JSONObject unit = new JSONObject()
                .put(AdUnit.getAdUnitIdKey(), "u1")
                .put(AdUnit.getFormatKey(), "inter")
                .put(AdUnit.getNetworksKey(), new JSONArray().put(network));

        AdUnit adUnit = new AdUnit(unit, adapters, sdk);

        assertEquals(MaxAdFormat.INTERSTITIAL, adUnit.getFormat());
        WaterfallNetwork primary = adUnit.getPrimaryNetwork();
        assertEquals("net", primary.getName());
        assertEquals("id7", primary.getConfig().getId());
        assertEquals(NetworkConfig.getDefaultValue(), primary.getConfig().getName());
        assertEquals(1, primary.getAdSources().size());
        assertTrue(primary.hasInitializedAdapter());
        assertTrue(primary.getBidders().isEmpty());
        assertNull(primary.getAdSources().get(0).getExtra());
    }

    @Test
    public void adUnitWithoutNetworksHasNoPrimaryAndSortsById() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        AdUnit a = new AdUnit(new JSONObject().put(AdUnit.getAdUnitIdKey(), "abc"), new HashMap<>(), sdk);
        AdUnit b = new AdUnit(new JSONObject().put(AdUnit.getAdUnitIdKey(), "ABD"), new HashMap<>(), sdk);
        assertNull(a.getPrimaryNetwork());
        assertEquals(AdUnit.getUnknownFormatLabel(), a.getFormatLabel());
        assertTrue(a.compareTo(b) < 0);
    }

    @Test
    public void versionRangeIsInclusive() {
        assertTrue(VersionConstraint.isVersionInRange("2.5", "3.0", "2.0"));
        assertTrue(VersionConstraint.isVersionInRange("3.0", "3.0", "3.0"));
        assertFalse(VersionConstraint.isVersionInRange("3.1", "3.0", "2.0"));
        assertFalse(VersionConstraint.isVersionInRange("1.9.9", "3.0", "2.0"));
        assertTrue(VersionConstraint.isVersionInRange(null, "1", "2"));
    }
}
