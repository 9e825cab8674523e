package com.bytedance.sdk.openadsdk.component.reward.b;

import android.view.View;

/**
 * Stand-in for the SDK core's full-screen layout the reward flow drives (obfuscated reward.b.b_2):
 * its root view n, and the steps the flow asks of it, counted.
 */
public class b_2 {

    public View n;
    public int skips;
    public int endCards;
    public int playables;

    public void p() {
        skips++;
    }

    public void o() {
        endCards++;
    }

    public void x() {
        playables++;
    }
}
