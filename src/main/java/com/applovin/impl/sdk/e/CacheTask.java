package com.applovin.impl.sdk.e;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the cache tasks run on an ad's executors: the SDK, the task's name for the log, the
 * logger, and the cancelled flag the subclasses check between their steps.
 */
public abstract class CacheTask implements Callable<Object> {

    protected final com.applovin.impl.sdk.o a;
    protected final String b;
    protected final com.applovin.impl.sdk.y c;
    protected final AtomicBoolean d = new AtomicBoolean();

    public CacheTask(String taskName, com.applovin.impl.sdk.o sdk) {
        this.a = sdk;
        this.b = taskName;
        this.c = sdk.F();
    }

    /** Marks the task cancelled (or not). */
    public void a(boolean cancelled) {
        d.set(cancelled);
    }

    protected Context a() {
        return com.applovin.impl.sdk.o.au();
    }
}
