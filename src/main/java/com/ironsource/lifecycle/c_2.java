package com.ironsource.lifecycle;

/**
 * Told when the app comes to the foreground (a) and goes to the background (b).
 */
public interface c_2 {
    void a();

    void b();
}
