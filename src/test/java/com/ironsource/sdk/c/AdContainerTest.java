package com.ironsource.sdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ironsource.sdk.AdSize;
import com.ironsource.sdk.bridge.BridgeListener;
import com.ironsource.sdk.bridge.WebViewBridge;
import com.ironsource.sdk.view.AdContainerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    private final List<String> events = new ArrayList<>();
    private final BridgeListener listener = new BridgeListener() {
        @Override
        public void onEvent(String event, JSONObject data) {
            events.add("event " + event + " " + data);
        }

        @Override
        public void onMessage(String event, String data, String sessionId) {
            events.add("message " + event + " " + data + " " + sessionId);
        }
    };

    @Test
    public void adWebViewIsCreatedLoadedCommandedAndDestroyed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        d_2 container = new d_2(listener, context, "ad1", new AdSize(320, 50, "banner"));
        new AdWebViewLoader(container, "fail", new JSONObject().put(AdWebViewLoader.getUrlKey(), "https://127.0.0.1/ad.html"), "loaded").run();
        assertNotNull(container.getWebView());
        assertEquals("event loaded " + new JSONObject().put(AdWebViewLoader.getAdIdKey(), "ad1"), events.get(0));

        AdContainerView view = new AdContainerView(container, context);
        assertEquals(320, view.getLayoutParams().width);
        view.handleCommand(d_2.getPauseCommand(), "paused", "fail");
        assertEquals("event paused " + new JSONObject().put(WebViewBridge.getEventKey(), "ad1"), events.get(1));
        view.handleCommand("unknown", "paused", "fail");
        assertEquals("message fail " + d_2.getUnknownCommandError() + " ad1", events.get(2));

        // a message from the ad's page with no bridge method goes out as an event
        container.handleMessageFromAd(new JSONObject().put(d_2.getEventNameKey(), "clicked").toString());
        assertTrue(events.get(3), events.get(3).startsWith("event clicked "));

        view.finishSession("closed", "fail");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.state);
        assertNull(container.session);
        String closed = events.get(events.size() - 1);
        assertTrue(closed, closed.startsWith("event closed ") && closed.contains("ad1"));
    }

    @Test
    public void aSecondFinishAndALateMessageFromTheAdAreIgnored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        d_2 container = new d_2(listener, context, "ad1", new AdSize(320, 50, "banner"));
        new AdWebViewLoader(container, "fail", new JSONObject().put(AdWebViewLoader.getUrlKey(), "https://127.0.0.1/ad.html"), "loaded").run();
        AdContainerView view = new AdContainerView(container, context);
        view.finishSession("closed", "fail");
        view.finishSession("closed", "fail");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.state);
        int sent = events.size();
        container.handleMessageFromAd(new JSONObject().put(d_2.getEventNameKey(), "clicked").toString());
        assertEquals(sent, events.size());
    }
}
