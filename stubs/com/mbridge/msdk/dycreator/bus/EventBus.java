package com.mbridge.msdk.dycreator.bus;

/**
 * Stand-in for the SDK's event bus of described views; nothing subscribes here, so posts go
 * nowhere.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getDefault() {
        return instance;
    }

    public void post(Object event) {
    }
}
