package com.bytedance.sdk.component.executor;

import java.util.concurrent.ThreadFactory;

/**
 * Gives the adjustable pools their thread factories.
 */
class ThreadFactoryProvider {

    private static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

    static ThreadFactoryProvider getInstance() {
        return INSTANCE;
    }

    ThreadFactory createThreadFactory(int priority, String name) {
        return new NumberValue(priority, name);
    }
}
