package com.iab.omid.library.applovin;

/**
 * Stand-in for the measurement library's debug switch, read by utils.LogUtils: info lines and
 * exception-free error lines are logged only while a is true.
 */
public final class a {

    public static boolean a;

    private a() {
    }
}
