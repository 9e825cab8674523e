/*
 * Connects a WebView to the bridge: it registers itself as a JavaScript interface under the
 * builder's namespace so page script can call invokeMethod, and returns results by building a
 * script string and evaluating it in the page. configure sets the WebView and name every script
 * uses, so it must run before results are sent, and release removes the interface after the base
 * release. Scripts produced off the main looper are posted through mainHandler.
 */
package com.bytedance.sdk.component.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.safedk.android.internal.partials.PangleNetworkBridge;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewBridge extends BaseBridge {

    private static final boolean assertionsDisabled;

    protected WebView webView;
    protected String bridgeName;

    @Override
    protected Context createContext(BridgeBuilder bridgeBuilder) {
        Context context = bridgeBuilder.context;
        if (context != null) {
            return context;
        }
        WebView webView = bridgeBuilder.webView;
        if (webView != null) {
            return webView.getContext();
        }
        throw new IllegalStateException(getNoContextMessage());
    }

    @Override
    @SuppressLint({"JavascriptInterface","AddJavascriptInterface"})
    protected void configure(BridgeBuilder bridgeBuilder) {
        this.webView = bridgeBuilder.webView;
        this.bridgeName = bridgeBuilder.namespace;
        // The interface is added only on API 17 and later and never for a headless builder; from
        // API 17 only @JavascriptInterface methods, here invokeMethod, are visible to page script.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !bridgeBuilder.headless) {
            this.registerBridge();
        }
    }

    @SuppressLint({"AddJavascriptInterface"})
    protected void registerBridge() {
        // assertionsDisabled is set to true in the static block, so the AssertionError branch is
        // never reached.
        if (assertionsDisabled || webView != null) {
            this.webView.addJavascriptInterface(this, this.bridgeName);
            return;
        }
        throw new AssertionError();
    }

    protected void unregisterBridge() {
        this.webView.removeJavascriptInterface(this.bridgeName);
    }

    @Override
    @JavascriptInterface
    public void invokeMethod(String methodName) {
        super.invokeMethod(methodName);
    }

    @Override
    protected String getModuleName() {
        return this.webView.getUrl();
    }

    @Override
    protected void release() {
        super.release();
        this.unregisterBridge();
    }

    @Override
    protected void sendResult(String message, BridgeRequest item) {
        // Requests without extra data use the base behavior. Otherwise the extra is Base64-encoded
        // once raw and once after filling the format template, both with NO_WRAP so no line breaks
        // enter the script, and the script template receives the encoded formatted extra, the
        // message and the encoded raw extra, in that order.
        if (item == null || TextUtils.isEmpty(item.extra)) {
            super.sendResult(message, item);
        } else {
            String result = item.extra;
            String base64Result = android.util.Base64.encodeToString(result.getBytes(), Base64.NO_WRAP);

            Object[] extraArgs = new Object[]{item.extra};
            String extra = String.format(getFormatTemplate(), extraArgs);
            String base64Extra = android.util.Base64.encodeToString(extra.getBytes(), Base64.NO_WRAP);

            Object[] args = {base64Extra, message, base64Result};
            String script = String.format(WebViewBridge.getScriptTemplate(), args);
            this.runScript(message, script);
        }
    }

    @Override
    protected void dispatchResult(String message) {
        // The script is the call start, the bridge name, the call prefix, the message as given and
        // the suffix, concatenated.
        String script = getCallStart() + bridgeName + getCallPrefix()  + message + getScriptSuffix();
        this.runScript(message, script);

    }

    private void runScript(String message, String script) {
        // destroyed is checked before posting and again inside the runnable, because a posted
        // script may run after the bridge is destroyed.
        if (destroyed) return;
        if (TextUtils.isEmpty(script)) return;
        Runnable code = new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                try {
                    // evaluateJavascript exists from API 19; older versions load the script as a
                    // URL through the webviewLoadUrl helper. Any exception is printed and dropped,
                    // so a failing script never reaches the caller.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        BridgeLogger.info(getEvalScriptPrefix() + script);
                        webView.evaluateJavascript(script, null);
                    } else {
                        BridgeLogger.info(getEvalLogPrefix() + script);
                        PangleNetworkBridge.webviewLoadUrl(webView, script);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            public static String getEvalLogPrefix() {
                return StringDecryptor.decrypt("e224fd0a6b093adf12feff74cbd66df2438d13dc6c27f08b64c117578a289021", "1330042f6711689d");
            }

            public static String getEvalScriptPrefix() {
                return StringDecryptor.decrypt("e224fd0a6b093adf12feff74cbd66df29265a8384f8d33f4f04fde0b5dfdbb5ddb1c2c662634854b96f19b5a721418c8", "1330042f6711689d");
            }
        };
        // WebView calls must happen on the main thread: off it the runnable is posted and runs
        // later, on it the script runs before runScript returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BridgeLogger.info(getLogPrefix() + script);
            this.mainHandler.post(code);
        } else {
            code.run();
        }
    }

    static {
        assertionsDisabled = true;
    }

    public static String getScriptTemplate() {
        return StringDecryptor.decrypt("84dba5ee1fcb46d093b274a6913ae11f39577052fce65a1c9c3271f37e7c52459525b519da898669d721b69fc4bce500d57d1afe784f0e1f8e9206ca38e150ee456ff3e521bdb811eb6f446354e26c84847116be10c01c579b72832e455b3c194c55b7d66871bed687a40aca13a1b4ed1c6d1cc7d7ad729d5325b1201da1d7a2896a8e438660ae55abfd90c404a67b4fbcc9f67fe73dc6df0499400dc6721b4139ad8d9015abd4f592639fb6712427baf05cb54ffb86a581b28952147ad15db3", "de968d7c04bd377a");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("8ae5707734feaadc316927f5ec797b4fcf16306d467d876a390afcedf192fbaeb924fa2601afa44ca46f890de92c85ffa9008cb9401552d1d08c94c87f29731a", "de968d7c04bd377a");
    }

    public static String getScriptSuffix() {
        return StringDecryptor.decrypt("c1e49323e70b311beb0533bd83d9b3d9", "de968d7c04bd377a");
    }

    public static String getCallPrefix() {
        return StringDecryptor.decrypt("efa0ea2bb358c957bfb34a06ba9b76e8e34fb369f9967f9106e13be39428b4d2", "de968d7c04bd377a");
    }

    public static String getCallStart() {
        return StringDecryptor.decrypt("bf00c407cdf7a0faf4474c3fc71b8633", "de968d7c04bd377a");
    }

    public static String getNoContextMessage() {
        return StringDecryptor.decrypt("62089f124b3ad54b1a939d392baf5c0192250aa4b5ee6539b8200e48279b819d", "de968d7c04bd377a");
    }

    public static String getFormatTemplate() {
        return StringDecryptor.decrypt("e78f12f87fbe970552377eb354d8ddd3", "de968d7c04bd377a");
    }
}
