/*
 * Turns bridge calls into script text and loads it into a WebView. Most public methods pass a
 * function name from one of the static string methods, plus their arguments, to executeScript,
 * which builds scriptPrefix + function + scriptSuffix + arguments + scriptEnd and hands the text
 * to loadUrl. loadUrl runs the load on the WebView's own handler thread when the caller is on
 * another looper. tryLoadUrl and injectValues instead load a prefixed URL built from caller data
 * or from htmlTemplate. All callers share the one eagerly created instance.
 */
package com.iab.omid.library.applovin.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.applovin.adsession.ErrorType;
import com.safedk.android.internal.partials.OpenMeasurementNetworkBridge;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Utility class that sends calls to the JavaScript layer of a WebView by loading script URLs.
 */
public class OmidJsBridge {
    /**
     * The single instance of this class.
     */
    private static OmidJsBridge instance = new OmidJsBridge();

    // Prevent external instantiation.
    private OmidJsBridge() {
    }

    /**
     * Return the single instance of this class.
     *
     * @return OmidJsBridge
     */
    public static final OmidJsBridge getInstance() {
        return instance;
    }

    public void startSession(WebView webView) {
        executeScript(webView, startSessionFunction());
    }

    public void endSession(WebView webView) {
        executeScript(webView, finishSessionFunction());
    }

    public void setState(WebView webView, String state) {
        executeScript(webView, sendStringFunction(), state);
    }

    public void sendEvent(WebView webView, String adSessionId, JSONObject jsonObject) {
        // A null jsonObject is left out rather than passed, so the script gets only the session
        // id; passing null would add an empty quoted string as a second argument.
        if (jsonObject != null) {

            executeScript(webView, internalSessionFunction(), adSessionId, jsonObject);

        } else {

            executeScript(webView, internalSessionFunction(), adSessionId);

        }

    }

    public void setMediaState(WebView webView, String mediaState) {
        executeScript(webView, stateFunction(), mediaState);
    }

    public void sendObject(WebView webView, @NonNull JSONObject jsonObject) {
        executeScript(webView, sendJsonFunction(), jsonObject);
    }

    public boolean tryLoadUrl(WebView webView, String url) {

        // Nothing is loaded and false is returned when the WebView is null or the URL is null or
        // empty; otherwise loadUrlPrefix() is put in front of the URL.
        if (webView != null && !TextUtils.isEmpty(url)) {
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView, loadUrlPrefix() + url);
            return true;
        }

        return false;
    }

    public void injectValues(WebView webView, String placeholder, String data) {
        if (placeholder != null && !TextUtils.isEmpty(data)) {
            // String.replace swaps every occurrence of each marker; placeholder may be empty but
            // not null, data must be non-empty, and the boolean from tryLoadUrl is dropped.
            String script = htmlTemplate().replace(placeholderKey(), placeholder).replace(dataPlaceholder(), data);
            tryLoadUrl(webView, script);
        }
    }


    public void setVolume(WebView webView, float deviceVolume) {
        // The float is boxed and appended in its toString form, so 0.5f appears unquoted as 0.5 in
        // the script.
        executeScript(webView, volumeFunction(), deviceVolume);
    }

    public void sendImpression(WebView webView, JSONObject properties) {
        executeScript(webView, impressionFunction(), properties);
    }

    public void sendSetup(WebView webView, @NonNull JSONObject data) {
        executeScript(webView, setupFunction(), data);
    }

    public void sendUpdate(WebView webView, String source, JSONObject a, JSONObject b, JSONObject c) {
        // JSONObject arguments are appended through toString without quotes; a null one becomes an
        // empty quoted string.
        executeScript(webView, updateStateFunction(), source, a, b, c);
    }

    public void sendError(WebView webView, ErrorType errorType, String message) {
        // errorType must be non-null, since toString() is called on it before executeScript runs.
        executeScript(webView, errorFunction(), errorType.toString(), message);
    }

    public void completeSession(WebView webView) {
        executeScript(webView, finishAdFunction());
    }

    @VisibleForTesting
    void executeScript(WebView webView, String function, Object... args) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append(scriptPrefix());
            builder.append(function);
            builder.append(scriptSuffix());
            // Arguments sit between scriptSuffix() and scriptEnd(); with no arguments those two
            // pieces end up adjacent.
            appendArguments(builder, args);
            builder.append(scriptEnd());
            loadUrl(webView, builder);
        } else {
            // With no WebView nothing is loaded; the function name with logPrefix() in front is
            // handed to LogUtils.logInfo instead.
            com.iab.omid.library.applovin.utils.LogUtils.logInfo(logPrefix() + function);
        }
    }

    @VisibleForTesting
    void loadUrl(final WebView webView, StringBuilder builder) {
        // The script is fixed as a String before any posting, so later changes to the builder do
        // not affect what is loaded.
        final String script = builder.toString();
        // View.getHandler() returns null when the WebView is not attached to a window; then the
        // load runs directly on the calling thread.
        Handler handler = webView.getHandler();
        // From a different looper the load is posted to the WebView's handler, since WebView calls
        // are expected on the thread that owns it; on the same looper it runs at once.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    OpenMeasurementNetworkBridge.webviewLoadUrl(webView, script);
                }
            });

        } else {
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView, script);
        }
    }

    @VisibleForTesting
    void appendArguments(StringBuilder builder, Object[] args) {
        // Null or empty args append nothing, and the guard also keeps the final trim below from
        // cutting a character off the function text.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                // Each argument is written followed by argSeparator(): for args {"x", 2, null} the
                // output is "x" in quotes, separator, 2, separator, a pair of empty quotes,
                // separator.
                if (arg != null) {

                    // Strings starting with the raw prefix are appended unquoted
                    if (arg instanceof String) {
                        String arg_str = arg.toString();
                        // Strings starting with rawJsonPrefix() are copied as written; other
                        // strings are wrapped in double quotes with their content unchanged.
                        if (arg_str.startsWith(rawJsonPrefix())) {
                            builder.append(arg_str);
                        } else {
                            builder.append('"');
                            builder.append(arg_str);
                            builder.append('"');
                        }

                    } else {
                        // Non-string values such as numbers, booleans and JSONObject use their
                        // toString form without quotes.
                        builder.append(arg);
                    }

                } else {
                    builder.append('"');
                    builder.append('"');
                }

                builder.append(argSeparator());
            }

            // Only one character is trimmed, which removes the trailing separator as long as
            // argSeparator() returns a single character.
            builder.setLength(builder.length() - 1);
        }
    }

    /**
     * Each method from here on returns StringDecryptor.decrypt output for a fixed encoded string
     * under a shared key, computed again on every call; together they supply the function names
     * and script pieces used above.
     */
    public static String setupFunction() {
        return StringDecryptor.decrypt("df783482ed0a9903f88b7fa190e207f6", "c7eccd05333bcb82");
    }

    public static String sendJsonFunction() {
        return StringDecryptor.decrypt("7cf1f6fd3987c9c3a08b2e82fb2d46c6d2231c76dde337a07665f6937066934f", "c7eccd05333bcb82");
    }

    public static String startSessionFunction() {
        return StringDecryptor.decrypt("fa69356c7745bcf896ab94d2e23d4c8d", "c7eccd05333bcb82");
    }

    public static String sendStringFunction() {
        return StringDecryptor.decrypt("650ecc14f462e9292f6e3a5a324d55b6af121a69ec01e0d5a9280ea995e2dc72", "c7eccd05333bcb82");
    }

    public static String finishSessionFunction() {
        return StringDecryptor.decrypt("7aa9ae33ac7dbd600d929fc794252dd677d2b9a50cbecba6ae47f9e76c05754c", "c7eccd05333bcb82");
    }

    public static String stateFunction() {
        return StringDecryptor.decrypt("055267f40ed18e366fa747735799707d", "c7eccd05333bcb82");
    }

    public static String volumeFunction() {
        return StringDecryptor.decrypt("02f7ab4937083acb24d3a53f554dacb4", "c7eccd05333bcb82");
    }

    public static String internalSessionFunction() {
        return StringDecryptor.decrypt("e3b17496f3c4dc4c8ed084d29f40004c5e3e2b2f591970e9d1dac01ab32d32f0", "c7eccd05333bcb82");
    }

    public static String updateStateFunction() {
        return StringDecryptor.decrypt("709fe996014c6115ae4ba4cef25bf8f8", "c7eccd05333bcb82");
    }

    public static String impressionFunction() {
        return StringDecryptor.decrypt("8c4895fd4fdbd71cc6a3072fcbe97c0f", "c7eccd05333bcb82");
    }

    public static String errorFunction() {
        return StringDecryptor.decrypt("123a0b8cd296aa3861439434f39fe571", "c7eccd05333bcb82");
    }

    public static String finishAdFunction() {
        return StringDecryptor.decrypt("7cf1f6fd3987c9c3a08b2e82fb2d46c6d2231c76dde337a07665f6937066934f", "c7eccd05333bcb82");
    }

    public static String htmlTemplate() {
        return StringDecryptor.decrypt("6a90a7e60cc7479de662622341173cfe1aeb867b028d07da0dedb2eb09e9d9ebb343597bafe4d2274ad5635a92720a1587e53a4e50f46a1559d87dd69ceadb0b8041616444cdec7a306b427e9d5fc782ae065b069650d4e792ba76b00956860ade51705e850f393a8629171e3463e1b38f539f9e890c148a337c2ad4366d8173859324f52e96dad9a8e6e758e660aa3ff4eaeb36b7f876b43fe7e94a5239461dc85d55c1562d696e426ddbc19f19e10a2dae0dc497e39dbe30d01964cdd668ac25d83af534b223c04c92b7535f9f293aa4e2207c12299021691a7960ffe10acf611fc2c4f68f1dae407f189978941a95e278d21f0224a9002568e5c48b2063de54c323e9b2f7be14240a6bb4b40c1cd481bb53f9eb4b0259b24e7bc06fd7407f0236b123c890c70e4777ffb32ff4c311b61f251c2c2d1faff6996cd446735ae706fcd73aeb6a5264b9d261b9a05e9aeae01f76927616cca33a9e0140269d54a19c5d182df9a713bb14ff3360d556cab54e5744ca60a0bf57b2531772fb274a4a8d044c04a841d728649446aa3d5b663d9be3f557bf27825ddc052a9ffecba49007a5e53714b000a1d8795996aa80d3bad26cfc5fa8a79551aeaa3142ac9caf277f88a537832b5e6aa442a524600f395dec384a37fb57ed256ea2145884b62794a88248052161a0addff34a64e82101af6e7546c6dd649440565e206f761c45f400ced4a7591e007c44bcd378a4309602a570b410e2da1e8c1b5535af9d21aeaee994c309a1508c06de894e42bc6539a4", "c7eccd05333bcb82");
    }

    public static String placeholderKey() {
        return StringDecryptor.decrypt("217ee100ccdd1b08241e69f4e09823da", "c7eccd05333bcb82");
    }

    public static String dataPlaceholder() {
        return StringDecryptor.decrypt("95b98669131f0b72125b832a76134893", "c7eccd05333bcb82");
    }

    public static String loadUrlPrefix() {
        return StringDecryptor.decrypt("e307c1d151472ce87eaa32696fb733f5", "c7eccd05333bcb82");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("c75818bb3222b2defba88460deb20e903a4aef5038657ce916bb5b78dcad9c1b", "c7eccd05333bcb82");
    }

    public static String scriptPrefix() {
        return StringDecryptor.decrypt("6302af4c365adceb63431975c901ef54ec2d539846b45463ea641b508603e46f4e031c12dfc7015be59e54618f69a67f71c7b7f9873b8e80e7630f6dbb82b75b", "c7eccd05333bcb82");
    }

    public static String scriptSuffix() {
        return StringDecryptor.decrypt("2f003d2f0be42d1916b53b6dd55e4339", "c7eccd05333bcb82");
    }

    public static String argSeparator() {
        return StringDecryptor.decrypt("1c0c61be6e56a6d9bfb35f303be7544e", "c7eccd05333bcb82");
    }

    public static String scriptEnd() {
        return StringDecryptor.decrypt("17c7534312c71ecaa805b2b3d2d1f27d", "c7eccd05333bcb82");
    }

    public static String rawJsonPrefix() {
        return StringDecryptor.decrypt("56b4034fc443edd0d3c8d963befcdae8", "c7eccd05333bcb82");
    }
}
