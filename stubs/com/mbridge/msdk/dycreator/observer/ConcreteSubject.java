package com.mbridge.msdk.dycreator.observer;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ConcreteSubject {
    public void subscribe(NumberValue a0, int a1) {
    }
    public void releaseAll() {
    }
}
