package com.bytedance.sdk.openadsdk.core.nativeexpress.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ScreenSizeTest {

    /**
     * The express template gets the screen in dp; before layout the display size is used,
     * the longer side less the status bar, ordered by the orientation (1 is portrait).
     */
    @Test
    public void screenSizeFollowsTheOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkContext.init(activity);
        Pair<Float, Float> portrait = ScreenSize.getScreenSize(activity.getWindow(), 1);
        Pair<Float, Float> landscape = ScreenSize.getScreenSize(activity.getWindow(), 2);
        assertEquals(320f, portrait.first, 0f);
        assertTrue(portrait.second + " ", portrait.second <= 480f && portrait.second > 320f);
        assertEquals(portrait.second, landscape.first);
        assertEquals(portrait.first, landscape.second);
    }
}
