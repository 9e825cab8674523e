package com.ironsource.sdk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ironsource.sdk.activity.ActivityLauncher;
import com.ironsource.sdk.d.b_2;
import com.ironsource.sdk.utils.PreferencesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ControllerActivityTest {

    @Test
    public void screenShowsTheControllersFrameAndHandsBackToTheStoredLaunchMode() {
        A controller = b_2.getInstance(RuntimeEnvironment.getApplication()).controller.a_4;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControllerActivity.class)
                .putExtra(ControllerActivity.viewTypeExtraKey(), "interstitial");
        ActivityController<ControllerActivity> screen = Robolectric.buildActivity(ControllerActivity.class, intent).setup();
        ControllerActivity activity = screen.get();
        assertSame(activity, controller.v);
        assertSame(activity, controller.l_3);
        assertTrue(controller.i.getParent() != null);
        assertEquals(ControllerActivity.resumeEvent(), controller.lastEvent);

        // launch mode 2 hands the back key to the controller, which keeps the screen
        PreferencesProvider.getInstance().preferences.edit().putString(ActivityLauncher.settingsKey(), "2").commit();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(controller.lastCommand.startsWith(ActivityLauncher.eventKey()));

        // launch mode 0 leaves the back key to the screen, which closes
        PreferencesProvider.getInstance().preferences.edit().putString(ActivityLauncher.settingsKey(), "0").commit();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertSame(A.g.b, controller.j);
    }

    @Test
    public void closingASecondScreenLeavesTheFrameOnTheFirst() {
        A controller = b_2.getInstance(RuntimeEnvironment.getApplication()).controller.a_4;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControllerActivity.class)
                .putExtra(ControllerActivity.viewTypeExtraKey(), "interstitial");
        Robolectric.buildActivity(ControllerActivity.class, intent).setup();
        // the frame is still on the first screen, so the second one closes at once
        ActivityController<ControllerActivity> second = Robolectric.buildActivity(ControllerActivity.class, intent).setup();
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();
        assertTrue(controller.i.getParent() != null);
    }
}
