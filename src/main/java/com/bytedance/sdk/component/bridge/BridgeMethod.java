package com.bytedance.sdk.component.bridge;

/**
 * A method JS can call by name. Its level is the least permission a page needs to call it.
 */
public abstract class BridgeMethod<P, R> {

    private String name;

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public CallResult getLevel() {
        return CallResult.BASIC;
    }
}
