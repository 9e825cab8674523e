package com.mbridge.msdk.foundation.same.report;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class k {
    public static k.A a() {
        return null;
    }
    public static class A {
        public boolean c() {
            return false;
        }
        public void a(String a0) {
        }
    }
}
