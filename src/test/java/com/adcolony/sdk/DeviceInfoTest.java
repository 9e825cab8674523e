package com.adcolony.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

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

    private Object next() throws InterruptedException {
        return results.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void testModeAdvertisingIdReachesListenerSessionAndDeviceInfo() throws Exception {
        a.e = true;
        q info = new q();

        info.requestAdvertisingIdWithListener(context, listener);
        Object id = next();
        info.requestAppSetIdWithListener(context, listener);
        next();

        assertTrue(id instanceof String && !((String) id).isEmpty());
        assertEquals(id, info.getAdvertisingId());
        assertTrue(a.b().q().a().d.containsValue(id));
        JSONObject json = info.buildIdInfo(1000L).a;
        assertEquals(id, json.getString(q.getAdvertisingIdKey()));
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
        assertEquals("", info.getAdvertisingId());
        assertTrue(info.isAdIdTimerRunning());
        assertTrue(info.buildAdIdBundle().a.has(q.getAndroidIdFieldKey()));
    }

    @Test
    public void appSetIdFailureStoredIdAndMissingContext() throws Exception {
        q info = new q();

        info.requestAppSetIdWithListener(context, listener);
        Object failure = next();
        assertTrue(failure instanceof Exception);
        assertTrue(info.isAppSetIdTimerRunning());

        info.setAppSetId("stored");
        info.requestAppSetIdWithListener(context, listener);
        assertEquals("stored", next());

        info.requestAppSetIdWithListener(null, listener);
        info.requestAdvertisingIdWithListener(null, listener);
        assertEquals(q.getNoContextMessage(), ((Throwable) next()).getMessage());
        assertEquals(q.getNoContextErrorMessage(), ((Throwable) next()).getMessage());
    }
}
