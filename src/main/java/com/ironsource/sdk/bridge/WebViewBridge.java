/*
 * Connects a WebView to a BridgeListener by keeping a ViewState of named boolean flags and pushing
 * events built from them. When setFlag changes a flag, it recomputes a derived result flag and may
 * send a flags-updated event carrying the flag map and session id. evaluateScript wraps script
 * text unless it parses as a JSON object, inserts it into a format string and hands it to
 * ThreadExecutor to run on the WebView, then sends a callback event with the session id. Every
 * key, event name and script fragment comes from a static getter that calls
 * StringDecryptor.decrypt on fixed arguments each time it is called. Callers set listener, webView
 * and sessionId directly, and with no listener set, events are dropped.
 */
package com.ironsource.sdk.bridge;

import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.ironsource.environment.thread.executor.ThreadExecutor;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewBridge {
    /**
     * Returns the one name that hasInterface accepts; the same value is also the fourth entry of
     * bridgeMethods.
     */
    public static String getInterfaceName() {
        return StringDecryptor.decrypt("34fb1230474449e740311d67211eeab03ed3cccdd459f4331e94e3ad838d10a2",
                "690502baaa7ac444");
    }

    /**
     * Text placed on both sides of script content that evaluateScript could not parse as a JSON
     * object.
     */
    public static String getScriptWrapper() {
        return StringDecryptor.decrypt("c3ac5cdcdd89be5d8bf443f11e6ed410", "690502baaa7ac444");
    }

    public static String getMethodNameA() {
        return StringDecryptor.decrypt("ea97a22097cd4ca4ab272e6e549e725b", "690502baaa7ac444");
    }

    public static String getMethodNameB() {
        return StringDecryptor.decrypt("3fdea28b8d1dc0c1e4bd20b866b818b3", "690502baaa7ac444");
    }

    public static String getMethodNameC() {
        return StringDecryptor.decrypt("06093236b4d8c6f881c729dfd9665bfca5574a8269b00203cfefad5029f46d15",
                "690502baaa7ac444");
    }

    public static String getMethodNameE() {
        return StringDecryptor.decrypt("ac36bc683c65f7cd97d0631f0bac5147", "690502baaa7ac444");
    }

    public static String getResultKey() {
        return StringDecryptor.decrypt("c84903851a87397c9b1a67e97d7cf963", "690502baaa7ac444");
    }

    public static String getPayloadKey() {
        return StringDecryptor.decrypt("0c3093541f47e7c6f93a5bcf740f9a0a", "690502baaa7ac444");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("7748a261b656ac2e3e9738808d654b3a2e416e84f62eebb7d7760cb203e29878",
                "690502baaa7ac444");
    }

    /**
     * getSessionIdKey, getSessionKey, getCallbackKey and getEventKey pass identical arguments to
     * decrypt; each names the session id field in a different payload.
     */
    public static String getSessionIdKey() {
        return StringDecryptor.decrypt("7c249ccdeedb5f4703ce250c1cb3acb6", "690502baaa7ac444");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("7c249ccdeedb5f4703ce250c1cb3acb6", "690502baaa7ac444");
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("9bf7c01e209c2c1222b86fa9985b5e216922cbf2212765549a6165874b48f8392ee33905fdceb005f01bf668dead998c4deb47e28e0abe5dc081caced758499062dc0a8efbc37c97a4b59072d2584c65",
                "690502baaa7ac444");
    }

    public static String getCallbackKey() {
        return StringDecryptor.decrypt("7c249ccdeedb5f4703ce250c1cb3acb6", "690502baaa7ac444");
    }

    /**
     * Key of the flag that setFlag overwrites with flagState on every call.
     */
    public static String getPrimaryFlagKey() {
        return StringDecryptor.decrypt("1b9e7a97001a9e96a1ca22c4f01f17b4", "690502baaa7ac444");
    }

    public static String getOtherFlagKey() {
        return StringDecryptor.decrypt("8bc39f2d0f4314d9ae2ee88af91956a0", "690502baaa7ac444");
    }

    public static String getFlagKeyA() {
        return StringDecryptor.decrypt("bb83df610edcc6368033c5135d80f535", "690502baaa7ac444");
    }

    /**
     * Key of the derived flag that setFlag recomputes from flag A, the other flag and the primary
     * flag.
     */
    public static String getResultFlagKey() {
        return StringDecryptor.decrypt("98d793bbaca0df5c8c716e2f23fcbcbb", "690502baaa7ac444");
    }

    public static String getEventKey() {
        return StringDecryptor.decrypt("7c249ccdeedb5f4703ce250c1cb3acb6", "690502baaa7ac444");
    }

    /**
     * Event name setFlag dispatches with the payload from buildPayload.
     */
    public static String getFlagsUpdatedEvent() {
        return StringDecryptor.decrypt("6eb39200c7fe8156d6a1be3889e0983cd0f92a9e471a0ef77ac26308f5e8312a",
                "690502baaa7ac444");
    }

    /**
     * Field buildResponse copies from the request into the response.
     */
    public static String getRequestNameKey() {
        return StringDecryptor.decrypt("ea4c2a5c013f3c335ed523fd09e5cbf4", "690502baaa7ac444");
    }

    public static String getResponseErrorMessage() {
        return StringDecryptor.decrypt("c60988b507ec0918454fb81e3ac591119a96819ef6b3ad9e07cca9db785127af8866fc7f7f3203c5bca0e2e242d70f9820080cab139c6dd70288fac8c5d93a8190e74d8ae11d4c514d1ce6c613abea92",
                "690502baaa7ac444");
    }

    /**
     * Format string that formatScript fills with the script text through String.format.
     */
    public static String getScriptFormat() {
        return StringDecryptor.decrypt("fa00b659f41d89bc48d56523a9ea4f7a9142a676c8fa93084ae42e2e9099394fb4f1d4e089e035f255b8ad4c7b14b0d2",
                "690502baaa7ac444");
    }

    /**
     * evaluateJs places this before the formatted script and getScriptSuffix after it.
     */
    public static String getScriptPrefix() {
        return StringDecryptor.decrypt("bad6eb29781f4a8bb7f3531b19faa31f", "690502baaa7ac444");
    }

    public static String getScriptSuffix() {
        return StringDecryptor.decrypt("c49a25cb8a6bcb578d56c983aa5f496ae8fcfd7ab9dba526364c288ecd8edb15ea0bdc5a7fcc03efe0ba63c7f0251e4a1aa8737dfd3971be885da5d0c2f62b9e",
                "690502baaa7ac444");
    }

    public BridgeListener listener;
    public WebView webView;
    public String sessionId;

    /**
     * Log tag, which resolves to "WebViewBridge".
     */
    public String tag = WebViewBridge.class.getSimpleName();

    /**
     * the interface name
     */
    private String[] interfaceNames = {getInterfaceName()};

    private final String[] bridgeMethods = {getMethodNameA(), getMethodNameB(), getMethodNameC(), getInterfaceName(), getMethodNameE()};

    /**
     * Shared flag state: setFlag writes it, while buildPayload, sendSessionEvent and buildResponse
     * serialize it through toJson.
     */
    public ViewState flags;

    public WebViewBridge() {
        flags = new ViewState();
    }

    /**
     * Case-insensitive match against interfaceNames; a null argument makes equalsIgnoreCase return
     * false, so the result is false.
     */
    public boolean hasInterface(String interfaceName) {
        for (String name : interfaceNames) {
            if (name.equalsIgnoreCase(interfaceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method sets flag state.
     *
     * @param key    flag state key
     * @param opCode operation code of the flag
     */
    public final void setFlag(String key, int opCode, boolean flagState) {

        // Only keys already in the map are updated, so an unknown key adds no entry. opCode 0
        // stores true and any other opCode stores false.
        if (flags.flags.containsKey(key)) {
            flags.flags.put(key, opCode == 0 ? true : false);
        }

        // Written on every call whatever the key, so the last flagState passed wins.
        flags.flags.put(getPrimaryFlagKey(), flagState);

        // Result = (flag A or other flag) and primary. For example, A=false, other=true,
        // primary=true gives true, and primary=false gives false whatever A and other hold.
        flags.flags.put(getResultFlagKey(), ((flags.flags.get(getFlagKeyA()) || flags.flags.get(getOtherFlagKey())) && flags.flags.get(getPrimaryFlagKey()) ? true : false));

        // On API 22 (LOLLIPOP_MR1) and below, only a call for flag A sends the event; on newer
        // versions only a call for the other flag does. The key match ignores case.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ? key.equalsIgnoreCase(getFlagKeyA()) : key.equalsIgnoreCase(getOtherFlagKey()))
                && listener != null && flags != null) {
            JSONObject data = buildPayload();
            dispatchEvent(getFlagsUpdatedEvent(), data);
        }
    }

    /**
     * Common exit for listener events; without a listener the event is silently dropped.
     */
    public final void dispatchEvent(String event, JSONObject payload) {
        if ((listener != null)) {
            listener.onEvent(event, payload);
        }
    }

    /**
     * Receives events along with their data and forwards them to the listener.
     *
     * @param eventName the event name
     * @param data      the data received
     */
    public final void forwardEvent(String eventName, String data) {
        // Passes the raw string through unchanged, tagged with the current sessionId.
        if (listener != null) {
            listener.onMessage(eventName, data, sessionId);
        }
    }

    /**
     * Sends an event carrying the session id.
     *
     * @param event the name of the event to be sent
     */
    public final void sendEvent(String event) {
        // JSONObject.put declares JSONException, so the failure is logged here instead of reaching
        // the caller.
        try {
            JSONObject data = new JSONObject();
            data.put(getEventKey(), sessionId);
            dispatchEvent(event, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a data payload in a JSON Format
     *
     * @return the data payload in a JSON Format
     */
    public final JSONObject buildPayload() {
        // Result shape: {payloadKey: {dataKey: flags JSON}, sessionIdKey: sessionId}. With a null
        // sessionId, put removes that key, so it is omitted.
        JSONObject payload = new JSONObject();
        try {
            final JSONObject data = new JSONObject();
            data.put(getDataKey(), flags.toJson());

            payload.put(getPayloadKey(), data);
            payload.put(getSessionIdKey(), sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure, an empty object is returned instead of a partly filled one.
            payload = new JSONObject();
        }
        return payload;
    }

    /**
     * Dispatches the given event with the flag state and the session id.
     *
     * @param eventName the event name
     * @throws JSONException
     */
    public final void sendSessionEvent(String eventName) throws JSONException {
        // Unlike buildPayload, the flag JSON sits at the top level with the session id beside it,
        // and a JSONException reaches the caller.
        JSONObject payload = flags.toJson();
        payload.put(getSessionKey(), sessionId);
        dispatchEvent(eventName, payload);
    }

    /**
     * Builds a response that copies the request's name value and adds the current flag state
     *
     * @param rawData the data issued from the request
     * @return the response, empty or partial if the request data could not be read
     */
    public JSONObject buildResponse(JSONObject rawData) {
        String key = getRequestNameKey();
        JSONObject response = new JSONObject();
        try {
            // getString throws when the key is missing, and a null rawData throws too; both are
            // caught below. If the name is copied but toJson then fails, the response holds only
            // the name.
            response.put(key, rawData.getString(key));
            response.put(getResultKey(), flags.toJson());
        } catch (Exception exception) {
            Log.e(tag, getResponseErrorMessage() + rawData);
            exception.printStackTrace();
        }
        return response;
    }

    /**
     * Inserts the content into the script format string
     *
     * @param javaScript the content to insert
     * @return the formatted script
     */
    private static String formatScript(String javaScript) {
        // Uses the format returned by getScriptFormat on each call.
        return String.format(getScriptFormat(), javaScript);
    }

    /**
     * Evaluates the provided JavaScript code dynamically, then sends the sessionId along with a callbackKey.
     *
     * @param javaScript  the code that needs to run
     * @param callbackKey the callback key
     * @param errorMsg    the event reported to the listener when no WebView is attached
     */
    public final void evaluateScript(String javaScript, String callbackKey, String errorMsg) throws JSONException {
        String logMessage;
        // Without a WebView, the failure goes to the listener as an onMessage call whose event
        // name is errorMsg, and no callback event is dispatched.
        if (webView == null) {
            logMessage = getErrorPrefix() + javaScript;
            Log.e(tag, logMessage);
            listener.onMessage(errorMsg, logMessage, sessionId);
            return;
        } else {
            try {
                // A parse test only, whose result is discarded. Text such as {"a":1} passes
                // through unchanged, while abc becomes wrapper + abc + wrapper.
                new JSONObject(javaScript);
            } catch (JSONException e) {
                javaScript = String.format("%s%s%s", getScriptWrapper(), javaScript, getScriptWrapper());
            }

            // Despite its name, logMessage now holds the formatted script that is sent for
            // evaluation.
            logMessage = formatScript(javaScript);
            evaluateJs(logMessage);
            JSONObject data = new JSONObject();
            data.put(getCallbackKey(), sessionId);
            // evaluateJs only hands the work to ThreadExecutor, so this event may go out before
            // the script has run.
            dispatchEvent(callbackKey, data);
        }
    }

    /**
     * Evaluates the provided JavaScript code dynamically.
     *
     * @param javaScript the code that needs to run
     */
    private void evaluateJs(final String javaScript) {
        // Full text sent to the WebView: script prefix + formatted script + script suffix.
        final String logMessage = getScriptPrefix() + javaScript + getScriptSuffix();
        // The runnable reads webView through this reference when it runs, so it sees the field's
        // value at that moment, not at scheduling time.
        final WebViewBridge temp = this;
        ThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // evaluateJavascript exists from API 19 (KITKAT), so older devices load the
                    // text as a URL instead.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                        IronSourceNetworkBridge.webviewLoadUrl(temp.webView, logMessage);
                    } else {
                        // A null callback means the script's return value is ignored.
                        temp.webView.evaluateJavascript(logMessage, null);
                    }
                } catch (Throwable t) {
                    // Any Throwable is caught, including one from a WebView cleared before the
                    // task ran. The log holds the script as passed in plus the SDK level.
                    String logMsg = getLogPrefix() + javaScript + getLogSeparator() + android.os.Build.VERSION.SDK_INT;
                    Log.e(temp.tag, logMsg);
                }
            }

            // Uses a different second decrypt argument from the class-level getters.
            private String getLogPrefix() {
                return StringDecryptor.decrypt("7aea1a528842cd65e7367d8297f6d5475c8441cd9a2d8895deaf4840a214f8efc07c3985271c3c4446ec628fd83968d4cb88c36715d7a89bb5cefca8cc7e4114160730cf673c3afd0cda29bb2aef927b5153bc69440de8c975884753fe5a3fc0",
                        "54e6d38139a07e04");
            }

            private String getLogSeparator() {
                return StringDecryptor.decrypt("60dd61e57e5a7c1df7db3b7ef9818d0de0e8619aeb3a737d33688f02da5ce4b4",
                        "54e6d38139a07e04");
            }
        });
    }
}
