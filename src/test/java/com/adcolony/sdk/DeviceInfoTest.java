package com.adcolony.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final y<String> listener = new y<String>() {
        @Override
        public void a(String value) {
            results.add(value);
        }

        @Override
        public void a(Throwable error) {
            results.add(error);
        }
    };

    @Before
    public void configure() {
        a.a(context);
        // The os name is read from a system property whose name is a hidden string.
        System.setProperty(q.getOsNamePropertyKey(), "Linux");
    }

    @After
    public void reset() {
        a.e = false;
        a.a((Context) null);
        System.clearProperty(q.getOsNamePropertyKey());
    }

    /** The next listener result, running the main looper while waiting (up to 5 s). */
    private Object next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object result = results.poll(50, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Test
    public void testModeAdvertisingIdReachesListenerSessionAndDeviceInfo() throws Exception {
        a.e = true;
        q info = new q();

        info.requestAdvertisingIdWithListener(context, listener);
        Object id = next();
        info.requestAppSetIdWithListener(context, listener);
        Object appSetResult = next();

        assertTrue(id instanceof String && !((String) id).isEmpty());
        assertEquals(id, info.getAdvertisingId());
        assertTrue(a.b().q().a().d.containsValue(id));
        JSONObject json = info.buildIdInfo(1000L).a;
        assertEquals(id, json.getString(q.getAdvertisingIdKey()));
        // Play services' app set id (or its failure, leaving the id empty) is in the bundle too.
        assertTrue(appSetResult instanceof Throwable || appSetResult.equals(info.getAppSetId()));
        assertEquals(info.getAppSetId(), json.getString(q.getAppSetIdKey()));
        assertTrue(json.getBoolean(q.getDataEnabledKey()));
        assertFalse(json.has(q.getAndroidIdFieldKey()));
        assertEquals(Build.MODEL, json.getString(q.getModelKey()));
        assertEquals(Build.VERSION.SDK_INT, json.getInt(q.getSdkIntKey()));
        assertEquals("linux", json.getString(q.getOsNameKey()));
        assertEquals(id, info.getDeviceInfoBundle().a.getString(q.getAdvertisingIdKey()));
    }

    @Test
    public void failedAdvertisingIdLookupReportsAndFallsBackToAndroidIdField() throws Exception {
        q info = new q();

        info.requestAdvertisingIdWithListener(context, listener);

        assertTrue(next() instanceof Throwable);
        // Waits for the lookup to switch its timer back on.
        assertTrue(info.createAdIdCallable(5000L).call().a.has(q.getAndroidIdFieldKey()));
        assertTrue(info.isAdIdTimerRunning());
        assertEquals("", info.getAdvertisingId());
    }

    @Test
    public void storedAppSetIdGoesStraightToListenerAndMissingContextFails() throws Exception {
        q info = new q();

        info.setAppSetId("stored");
        info.requestAppSetIdWithListener(context, listener);
        assertEquals("stored", next());
        assertTrue(info.isAppSetIdTimerRunning());

        info.requestAppSetIdWithListener(null, listener);
        info.requestAdvertisingIdWithListener(null, listener);
        assertEquals(q.getNoContextMessage(), ((Throwable) next()).getMessage());
        assertEquals(q.getNoContextErrorMessage(), ((Throwable) next()).getMessage());
    }
}
