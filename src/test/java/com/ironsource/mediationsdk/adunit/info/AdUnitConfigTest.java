package com.ironsource.mediationsdk.adunit.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ironsource.environment.c.a.a_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.AdUnitMapper;
import com.ironsource.mediationsdk.adunit.c.a.BannerConfig;
import com.ironsource.mediationsdk.config.ConfigSource;
import com.ironsource.mediationsdk.demandOnly.q;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.d_2;
import com.ironsource.mediationsdk.utils.c_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnitConfigTest {

    @Test
    public void configJsonGivesInstanceListsPrioritiesAndImpressionData() throws Exception {
        JSONObject json = new JSONObject()
                .put(AdUnitConfig.getPlacementIdKey(), "placement")
                .put(AdUnitConfig.getInstancesKey(), new JSONObject()
                        .put(AdUnitConfig.getWhitelistKey(), new JSONArray().put("a").put("b")))
                .put(AdUnitConfig.getPriorityOverrideKey(), new JSONObject().put(AdUnitConfig.getPriorityKey(), 5))
                .put(AdUnitConfig.getImpressionKey(), new JSONObject().put("placement", "{p}"));
        AdUnitConfig config = new AdUnitConfig(json, 3, new JSONObject().put("country", "US"));
        assertTrue(config.isValid());
        assertEquals("placement", config.getPlacementId());
        assertEquals(List.of("a", "b"), config.getWhitelist());
        assertEquals(5, config.getMaxPriority());
        JSONObject impression = config.withPlacement("main").getAllData();
        assertEquals("US", impression.get("country"));

        // a non-array list makes the config invalid
        JSONObject broken = new JSONObject().put(AdUnitConfig.getInstancesKey(),
                new JSONObject().put(AdUnitConfig.getBlacklistKey(), "x"));
        assertFalse(new AdUnitConfig(broken).isValid());
    }

    @Test
    public void errorCodesAndFormatsFollowTheAdUnit() {
        assertEquals(524, AdUnitConfig.getImpressionCode(IronSource.AD_UNIT.REWARDED_VIDEO));
        assertEquals(604, AdUnitConfig.getImpressionCode(IronSource.AD_UNIT.BANNER));
        assertEquals(510, AdUnitConfig.getImpressionCode(null));
        assertEquals(1041, AdUnitConfig.getLoadCode(IronSource.AD_UNIT.INTERSTITIAL));
        assertEquals(1018, AdUnitConfig.getShowCode(IronSource.AD_UNIT.NATIVE_AD));
        assertSame(a_2.d, AdUnitMapper.mapAdUnit(IronSource.AD_UNIT.BANNER));
        assertSame(a_2.c, AdUnitMapper.mapAdUnit(IronSource.AD_UNIT.OFFERWALL));
    }

    @Test
    public void bannerSettingsBecomeTheAdUnitsConfig() throws Exception {
        d_2 settings = new d_2();
        settings.i = new c_2();
        settings.b = 2;
        settings.c = 2500L;
        settings.d = true;
        settings.g = 30;
        NetworkSettings network = new NetworkSettings("net");
        BannerConfig banner = new BannerConfig("banner", List.of(network), settings);
        assertSame(IronSource.AD_UNIT.BANNER, banner.a());
        assertEquals(2, banner.e());
        assertEquals(30000L, banner.h().d);
        assertSame(network, banner.a("net"));
        assertEquals(null, banner.a("other"));

        ConfigSource source = new ConfigSource.JsonConfigSource(new JSONObject()
                .put("k", new JSONObject().put(ConfigSource.JsonConfigSource.getValueKey(), "v")));
        assertEquals("v", ((q.a) source.getSetting("k")).a_4);
        assertTrue(source.getSetting("absent") instanceof q.b_2);
    }
}
