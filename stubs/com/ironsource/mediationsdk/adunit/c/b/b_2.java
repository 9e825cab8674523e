package com.ironsource.mediationsdk.adunit.c.b;

import com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's full-screen unit listener: an instance's show events reach
 * it; h() gives the reward data added to the close event.
 */
public interface b_2 {
    void a(FullScreenInstance<?> instance);

    void a(IronSourceError error, FullScreenInstance<?> instance);

    void b(FullScreenInstance<?> instance);

    void c(FullScreenInstance<?> instance);

    void d(FullScreenInstance<?> instance);

    String h();
}
