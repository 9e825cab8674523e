/*
 * A singleton that turns native calls into script strings run inside a WebView. Each fire method
 * picks a function name and hands it to callScript with its arguments. callScript joins the
 * prefix, the name, the name suffix, the formatted arguments and the script suffix, then passes
 * the result to loadUrlOnUiThread, which runs it on the WebView's own thread. injectTemplate
 * instead fills two placeholders in a template and sends the result through loadUrl. All fixed
 * text comes from getters that decrypt it again on each call.
 */
package com.iab.omid.library.ironsrc.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.ironsrc.adsession.ErrorType;
import com.iab.omid.library.ironsrc.utils.Logger2;

import org.json.JSONObject;

import obfuscation.strings.runtime.StringDecryptor;

public class OmidJsBridge {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static OmidJsBridge instance = new OmidJsBridge();

    private OmidJsBridge() {
    }

    public static final OmidJsBridge getInstance() {
        return instance;
    }

    public static String getScriptPrefix() {
        return StringDecryptor.decrypt("a8981d678ac6fd5cd8c1a01674e627fba441765685b5b94e9e0f158c3ca20c3b060c852a3e6bb7ff9dc361e3ebacf5076f4436d22690ad878275c4b856de19df", "3197fa678affde29");
    }

    public static String getNullViewErrorPrefix() {
        return StringDecryptor.decrypt("f5300aca6e3af7f390a8d4484944e588d81283f4cffd23e5577a0c16471141b0", "3197fa678affde29");
    }

    public static String getNameSuffix() {
        return StringDecryptor.decrypt("de1c6899e8101b2e7f8885cd1a321afe", "3197fa678affde29");
    }

    public static String getScriptSuffix() {
        return StringDecryptor.decrypt("f92858a46bfc4bca7931b1d4c9e2dbaa", "3197fa678affde29");
    }

    public static String getArgumentSeparator() {
        return StringDecryptor.decrypt("d0ab9d05e135941603dc4b2962173512", "3197fa678affde29");
    }

    public static String getUnquotedValuePrefix() {
        return StringDecryptor.decrypt("3bc0b63170abcf58967c1af975533d7a", "3197fa678affde29");
    }

    public static String getFirstPlaceholder() {
        return StringDecryptor.decrypt("072e00faff16ef4046db6760ec0428b2", "3197fa678affde29");
    }

    public static String getSecondPlaceholder() {
        return StringDecryptor.decrypt("e9a7168a61556482323378573a4e936e", "3197fa678affde29");
    }

    public static String getInjectTemplate() {
        return StringDecryptor.decrypt("a4848b0b1f2d68690b93a336795c4978f29517ffbd4e059fa40688e37e85a30c99e994df78da8c50a6778e7a0dc96a7061178afc353bd3711d07b692878a12ce49913bffb5bc7f4ead08ec5636417a3d17e58e6b1b6dc6c43c3eaf5524d0f2688680cb2607000ca3478c25810c7d1f7280d08df1a96f3b8ffe8e97071de90b07a032bde886255d0ed48dcf35efd01ef30961cc5996262fa0bf9b67144e0363178025998d513902a399a011badf347a458a4a28595963fb250b95dda3f243addfba01be6dada262ad307b48dc7be0309607984a5dce19cf5bc14160e2ec1134ae8acfa6e90b8adb1e2b45227880dd4f934499c93c03e647681713c375ca9c924c03ccc3e324998e8a0c97747fe7ecb0002b6c52798130cdacd6876f1f8ea241b0f859acb72563928b33c2402535ff1bdbc258649e83c63852e175e35120d69e51529c9ba229f69531c237752b3158235b143c9cf19b3e13227aebf20aa2fc57253a866fa462b898b39f1414c1b95db7a0c7940aad79c6bd87071a7a05d8bfc65b003dda67c0d8fbab03ced521b1d051bf9fda6591b26c046d5079c49814def5854f78ad7bcef7fac7e4c5a9fb4087843361dfbf518c61891a6b70eea91caeb4c2a21dd2ae827e17bbb48f6f6ba3e9199a580bf7da6b593dc8569854995b99a222b5cada71247e89e00d4e241c32a3719903586534763fcb1d9ed5ca6e64d1e3fdd4cc23c989b6ea1f906d6b5fabebe23ee9dfd1a9ab5886f76d6aba4a62db51cb1e2864efc993ed4ae7caf0a76e3eebf3", "3197fa678affde29");
    }

    public static String getLoadUrlPrefix() {
        return StringDecryptor.decrypt("b31c29625aecb73886c210a14360f857", "3197fa678affde29");
    }

    public static String getInitFunctionName() {
        return StringDecryptor.decrypt("dda316bc61fb5c501b136ec1e7c4bdcef6ac0eefcc19b7e012b67c9c751c6003", "3197fa678affde29");
    }

    public static String getMeasurementFunctionName() {
        return StringDecryptor.decrypt("dda316bc61fb5c501b136ec1e7c4bdcef6ac0eefcc19b7e012b67c9c751c6003", "3197fa678affde29");
    }

    public static String getSetDataFunctionName() {
        return StringDecryptor.decrypt("34a96c44a2ab7b047d04c6085acfe36e", "3197fa678affde29");
    }

    public static String getSendEventFunctionName() {
        return StringDecryptor.decrypt("a859beeb9194a5746df175cb1e7cde92c65f9f10d1d3fed43ce33a3844fa08e4", "3197fa678affde29");
    }

    public static String getRefreshFunctionName() {
        return StringDecryptor.decrypt("253f7dc9fbafae331bf57de5ea0f5c42", "3197fa678affde29");
    }

    public static String getVolumeFunctionName() {
        return StringDecryptor.decrypt("fb987c95b3d9964a8ea369e8422ab0c3", "3197fa678affde29");
    }

    public static String getSendStringFunctionName() {
        return StringDecryptor.decrypt("451ad2b2656558993badeb81c37f684b159bac1f396eb323c7ac944269c5bfd3", "3197fa678affde29");
    }

    public static String getSendJsonFunctionName() {
        return StringDecryptor.decrypt("18df64f6c49b5626ae65fe43288e739e", "3197fa678affde29");
    }

    public static String getSendMultiArgFunctionName() {
        return StringDecryptor.decrypt("e7454f6160ecb19b3b2c4e3fcb89782a", "3197fa678affde29");
    }

    public static String getDisposeFunctionName() {
        return StringDecryptor.decrypt("818b53fc1775a24b483ab060702d596a00f3383bdf1bb702bfb22f66d9c3ba99", "3197fa678affde29");
    }

    public static String getReportFunctionName() {
        return StringDecryptor.decrypt("35606d418a0cd8f784a84ccacf38a282", "3197fa678affde29");
    }

    public static String getErrorFunctionName() {
        return StringDecryptor.decrypt("504491dfdd65b28064c8711234da76f3", "3197fa678affde29");
    }

    public void fireInit(WebView webView) {
        callScript(webView, getInitFunctionName());
    }

    public void fireMeasurement(WebView webView, @NonNull JSONObject measurementData) {
        callScript(webView, getMeasurementFunctionName(), measurementData);
    }

    public void fireSetData(WebView webView, @NonNull JSONObject data) {
        callScript(webView, getSetDataFunctionName(), data);
    }

    public void fireDispose(WebView webView) {
        callScript(webView, getDisposeFunctionName());
    }

    public void fireReport(WebView webView, String errorDescription) {
        callScript(webView, getReportFunctionName(), errorDescription);
    }

    public void fireRefresh(WebView webView) {
        callScript(webView, getRefreshFunctionName());
    }

    /**
     * The float is appended unquoted through StringBuilder.append(Object), so 0.5f becomes the
     * text 0.5.
     */
    public void fireVolume(WebView webView, float volume) {
        callScript(webView, getVolumeFunctionName(), volume);
    }

    /**
     * The enum's toString is sent as a String, so it is quoted unless it starts with the unquoted
     * prefix.
     */
    public void fireError(WebView webView, ErrorType errorType, String message) {
        callScript(webView, getErrorFunctionName(), errorType.toString(), message);
    }

    public void fireStringEvent(WebView webView, String event) {
        callScript(webView, getSendStringFunctionName(), event);
    }

    public void fireJsonEvent(WebView webView, JSONObject event) {
        callScript(webView, getSendJsonFunctionName(), event);
    }

    /**
     * When data is null, the second argument is left out completely. Passing null through would
     * instead have appendArguments write an empty quoted string.
     */
    public void fireSessionEvent(WebView webView, String type, JSONObject data) {
        String functionName = getSendEventFunctionName();
        if (data != null) {
            callScript(webView, functionName, type, data);
        } else {
            callScript(webView, functionName, type);
        }
    }

    /**
     * A null JSONObject here is not left out. appendArguments writes it as an empty quoted string,
     * so the script always receives four arguments.
     */
    public void fireMultiArgEvent(WebView webView, String type, JSONObject firstData, JSONObject secondData, JSONObject thirdData) {
        callScript(webView, getSendMultiArgFunctionName(), type, firstData, secondData, thirdData);
    }

    /**
     * With a null view, the script is not built or run. Only an info log naming the function is
     * written.
     */
    @VisibleForTesting
    void callScript(WebView view, String functionName, Object... args) {
        if (view != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(getScriptPrefix()).append(functionName).append(getNameSuffix());
            appendArguments(sb, args);
            sb.append(getScriptSuffix());
            loadUrlOnUiThread(view, sb);
        } else {
            Logger2.logInfo(new StringBuilder(getNullViewErrorPrefix()).append(functionName).toString());
        }
    }

    @VisibleForTesting
    void loadUrlOnUiThread(final WebView view, final StringBuilder buffer) {
        final String script = buffer.toString();
        Handler handler = view.getHandler();
        // The script is posted when the WebView's handler belongs to another thread. When the
        // handler is null, for instance when the view is not attached, or the caller is already on
        // that looper, it loads at once on the current thread.
        if ((handler != null) && (Looper.myLooper() != handler.getLooper())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.safedk.android.internal.partials.OpenMeasurementNetworkBridge.webviewLoadUrl(view, script);
                }
            });
        } else {
            com.safedk.android.internal.partials.OpenMeasurementNetworkBridge.webviewLoadUrl(view, script);
        }
    }

    @VisibleForTesting
    void appendArguments(StringBuilder sb, Object[] args) {
        if ((args != null) && (args.length > 0)) {
            for (Object arg : args) {
                // A null argument becomes two double quotes.
                if (arg == null) {
                    sb.append('\"').append('\"');
                } else if (arg instanceof String) {
                    String stringArg = arg.toString();
                    // A String starting with the unquoted prefix is appended raw. Any other String
                    // is wrapped in double quotes exactly as it is.
                    if (stringArg.startsWith(getUnquotedValuePrefix())) {
                        sb.append(stringArg);
                    } else {
                        sb.append('\"').append(stringArg).append('\"');
                    }
                } else {
                    // Other objects, such as JSONObject, Float or Integer, are appended through
                    // their toString. For example, ("a", null, 2) gives "a", then "", then 2, each
                    // followed by the separator.
                    sb.append(arg);
                }
                sb.append(getArgumentSeparator());
            }
            // The trailing separator is removed by cutting a single character, so the separator
            // text must stay one character long.
            sb.setLength(sb.length() - 1);
        }
    }

    /**
     * Returns without doing anything when initData is null or viewabilityConfig is null or empty.
     * An empty initData is still accepted.
     */
    public void injectTemplate(WebView view, String initData, String viewabilityConfig) {
        if ((initData == null) || TextUtils.isEmpty(viewabilityConfig)) {
            return;
        }
        // String.replace swaps every occurrence of the placeholder, not only the first one.
        String script = getInjectTemplate().replace(getFirstPlaceholder(), initData);
        script = script.replace(getSecondPlaceholder(), viewabilityConfig);
        loadUrl(view, script);
    }

    /**
     * Returns true once the script is handed to the WebView and false when the view is null or
     * data is empty. Unlike loadUrlOnUiThread, it runs on the caller's thread without checking the
     * view's handler.
     */
    public boolean loadUrl(WebView view, String data) {
        if ((view != null) && !TextUtils.isEmpty(data)) {
            String urlStr = new StringBuilder(getLoadUrlPrefix()).append(data).toString();
            com.safedk.android.internal.partials.OpenMeasurementNetworkBridge.webviewLoadUrl(view, urlStr);
            return true;
        }
        return false;
    }
}
