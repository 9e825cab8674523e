package com.bytedance.sdk.openadsdk.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerTest {

    /** The playable page's calls reach the bridge handler: device info lists the bridge's methods, status goes to the listener. */
    @Test
    public void pageCallsReachTheHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<JSONObject> statuses = new ArrayList<>();
        JsBridge bridge = JsBridge.create(app, new WebView(app), null, new JsBridgeListener() {
            @Override
            public void onStatus(JSONObject jsonObject) {
                statuses.add(jsonObject);
            }
        });

        JSONObject info = bridge.callMethod(JsBridgeHandler.methodGetDeviceInfo(), null);
        JSONObject status = new JSONObject().put("state", 1);
        bridge.callMethod(JsBridgeHandler.methodOnStatus(), status);

        JSONArray methods = null;
        for (java.util.Iterator<String> keys = info.keys(); keys.hasNext(); ) {
            Object value = info.get(keys.next());
            if (value instanceof JSONArray) methods = (JSONArray) value;
        }
        assertEquals(bridge.getMethodNames().size(), methods.length());
        assertTrue(bridge.getMethodNames().contains(JsBridgeHandler.methodVibrate()));
        assertEquals(List.of(status), statuses);
        assertNull(bridge.callMethod("no-such-method", null));
    }
}
