/*
 * Builds JavaScript function calls and hands them to a WebView through
 * OpenMeasurementNetworkBridge.webviewLoadUrl. Each public event method picks a name from a static
 * getter and packs its arguments. a(WebView, String, Object...) wraps them as call prefix, name,
 * opening part, formatted arguments and suffix. a(WebView, StringBuilder) then loads the result on
 * the WebView's thread. The single instance from a() has no state, and with a null WebView no
 * script is built; the event name goes to c_2.a instead.
 */
package com.iab.omid.library.adcolony.b;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.adcolony.adsession.ErrorType;
import com.safedk.android.internal.partials.OpenMeasurementNetworkBridge;

import org.json.JSONObject;

import obfuscation.strings.runtime.StringDecryptor;

public class e_2 {
    private static e_2 a = new e_2();

    private e_2() {
    }


    public void a(WebView webView) {
        a(webView, getNoArgEventName(), new Object[0]);
    }

    public void a(WebView webView, float f) {
        a(webView, getFloatEventName(), new Object[]{Float.valueOf(f)});
    }

    public void a(WebView webView, ErrorType errorType, String str) {
        a(webView, getErrorEventName(), new Object[]{errorType.toString(), str});
    }

    /**
     * Appends each argument followed by the separator. A null becomes two quote characters,
     * non-String values such as Float or JSONObject go in through StringBuilder.append(Object),
     * and Strings are wrapped in quotes. For {1.5f, null, "id"} this gives 1.5, then "", then
     * "id", joined by the separator. A null or empty array appends nothing, so the trailing cut
     * only happens after at least one argument was written.
     */
    @VisibleForTesting
    void a(StringBuilder sb, Object[] args) {
        if (args != null && args.length > 0) {
            int i = 0;
            while (true) {
                int length = args.length;
                if (i < length) {
                    Object argument = args[i];
                    if (argument == null) {
                        sb.append('\"');
                        sb.append('\"');
                    } else if (!(argument instanceof String)) {
                        sb.append(argument);
                    } else {
                        String text = argument.toString();
                        // arguments with this prefix are passed through unquoted
                        if (text.startsWith(getRawJsPrefix())) {
                            sb.append(text);
                        } else {
                            sb.append('\"');
                            sb.append(text);
                            sb.append('\"');
                        }
                    }
                    sb.append(getArgSeparator());
                    i++;
                } else {
                    // drop the trailing separator
                    sb.setLength(sb.length() - 1);
                    return;
                }
            }
        }
    }

    /**
     * Returns false and loads nothing for a null WebView or a null or empty string. It calls the
     * bridge directly on the current thread, without the handler switch used for built calls.
     */
    public boolean a(WebView webView, String str) {
        if (webView == null || TextUtils.isEmpty(str)) {
            return false;
        }
        OpenMeasurementNetworkBridge.webviewLoadUrl(webView,getLoadUrlPrefix() + str);
        return true;
    }

    public void b(WebView webView) {
        a(webView, getBareEventName(), new Object[0]);
    }

    public void a(WebView webView, JSONObject json) {
        a(webView, getJsonObjectEventName(), new Object[]{json});
    }

    public void b(WebView webView, String str) {
        a(webView, getStringEventName(), new Object[]{str});
    }

    public void b(WebView webView, @NonNull JSONObject json) {
        a(webView, getJsonEventName(), new Object[]{json});
    }

    public void c(WebView webView) {
        a(webView, getAdEventName(), new Object[0]);
    }

    public void c(WebView webView, String str) {
        a(webView, getStringArgEventName(), new Object[]{str});
    }

    /**
     * Replaces every occurrence of the first key with str and of the second with str2, then loads
     * the result through a(WebView, String), which adds the load prefix. Nothing happens when str
     * is null or str2 is empty.
     */
    public void a(WebView webView, String str, String str2) {
        if (str != null) {
            if (!TextUtils.isEmpty(str2)) {
                a(webView, getScriptTemplate().replace(getPlaceholderKey1(), str).replace(getPlaceholderKey2(), str2));
            }
        }
    }

    /**
     * With a JSON object this resolves to the varargs overload with two arguments, giving
     * name(str, json). Without one, only str is passed, so the script receives a single argument
     * rather than a second one.
     */
    public void a(WebView webView, String str, JSONObject json) {
        String sessionEventName = getSessionEventName();
        if (json != null) {
            a(webView, sessionEventName, str, json);
        } else {
            a(webView, sessionEventName, new Object[]{str});
        }
    }

    public void a(WebView webView, String str, JSONObject json1, JSONObject json2, JSONObject json3) {
        a(webView, getPlacementFunctionName(), new Object[]{str, json1, json2, json3});
    }

    /**
     * Prefix, name and opening part must come before the arguments, and the suffix is appended
     * last, just before loading. The 128-character capacity is only a starting size.
     */
    @VisibleForTesting
    void a(final WebView webView, String str, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(getCallPrefix());
            sb.append(str);
            sb.append(getCallArgsOpen());
            a(sb, args);
            a(webView, sb.append(getCallSuffix()));
            return;
        }
        com.iab.omid.library.adcolony.d.c_2.a(getLogPrefix() + str);
    }

    /**
     * The script string is fixed before any posting, so the Runnable loads exactly what was built.
     * A WebView not attached to a window has no Handler, and then the load runs on the caller's
     * thread. A caller already on the handler's Looper also loads at once. Any other caller is
     * queued onto the WebView's thread.
     */
    @VisibleForTesting
    void a(final WebView webView, StringBuilder sb) {
        final String script = sb.toString();
        Handler handler = webView.getHandler();
        // load on the WebView's own thread
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView,script);
        } else {
            handler.post(new Runnable() {
                public void run() {
                    OpenMeasurementNetworkBridge.webviewLoadUrl(webView,script);
                }
            });
        }
    }

    /**
     * Returns the eagerly created shared instance; the private constructor prevents any other.
     */
    public static final e_2 a() {
        return a;
    }

    /**
     * Each static getter passes a fixed pair of inputs to StringDecryptor.decrypt and returns the
     * result anew on every call, with no caching; all of them in this class share the same second
     * input.
     */
    public static String getStringEventName() {
        return StringDecryptor.decrypt("2a4657de1f2435295d8650fbbb328c3bac7106a46beda60b12567c2a9e556683",
                "2ec37127a4656b71");
    }

    public static String getArgSeparator() {
        return StringDecryptor.decrypt("19fbc9b0ef9e177951256a5349eac6e9", "2ec37127a4656b71");
    }

    public static String getPlacementFunctionName() {
        return StringDecryptor.decrypt("c20b0fd9e49a569d814c44225a7fdce7", "2ec37127a4656b71");
    }

    public static String getRawJsPrefix() {
        return StringDecryptor.decrypt("31a9c69761fddfea912f45cfc9bf8128", "2ec37127a4656b71");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("529fa0fb888e835c538264e6aca4ab48ae9c8e5efd1b647568bf01c484eba069",
                "2ec37127a4656b71");
    }

    public static String getNoArgEventName() {
        return StringDecryptor.decrypt("fc206d0ac6dcc0ab6b37e47d5d041251", "2ec37127a4656b71");
    }

    public static String getPlaceholderKey1() {
        return StringDecryptor.decrypt("932f356dc5ca21b7fc981c64ae7ae7d5", "2ec37127a4656b71");
    }

    public static String getAdEventName() {
        return StringDecryptor.decrypt("5277cd452ad374b7aa9ff7e08266e05318480c15481514da060cb47749bb7fac",
                "2ec37127a4656b71");
    }

    public static String getScriptTemplate() {
        return StringDecryptor.decrypt("9c022f1407f490356d9b8480c448556363104133f381c04d6f7ae88e947753d6a9bfde2f58471cc8d9b4b24003846053d0fffb6f74f1193bd3c277fa8877264b6750ce727106af58536f7c1175c7e993a7104cee22c822708149fecd65059f75866782e60e277cd44987c9edb3fb2099dd5083162148df141370e1933f1fb0e4093625e16680592b53a79bad0acd0ccd67d30c2ae882bf8d5ca9e1d0c288d792c680a111fb96f5bdb8502e77d7ca94aaa7224313e543b65668eb5ccf94ab85a4b6cdea8b913769672fe9cebefde6929db005b136b5f70d4f5c044a183294f28a4f4057eabfb06383b851f02a3136704d3aff4ae0baf0f7a51378e22d4dbc549740f8f55e6bb9f8ab5e6472b9755c2dee81eccad5c557ac34c51fa1f8f3d7f83da6781af8ea5abcbd9565357f4bb601e5b720029e22467d332ac6cab68cca6bc8",
                "2ec37127a4656b71");
    }

    public static String getStringArgEventName() {
        return StringDecryptor.decrypt("b43334d1acbbf7434a4c358df5596d16", "2ec37127a4656b71");
    }

    public static String getSessionEventName() {
        return StringDecryptor.decrypt("5f7ba7d77731c5a72b2bacee8510a8c8fc32859d04e49436a3488adc27893942",
                "2ec37127a4656b71");
    }

    public static String getFloatEventName() {
        return StringDecryptor.decrypt("25ba5759cf6b09ab1f6fe67be937f376", "2ec37127a4656b71");
    }

    public static String getBareEventName() {
        return StringDecryptor.decrypt("d802ad6f93ce2b3dae4f2c2d1012c39c85b1222534d58e89498d2f9cec66ab6f",
                "2ec37127a4656b71");
    }

    public static String getCallPrefix() {
        return StringDecryptor.decrypt("e43576583be83972b07960897edf17ea8e8d0ae918c11f81742273cf978a05a70f4c996edec17373a6a883a9136de9e0c95ad6f38b4d361c9113f7b9ea1f8519",
                "2ec37127a4656b71");
    }

    public static String getJsonObjectEventName() {
        return StringDecryptor.decrypt("df3144f9ebb0d1547411559d3703d523", "2ec37127a4656b71");
    }

    /**
     * Uses the same inputs as getAdEventName, so b(WebView, JSONObject) calls the same function as
     * c(WebView), only with one argument.
     */
    public static String getJsonEventName() {
        return StringDecryptor.decrypt("5277cd452ad374b7aa9ff7e08266e05318480c15481514da060cb47749bb7fac",
                "2ec37127a4656b71");
    }

    public static String getPlaceholderKey2() {
        return StringDecryptor.decrypt("a9ecc871b338d46191d0e5577f13ea52", "2ec37127a4656b71");
    }

    public static String getErrorEventName() {
        return StringDecryptor.decrypt("e52c2e0d1895773c9d28e0aec10aa0df", "2ec37127a4656b71");
    }

    public static String getCallSuffix() {
        return StringDecryptor.decrypt("a4b21e89855e0122ba8f7920068eda3c", "2ec37127a4656b71");
    }

    public static String getCallArgsOpen() {
        return StringDecryptor.decrypt("ffd18fe199ca6ed8fcffcce2a3d938b3", "2ec37127a4656b71");
    }

    public static String getLoadUrlPrefix() {
        return StringDecryptor.decrypt("c5cf165920360ae3c455f35189bf7608", "2ec37127a4656b71");
    }
}
