package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK core's collection gate: a() tells whether it is on, a(boolean)
 * switches it, a(long) waits up to that many milliseconds for it to be switched on.
 */
class f_2 {

    private boolean on;

    synchronized boolean a() {
        return on;
    }

    synchronized void a(boolean on) {
        this.on = on;
        notifyAll();
    }

    synchronized void a(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        try {
            for (long left = timeoutMillis; !on && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
