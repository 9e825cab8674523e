package com.ironsource.mediationsdk.adunit.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.banner.manager.state.AdState;
import com.ironsource.mediationsdk.adunit.c.a.a;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.utils.c_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InstanceSelectionTest {

    private static a config(int capacity, boolean fallback) {
        return new a(IronSource.AD_UNIT.INTERSTITIAL, "is", new ArrayList<>(), new c_2(), capacity, 30, fallback, 1, 1,
                new com.ironsource.mediationsdk.adunit.c.c.a(com.ironsource.mediationsdk.adunit.c.c.a.a_2.a, 0, 0, -1L),
                false, 0L, false, false);
    }

    private static AdUnitConfig priority(int max) throws Exception {
        return new AdUnitConfig(new JSONObject().put(AdUnitConfig.getPriorityOverrideKey(),
                new JSONObject().put(AdUnitConfig.getPriorityKey(), max)), max, null);
    }

    @Test
    public void selectionSortsByNetworkPriorityAndStopsWhenFull() throws Exception {
        TestSmash low = new TestSmash("low", "1");
        TestSmash high = new TestSmash("high", "2");
        TestSmash none = new TestSmash("none", "3");
        TestSmash gone = new TestSmash("high", "4");
        gone.exhausted = true;
        Map<String, AdUnitConfig> priorities = new HashMap<>();
        priorities.put("low", priority(2));
        priorities.put("high", priority(1));
        List<TestSmash> list = List.of(none, low, gone, high);

        assertEquals(List.of(gone, high, low, none), InstanceSelector.sortByPriority(list, priorities));
        InstanceSelector<TestSmash> selector = new InstanceSelector<>(config(2, false));
        assertTrue(selector.isFirstSelected(high, list, priorities));
        assertNull(selector.selectFirstReady(list, priorities));
        low.ready = true;
        assertSame(low, selector.selectFirstReady(list, priorities));
        assertFalse(selector.hasReachedLimit(list));

        SelectionResult<TestSmash> result = selector.buildSelection(list, priorities);
        // none ranks behind the ready low and is skipped, low waits as ready, the exhausted one is
        // left out, high is selected and fills the capacity of two
        assertEquals(List.of(high), result.getReadyList());
        assertFalse(result.hasNoPending());
    }

    @Test
    public void cacheKeepsThePlacementsSmashesAndAdInfoAndAsksForRoomOverItsLimit() {
        List<Integer> sizes = new ArrayList<>();
        SmashCache<TestSmash> cache = new SmashCache<>(List.of("p"), 10000, sizes::add);
        TestSmash first = new TestSmash("n", "1");
        cache.cacheSmashes(AdState.LOADED, new CopyOnWriteArrayList<>(List.of(first)), "p1");
        assertEquals(List.of(first), cache.getSmashes());

        TestSmash second = new TestSmash("n", "2");
        cache.setCurrentSmash(first);
        cache.setCurrentSmash(second);
        assertTrue(first.released);

        ImpressionData data = new ImpressionData(new JSONObject());
        cache.putImpressionData("2", data);
        AdInfo info = cache.getAdInfo("2");
        assertSame(data, info.getImpressionData());
        assertNull(cache.getAdInfo("3"));
        for (int i = 2; i < 8; i++) {
            cache.cacheSmashes(AdState.LOADED, new CopyOnWriteArrayList<>(), "p" + i);
        }
        assertFalse(sizes.isEmpty());
    }
}
