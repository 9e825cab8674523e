package com.ironsource.mediationsdk.bidding;

import com.ironsource.mediationsdk.utils.j;

import java.util.List;

/**
 * Stand-in for the mediation core's bidding: a is told the bid tokens collected (or why none
 * were).
 */
public final class d_2 {

    private d_2() {
    }

    public interface a {
        void a(String reason);

        void a(List<j> bidTokens, long duration, List<String> skippedInstances);
    }
}
