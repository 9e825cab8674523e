package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the AdColony SDK core's batch of pending results: a(Callable) queues one, b() tells
 * whether none is queued, a() runs them in order and returns the results of those that succeeded.
 */
class q0<T> {

    private final List<Callable<T>> pending = new ArrayList<>();

    void a(Callable<T> callable) {
        pending.add(callable);
    }

    boolean b() {
        return pending.isEmpty();
    }

    List<T> a() {
        List<T> results = new ArrayList<>();
        for (Callable<T> callable : pending) {
            try {
                results.add(callable.call());
            } catch (Exception e) {
                new e0.a().a("pending result failed: " + e).a(e0.g);
            }
        }
        pending.clear();
        return results;
    }
}
