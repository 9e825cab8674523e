package com.unity3d.services.core.webview.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Unity Ads invocation batch: calls from the web app are queued, run one at a
 * time through the bridge, their results collected, and the batch handed to the invoker to send
 * back.
 */
public class Invocation {

    private static final AtomicInteger nextId = new AtomicInteger();
    private static final Map<Integer, Invocation> open = new ConcurrentHashMap<>();

    private final int id = nextId.incrementAndGet();
    private final IInvocationCallbackInvoker invoker;
    private final IWebViewBridge bridge;
    private final List<Object[]> queue = new ArrayList<>();
    private final List<Object[]> responses = new ArrayList<>();

    public Invocation(IInvocationCallbackInvoker invoker, IWebViewBridge bridge) {
        this.invoker = invoker;
        this.bridge = bridge;
        open.put(id, this);
    }

    static Invocation getInvocationById(int id) {
        return open.get(id);
    }

    public int getId() {
        return id;
    }

    public void addInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback) {
        queue.add(new Object[]{className, methodName, parameters, callback});
    }

    /** Runs the next queued call; false when none is left. */
    public boolean nextInvocation() {
        if (queue.isEmpty()) {
            return false;
        }
        Object[] next = queue.remove(0);
        bridge.handleInvocation((String) next[0], (String) next[1], (Object[]) next[2], (WebViewCallback) next[3]);
        return true;
    }

    void setInvocationResponse(String callbackId, Object[] parameters) {
        responses.add(new Object[]{callbackId, parameters});
    }

    /** The results collected so far: callback id and result values of each finished call. */
    public List<Object[]> getResponses() {
        return responses;
    }

    public void sendInvocationCallback() {
        open.remove(id);
        invoker.invokeCallback(this);
    }
}
