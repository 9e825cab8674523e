package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;

import java.lang.reflect.Field;
import java.time.Duration;

import org.cocos2dx.AdManager.googleAdManage;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The program's start: the launcher activity from the manifest, the ads it initialises and loads. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startLaunchesTheManifestsLauncherAndLoadsEveryAd() throws Exception {
        // As in a new process: no ad manager yet (other tests in this sandbox made one).
        Field instance = googleAdManage.class.getDeclaredField("mInstace");
        instance.setAccessible(true);
        instance.set(null, null);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cn.valretra.flyingcat");
        assertNotNull(launch);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoadCallback.LOAD_TIME_MS));

        assertSame(activity, Cocos2dxActivity.getContext());
        // The logs of the rewarded and interstitial load callbacks (their hidden tag and message), and the banner's load.
        assertEquals("dee5ee792b77b7d0455ac86e30c77e7c7ef274f034bcc31a3f5f9a87a09ee50e", ShadowLog.getLogsForTag("37b9d86aacd5befa2faa0973e2421bd0").get(0).msg);
        assertEquals("b8e9a784b901fc9a6b9bc3cfb1d92558", ShadowLog.getLogsForTag("f5a446603e524d8abae448b13e9cea80").get(0).msg);
        assertEquals("loadAd 8487f4c30569b385118c72d3a31cfae47540df72a716d64dee01a62d2e87963cb80e003fb19c984c846446ddfe87991a", ShadowLog.getLogsForTag("AdView").get(0).msg);
    }
}
