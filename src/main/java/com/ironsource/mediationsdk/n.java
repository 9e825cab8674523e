package com.ironsource.mediationsdk;

/**
 * Time left on a countdown that only runs in the foreground: a(duration) sets it, b(now) takes
 * off the time run since it was last resumed, c(now) resumes it, b() reads it, c() resets it.
 */
public final class n {
    private long remaining;
    private long resumedAt;

    public final void a(long duration) {
        remaining = duration;
        resumedAt = System.currentTimeMillis();
    }

    public final void b(long now) {
        remaining = Math.max(0, remaining - (now - resumedAt));
        resumedAt = now;
    }

    public final void c(long now) {
        resumedAt = now;
    }

    public final long b() {
        return remaining;
    }

    public final void c() {
        remaining = 0;
        resumedAt = 0;
    }
}
