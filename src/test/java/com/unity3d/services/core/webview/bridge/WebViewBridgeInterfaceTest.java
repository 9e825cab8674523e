package com.unity3d.services.core.webview.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeInterfaceTest {

    /** An API class the web app calls into. */
    public static class Api {
        static final List<Object> calls = new ArrayList<>();

        public static void echo(Object number, Object text, WebViewCallback callback) {
            calls.add(Arrays.asList(number, text));
            callback.invoke(number);
        }
    }

    private final WebView view = new WebView(RuntimeEnvironment.getApplication());
    private final Uri origin = Uri.parse("https://ads.example");
    private final JavaScriptReplyProxy reply = new JavaScriptReplyProxy() {
        @Override
        public void postMessage(String message) {
        }
    };

    @Test
    public void webMessageInvocationRunsTheApiMethodThroughTheSharedBridge() {
        Api.calls.clear();
        WebViewBridgeInterface bridge = new WebViewBridgeInterface();
        String batch = "[[\"" + Api.class.getName() + "\",\"echo\",[1,\"a\"],\"cb1\"]]";

        bridge.onHandleInvocation(view, new WebMessageCompat(batch), origin, true, reply);

        assertEquals(List.of(Arrays.asList(1, "a")), Api.calls);
    }

    @Test
    public void mainFrameCallbackReachesTheBridgeAndOtherMessagesAreDropped() throws Exception {
        List<String> seen = new ArrayList<>();
        IWebViewBridge recorder = new IWebViewBridge() {
            @Override
            public void handleInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback) {
                seen.add("invocation " + methodName);
            }

            @Override
            public void handleCallback(String callbackId, String callbackStatus, Object[] parameters) {
                seen.add(callbackId + " " + callbackStatus + " " + Arrays.toString(parameters));
            }
        };
        List<Integer> sent = new ArrayList<>();
        WebViewBridgeInterface bridge = new WebViewBridgeInterface(recorder, invocation -> sent.add(invocation.getResponses().size()));
        String message = new JSONObject()
                .put(WebViewBridgeInterface.callbackIdKey(), "cb7")
                .put(WebViewBridgeInterface.callbackStatusKey(), "OK")
                .put(WebViewBridgeInterface.callbackParamsKey(), "[2,\"b\"]").toString();

        bridge.onHandleCallback(view, new WebMessageCompat(message), origin, false, reply);
        bridge.onHandleCallback(view, new WebMessageCompat(" "), origin, true, reply);
        bridge.onHandleInvocation(view, new WebMessageCompat("[[\"C\",\"m\",[],\"cb\"]]"), origin, false, reply);
        assertTrue(seen.isEmpty());

        bridge.onHandleCallback(view, new WebMessageCompat(message), origin, true, reply);
        bridge.handleInvocation("[]");
        assertEquals(List.of("cb7 OK [2, b]"), seen);
        assertEquals(List.of(0), sent);
    }

    @Test
    public void malformedEntryAbandonsTheBatchBeforeItsCallback() {
        List<Object> sent = new ArrayList<>();
        List<String> run = new ArrayList<>();
        IWebViewBridge recorder = new IWebViewBridge() {
            @Override
            public void handleInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback) {
                run.add(methodName);
            }

            @Override
            public void handleCallback(String callbackId, String callbackStatus, Object[] parameters) {
            }
        };
        WebViewBridgeInterface bridge = new WebViewBridgeInterface(recorder, sent::add);
        try {
            bridge.handleInvocation("[[\"C\",\"first\",[],\"cb\"],[\"C\",\"second\",\"not an array\",\"cb\"]]");
            fail("a malformed entry must throw");
        } catch (ClassCastException expected) {
            assertArrayEquals(new Object[]{"first"}, run.toArray());
            assertTrue(sent.isEmpty());
        }
    }
}
