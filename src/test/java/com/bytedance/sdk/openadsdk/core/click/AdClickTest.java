package com.bytedance.sdk.openadsdk.core.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.DeepLinkInfo;
import com.bytedance.sdk.openadsdk.core.model.LinkInfo;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.com.bytedance.overseas.sdk.deeplink.AdSession;
import com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClickTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkContext.init(app);
        EventCapture.install();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier tests started
        }
    }

    /** Waits for the hub to queue an event whose payload holds the label. */
    private static boolean reported(String label) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (AdEventData event : EventCapture.EVENTS) {
                if (event.fillPayload().toString().contains(label)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** A click on a native ad of interaction type 3 whose target is a deep link starts that link and reports the click. */
    @Test
    public void nativeClickOnDeepLinkAdStartsTheLinkAndReportsTheClick() throws Exception {
        AdModel ad = new AdModel();
        ad.interactionType = 3;
        ad.targetUrl = NativeClickHandler.pathSeparatorMarker() + NativeClickHandler.pathSeparatorPrefix()
                + DeepLinkHandler.deepLinkMarker();
        NativeClickHandler handler = new NativeClickHandler(app, ad, "slot-1", 5);
        int[] clicked = {0};
        handler.setClickCallback((v, type) -> clicked[0] = type);

        handler.onClick(new View(app));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DeepLinkHandler.openAction(), started.getAction());
        assertEquals(Uri.parse(ad.targetUrl), started.getData());
        assertEquals(3, clicked[0]);
        assertEquals(1, ad.getClickCount());
        assertTrue(reported(NativeClickHandler.keyLandingPage()));
    }

    /** Click deep-linking: a click handed to the ad's DeepLinkHandler opens a resolvable deep link and marks the ad opened. */
    @Test
    public void clickThroughDeepLinkHandlerOpensTheDeepLink() throws Exception {
        AdModel ad = new AdModel();
        ad.deepLink = new DeepLinkInfo("app://item/7", 0);
        Intent probe = new Intent(DeepLinkHandler.deepLinkAction(), Uri.parse("app://item/7"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.target";
        info.activityInfo.name = "com.example.target.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(probe, info);
        AdClickHandler handler = new AdClickHandler(app, ad, "slot-2", 5);
        handler.setOverseasAd(new DeepLinkHandler(app, ad, "slot-2"));

        handler.onClick(new View(app));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Uri.parse("app://item/7"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ad.c());
        assertTrue(reported(AdClickHandler.getClickEventName2()));
    }

    /** A deep link nothing resolves is not started; the handler falls through to the app info, and without any the ad stays unopened. */
    @Test
    public void unresolvableDeepLinkStartsNothing() {
        AdModel ad = new AdModel();
        ad.deepLink = new DeepLinkInfo("app://nowhere", 0);

        new DeepLinkHandler(app, ad, "slot-3").performClick();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ad.c());
    }

    /** Strict mode: a tap whose finger moved beyond the touch slop is neither opened nor reported. */
    @Test
    public void tapThatMovedTooFarIsRejectedInStrictMode() throws Exception {
        AdModel ad = new AdModel();
        ad.otherAreaStrictMode = 1;
        ad.targetUrl = "https://landing.example/page";
        AdClickHandler handler = new AdClickHandler(app, ad, "slot-4", 5);
        View view = new View(app);
        long t = SystemClock.uptimeMillis();
        handler.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        handler.onTouch(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));

        handler.onClick(view);

        assertFalse(handler.getClickValid());
        assertNull(shadowOf(app).getNextStartedActivity());

        ad.otherAreaStrictMode = 0;
        handler.onClick(view);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Uri.parse(ad.targetUrl), started.getData());
    }

    /** A download click (type 4) on an ad with app info starts the download and reports it, also with no extras from a video or click progress. */
    @Test
    public void downloadClickStartsTheDownloadAndReportsIt() throws Exception {
        AdModel ad = new AdModel();
        ad.interactionType = 4;
        ad.appInfo = new LinkInfo("https://store.example/app", "com.example.app");
        NativeClickHandler handler = new NativeClickHandler(app, ad, "slot-5", 5);
        boolean[] started = {false};
        handler.setOverseasAd(new AdSession() {
            public void setEnabled(boolean enabled) { }
            public void performClick() { }
            public boolean tryOpenApp() { return false; }
            public void setVersion(int version) { }
            public boolean openAppIntent() { return false; }
            @Override
            public void startDownload() { started[0] = true; }
        });

        handler.onClick(new View(app));

        assertTrue(started[0]);
        assertTrue(reported(NativeClickHandler.keyLandingPage()));
    }

    /** A release over an invisible click-target sibling is not consumed, so the touched view's own click still fires. */
    @Test
    public void releaseOverAnInvisibleClickTargetIsNotConsumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View target = new View(activity);
        target.setId(520093705);
        target.setVisibility(View.INVISIBLE);
        View view = new View(activity);
        root.addView(target, new FrameLayout.LayoutParams(200, 200));
        root.addView(view, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        AdClickHandler handler = new AdClickHandler(app, new AdModel(), "slot-6", 5);
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        long t = SystemClock.uptimeMillis();

        handler.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, loc[0] + 10, loc[1] + 10, 0));
        assertFalse(handler.onTouch(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, loc[0] + 10, loc[1] + 10, 0)));
    }
}
