package com.applovin.impl.creativedebugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.applovin.creative.MaxCreativeDebuggerActivity;
import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.sdk.o;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CreativeDebuggerTest {

    private static com.applovin.impl.mediation.a.MediatedAd bannerAd(o sdk, String network) throws Exception {
        JSONObject json = new JSONObject().put(com.applovin.impl.mediation.a.MediatedAd.iיʾﹶˈٴᐧK(), "BANNER")
                .put(com.applovin.impl.mediation.a.f_2.wˈיⁱˋᴵʾi(), network);
        return new com.applovin.impl.mediation.a.MediatedAdViewAd(0, new HashMap<>(), json, new JSONObject(json.toString()), sdk);
    }

    @Test
    public void recentAdsAreKeptAndTheDebuggerOpensOnThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        CreativeDebuggerManager manager = sdk.ac();
        for (int i = 0; i < 12; i++) manager.recordAd(bannerAd(sdk, "n" + i));
        manager.recordAd(null);

        manager.launchDebugger();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaxCreativeDebuggerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void twoShakesShowTheDebugButtonOnTheCurrentActivityAndItOpensTheDebugger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        o sdk = new o(app);
        // the host's activity comes up after the SDK: the SDK's lifecycle manager sees it
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.ac().startShakeDetector();
        for (float g : new float[] {30, 9.8f, 30, 9.8f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {g, 0, 0}).build());
        }
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        content.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaxCreativeDebuggerActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(MaxCreativeDebuggerActivity.class, started).setup().destroy();
    }

    @Test
    public void theDebuggerListsTheRecentAdsAndOpensTheOneClicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        sdk.ac().recordAd(bannerAd(sdk, "first"));
        sdk.ac().recordAd(bannerAd(sdk, "second"));
        sdk.ac().launchDebugger();
        shadowOf(app).getNextStartedActivity();

        // the screen gets its list when it is created
        ActivityController<MaxCreativeDebuggerActivity> controller = Robolectric.buildActivity(MaxCreativeDebuggerActivity.class).setup();
        MaxCreativeDebuggerActivity screen = controller.get();
        ListView list = screen.findViewById(com.applovin.sdk.R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MaxCreativeDebuggerDisplayedAdActivity.class.getName(), started.getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void aDirectBannerAdIsListedToo() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        sdk.ac().recordAd(new com.applovin.impl.sdk.ad.e_2(new JSONObject().put("ad_id", 7), sdk));
        sdk.ac().launchDebugger();
        ActivityController<MaxCreativeDebuggerActivity> controller = Robolectric.buildActivity(MaxCreativeDebuggerActivity.class).setup();
        ListView list = controller.get().findViewById(com.applovin.sdk.R.id.listView);
        int rows = list.getAdapter().getCount();
        controller.destroy();
        assertEquals(1, rows);
    }

    @Test
    public void debugInfoIsBuiltAndSharedThroughAChooser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        o sdk = new o(app);
        com.applovin.impl.a.a.a.AdSummary summary = new com.applovin.impl.a.a.a.AdSummary(bannerAd(sdk, "net"), 1234L);
        String info = sdk.ac().buildDebugInfo(summary);
        assertTrue(info, info.contains("BANNER") && info.contains(app.getPackageName()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.ac().shareDebugInfo(summary, activity, false);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertTrue(share.getStringExtra(CreativeDebuggerManager.textExtraKey()).contains(info));
    }
}
