package app.proto.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {

    private static MeasurementManager start() {
        Context context = RuntimeEnvironment.getApplication();
        MeasurementManager manager = MeasurementManager.getInstance(context, "app", null, null, new Bundle());
        // Returns once the queued tasks before it, the initialization among them, have run.
        manager.getCachedAppInstanceId();
        return manager;
    }

    /** A MeasurementService that records each call as "name [args]". */
    private static MeasurementService recorder(List<String> calls) {
        return (MeasurementService) Proxy.newProxyInstance(MeasurementService.class.getClassLoader(),
                new Class<?>[]{MeasurementService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + Arrays.toString(args));
                    return null;
                });
    }

    @Test
    public void startQueuesInitializationWhichFailsWithoutTheRemoteModule() {
        MeasurementManager manager = start();
        assertSame(manager, start());
        // The facade's entry hands out the manager's listener helper, whatever it is passed later.
        assertSame(manager.getListenerHelper(), com.google.android.gms.measurement.a.a.k(RuntimeEnvironment.getApplication(), "other", "x", null, new Bundle()));
        assertTrue(MeasurementManager.isInitFailed(manager));
        assertNull(MeasurementManager.getService(manager));
    }

    @Test
    public void queriesFallBackWhenTheServiceIsUnavailable() {
        MeasurementManager manager = start();
        com.google.android.gms.measurement.a.a facade = manager.getListenerHelper();
        long before = System.currentTimeMillis();
        assertEquals(25, facade.l("app"));
        assertTrue(manager.getUserProperties(null, null, false).isEmpty());
        assertTrue(manager.getConditionalUserProperties(null, null).isEmpty());
        assertNull(manager.getCachedAppInstanceId());
        assertNull(manager.performAction(new Bundle(), true));
        // Skipped tasks answer at once instead of running into the 5 and 10 second timeouts.
        assertTrue(System.currentTimeMillis() - before < 5000);
    }

    @Test
    public void commandTasksSendTheirCallToTheService() throws Exception {
        MeasurementManager manager = start();
        List<String> calls = new ArrayList<>();
        MeasurementManager.setService(manager, recorder(calls));
        Bundle params = new Bundle();
        LogEventTask log = new LogEventTask(manager, null, "origin", "name", params, true, false);
        log.doWork();
        new SetConditionalUserPropertyTask(manager, params).doWork();
        new CollectionToggleTask(manager, true).doWork();
        assertEquals("logEvent [origin, name, Bundle[{}], true, false, " + log.startMillis + "]", calls.get(0));
        assertTrue(calls.get(1).startsWith("setConditionalUserProperty [Bundle[{}], "));
        assertEquals("setDataCollectionEnabled [true]", calls.get(2));
        MeasurementManager.setService(manager, null);
    }

    @Test
    public void lifecycleCallbacksBecomeServiceCalls() throws Exception {
        MeasurementManager manager = start();
        List<String> calls = new ArrayList<>();
        MeasurementManager.setService(manager, recorder(calls));
        ActivityLifecycleListener listener = new ActivityLifecycleListener(manager);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new ActivityStartedTask(listener, activity).doWork();
        ActivityPausedTask paused = new ActivityPausedTask(listener, activity);
        paused.doWork();
        ActivityResumedTask resumed = new ActivityResumedTask(listener, activity);
        resumed.doWork();
        assertTrue(calls.get(0).startsWith("onActivityStarted ["));
        // Pause and resume carry the elapsed-realtime stamp, like the other lifecycle calls.
        assertTrue(calls.get(1).startsWith("onActivityPaused [") && calls.get(1).endsWith(", " + paused.startElapsedMillis + "]"));
        assertTrue(calls.get(2).endsWith(", " + resumed.startElapsedMillis + "]"));
        // The saved state waits at most 50 ms for the (unavailable) service and is left as it was.
        Bundle outState = new Bundle();
        outState.putString("k", "v");
        listener.onActivitySaveInstanceState(activity, outState);
        assertEquals("v", outState.getString("k"));
        assertEquals(1, outState.size());
        MeasurementManager.setService(manager, null);
    }
}
