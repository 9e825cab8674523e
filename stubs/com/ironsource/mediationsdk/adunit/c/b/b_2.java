package com.ironsource.mediationsdk.adunit.c.b;

import com.ironsource.mediationsdk.adunit.d.a.a;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's full-screen unit listener: an instance's show events reach
 * it; h() gives the reward data added to the close event.
 */
public interface b_2 {
    void a(a<?> instance);

    void a(IronSourceError error, a<?> instance);

    void b(a<?> instance);

    void c(a<?> instance);

    void d(a<?> instance);

    String h();
}
