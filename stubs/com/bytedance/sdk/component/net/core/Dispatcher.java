package com.bytedance.sdk.component.net.core;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the SDK's call dispatcher: the pool for enqueued calls and the call limit.
 */
public abstract class Dispatcher {

    public abstract void setMaxRequests(int maxRequests);

    public abstract ExecutorService getExecutorService();

    public abstract List<Call> getRunningCalls();

    public abstract List<Call> getReadyCalls();

    public abstract int getMaxRequests();
}
