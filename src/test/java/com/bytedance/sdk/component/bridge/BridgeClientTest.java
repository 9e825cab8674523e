package com.bytedance.sdk.component.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeClientTest {

    private final List<String> calls = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

    private WebViewBridge setUp(WebView webView, String trustedHost) {
        webView.loadUrl("https://ads.example.com/page");
        BridgeBuilder builder = BridgeClient.newBuilder(webView).setConverter(new JsonConverter() {
            @Override
            public <T> T parse(String json, Type type) {
                return null;
            }

            @Override
            public <T> String serialize(T value) {
                return String.valueOf(value);
            }
        });
        builder.resultListener = new ResultListener() {
            @Override
            public void report(String origin, String method) {
                reports.add(method + " ok");
            }

            @Override
            public void report(String origin, String method, int code) {
                reports.add(method + " " + code);
            }
        };
        builder.useFactory = BridgeClient.factory != null;
        if (trustedHost != null) {
            builder.allowedNames.add(trustedHost);
        }
        builder.build().addSyncMethod("echo", new JsHandler<JSONObject, JSONObject>() {
            @Override
            protected JSONObject handle(JSONObject param, BridgeRequestContext context) throws Exception {
                calls.add(param.getString("v") + " from " + context.origin);
                return new JSONObject().put("r", 1);
            }
        });
        return (WebViewBridge) shadowOf(webView).getJavascriptInterface(BridgeBuilder.webViewNamespace());
    }

    private static String message(String method) throws Exception {
        return new JSONObject()
                .put(BaseBridge.keyMethod(), method)
                .put(BaseBridge.keyParamsField(), "cb7")
                .put(BaseBridge.keyCallbackIdField(), "call")
                .put(BaseBridge.keyFieldName(), "ns")
                .put(BaseBridge.keyDataField(), new JSONObject().put("v", "hi"))
                .toString();
    }

    /** A call from a trusted page reaches its handler and a reply goes back to the page. */
    @Test
    public void trustedPageCallReachesTheHandlerAndGetsAReply() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        setUp(webView, "ads.example.com").invokeMethod(message("echo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("hi from https://ads.example.com/page"), calls);
        assertEquals(List.of("echo ok"), reports);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("cb7"));
    }

    @Test
    public void untrustedPageIsRefusedAndUnknownMethodsAreReported() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewBridge bridge = setUp(webView, null);
        bridge.invokeMethod(message("echo"));
        bridge.invokeMethod(message("missing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
        assertEquals("echo 1", reports.get(0));
        assertEquals("missing 2", reports.get(1));
    }

    /** A call made before the stored rules have loaded is handled once they load. */
    @Test
    public void callMadeBeforeTheRulesLoadIsHandledOnceTheyLoad() throws Exception {
        List<BridgeConfig.Storage.Callback> loads = new ArrayList<>();
        BridgeClient.factory = new RuleManager(List.of(BridgeBuilder.webViewBridgeName()), new BridgeConfig(0, new BridgeConfig.Storage() {
            @Override
            public void load(String key, Callback callback) {
                loads.add(callback);
            }

            @Override
            public void save(String key, String value) {
            }
        }, Runnable::run));
        try {
            WebView webView = new WebView(RuntimeEnvironment.getApplication());
            WebViewBridge bridge = setUp(webView, null);
            String page = "https://a" + RuleRepository.getSplitRegex() + "b/page";
            webView.loadUrl(page);
            bridge.invokeMethod(message("echo"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(calls.isEmpty());
            loads.get(0).onSuccess(new JSONObject().put(RuleRepository.getRulesRootKey(), new JSONObject()).toString());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("hi from " + page), calls);
        } finally {
            BridgeClient.factory = null;
        }
    }

    /** A known group gets one rule repository, loaded once from storage; listeners can be added and removed. */
    @Test
    public void ruleManagerKeepsOneRepositoryPerGroup() {
        List<String> loads = new ArrayList<>();
        BridgeConfig config = new BridgeConfig(0, new BridgeConfig.Storage() {
            @Override
            public void load(String key, Callback callback) {
                loads.add(key);
            }

            @Override
            public void save(String key, String value) {
            }
        }, Runnable::run);
        RuleManager manager = new RuleManager(List.of("feed"), config);
        RuleManager.Listener listener = new RuleManager.Listener() {
            @Override
            public void onRulesChanged() {
            }
        };
        manager.addListener(listener);
        manager.removeListener(listener);
        RuleRepository repository = manager.getRuleRepository("feed");
        assertSame(repository, manager.getRuleRepository("feed"));
        assertEquals(1, loads.size());
    }
}
