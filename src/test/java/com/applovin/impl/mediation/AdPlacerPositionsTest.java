package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.mediation.nativeAds.adPlacer.AdPlacerPositions;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdPlacerPositionsTest {

    private static MaxAd ad() {
        return (MaxAd) Proxy.newProxyInstance(MaxAd.class.getClassLoader(), new Class<?>[] {MaxAd.class}, (proxy, method, args) -> null);
    }

    private static MaxAdPlacerSettings settings(int interval, int max, int... fixed) {
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings("unit");
        for (int position : fixed) settings.addFixedPosition(position);
        settings.setRepeatingInterval(interval);
        settings.setMaxAdCount(max);
        return settings;
    }

    @Test
    public void placesAdsAndMapsContentAroundThem() {
        AdPlacerPositions positions = new AdPlacerPositions(settings(3, 4, 2));
        // slots 2, 5, 8, 11
        positions.setRange(0, 20);
        assertEquals(2, positions.getNextAdPosition());
        MaxAd ad = ad();
        positions.insertAd(ad, 2);
        assertTrue(positions.isAdPosition(2));
        assertSame(ad, positions.getAd(2));
        assertEquals(5, positions.getNextAdPosition());
        assertEquals(-1, positions.getContentIndex(2));
        assertEquals(2, positions.getContentIndex(3));
        assertEquals(3, positions.getPositionForIndex(2));
        assertTrue(positions.isFixedPosition(11));
        assertFalse(positions.isFixedPosition(14));
    }

    @Test
    public void shiftAndRemoveMoveAdsWithTheirSlots() {
        AdPlacerPositions positions = new AdPlacerPositions(settings(0, 10, 1, 4));
        positions.insertAd(ad(), 4);
        positions.shiftForInsert(2);
        assertTrue(positions.isFixedPosition(1));
        assertTrue(positions.isAdPosition(5));
        assertFalse(positions.isAdPosition(4));
        positions.removePosition(5);
        assertEquals(Arrays.asList(), positions.getAdPositions().stream().toList());
        assertFalse(positions.isFixedPosition(5));
    }

    @Test
    public void invalidSettingsGiveNoSlots() {
        AdPlacerPositions positions = new AdPlacerPositions(settings(0, 10));
        positions.setRange(0, 10);
        assertEquals(-1, positions.getNextAdPosition());
        positions.setRange(-1, 10);
        assertEquals(-1, positions.getNextAdPosition());
    }
}
