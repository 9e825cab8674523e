package com.ironsource.mediationsdk.adunit.c.b;

import com.ironsource.mediationsdk.adunit.d.a.c_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's full-screen unit listener: an instance's show events reach
 * it; h() gives the reward data added to the close event.
 */
public interface b_2 {
    void a(c_2<?> instance);

    void a(IronSourceError error, c_2<?> instance);

    void b(c_2<?> instance);

    void c(c_2<?> instance);

    void d(c_2<?> instance);

    String h();
}
