/*
 * Turns JSON messages from a web page into calls on bridge dispatchers and sends the replies back.
 * invokeMethod posts each message to the main thread, where parseRequest turns it into a
 * BridgeRequest. invokeHandler then picks a dispatcher by the request's token and runs it.
 * sendResponse wraps each result or error in a JSON envelope that goes to the subclass's
 * dispatchResult. initialize must run before any message arrives, because it creates the default
 * dispatcher. After release sets the destroyed flag, every stage stops early.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.MainThread;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseBridge {
    protected Context context;
    protected JsonParser hostConfig;
    protected ResultListener listener;
    protected String defaultModule;
    BridgeDispatcher defaultHandler;
    /**
     * invokeMethod posts parsing and dispatch through this handler; release removes everything
     * still queued on it.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because invokeMethod may be called from any thread while the posted work reads the
     * flag on the main thread.
     */
    protected volatile boolean destroyed = false;

    /**
     * Dispatchers selected by a request token other than the default module; findHandler reads it.
     */
    private final Map<String, BridgeDispatcher> handlers = new HashMap<>();

    protected BaseBridge() {
    }

    /**
     * Clears pending main-thread work before setting destroyed; a runnable that is already running
     * still checks the flag before it dispatches.
     */
    protected void release() {
        defaultHandler.release();

        for (BridgeDispatcher handler : handlers.values()) {
            handler.release();
        }

        mainHandler.removeCallbacksAndMessages(null);
        destroyed = true;
    }

    protected void invokeMethod(final String jsonMessage) {
        if (destroyed) {
            return;
        }
        BridgeLogger.info(logInvokePrefix() + jsonMessage);

        // The flag is checked again inside the runnable because release may run between posting
        // the message and running it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BaseBridge.this.destroyed) {
                    return;
                }

                BridgeRequest request = null;
                // A JSONException is only logged and leaves request null.
                try {
                    JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(jsonMessage);
                    request = BaseBridge.this.parseRequest(jsonObject);
                } catch (JSONException e) {
                    BridgeLogger.error(logJsonError(), e);
                }

                // An invalid but non-null request gets an error reply that carries request.kind; a
                // null request gets no reply, since there is no callback value to address one to.
                if (BridgeRequest.isInvalid(request)) {
                    BridgeLogger.info(logResponse() + request);
                    if (request != null) {
                        String error = LogFormatter.formatError(new BridgeException(request.kind, errorResponseType()));
                        BaseBridge.this.sendResponse(error, request);
                    }
                } else {
                    BaseBridge.this.invokeHandler(request);
                }
            }

            public static String logJsonError() {
                return StringDecryptor.decrypt("24e4ba7de45bc006c598f1ed54626663fff2ba1a47819adc86c05101b469fc259feaa1e13f44cb595b7a30b71a72ff9a", "3eaf732610749096");
            }

            public static String logResponse() {
                return StringDecryptor.decrypt("715badcffebfcb4431374e9cee916b545c5fc009ffe29f9fbe0e65e94afcd5b1", "3eaf732610749096");
            }

            public static String errorResponseType() {
                return StringDecryptor.decrypt("c87cf370f59d10bbee76535aa3f83842cc6494d783dafdbef23e01185340b192", "3eaf732610749096");
            }
        });
    }

    /**
     * Ignores the request and forwards only the finished envelope string.
     */
    protected void sendResult(String result, BridgeRequest request) {

        dispatchResult(result);
    }

    @AnyThread
    protected abstract void dispatchResult(String result);

    @MainThread
    protected final void invokeHandler(BridgeRequest request) {
        if (destroyed) {
            return;
        }
        String moduleName = getModuleName();
        if (moduleName == null) {
            return;
        }

        // An unknown token is reported to the listener with code 2 and answered with an error of
        // code -4.
        BridgeDispatcher handler = findHandler(request.token);
        if (handler == null) {
            BridgeLogger.warn(logUnknownModule() + request);
            if (this.listener != null) {
                this.listener.report(getModuleName(), request.method, 2);
            }
            String error = LogFormatter.formatError(new BridgeException(-4, moduleNotFoundPrefix() + request.token + errorSuffix()));
            this.sendResponse(error, request);
        } else {
            BridgeRequestContext requestContext = new BridgeRequestContext();
            requestContext.origin = moduleName;
            requestContext.context = this.context;
            requestContext.dispatcher = handler;

            try {
                // A null result is reported with code 2 and answered with code -2; a result with
                // success false sends no reply here, but the listener still records the call; an
                // exception becomes an error reply.
                BridgeDispatcher.DispatchResult result = handler.dispatch(request, requestContext);
                if (result != null) {
                    if (result.success) {
                        sendResponse(result.payload, request);
                    }

                    if (this.listener != null) {
                        this.listener.report(getModuleName(), request.method);
                    }
                } else {
                    BridgeLogger.warn(logNullResultPrefix() + request);
                    if (this.listener != null) {
                        this.listener.report(getModuleName(), request.method, 2);
                    }
                    String error = LogFormatter.formatError(new BridgeException(-2, errorCallbackIdPrefix() + request.method + methodErrorSuffix()));
                    sendResponse(error, request);
                }
            } catch (Exception ex) {
                BridgeLogger.warnWithCause(logExceptionPrefix() + request, ex);
                sendResponse(LogFormatter.formatError(ex), request);
            }
        }
    }

    /**
     * No reply is possible when request.payload is empty, so only a log line is written; it holds
     * the value read under keyParamsField.
     */
    final void sendResponse(String result, BridgeRequest request) {
        if (destroyed) return;
        if (TextUtils.isEmpty(request.payload)) {
            BridgeLogger.info(logEmptyCallback() + result);
            return;
        }

        // A result without the expected prefix and suffix is passed to throwIfEnabled; if that
        // returns, the method carries on and builds the reply anyway.
        if (!result.startsWith(responsePrefix()) || !result.endsWith(responseSuffix())) {
            BridgeLogger.throwIfEnabled(new IllegalArgumentException(invalidResponseMessage() + result));
        }

        BridgeLogger.info(logCallbackId() + request.payload);
        JSONObject jsonObject;
        // A result that is not valid JSON is sent as an empty object rather than dropped.
        try {
            jsonObject = PangleVideoBridge.jsonObjectInit(result);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }

        // The envelope maps keyMethodName to keyDataType, callbackKey to the request's payload,
        // and keyParams to the parsed result.
        RequestBuilder builder = RequestBuilder.create().put(keyMethodName(), keyDataType());
        String callbackId = request.payload;
        result = builder.put(callbackKey(), callbackId).put(keyParams(), jsonObject).build();
        sendResult(result, request);
    }

    /**
     * For example, an empty token or one equal to defaultModule returns defaultHandler; any other
     * token is looked up in handlers and gives null when it is not registered.
     */
    private BridgeDispatcher findHandler(String token) {
        BridgeDispatcher result = defaultHandler;
        if (TextUtils.equals(token, defaultModule) || TextUtils.isEmpty(token)) {
            return result;
        }
        result = handlers.get(token);
        return result;
    }

    /**
     * configure is called last so that subclasses see context, hostConfig, listener and the
     * default dispatcher already set.
     */
    final void initialize(BridgeBuilder builder, RuleRepository handlers) {
        context = createContext(builder);
        this.hostConfig = builder.converter;
        listener = builder.resultListener;

        defaultHandler = new BridgeDispatcher(builder, this, handlers);
        defaultModule = builder.bridgeName;
        configure(builder);
    }

    /**
     * Returns null when the bridge is destroyed or has no module name, reporting code 3 in the
     * second case; a missing required field reports code 1 and returns BridgeRequest.of(param,
     * -1).
     */
    private BridgeRequest parseRequest(JSONObject json) {
        String dataKey = keyDataField();

        if (destroyed) {
            return null;
        }
        String param = json.optString(keyParamsField());
        String method = json.optString(keyMethod());
        String moduleName = getModuleName();
        if (moduleName == null) {
            if (listener != null) {
                listener.report(null, null, 3);
            }
            return null;
        }
        try {
            // getString throws when this field is missing, which sends control to the catch below;
            // the same holds for the keyFieldName read.
            String callback = json.getString(keyCallbackIdField());
            String data;
            try {
                // A JSONObject is serialised, a String is kept as it is, any other value goes
                // through String.valueOf, and an absent value becomes the empty string.
                Object dataObj = json.opt(dataKey);
                if (dataObj != null) {
                    if (dataObj instanceof JSONObject) {
                        data = String.valueOf(((JSONObject) dataObj).toString());
                    } else if (dataObj instanceof String) {
                        data = (String) dataObj;
                    } else {
                        data = String.valueOf(dataObj);
                    }
                } else {
                    data = "";
                }
            } catch (Throwable e) {
                data = json.optString(dataKey);
            }
            String namespace = json.getString(keyFieldName());
            String token = json.optString(keyExtraField());
            String extra = json.optString(keyExtra());
            // The fields are stored as follows: namespace as origin, callback as path, data as
            // callbackId, and param as payload, which sendResponse later echoes back.
            return BridgeRequest.builder().setOrigin(namespace).setPath(callback).setMethod(method).setCallbackId(data).setPayload(param).setToken(token).setExtra(extra).build();
        } catch (JSONException e) {
            BridgeLogger.error(logParseError(), e);
            if (listener != null) {
                listener.report(moduleName, method, 1);
            }
            return BridgeRequest.of(param, -1);
        }
    }

    protected abstract Context createContext(BridgeBuilder builder);

    protected abstract String getModuleName();

    protected abstract void configure(BridgeBuilder builder);

    /**
     * Decrypts the same input as keyParamsField, so a reply carries the callback value under the
     * same key name the request used.
     */
    public static String callbackKey() {
        return StringDecryptor.decrypt("b1e97b33eee430c81d46005587c142ef", "056718c4a14ddec3");
    }

    public static String logCallbackId() {
        return StringDecryptor.decrypt("56b13e0f29cfd41033b877fca05237b305bd93f886b0397abc545a52399ad2b0", "056718c4a14ddec3");
    }

    public static String moduleNotFoundPrefix() {
        return StringDecryptor.decrypt("df0c762b0fa5eda060d6f465ee548d84", "056718c4a14ddec3");
    }

    public static String methodErrorSuffix() {
        return StringDecryptor.decrypt("354e2fe48f77de797dfdad711743ae4dac5beb1ec8eaea4b6180f6f410f431ee", "056718c4a14ddec3");
    }

    public static String logExceptionPrefix() {
        return StringDecryptor.decrypt("26e2e2889e873212107af077e79c23ac8b9dcc6a100e964281a22a67e746d56b", "056718c4a14ddec3");
    }

    public static String logNullResultPrefix() {
        return StringDecryptor.decrypt("8765047602c56a1b50b38d9a54fd1b37bf01c0b49d0e004f6dc8bd56f57cc463e625f74253d227a2fc865fa9d29e0c4d", "056718c4a14ddec3");
    }

    public static String keyExtraField() {
        return StringDecryptor.decrypt("427966eb0ff29fe43e19a5a02afc17f4", "056718c4a14ddec3");
    }

    public static String responseSuffix() {
        return StringDecryptor.decrypt("3d1ebf2af3ba0c0931d34129b0af5a35", "056718c4a14ddec3");
    }

    public static String responsePrefix() {
        return StringDecryptor.decrypt("e93539517f571e00a8194efe6e568934", "056718c4a14ddec3");
    }

    public static String errorSuffix() {
        return StringDecryptor.decrypt("9afda19da61993abdb0d51fa1414f403", "056718c4a14ddec3");
    }

    public static String invalidResponseMessage() {
        return StringDecryptor.decrypt("5abc69477b706e92a5bdc13aebf58061bf3976cec5a7868bb658f1d6bf13996c", "056718c4a14ddec3");
    }

    /**
     * Decrypts the same input as keyCallbackIdField, so the first envelope key shares its name
     * with the request field that parseRequest requires.
     */
    public static String keyMethodName() {
        return StringDecryptor.decrypt("01d279dd84ab8c8822c7076c0e46a17c", "056718c4a14ddec3");
    }

    public static String keyParamsField() {
        return StringDecryptor.decrypt("b1e97b33eee430c81d46005587c142ef", "056718c4a14ddec3");
    }

    public static String logEmptyCallback() {
        return StringDecryptor.decrypt("64ba9bec8c0acd4b53f9923846b3310b36a3a90476de2e71cec7e140ede7885d537de9e0103ded28681f2cb39a72b3e2", "056718c4a14ddec3");
    }

    public static String logInvokePrefix() {
        return StringDecryptor.decrypt("f368bb92d8c998e4084335a99dd1846d", "056718c4a14ddec3");
    }

    public static String keyFieldName() {
        return StringDecryptor.decrypt("69245fc22c4c9fe9460319619584b853", "056718c4a14ddec3");
    }

    public static String errorCallbackIdPrefix() {
        return StringDecryptor.decrypt("75a533a8d07bef2993955fc47ca56bc7", "056718c4a14ddec3");
    }

    public static String keyDataField() {
        return StringDecryptor.decrypt("b848284add78354571e5c99366dba88a", "056718c4a14ddec3");
    }

    public static String keyDataType() {
        return StringDecryptor.decrypt("08ecad751fb9d858443ccaf73275bbc0", "056718c4a14ddec3");
    }

    public static String keyMethod() {
        return StringDecryptor.decrypt("8f78674e77a8bdc35579f80cb1a5c1ab", "056718c4a14ddec3");
    }

    public static String keyParams() {
        return StringDecryptor.decrypt("022c9065e17bccd1b84703347b238a77", "056718c4a14ddec3");
    }

    public static String logUnknownModule() {
        return StringDecryptor.decrypt("78390ded73141f61e36eb0cdeca61cd95cbc9d87009536c2aef8cc7163ce38ed33405241f411a34ccb507e2e6853c603", "056718c4a14ddec3");
    }

    public static String logParseError() {
        return StringDecryptor.decrypt("e4c8651128b066af1fe285f849115dc49186df7043bb871cf472e82e67e4b1a1", "056718c4a14ddec3");
    }

    public static String keyCallbackIdField() {
        return StringDecryptor.decrypt("01d279dd84ab8c8822c7076c0e46a17c", "056718c4a14ddec3");
    }

    public static String keyExtra() {
        return StringDecryptor.decrypt("57103a007820684276bfa36abf26758a", "056718c4a14ddec3");
    }
}
