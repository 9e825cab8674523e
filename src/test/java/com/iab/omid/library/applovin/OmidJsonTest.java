package com.iab.omid.library.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.iab.omid.library.applovin.utils.DeviceInfo;
import com.iab.omid.library.applovin.utils.JsonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class OmidJsonTest {

    @Test
    public void deviceInfoAndViewBoundsInDensityIndependentUnits() throws Exception {
        JSONObject device = DeviceInfo.getDeviceInfo();
        assertEquals(Build.MANUFACTURER + DeviceInfo.getManufacturerModelSeparator() + Build.MODEL, device.getString(DeviceInfo.getDeviceDescriptionKey()));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), device.getString(DeviceInfo.getSdkVersionKey()));
        assertEquals(DeviceInfo.getOsNameValue(), device.getString(DeviceInfo.getOsNameKey()));

        JsonUtils.init(RuntimeEnvironment.getApplication());
        JSONObject bounds = JsonUtils.buildBoundsJson(20, 40, 300, 100);
        assertEquals(10.0, bounds.getDouble(JsonUtils.getLeftKey()), 0);
        assertEquals(20.0, bounds.getDouble(JsonUtils.getTopKey()), 0);
        assertEquals(150.0, bounds.getDouble(JsonUtils.getRightKey()), 0);
        assertEquals(50.0, bounds.getDouble(JsonUtils.getBottomKey()), 0);
    }

    @Test
    public void geometryTreesCompareByBoundsAndChildren() {
        JSONObject first = JsonUtils.buildBoundsJson(0, 0, 300, 100);
        JSONObject second = JsonUtils.buildBoundsJson(0, 0, 300, 100);
        assertTrue(JsonUtils.areJsonEqual(first, second));
        assertFalse(JsonUtils.areJsonEqual(first, JsonUtils.buildBoundsJson(0, 0, 300, 102)));

        JsonUtils.appendToArray(first, JsonUtils.buildBoundsJson(10, 10, 20, 20));
        JsonUtils.appendToArray(second, JsonUtils.buildBoundsJson(10, 10, 20, 20));
        assertTrue(JsonUtils.areJsonEqual(first, second));
        JsonUtils.appendToArray(second, JsonUtils.buildBoundsJson(40, 10, 20, 20));
        assertFalse(JsonUtils.areJsonEqual(first, second));
        JsonUtils.appendToArray(first, JsonUtils.buildBoundsJson(40, 12, 20, 20));
        assertFalse(JsonUtils.areJsonEqual(first, second));
    }
}
