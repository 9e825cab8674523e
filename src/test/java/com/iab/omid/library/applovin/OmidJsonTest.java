package com.iab.omid.library.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.iab.omid.library.applovin.utils.DeviceInfo;
import com.iab.omid.library.applovin.utils.JsonUtils2;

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

        JsonUtils2.init(RuntimeEnvironment.getApplication());
        JSONObject bounds = JsonUtils2.buildBoundsJson(20, 40, 300, 100);
        assertEquals(10.0, bounds.getDouble(JsonUtils2.getLeftKey()), 0);
        assertEquals(20.0, bounds.getDouble(JsonUtils2.getTopKey()), 0);
        assertEquals(150.0, bounds.getDouble(JsonUtils2.getRightKey()), 0);
        assertEquals(50.0, bounds.getDouble(JsonUtils2.getBottomKey()), 0);
    }

    @Test
    public void geometryTreesCompareByBoundsAndChildren() {
        JSONObject first = JsonUtils2.buildBoundsJson(0, 0, 300, 100);
        JSONObject second = JsonUtils2.buildBoundsJson(0, 0, 300, 100);
        assertTrue(JsonUtils2.areJsonEqual(first, second));
        assertFalse(JsonUtils2.areJsonEqual(first, JsonUtils2.buildBoundsJson(0, 0, 300, 102)));

        JsonUtils2.appendToArray(first, JsonUtils2.buildBoundsJson(10, 10, 20, 20));
        JsonUtils2.appendToArray(second, JsonUtils2.buildBoundsJson(10, 10, 20, 20));
        assertTrue(JsonUtils2.areJsonEqual(first, second));
        JsonUtils2.appendToArray(second, JsonUtils2.buildBoundsJson(40, 10, 20, 20));
        assertFalse(JsonUtils2.areJsonEqual(first, second));
        JsonUtils2.appendToArray(first, JsonUtils2.buildBoundsJson(40, 12, 20, 20));
        assertFalse(JsonUtils2.areJsonEqual(first, second));
    }
}
