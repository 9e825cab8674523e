package com.ralnevan.insight.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.StorageInfo;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    @Test
    public void theDeviceIdOutlivesTheProcessAndTheEnvironmentIsDescribed() throws Exception {
        InsightTestSupport.startFresh();
        Context context = AppHolder.getContext();
        String id = DeviceIdentity.getDeviceId(context);
        UUID.fromString(id);
        // A new process reads the stored id back.
        InsightTestSupport.set("com.ralnevan.insight.internal.DeviceIdentity", "uuid", null);
        InsightTestSupport.set("com.ralnevan.insight.internal.DeviceIdentity", "cachedDeviceId", "");
        assertEquals(id, DeviceIdentity.getDeviceId(context));

        assertTrue(MemoryUtils.isMainProcess(context));
        assertTrue(new JSONObject(MemoryUtils.getMemoryInfo(context)).length() >= 2);
        assertEquals(6, StorageInfo.getStorageInfo(context).length());
    }
}
