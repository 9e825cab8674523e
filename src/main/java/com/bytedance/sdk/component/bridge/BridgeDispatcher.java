/*
 * Routes each incoming BridgeRequest by method name to a sync handler, a callback handler or a
 * freshly created async task, after asking UrlInterceptor whether the calling origin may use it.
 * BridgeClient registers handlers and async factories through the host; dispatch looks in handlers
 * first, then in asyncFactories. Calls that fail because rules are not loaded wait in pendingQueue
 * and are run again through host.invokeHandler when the router reports a rule change. release()
 * finishes live async tasks, clears both maps and detaches from the router.
 */
package com.bytedance.sdk.component.bridge;

import com.bytedance.component.sdk.annotation.MainThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import obfuscation.runtime.strings.StringDecryptor;

class BridgeDispatcher implements RuleManager.Listener {
    private final BaseBridge host;
    private final JsonParser converter;
    private final UrlInterceptor router;
    /**
     * Keyed by method name; put replaces any earlier entry with the same name.
     */
    private final Map<String, BridgeMethod> handlers = new HashMap<>();
    private final Map<String, AsyncBridgeMethod.TaskFactory> asyncFactories = new HashMap<>();
    private final ResultListener callback;
    /**
     * Requests held back while rules are not loaded; drained only in onRulesChanged, on the main
     * thread.
     */
    private final List<BridgeRequest> pendingQueue = new ArrayList<>();
    /**
     * Async tasks started by invokeAsync; a task leaves the set when it reports an error, and
     * release() finishes whatever remains.
     */
    private final Set<AsyncBridgeMethod> activeTasks = new HashSet<>();
    private final boolean strict;
    private final boolean disabled;

    BridgeDispatcher(BridgeBuilder builder, BaseBridge host, RuleRepository repository) {
        this.host = host;
        this.converter = builder.converter;
        this.router = new UrlInterceptor(repository, builder.allowedNames, builder.blockedNames);
        this.router.addListener(this);
        this.router.setFilter(builder.configItem);
        this.callback = builder.resultListener;
        // Strict routing follows useFactory, the same flag that makes BridgeClient fetch a rule
        // repository.
        this.strict = builder.useFactory;
        this.disabled = builder.disabled;
    }

    // When checks are disabled every call is let through without asking the router.
    private CallResult routeCall(String origin, BridgeMethod handler) {
        if (disabled) {
            return CallResult.UNCHECKED;
        }
        return router.resolve(strict, origin, handler);
    }

    @MainThread
    DispatchResult dispatch(BridgeRequest request, BridgeRequestContext context) throws Exception {
        // Sync and callback handlers are checked before async factories, so a name registered both
        // ways is served by the handler.
        BridgeMethod handler = handlers.get(request.method);
        String prefix = rejectedCallLogPrefix();
        try {
            if (handler != null) {
                CallResult callResult = routeCall(context.origin, handler);
                context.result = callResult;
                // A null result means the router denied the origin: the listener gets code 1, and
                // the BridgeException is not caught below, so it reaches the caller.
                if (callResult == null) {
                    if (callback != null) {
                        callback.report(context.origin, request.method, 1);
                    }
                    BridgeLogger.info(prefix + request);
                    throw new BridgeException(-1);
                }
                // A registered handler that is neither JsHandler nor CallbackMethod falls through
                // to the async lookup.
                if (handler instanceof JsHandler) {
                    BridgeLogger.info(syncCallLogPrefix() + request);
                    return invokeSync(request, (JsHandler) handler, context);
                } else if (handler instanceof CallbackMethod) {
                    BridgeLogger.info(callbackCallLogPrefix() + request);
                    return invokeCallback(request, (CallbackMethod) handler, callResult);
                }
            }
            AsyncBridgeMethod.TaskFactory factory = asyncFactories.get(request.method);
            if (factory != null) {
                // Each call gets its own task from the factory, named after the method so the
                // router can check it.
                AsyncBridgeMethod task = factory.create();
                task.setName(request.method);
                if ((context.result = routeCall(context.origin, task)) == null) {
                    BridgeLogger.info(prefix + request);
                    // A denied task is marked destroyed and never enters activeTasks.
                    task.markDestroyed();
                    throw new BridgeException(-1);
                }
                BridgeLogger.info(asyncCallLogPrefix() + request);
                return invokeAsync(request, task, context);
            }
        } catch (RuleRepository.RuleNotLoadedException notLoaded) {
            BridgeLogger.warnWithCause(deferredCallLogPrefix() + request, notLoaded);
            // Unloaded rules defer the call instead of failing it. The caller sees an unsuccessful
            // result with an empty payload, and the call is dispatched again when the rules change.
            pendingQueue.add(request);
            return new DispatchResult(false, LogFormatter.getEmptyString());
        }
        // Reached when no handler or factory matched: the listener gets code 2 and the caller
        // receives null rather than an exception.
        if (callback != null) {
            callback.report(context.origin, request.method, 2);
        }
        BridgeLogger.warn(unhandledCallLogPrefix() + request + unhandledCallLogSuffix());
        return null;
    }

    void registerSyncMethod(String name, JsHandler<?, ?> handler) {
        handler.setName(name);
        handlers.put(name, handler);
        BridgeLogger.info(syncRegisteredLogPrefix() + name);
    }

    void registerAsyncMethod(String name, AsyncBridgeMethod.TaskFactory factory) {
        asyncFactories.put(name, factory);
        BridgeLogger.info(asyncRegisteredLogPrefix() + name);
    }

    void release() {
        for (AsyncBridgeMethod task : activeTasks) {
            task.finish();
        }
        activeTasks.clear();
        handlers.clear();
        asyncFactories.clear();
        router.removeListener(this);
    }

    /**
     * Deferred calls are taken off the queue and handled again on the main thread.
     */
    @Override
    public void onRulesChanged() {
        host.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Copying and clearing before the loop means a request deferred again while it
                // runs lands in the now empty queue, not in the list being iterated.
                List<BridgeRequest> deferred = new ArrayList<>(pendingQueue);
                pendingQueue.clear();
                for (BridgeRequest request : deferred) {
                    host.invokeHandler(request);
                }
            }
        });
    }

    @MainThread
    private DispatchResult invokeSync(BridgeRequest request, JsHandler handler, BridgeRequestContext context)
            throws Exception {
        // The argument is parsed from the request's callbackId field, typed by the handler's first
        // generic argument; the output is serialized, wrapped by formatMessage and reported as a
        // success.
        Object output = handler.handle(parseArgument(request.callbackId, (BridgeMethod) handler), context);
        return new DispatchResult(true, LogFormatter.formatMessage(converter.serialize(output)));
    }

    @MainThread
    private DispatchResult invokeAsync(BridgeRequest request, AsyncBridgeMethod task, BridgeRequestContext context)
            throws Exception {
        // The task is tracked before it starts so release() can finish it while it runs. The
        // immediate result is unsuccessful with an empty payload; an error is sent to the page
        // later through host.sendResponse, and the task is then dropped.
        activeTasks.add(task);
        task.execute(parseArgument(request.callbackId, task), context, new AsyncBridgeMethod.ErrorCallback() {
            @Override
            public void onError(Throwable error) {
                if (host == null) {
                    return;
                }
                host.sendResponse(LogFormatter.formatError(error), request);
                activeTasks.remove(task);
            }
        });
        return new DispatchResult(false, LogFormatter.getEmptyString());
    }

    @MainThread
    private DispatchResult invokeCallback(BridgeRequest request, CallbackMethod handler, CallResult result) throws Exception {
        handler.invoke(request, new CallbackWrapper(request.method, result, new CallbackWrapper.CallbackWrapperListener() {
        }));
        // Callback handlers answer through the CallbackWrapper, so the immediate result is
        // unsuccessful with an empty payload.
        return new DispatchResult(false, LogFormatter.getEmptyString());
    }

    private Object parseArgument(String json, BridgeMethod handler) throws JSONException {
        // Index 0 is the first type argument: for a handler declared as extending
        // JsHandler<Params, Out>, the JSON is parsed into Params.
        return converter.parse(json, getTypeArguments(handler)[0]);
    }

    // Reads the generic type arguments declared on the handler's superclass.
    private static Type[] getTypeArguments(Object handler) {
        // Handlers must directly extend a parameterized type; a raw or indirect superclass yields
        // a plain Class, and the cast below throws ClassCastException.
        Type genericSuperclass = handler.getClass().getGenericSuperclass();
        if (genericSuperclass == null) {
            throw new IllegalStateException(missingTypeArgumentsMessage());
        }
        return ((ParameterizedType) genericSuperclass).getActualTypeArguments();
    }

    /**
     * success is true only for sync calls; deferred, async and callback calls return false with an
     * empty payload.
     */
    static final class DispatchResult {
        boolean success;
        String payload;

        private DispatchResult(boolean success, String payload) {
            this.success = success;
            this.payload = payload;
        }
    }

    public static String asyncCallLogPrefix() {
        return StringDecryptor.decrypt("f62237f639010fd8d4cff8dff3b08958d62f4ce45aefc2792cd2f26a0210b8b6", "b11a6b63e037aa0b");
    }

    public static String unhandledCallLogPrefix() {
        return StringDecryptor.decrypt("829fcb5630025c3b709513989bce39e0", "b11a6b63e037aa0b");
    }

    public static String rejectedCallLogPrefix() {
        return StringDecryptor.decrypt("5c5bc8e55bd13a5da07528c611818412a0e2102cbcacd42a313a71c627d47b16", "b11a6b63e037aa0b");
    }

    public static String deferredCallLogPrefix() {
        return StringDecryptor.decrypt("90c440be9b0d20a03fe00c179a30a676482bfed02abaaec99c05c619044222d7259c7f8d96989d06b3da14701340caba29ccee5f421a360b8fc122357fbcdd23", "b11a6b63e037aa0b");
    }

    public static String callbackCallLogPrefix() {
        return StringDecryptor.decrypt("683f82c37642b4a6baefda91087bf59786986bd703ddd562a930e4fc63e5214e", "b11a6b63e037aa0b");
    }

    public static String syncRegisteredLogPrefix() {
        return StringDecryptor.decrypt("10d2b7995156184a4d8e97d6f34675afec2663732877561552c72f674a5f31e79d91019901b72e6409cf4661f67ea189", "b11a6b63e037aa0b");
    }

    public static String syncCallLogPrefix() {
        return StringDecryptor.decrypt("f62237f639010fd8d4cff8dff3b089580e8cec8316cfa129973b4461a6d3969d", "b11a6b63e037aa0b");
    }

    public static String missingTypeArgumentsMessage() {
        return StringDecryptor.decrypt("7456c9488477072d7a8f4da0b91aa6e17936aa03cf6b200a3ed7207231aa26b8", "b11a6b63e037aa0b");
    }

    public static String asyncRegisteredLogPrefix() {
        return StringDecryptor.decrypt("fc61cb2a16aafd2986332c76b0a3dd6fd8a0dfa4b36b449d5fa304e58391b88deee7c8d596047f931808e07716bda457", "b11a6b63e037aa0b");
    }

    public static String unhandledCallLogSuffix() {
        return StringDecryptor.decrypt("c43ad8e4b919d9e705321cc1435561a9be17501609c8854d815a75f5108eeed6", "b11a6b63e037aa0b");
    }
}
